/*
 * Keeps the player's settings in one private SharedPreferences file; init must run once with a
 * Context before any getter or setValue, because until then preferences is null and every call
 * fails.
 */
package com.jallatro.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's stored settings (music, sound, controls, vibration, version).
 */
public class InfosTool {
	/** Whether the game vibrates; follows the Is_ZhendongPre setting. */
	public static boolean vibrate = false;

	private static SharedPreferences preferences;

	public static void init(Context context) {
		preferences = context.getSharedPreferences("moto3d_infos", Context.MODE_PRIVATE);
	}

	public static boolean getBooleanValue(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public static int getIntValue(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	/**
	 * apply writes in the background, so the new value can be read at once but may reach storage
	 * later.
	 */
	public static void setValue(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}
}
