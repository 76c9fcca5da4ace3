package MelnoVio;

import javax.microedition.rms.*;

/**
 * Settings kept in RMS, a record store a key.
 */
public class Configuration {
	public static void Set(String key, String value) throws RecordStoreException {
		// Each key is its own store, holding one record.
		RecordStore rs = RecordStore.openRecordStore(key, true);
		byte[] data = value.getBytes();
		if (rs.getNumRecords() == 0) {
			rs.addRecord(data, 0, data.length);
		} else {
			// The first record added to a store gets ID 1, so the value is always record 1.
			rs.setRecord(1, data, 0, data.length);
		}
		rs.closeRecordStore();
	}

	// "" for a key never set
	public static String Get(String key) throws RecordStoreException {
		RecordStore rs = RecordStore.openRecordStore(key, true);
		String value = rs.getNumRecords() == 0 ? "" : new String(rs.getRecord(1));
		rs.closeRecordStore();
		return value;
	}
}
