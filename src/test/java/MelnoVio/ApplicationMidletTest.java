/*
 * Starts the MIDlet in MicroEmulator's headless mode from a temporary copy of MelnoVio.jad whose
 * STATS and IOF lines are rewritten for each test. Each test then drives the app the way a user
 * would: keys calls the current canvas's keyPressed, command fires a labelled command on the
 * current screen, and waitUntil polls until the expected screen or state appears.
 */
package MelnoVio;

import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.*;
import org.junit.Test;
import org.microemu.*;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.ui.CommandUI;

// Runs the program in Headless; STATS points at a server that answers reply (none if null).
public class ApplicationMidletTest {
	int posts;

	void start(String reply, String iof) throws Exception {
		// Port 0 lets the system pick a free port, which is then written into the JAD; posts
		// counts the requests that arrive.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			posts++;
			x.sendResponseHeaders(200, reply.length());
			x.getResponseBody().write(reply.getBytes());
			x.close();
		});
		server.start();
		// Stopping at once keeps a known port with nothing listening on it, so the app's POST
		// fails.
		if (reply == null) server.stop(0);
		Path jad = Files.createTempFile("MelnoVio", ".jad");
		Files.write(jad, new String(Files.readAllBytes(Paths.get("MelnoVio.jad")))
				.replaceFirst("STATS: .*", "STATS: http://127.0.0.1:" + server.getAddress().getPort())
				.replaceFirst("IOF: .*", "IOF: " + iof).getBytes());
		Headless.main(new String[] { "--usesystemclassloader", "--propertiesjad", jad.toString(), "MelnoVio.ApplicationMidlet" });
	}

	static Displayable current() {
		return ApplicationMidlet.display.getCurrent();
	}

	static void waitUntil(BooleanSupplier condition) throws Exception {
		// Polls up to 200 times, 50 ms apart, which is about 10 seconds, then fails the assert if
		// the condition still doesn't hold.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(50);
		assertTrue(condition.getAsBoolean());
	}

	static void waitFor(Class<?> screen) throws Exception {
		waitUntil(() -> screen.isInstance(current()));
	}

	static void waitForEnd() throws Exception {
		waitUntil(() -> MIDletBridge.getCurrentMIDlet() != ApplicationMidlet.midlet);
	}

	// Presses at once, so that presses do not queue up.
	static void keys(int... gameActions) throws Exception {
		for (int action : gameActions) {
			Canvas canvas = (Canvas) current();
			// keyPressed is looked up on the canvas's own class, so this works only for screens
			// that declare that method.
			canvas.getClass().getDeclaredMethod("keyPressed", int.class).invoke(canvas, canvas.getKeyCode(action));
		}
	}

	static void command(String label) {
		DisplayAccess display = MIDletBridge.getMIDletAccess(ApplicationMidlet.midlet).getDisplayAccess();
		for (Object ui : display.getCurrentUI().getCommandsUI()) {
			Command command = ((CommandUI) ui).getCommand();
			if (command.getLabel().equals(label)) display.commandAction(command, current());
		}
	}

	@Test
	public void yesIsStoredThenMenuAndExitThroughEndAd() throws Exception {
		start("Yes", "Yes");
		waitFor(MenuCanvas.class);
		assertEquals("Yes", Configuration.Get("CheckADD"));
		// Up from the first item wraps round to Exit.
		keys(UP, FIRE);
		waitForEnd();
	}

	@Test
	public void otherReplyFillsTheBarStoresNothingAndExitsAtOnce() throws Exception {
		start("No", "Yes");
		waitFor(LoadingCanvas.class);
		waitFor(MenuCanvas.class);
		assertEquals("", Configuration.Get("CheckADD"));
		keys(UP, FIRE);
		waitForEnd();
	}

	@Test
	public void noServerAlertStaysUntilExit() throws Exception {
		start(null, "Yes");
		waitFor(Alert.class);
		Thread.sleep(2500);
		assertEquals("Data connection unavailable", ((Alert) current()).getString());
		command("Exit");
		waitForEnd();
	}

	@Test
	public void iofNoSkipsTheCheck() throws Exception {
		start("Yes", "No");
		waitFor(LoadingCanvas.class);
		waitFor(MenuCanvas.class);
		assertEquals(0, posts);
	}

	@Test
	public void tutorialAndMoreGames() throws Exception {
		StringBuffer opened = new StringBuffer();
		Message.addListener((level, title, text, e) -> opened.append(text));
		start("Yes", "No");
		waitFor(MenuCanvas.class);
		keys(DOWN, FIRE);
		waitFor(TutorialCanvas.class);
		keys(FIRE);
		waitFor(MenuCanvas.class);
		keys(DOWN, DOWN, FIRE);
		waitUntil(() -> opened.indexOf(ConfigValue.WwwPath) >= 0);
	}

	@Test
	public void quizScoresTheRightAnswers() throws Exception {
		start("Yes", "No");
		waitFor(MenuCanvas.class);
		keys(FIRE);
		waitFor(GameCanvas.class);
		GameCanvas game = ApplicationMidlet.midlet.GC;
		for (int i = 0; i < ItemNameAndDetail.itemDetail.length; i++) {
			int right = Integer.parseInt(ItemNameAndDetail.itemDetail[i][5]);
			// Every third question, starting with the first, gets right % 4 + 1, which is never
			// the right option: 4 gives 1 and 2 gives 3. Index 19 always gets option 3, and every
			// other question gets the right one.
			int answer = i % 3 == 0 ? right % 4 + 1 : i == 19 ? 3 : right;
			while (game.selected != answer) keys(DOWN);
			keys(FIRE);
			int next = i + 1;
			// run advances currentQuestion before it clears isAnimationon, so both are checked
			// before the next Fire is sent.
			waitUntil(() -> !game.isAnimationon && game.currentQuestion == next);
		}
		assertEquals(13, game.TotalCurrentAnswer);
		keys(FIRE);
		waitFor(MenuCanvas.class);
	}

	@Test
	public void tellAFriendSendsOnlyWithANumber() throws Exception {
		start("Yes", "No");
		waitFor(MenuCanvas.class);
		// Up three times from Play wraps to Exit, then More games, then Tell a friend.
		keys(UP, UP, UP, FIRE);
		waitFor(Form.class);
		command("Send");
		waitFor(TextBox.class);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Captures the line that the SMS connection prints when it sends.
		System.setOut(new PrintStream(out, true));
		command("OK");
		waitFor(Alert.class);
		command(Alert.DISMISS_COMMAND.getLabel());
		waitFor(TextBox.class);
		((TextBox) current()).setString("5551234");
		command("OK");
		waitFor(Alert.class);
		assertTrue(out.toString().startsWith("SMS to 5551234: Play " + ConfigValue.AppNAme));
		assertEquals("Message sent", ((Alert) current()).getString());
		command(Alert.DISMISS_COMMAND.getLabel());
		// The menu was made current before the result alert, so dismissing the alert returns to
		// the menu.
		waitFor(MenuCanvas.class);
	}
}
