/* Stand-in: part of the Wireless Messaging API, which MicroEmulator lacks. */
package javax.wireless.messaging;

public interface TextMessage extends Message {
	void setPayloadText(String text);

	String getPayloadText();
}
