/*
 * Builds every request through message(), so each one carries the IMEI, and sends it without
 * blocking the caller. Every change to the player goes out as USER_CHANGE with an op name and a
 * value; changeNoinit adds noinit=1. The only state kept here is firstPunchUsed, which covers the
 * gap between a change and its reply.
 */
package com.nortetra;

import com.nortetra.manager.SystemManager;
import com.nortetra.message.GameMessage;
import com.nortetra.pojo.User;
import com.jallatro.tools.Commons;

import java.util.UUID;

/**
 * The game's calls to its server. Each call sends one message off the UI thread; the server's reply
 * updates GameClient, UserCarManager and SystemManager, which the getters read.
 */
public class CarClientManager {
	/** Built by SystemManager.getServerIp from the app's settings. */
	public static String URL;

	private static final CarClientManager instance = new CarClientManager();

	/** Used since the login, before the server's reply says so. */
	private boolean firstPunchUsed;

	public static CarClientManager getInstance() {
		return instance;
	}

	/**
	 * Package-private so GameClient can send its recharge log with the same imei parameter;
	 * Commons.IMEI must be set before any message is built.
	 */
	GameMessage message(int messageId) {
		return new GameMessage(messageId).put("imei", Commons.IMEI);
	}

	private void change(String op, int value) {
		message(GameClient.USER_CHANGE).put("op", op).put("value", value).send();
	}

	/** The change is kept by the server without sending the player back. */
	private void changeNoinit(String op, int value) {
		message(GameClient.USER_CHANGE).put("op", op).put("value", value).put("noinit", 1).send();
	}

	private User user() {
		return GameClient.getInstance().getUser();
	}

	public void loginGame(String imei, String model) {
		// Clearing the flag lets the new login's reply alone decide isFirstPunch.
		firstPunchUsed = false;
		// This imei replaces the one message() took from Commons.IMEI, because the params are a
		// map and the later put wins.
		message(GameClient.LOGIN).put("imei", imei).put("model", model).send();
	}

	public void reloadGameinfo() {
		message(GameClient.GAME_INFO).send();
	}

	public void getSystemInfoMsg(int phoneType) {
		message(GameClient.SYSTEM_INFO).put("phoneType", phoneType).send();
	}

	public void loginOut() {
		message(GameClient.LOGOUT).send();
	}

	/**
	 * A fresh random UUID on each call; nothing is kept.
	 */
	public String getUUIDString() {
		return UUID.randomUUID().toString();
	}

	/** End of the charge activity, epoch ms. */
	public long getChargeActi() {
		return SystemManager.getInstance().getChargeActi();
	}

	public int getMinValue() {
		return SystemManager.getInstance().getMinValue();
	}

	public int getMaxValue() {
		return SystemManager.getInstance().getMaxValue();
	}

	public int getUserRecharge() {
		return user().getRecharge();
	}

	/** Adds a paid amount (fen) to the player's recharge total. */
	public void setUserRecharge(int rmb) {
		change("recharge", rmb);
	}

	public int getPeckType() {
		return user().getPeckType();
	}

	public int getPeckDay() {
		return user().getPeckDay();
	}

	public boolean getIsVipUser() {
		return user().isVip();
	}

	public boolean isFirstPunch() {
		// Turns true as soon as updateFirstPunch runs, without waiting for the reply that sets the
		// User's flag.
		return firstPunchUsed || user().isFirstPunch();
	}

	public void updateFirstPunch() {
		firstPunchUsed = true;
		change("firstPunch", 1);
	}

	public void updateMoreCharge() {
		change("moreCharge", 1);
	}

	public void addDiamond(int diamond) {
		change("diamond", diamond);
	}

	public void addDiamondNoinit(int diamond) {
		changeNoinit("diamond", diamond);
	}

	public void addGoldNoinit(int gold) {
		changeNoinit("gold", gold);
	}

	public void addComponentNoinit(int parts) {
		changeNoinit("parts", parts);
	}

	/** Month card. */
	public void rechargePeck() {
		change("peck", 1);
	}

	public void rechargeGiftPeck() {
		change("giftPeck", 1);
	}

	public void oneKeyToMax(int carIndex) {
		change("oneKeyMax", carIndex);
	}
}
