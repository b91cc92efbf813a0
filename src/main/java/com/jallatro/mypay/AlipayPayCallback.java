/*
 * Receives the Alipay SDK result for a purchase from the listener form of Pay_ForAlipay and
 * records it with GameClient. It then posts one runnable to the owner's Handler: 0 means success,
 * 1 means cancel, and anything else means failure. The listener and DoPayID are carried only so
 * AlipaySuccessRunnable can report back to the caller.
 */
package com.jallatro.mypay;

import com.nortetra.GameClient;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.pay.PayCallback;
import com.jallatro.singlegamepay.PaySdk;
import com.jallatro.tools.Commons;

final class AlipayPayCallback implements PayCallback {
	final int DoPayID;
	final PaySuccessListener listener;
	final MyPayInterface owner;
	final int payIndex;

	AlipayPayCallback(MyPayInterface owner, int payIndex, PaySuccessListener listener,
			int doPayID) {
		this.owner = owner;
		this.payIndex = payIndex;
		this.listener = listener;
		this.DoPayID = doPayID;
	}

	@Override
	public final void payCardResult(String payType, String payNumber,
			int payState, int result, String cardType) {
	}

	@Override
	public final void payResult(int payNumber, int result, String info,
			String transId, String paytype) {
		// If the app id is not a decimal integer, parseInt throws and no runnable is posted.
		GameClient.getInstance().rechargeLog(MyPayCommons.rmb[this.payIndex],Integer.parseInt(PaySdk.getAppid(MainActivity.mcontext)), Commons.PHONE_GSMTYPE+"", result, null);
		if (result == 0) {
			this.owner.handler.post(new AlipaySuccessRunnable(this));
		} else if (result == 1) {
			this.owner.handler.post(new AlipayCancelRunnable(this));
		} else {
			this.owner.handler.post(new AlipayFailRunnable(this));
		}
	}
}
