package com.syviza.qrcode.util;

import java.util.HashMap;

/**
 * Values the screens note down under a key (for example whether a record was stored), kept in
 * memory.
 */
public class SettingsStore {
	private static final HashMap<String, Object> values = new HashMap<String, Object>();

	public static void put(String key, Object value) {
		values.put(key, value);
	}
}
