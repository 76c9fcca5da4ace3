/*
 * Stand-in for the phone's SMS service, which MicroEmulator lacks: its Connector opens "sms://"
 * addresses here, and send prints the number and the text.
 */
package org.microemu.cldc.sms;

import javax.wireless.messaging.*;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements ConnectionImplementation, MessageConnection {
	private String number;

	public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) {
		number = name.substring(6);
		return this;
	}

	public Message newMessage(String type) {
		return new TextMessage() {
			private String text;

			public void setPayloadText(String text) {
				this.text = text;
			}

			public String getPayloadText() {
				return text;
			}
		};
	}

	public void send(Message message) {
		// Only prints. A real MessageConnection sends the SMS.
		System.out.println("SMS to " + number + ": " + ((TextMessage) message).getPayloadText());
	}

	public void close() {
	}
}
