/*
 * setShowUpgrade sends the app id and version code to the server's /update endpoint on a new
 * thread. It stores the answer's buyType for getBuyType and passes the other fields to the
 * listener. updateDownLoad fetches a package on another thread, writes it to the external cache
 * and starts the installer on the UI thread. Both use fetch, which reads a whole reply into
 * memory.
 */
package com.jallatro.pay.util.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.jallatro.core.PubUtil;
import com.jallatro.pay.util.PubUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the update server whether this version is the latest, and downloads and installs a new one.
 * The same answer says how the game sells: buy type 2 or 3 lets the player choose the channel.
 */
public class UpdateGame {
	/**
	 * Volatile because the update thread writes it while other threads read it; it stays 1 until
	 * an answer carries buyType.
	 */
	private static volatile int buyType = 1;

	private final Activity activity;

	public UpdateGame(Activity activity) {
		this.activity = activity;
	}

	public static int getBuyType() {
		return buyType;
	}

	private static byte[] fetch(String url) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// Connect and read waits are capped at 5 and 10 seconds. An error status makes
		// getInputStream throw, which the callers catch and log.
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(10000);
		InputStream in = null;
		try {
			in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int len; (len = in.read(buffer)) != -1;) {
				out.write(buffer, 0, len);
			}
			return out.toByteArray();
		} finally {
			if (in != null) {
				in.close();
			}
			// The stream is closed and the connection released even when reading fails.
			connection.disconnect();
		}
	}

	/** Asks off the UI thread; the answer goes to show, nothing when the server does not answer. */
	public void setShowUpgrade(final IShowUpgrade show) {
		final String url = PubUtils.getServerUrl(activity) + "/update?appId=" + PubUtils.getAppID(activity)
				+ "&versionCode=" + PubUtil.getVserionCode(activity);
		new Thread(new Runnable() {
			public void run() {
				try {
					JSONObject answer = new JSONObject(new String(fetch(url), "UTF-8"));
					// A missing buyType keeps the current value instead of resetting it.
					buyType = answer.optInt("buyType", buyType);
					// The listener runs on this update-check thread, so it must move any UI work
					// to the UI thread itself.
					show.showUpgrade(answer.optBoolean("isNeedUpdate"), answer.optString("apkUrl"),
							answer.optString("updateType"), answer.optString("title"),
							answer.optString("content"), answer.optString("apkName"));
				} catch (Exception e) {
					Log.w("UpdateGame", "no answer from the update server: " + e);
				}
			}
		}, "update-check").start();
	}

	/** Downloads the package off the UI thread, then opens the installer on it. */
	public void updateDownLoad(final String url, final String apkName, final String title) {
		new Thread(new Runnable() {
			public void run() {
				try {
					File apk = new File(activity.getExternalCacheDir(), apkName);
					FileOutputStream out = new FileOutputStream(apk);
					try {
						out.write(fetch(url));
					} finally {
						out.close();
					}
					final Intent install = new Intent(Intent.ACTION_VIEW);
					install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
					install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// startActivity is posted to the UI thread only after the file is fully
					// written and closed.
					activity.runOnUiThread(new Runnable() {
						public void run() {
							activity.startActivity(install);
						}
					});
				} catch (Exception e) {
					Log.w("UpdateGame", title + " download failed: " + e);
				}
			}
		}, "update-download").start();
	}
}
