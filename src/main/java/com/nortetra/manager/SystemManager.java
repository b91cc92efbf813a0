/*
 * Resolves the server address once through PubUtils and holds the last values from a SYSTEM_INFO
 * reply, which stay 0 until that reply arrives.
 */
package com.nortetra.manager;

import com.nortetra.CarClientManager;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.pay.util.PubUtils;

/**
 * The game server's address, from the app's settings, and the system values it sent.
 */
public class SystemManager {
	private static final SystemManager instance = new SystemManager();

	private String serverIp;
	private long chargeActi;
	private int minValue;
	private int maxValue;

	public static SystemManager getInstance() {
		return instance;
	}

	/** Also builds CarClientManager.URL from it. */
	public synchronized String getServerIp() {
		// Synchronized, so the address is read and URL set only once even when several threads
		// call this; for a base S, URL becomes S/game.
		if (serverIp == null) {
			serverIp = PubUtils.getServerUrl(MainActivity.mcontext);
			CarClientManager.URL = serverIp + "/game";
		}
		return serverIp;
	}

	public void setSystemInfo(long chargeActi, int minValue, int maxValue) {
		this.chargeActi = chargeActi;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public long getChargeActi() {
		return chargeActi;
	}

	public int getMinValue() {
		return minValue;
	}

	public int getMaxValue() {
		return maxValue;
	}
}
