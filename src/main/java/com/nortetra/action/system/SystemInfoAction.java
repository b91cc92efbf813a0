/*
 * Copies the charge activity's end and the pay bounds into SystemManager (a missing field becomes
 * 0), then sets the multi-diamond offer and its factor table.
 */
package com.nortetra.action.system;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.manager.SystemManager;
import com.jallatro.tools.DuobeiPay;

import org.json.JSONObject;

/**
 * The server's system values: the charge activity's end, the pay bounds and the multi-diamond offer.
 */
public class SystemInfoAction extends AbstractAction {
	@Override
	protected void apply(JSONObject body) {
		SystemManager.getInstance().setSystemInfo(body.optLong("chargeActi"), body.optInt("minValue"),
				body.optInt("maxValue"));
		// The offer opens only when the server enables it and the current User has not used it;
		// UserInfoAction closes it again if a later User has used it, so it ends closed for that
		// player whichever reply comes first.
		DuobeiPay.GetInstance().setOffer(body.optBoolean("duobei")
				&& !GameClient.getInstance().getUser().isMoreCharge(), body.optJSONArray("beiFactor"));
	}
}
