/*
 * Stores the game info JSON under one key in its own SharedPreferences file and parses it back on
 * request: save stores a reply, read tells whether one is stored, and getJsonData parses it and
 * sets the load state. Every call reaches the file through MainActivity.mcontext, which must be
 * set first.
 */
package com.jallatro.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallatro.moto3d2.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game info that the server sends, kept on the phone so later starts read it instead of asking.
 */
public class MyJson {
	private static final String KEY = "gameinfo";
	private static MyJson instance;

	private volatile boolean loadState = false;
	private JSONObject data;

	public static synchronized MyJson getInstance() {
		if (instance == null) {
			instance = new MyJson();
		}
		return instance;
	}

	private static SharedPreferences preferences() {
		return MainActivity.mcontext.getSharedPreferences("moto3d_json", Context.MODE_PRIVATE);
	}

	/** Whether game info is kept. */
	public static boolean read() {
		return preferences().contains(KEY);
	}

	public void save(String json) {
		// commit writes before it returns, so a read that follows sees the new info.
		preferences().edit().putString(KEY, json).commit();
	}

	public boolean GetLoadState() {
		return loadState;
	}

	/** Parses the kept game info; the load state says whether that worked. */
	public JSONObject getJsonData() {
		try {
			data = new JSONObject(preferences().getString(KEY, ""));
			loadState = true;
		} catch (JSONException e) {
			loadState = false;
		}
		return data;
	}
}
