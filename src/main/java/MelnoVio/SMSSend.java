/*
 * Runs the tell-a-friend flow: SMSSendInit stores the display and the message and shows the
 * message on mainForm. Send asks the MIDlet for the number screen, and OK on resumeScreen either
 * warns about an empty number or sends the text on a new thread.
 */
package MelnoVio;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.*;
import javax.wireless.messaging.*;

/**
 * Tell a friend: mainForm shows the text, resumeScreen takes the number and sends it as an SMS.
 */
public class SMSSend implements CommandListener, Runnable {
	private ApplicationMidlet midlet;
	private Display display;
	private String text;
	Form mainForm = new Form("Tell a friend");
	TextBox resumeScreen = new TextBox("Friend's number", "", 20, TextField.PHONENUMBER);
	private Command sendCommand = new Command("Send", Command.OK, 1);
	private Command okCommand = new Command("OK", Command.OK, 1);
	private Command backCommand = new Command("Back", Command.BACK, 2);

	public SMSSend(ApplicationMidlet midlet) {
		this.midlet = midlet;
		mainForm.addCommand(sendCommand);
		mainForm.addCommand(backCommand);
		mainForm.setCommandListener(this);
		resumeScreen.addCommand(okCommand);
		resumeScreen.addCommand(backCommand);
		resumeScreen.setCommandListener(this);
	}

	public void SMSSendInit(Display display, String text) {
		this.display = display;
		this.text = text;
		mainForm.deleteAll();
		mainForm.append(text);
	}

	/**
	 * backCommand sits on both screens and okCommand is the only other command, so the last two
	 * branches handle OK.
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == backCommand) {
			midlet.StartMenuScreen();
		} else if (c == sendCommand) {
			midlet.ShowNumberbox();
		} else if (resumeScreen.getString().length() == 0) {
			// The alert's next screen is resumeScreen, so dismissing it brings back the number
			// box.
			display.setCurrent(new Alert("", "Enter a number", null, AlertType.WARNING), resumeScreen);
		} else {
			// Sending runs off the event thread, because opening the connection and sending can
			// block.
			new Thread(this).start();
		}
	}

	public void run() {
		String result = "Message sent";
		try {
			MessageConnection mc = (MessageConnection) Connector.open("sms://" + resumeScreen.getString());
			TextMessage message = (TextMessage) mc.newMessage(MessageConnection.TEXT_MESSAGE);
			message.setPayloadText(text);
			mc.send(message);
			mc.close();
		} catch (Exception e) {
			result = "Sending failed";
		}
		// The menu first, so that the alert returns to it.
		midlet.StartMenuScreen();
		display.setCurrent(new Alert("", result, null, AlertType.INFO));
	}
}
