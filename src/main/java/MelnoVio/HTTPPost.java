/*
 * Sends the ConfigValue fields as a form-encoded POST to the OnOffPath address and returns the
 * reply body with the surrounding whitespace trimmed; instanse hands out the one shared object.
 */
package MelnoVio;

import java.io.*;

import javax.microedition.io.*;

/**
 * Posts the app's identity to the STATS server and returns its reply.
 */
public class HTTPPost {
	private static HTTPPost instance = new HTTPPost();

	public static HTTPPost instanse() {
		return instance;
	}

	public String HttpByPost() throws IOException {
		String body = "name=" + ConfigValue.AppNAme + "&ver=" + ConfigValue.AppVer + "&vendor=" + ConfigValue.VenderName
				+ "&smid=" + ConfigValue.SmIdint + "&zid=" + ConfigValue.Zid + "&appid=" + ConfigValue.innerID;
		HttpConnection hc = (HttpConnection) Connector.open(ConfigValue.OnOffPath);
		try {
			hc.setRequestMethod(HttpConnection.POST);
			hc.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream os = hc.openOutputStream();
			os.write(body.getBytes());
			os.close();
			InputStream is = hc.openInputStream();
			StringBuffer reply = new StringBuffer();
			int c;
			while ((c = is.read()) != -1) {
				reply.append((char) c);
			}
			is.close();
			return reply.toString().trim();
		} finally {
			// This runs even when writing or reading throws, and the IOException still reaches the
			// caller.
			hc.close();
		}
	}
}
