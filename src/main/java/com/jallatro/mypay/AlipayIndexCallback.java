/*
 * Receives the Alipay SDK result for a purchase started by the listener-free Pay_ForAlipay and
 * records it with GameClient. It then posts one runnable to the owner's Handler, so the follow-up
 * runs on that Handler's thread.
 */
package com.jallatro.mypay;

import com.nortetra.GameClient;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.pay.PayCallback;
import com.jallatro.singlegamepay.PaySdk;
import com.jallatro.tools.Commons;

final class AlipayIndexCallback implements PayCallback {
	final MyPayInterface owner;
	final int payIndex;

	AlipayIndexCallback(MyPayInterface owner, int payIndex) {
		this.owner = owner;
		this.payIndex = payIndex;
	}

	@Override
	public final void payCardResult(String payType, String payNumber,
			int payState, int result, String cardType) {
	}

	@Override
	public final void payResult(int payNumber, int result, String info,
			String transId, String paytype) {
		// The recharge is logged before branching, so every result is recorded; if the SDK app id
		// is not a decimal integer, parseInt throws and nothing is posted.
		GameClient.getInstance().rechargeLog(MyPayCommons.rmb[this.payIndex],Integer.parseInt(PaySdk.getAppid(MainActivity.mcontext)), Commons.PHONE_GSMTYPE+"", result, null);
		if (result == 0) {
			this.owner.handler.post(new AlipayIndexSuccessRunnable(this));
		} else if (result == 1) {
			this.owner.handler.post(new PayCancelToastRunnable(this));
		} else {
			this.owner.handler.post(new PayFailToastRunnable(this));
		}
	}
}
