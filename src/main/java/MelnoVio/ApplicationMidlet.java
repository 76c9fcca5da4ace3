/*
 * Reads the application's descriptor attributes into ConfigValue, then does its start-up work on a
 * background thread. That thread reads a flag stored under the key in Add and compares it,
 * ignoring case, with pasString. If they differ, it shows a LoadingCanvas and posts through
 * HTTPPost, and it stores the flag when the reply matches. In both branches it builds the SMS,
 * menu, game and tutorial screens, and on a match it passes an ad configuration to
 * VservManager.showAtStart. startMainApp and midpStop later branch on the same flag and on whether
 * the flag was set during this run.
 */
package MelnoVio;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet  extends MIDlet {
	LoadingCanvas lc;
	MenuCanvas MC;
	GameCanvas GC;
	SMSSend iSend;
	private TutorialCanvas TC;
	/**
	 * Set at the start of startApp, before the worker thread starts, so the thread and the later
	 * screen-switching methods share one Display.
	 */
	public static Display display;

	private String exitString = "Data connection unavailable";
	public static String pasString = "Yes";
	private String Add = "CheckADD";
	/**
	 * Empty until the worker thread replaces it with the stored value, then compared with
	 * pasString, ignoring case, by startApp, midpStop and startMainApp.
	 */
	public static String isRFWP = "";
	/**
	 * True only when this run's HTTP reply matched pasString, which tells startMainApp to go
	 * straight to the menu rather than show a LoadingCanvas.
	 */
	private boolean currentSessionFindValue = false;
	CommanFunctions commanFunctions;
	static Hashtable configHashTable;

	/**
	 * getAppProperty returns null for an absent attribute, so a missing or non-numeric SMID makes
	 * parseInt throw, and startApp does not catch that.
	 */
	void readConfig() {
		ConfigValue.AppNAme = getAppProperty("MIDlet-Name");
		ConfigValue.SmId = getAppProperty("SMID");
		ConfigValue.OnOffPath = getAppProperty("STATS");
		ConfigValue.isOFi = getAppProperty("IOF");
		ConfigValue.Zid = getAppProperty("ZID");
		ConfigValue.AppVer = getAppProperty("MIDlet-Version");
		ConfigValue.VenderName = getAppProperty("MIDlet-Vendor");
		ConfigValue.innerID = getAppProperty("IA-X-appID");
		ConfigValue.WwwPath = getAppProperty("WWWD");
		ConfigValue.SmIdint = Integer.parseInt(ConfigValue.SmId);
	}

	protected void startApp() {
		display = Display.getDisplay(this);
		this.readConfig();
		commanFunctions = new CommanFunctions();
		 
		midlet = this;
		// Storage and network work runs here, off the thread that called startApp.
		new Thread() {
		public void run() {
		String result = "";
		try {
			// With IOF set to "No" in any letter case, the flag is written as pasString under Add
			// before it is read back on the next line.
			if (ConfigValue.isOFi.equalsIgnoreCase("No")) {
				ApplicationMidlet.isRFWP = pasString;
				Configuration.Set(Add, pasString);
			}
			ApplicationMidlet.isRFWP = Configuration.Get(Add);

			if (!ApplicationMidlet.isRFWP.equalsIgnoreCase(pasString)) {
				LoadingCanvas lc = new LoadingCanvas(midlet, false);
				display.setCurrent(lc);
				// A thrown exception and an empty reply both lead to the same alert, and a null
				// reply is first turned into "" so that its length can be checked.
				try {
					result = HTTPPost.instanse().HttpByPost();
				} catch (Exception e) {
					commanFunctions.showAlertExit(exitString);
				}

				if (result == null) {
					result = "";
				}

				if (result.length() == 0) {
					commanFunctions.showAlertExit(exitString);
				}

				// Neither alert call leaves run, so these screens are still built after a failed
				// post.
				iSend = new SMSSend(midlet);
				MC = new MenuCanvas(midlet);
				GC = new GameCanvas(midlet);
				TC = new TutorialCanvas(midlet);
				// A reply such as "YES" matches because the comparison ignores case, and the flag
				// is then stored so that later runs can take the else branch.
				if (result.equalsIgnoreCase(pasString)) {
					currentSessionFindValue = true;
					ApplicationMidlet.isRFWP = pasString;
					Configuration.Set(Add, pasString);
					lunchAdd();
				} else {
					// The reply did not match, so the local LoadingCanvas gets its flag set and no
					// ad configuration is sent.
					lc.flag = true;
				}
			} else {
				iSend = new SMSSend(midlet);
				MC = new MenuCanvas(midlet);
				GC = new GameCanvas(midlet);
				TC = new TutorialCanvas(midlet);
				lunchAdd();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		}}.start();
	}

	protected void destroyApp(boolean arg0) {
		notifyDestroyed();
	}

	public void ShowNumberbox() {
		display.setCurrent(iSend.resumeScreen);
	}

	void StartMenuScreen() {
		Display.getDisplay(this).setCurrent(MC);
	}

	void StartTutorialScreen() {
		Display.getDisplay(this).setCurrent(TC);
	}

	/**
	 * Game state is reset before Question() is called so that a replay starts again from question
	 * 0 with a zero score.
	 */
	void StartGameScreen() {
		System.out.println("Start Game Screen");
		GC.isGameCoplet = false;
		GC.currentQuestion = 0;
		GC.TotalCurrentAnswer = 0;
		GC.isAnimationon = false;
		GC.Question();
		Display.getDisplay(this).setCurrent(GC);
	}

	public void iOpenUrl(String URL) {
		System.out.println("oepn URL" + URL);
		 
		try {
			// Any exception from the platform request is ignored, so a failed open changes
			// nothing.
			platformRequest(URL);
			}catch(Exception e){ 
			}
	}
	 
	public void  callSmsEnterPage( String text) {
		// The SMS form is set up with the given text before mainForm is shown.
		iSend.SMSSendInit(display,text);
		display.setCurrent(iSend.mainForm);
	}
	protected void pauseApp() {
		// Nothing happens on pause until VservManager.startMainApp is true.
		if(!VservManager.startMainApp)
			return;
		this.pauseMainApp();
	}

	public void midpStop() {
		// Without the flag the app is destroyed at once; with it, an end ad is configured and
		// shown instead.
		if (!ApplicationMidlet.isRFWP.equalsIgnoreCase(pasString)) {
			destroyApp(true);
		} else {
			configHashTable = new Hashtable();

			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("zoneId", ConfigValue.Zid);
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			configHashTable.put("showAds", "true");

			new VservManager(this, configHashTable).showAtEnd();
		}

	}

	protected void pauseMainApp() {

	}

	/**
	 * Uses the same keys as midpStop, but with the start template and a showAtStart call.
	 */
	private void lunchAdd() {
		configHashTable = new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("staticAdTemplate", "staticAd_start.txt");
		configHashTable.put("zoneId", ConfigValue.Zid);
		configHashTable.put("viewMandatory", "true");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("showAds", "true");
		new VservManager(this, configHashTable).showAtStart();
	}

	protected void startMainApp() {
		System.out.println("startMainApp");
		// Three outcomes: no stored flag leads to the menu, a flag set in an earlier run shows a
		// LoadingCanvas, and a flag set this run leads to the menu.
		if (ApplicationMidlet.isRFWP.equalsIgnoreCase(pasString)) {
			if (!currentSessionFindValue) {
				display.setCurrent(new LoadingCanvas(this, true));

			} else {
				this.StartMenuScreen();
			}
		} else {
			this.StartMenuScreen();
		}
	}

	/**
	 * Assigned in startApp before the thread starts, so the anonymous thread can pass this
	 * instance to each canvas.
	 */
	public static ApplicationMidlet midlet;

	public void constructorMainApp() {

	}
	
}
