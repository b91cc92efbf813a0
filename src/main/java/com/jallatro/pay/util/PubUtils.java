/*
 * Reads string settings from the application's manifest meta-data, and maps PubUtil's operator
 * code to a three-way code.
 */
package com.jallatro.pay.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jallatro.core.PubUtil;

/**
 * The app's settings (manifest meta-data) and the operator of its SIM.
 */
public class PubUtils {

	private static String getMetaData(Context context, String name) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			// A missing bundle or key gives null. Other values come back through String.valueOf,
			// so a numeric meta-data value arrives as its decimal text.
			Object value = metaData == null ? null : metaData.get(name);
			return value == null ? null : String.valueOf(value);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static String getAppID(Context context) {
		return getMetaData(context, "APP_ID");
	}

	/** Key of the Baidu statistics, or null. */
	public static String getBDID(Context context) {
		return getMetaData(context, "BD_ID");
	}

	public static String getGameID(Context context) {
		return getMetaData(context, "GAME_ID");
	}

	/** Base URL of the game server, update server and event points. */
	public static String getServerUrl(Context context) {
		return getMetaData(context, "game_server");
	}

	/**
	 * Operator of the SIM: 0 no SIM or unknown, 1 China Telecom, 2 another operator.
	 */
	public static int getIMSI(Activity activity) {
		int type = PubUtil.getPhoneNumberType(activity);
		// PubUtil's 3 becomes 1, its 1 and 2 both become 2, and 0 stays 0.
		return type == 3 ? 1 : type == 0 ? 0 : 2;
	}
}
