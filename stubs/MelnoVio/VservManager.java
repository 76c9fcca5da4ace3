/*
 * Stand-in for the ad service's VservManager, which no registry serves: it shows no ad and only
 * hands control back to the MIDlet.
 */
package MelnoVio;

import java.util.Hashtable;

public class VservManager {
	public static boolean startMainApp;
	private ApplicationMidlet midlet;

	public VservManager(ApplicationMidlet midlet, Hashtable config) {
		this.midlet = midlet;
	}

	public void showAtStart() {
		startMainApp = true;
		midlet.startMainApp();
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
