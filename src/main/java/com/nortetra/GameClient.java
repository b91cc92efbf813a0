/*
 * Holds the User for the whole client and maps each reply id to the message that reads the reply
 * and the action that applies it. LOGIN and USER_CHANGE both rebuild the User through
 * UserInfoAction, GAME_INFO is stored through GameInfoAction, and SYSTEM_INFO feeds SystemManager
 * and DuobeiPay.
 */
package com.nortetra;

import com.nortetra.action.system.GameInfoAction;
import com.nortetra.action.system.SystemInfoAction;
import com.nortetra.action.user.UserInfoAction;
import com.nortetra.message.GameMessage;
import com.nortetra.message.MessageNum;
import com.nortetra.pojo.User;

import org.json.JSONObject;

/**
 * The client's player and the table of message ids the game server uses.
 */
public class GameClient {
	public static final int LOGIN = 1001;
	public static final int GAME_INFO = 1002;
	public static final int SYSTEM_INFO = 1003;
	public static final int USER_CHANGE = 1004;
	public static final int LOGOUT = 1005;
	public static final int RECHARGE_LOG = 1006;

	private static final GameClient instance = new GameClient();

	/**
	 * Starts as an all-zero User, so getUser has one to return before the first reply; volatile,
	 * so a replacement made on another thread is seen by the next reader.
	 */
	private volatile User user = new User(new JSONObject());

	public static GameClient getInstance() {
		return instance;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void rechargeLog(int rmb, int appId, String gsmType, int result, String info) {
		CarClientManager.getInstance().message(RECHARGE_LOG).put("rmb", rmb).put("appId", appId)
				.put("gsmType", gsmType).put("result", result).put("info", info).send();
	}

	/** A new reply message and its action for a reply id, or null for an id the game does not know. */
	public MessageNum getMessageNum(int messageId) {
		// Each call builds a fresh GameMessage, so one reply's body is not carried into the next;
		// LOGOUT and RECHARGE_LOG fall through to default and get null.
		switch (messageId) {
		case LOGIN:
			return new MessageNum(new GameMessage(messageId), new UserInfoAction(true));
		case USER_CHANGE:
			return new MessageNum(new GameMessage(messageId), new UserInfoAction(false));
		case GAME_INFO:
			return new MessageNum(new GameMessage(messageId), new GameInfoAction());
		case SYSTEM_INFO:
			return new MessageNum(new GameMessage(messageId), new SystemInfoAction());
		default:
			return null;
		}
	}
}
