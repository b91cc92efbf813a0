/*
 * Rebuilds the User from a reply, then replaces the client's User, car list and current car; the
 * login flag, chosen per reply id by GameClient, decides whether the menu's login state is also
 * set.
 */
package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.manager.UserCarManager;
import com.nortetra.pojo.User;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.tools.DuobeiPay;

import org.json.JSONObject;

/**
 * The player as the server holds it, after a login or a change. A login reply also completes the
 * login handshake of the menu.
 */
public class UserInfoAction extends AbstractAction {
	private final boolean login;

	public UserInfoAction(boolean login) {
		this.login = login;
	}

	@Override
	protected void apply(JSONObject body) {
		User user = new User(body);
		GameClient.getInstance().setUser(user);
		UserCarManager.getInstance().setCars(body.optJSONArray("cars"), body.optInt("curCar"));
		// Closing the offer here covers a SYSTEM_INFO reply that opened it before this User was
		// known.
		if (user.isMoreCharge()) {
			DuobeiPay.GetInstance().IsOpenDuobei = false;
		}
		if (login) {
			Render_Menu.IsLogin_State = true;
		}
	}
}
