/*
 * Copies the player's fields out of a reply body into final fields, so a User does not change;
 * each new reply produces a new User.
 */
package com.nortetra.pojo;

import org.json.JSONObject;

/**
 * The player as the server sent it; all zero before the first reply.
 */
public class User {
	private final int teachState;
	private final int diamond;
	private final int recharge;
	private final boolean vip;
	private final boolean firstPunch;
	private final boolean moreCharge;
	private final int peckType;
	private final int peckDay;

	/**
	 * The opt reads turn a missing field into 0 or false instead of failing, so new User(new
	 * JSONObject()) is the all-zero player that GameClient starts with.
	 */
	public User(JSONObject body) {
		teachState = body.optInt("teachState");
		diamond = body.optInt("diamond");
		recharge = body.optInt("recharge");
		vip = body.optBoolean("vip");
		firstPunch = body.optBoolean("firstPunch");
		moreCharge = body.optBoolean("moreCharge");
		peckType = body.optInt("peckType");
		peckDay = body.optInt("peckDay");
	}

	public int getTeachState() {
		return teachState;
	}

	public int getDiamond() {
		return diamond;
	}

	public int getRecharge() {
		return recharge;
	}

	public boolean isVip() {
		return vip;
	}

	/** True once the first recharge, which counts double, is used. */
	public boolean isFirstPunch() {
		return firstPunch;
	}

	/** True once the multi-diamond offer is used. */
	public boolean isMoreCharge() {
		return moreCharge;
	}

	public int getPeckType() {
		return peckType;
	}

	public int getPeckDay() {
		return peckDay;
	}
}
