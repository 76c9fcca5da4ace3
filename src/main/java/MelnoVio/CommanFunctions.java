package MelnoVio;

import javax.microedition.lcdui.*;

/**
 * Functions shared by the screens.
 */
public class CommanFunctions implements CommandListener {
	/**
	 * The alert stays until its Exit command ends the MIDlet.
	 */
	public void showAlertExit(String text) {
		Alert alert = new Alert("", text, null, AlertType.ERROR);
		alert.setTimeout(Alert.FOREVER);
		alert.addCommand(new Command("Exit", Command.EXIT, 1));
		alert.setCommandListener(this);
		ApplicationMidlet.display.setCurrent(alert);
	}

	/**
	 * Every command ends the MIDlet. Exit is the only one added, in showAlertExit.
	 */
	public void commandAction(Command c, Displayable d) {
		ApplicationMidlet.midlet.destroyApp(true);
	}

	/**
	 * Draws the text wrapped to the width; returns the y below it.
	 */
	static int drawWrapped(Graphics g, String text, int x, int y, int width) {
		Font font = g.getFont();
		int start = 0;
		int end = 0;
		while (end < text.length()) {
			int next = text.indexOf(' ', end + 1);
			if (next < 0) {
				next = text.length();
			}
			// A line breaks only once it holds a word, so a word wider than the width is drawn
			// whole and overflows.
			if (end > start && font.substringWidth(text, start, next - start) > width) {
				g.drawString(text.substring(start, end), x, y, Graphics.TOP | Graphics.LEFT);
				y += font.getHeight();
				// Skips the space the line broke at.
				start = end + 1;
			}
			end = next;
		}
		g.drawString(text.substring(start), x, y, Graphics.TOP | Graphics.LEFT);
		return y + font.getHeight();
	}
}
