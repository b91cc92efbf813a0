// Stand-in for Baidu's mobile statistics SDK (analytics, not served by any registry): it logs each
// call under the tag "StatService" instead of sending it.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {
	private static final String TAG = "StatService";

	public static void setAppKey(String key) {
		Log.i(TAG, "appKey " + key);
	}

	public static void setAppChannel(String channel) {
		Log.i(TAG, "channel " + channel);
	}

	public static void setSessionTimeOut(int seconds) {
		Log.i(TAG, "session timeout " + seconds);
	}

	public static void onPause(Context context) {
		Log.i(TAG, "pause " + context.getClass().getSimpleName());
	}

	public static void onResume(Context context) {
		Log.i(TAG, "resume " + context.getClass().getSimpleName());
	}

	public static void onEvent(Context context, String eventId, String label, int acc) {
		Log.i(TAG, "event " + eventId + " " + label + " " + acc);
	}
}
