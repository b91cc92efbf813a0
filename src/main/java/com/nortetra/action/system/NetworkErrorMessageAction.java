/*
 * Writes a warning to the Android log under the tag NetworkError, naming the id of the failed
 * message; one shared instance serves all callers.
 */
package com.nortetra.action.system;

import android.util.Log;

import com.nortetra.exception.NoInitDoActionException;

/**
 * Reports a message that could not reach the game server.
 */
public class NetworkErrorMessageAction {
	private static final NetworkErrorMessageAction instance = new NetworkErrorMessageAction();

	public static NetworkErrorMessageAction getInstance() {
		return instance;
	}

	public void doAction(int messageId) throws NoInitDoActionException {
		Log.w("NetworkError", "网络连接失败: message " + messageId);
	}
}
