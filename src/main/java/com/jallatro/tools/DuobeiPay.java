/*
 * Holds one shared offer switch and a table of 20 factors, one per pay index, that all start at 1;
 * SystemInfoAction fills both through setOffer, and UserInfoAction turns the switch off once the
 * player has used the offer.
 */
package com.jallatro.tools;

import org.json.JSONArray;

/**
 * The server's multi-diamond offer: while it is open, a purchase adds its diamonds times the
 * factor of its pay index, once.
 */
public class DuobeiPay {
	private static final DuobeiPay instance = new DuobeiPay();

	public boolean IsOpenDuobei = false;
	private final float[] beiV_Fact = new float[20];

	private DuobeiPay() {
		java.util.Arrays.fill(beiV_Fact, 1f);
	}

	public static DuobeiPay GetInstance() {
		return instance;
	}

	public boolean GetisIsOpenDuobei() {
		return IsOpenDuobei;
	}

	public float[] getBeiV_Fact() {
		return beiV_Fact;
	}

	public void setOffer(boolean open, JSONArray factors) {
		// Copies at most 20 entries, and a missing or non-numeric entry becomes 1; indexes past
		// the server's array keep their last value. Example: factors [2, 3] set indexes 0 and 1 to
		// 2 and 3, and null changes no factor.
		for (int i = 0; factors != null && i < factors.length() && i < beiV_Fact.length; i++) {
			beiV_Fact[i] = (float) factors.optDouble(i, 1);
		}
		IsOpenDuobei = open;
	}
}
