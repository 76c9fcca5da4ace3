package MelnoVio;

import javax.microedition.lcdui.*;

/**
 * A loading bar that moves only while shown. When full it goes to the menu in mode true, or once flag is set.
 */
public class LoadingCanvas extends Canvas implements Runnable {
	private ApplicationMidlet midlet;
	private boolean mode;
	boolean flag;
	private int progress;

	public LoadingCanvas(ApplicationMidlet midlet, boolean mode) {
		this.midlet = midlet;
		this.mode = mode;
	}

	protected void showNotify() {
		// Each show starts a thread. A thread ends once the canvas is hidden, so an old one stops.
		new Thread(this).start();
	}

	public void run() {
		while (true) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
			if (!isShown()) {
				return;
			} else if (progress < 100) {
				// At 5 a step every 100 ms, the bar fills after 20 steps, about 2 seconds.
				progress += 5;
				repaint();
			} else if (mode || flag) {
				midlet.StartMenuScreen();
				return;
			}
		}
	}

	protected void paint(Graphics g) {
		int w = getWidth();
		int h = getHeight();
		g.setColor(0x000000);
		g.fillRect(0, 0, w, h);
		g.setColor(0xFFFFFF);
		g.drawString("Loading...", w / 2, h / 2 - 20, Graphics.TOP | Graphics.HCENTER);
		g.drawRect(10, h / 2, w - 20, 10);
		g.fillRect(10, h / 2, (w - 20) * progress / 100, 10);
	}
}
