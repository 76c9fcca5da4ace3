package MelnoVio;

/**
 * The JAD properties that ApplicationMidlet.readConfig reads.
 */
public class ConfigValue {
	/**
	 * A field never set is null and is sent as the text null.
	 */
	public static String AppNAme, SmId, OnOffPath, isOFi, Zid, AppVer, VenderName, innerID, WwwPath;
	public static int SmIdint;
}
