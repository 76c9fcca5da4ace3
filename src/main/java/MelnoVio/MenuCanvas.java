/*
 * Draws the app name and a five-item menu with the entry at selected highlighted, and turns Fire
 * into a call on the MIDlet for the entry at that index.
 */
package MelnoVio;

import javax.microedition.lcdui.*;

/**
 * The main menu: Up and Down move through the items, Fire chooses one.
 */
public class MenuCanvas extends Canvas {
	private static final String[] items = { "Play", "How to play", "Tell a friend", "More games", "Exit" };
	private ApplicationMidlet midlet;
	int selected;

	public MenuCanvas(ApplicationMidlet midlet) {
		this.midlet = midlet;
	}

	protected void paint(Graphics g) {
		int w = getWidth();
		int lineHeight = g.getFont().getHeight() + 6;
		g.setColor(0x000000);
		g.fillRect(0, 0, w, getHeight());
		g.setColor(0x00FF00);
		g.drawString(ConfigValue.AppNAme, w / 2, 10, Graphics.TOP | Graphics.HCENTER);
		for (int i = 0; i < items.length; i++) {
			g.setColor(i == selected ? 0xFFFF00 : 0xFFFFFF);
			// Item i sits i + 2 line heights below the top margin, which leaves the row after the
			// title blank.
			g.drawString(items[i], w / 2, 10 + (i + 2) * lineHeight, Graphics.TOP | Graphics.HCENTER);
		}
	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		if (action == UP) {
			// Adding items.length before subtracting keeps the index from going negative: Up from
			// 0 gives (0 + 5 - 1) % 5 = 4, which is Exit.
			selected = (selected + items.length - 1) % items.length;
		} else if (action == DOWN) {
			selected = (selected + 1) % items.length;
		} else if (action == FIRE) {
			switch (selected) {
			case 0:
				midlet.StartGameScreen();
				break;
			case 1:
				midlet.StartTutorialScreen();
				break;
			case 2:
				midlet.callSmsEnterPage("Play " + ConfigValue.AppNAme + ", a fun quiz game! Get it at " + ConfigValue.WwwPath);
				break;
			case 3:
				midlet.iOpenUrl(ConfigValue.WwwPath);
				break;
			default:
				midlet.midpStop();
			}
		}
		repaint();
	}
}
