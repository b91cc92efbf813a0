/*
 * Reads facts about the phone: the SIM's operator, decided by the leading five digits of its IMSI,
 * and the app's version code.
 */
package com.jallatro.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/**
 * Phone facts the game asks for.
 */
public class PubUtil {
	/**
	 * Operator of the SIM, from its IMSI: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 no SIM
	 * or unknown.
	 */
	public static int getPhoneNumberType(Context context) {
		// getSubscriberId gives null without a SIM, and any IMSI the ordered prefix tests do not
		// list falls through to 0.
		String imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
		if (imsi == null) {
			return 0;
		}
		if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
			return 1;
		}
		if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
			return 2;
		}
		if (imsi.startsWith("46003") || imsi.startsWith("46005") || imsi.startsWith("46011")) {
			return 3;
		}
		return 0;
	}

	public static int getVserionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package yields version 0 instead of an exception.
			return 0;
		}
	}
}
