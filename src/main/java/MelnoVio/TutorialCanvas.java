package MelnoVio;

import javax.microedition.lcdui.*;

/**
 * How the quiz is played; any key goes back to the menu.
 */
public class TutorialCanvas extends Canvas {
	private ApplicationMidlet midlet;

	public TutorialCanvas(ApplicationMidlet midlet) {
		this.midlet = midlet;
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		// Fills the whole screen first, so nothing of the last screen shows.
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xFFFFFF);
		// Wrapped within a 5-pixel margin on each side.
		CommanFunctions.drawWrapped(g, "Up and Down choose one of four options, Fire answers. Each right answer scores a "
				+ "point. Any key goes back.", 5, 5, getWidth() - 10);
	}

	protected void keyPressed(int keyCode) {
		midlet.StartMenuScreen();
	}
}
