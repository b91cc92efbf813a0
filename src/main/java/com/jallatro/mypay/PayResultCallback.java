/*
 * Receives the SDK result for a purchase from the listener form of Pay. It logs the result and
 * records it with GameClient, then posts exactly one runnable to the owner's Handler. Rewards, the
 * listener call and toasts therefore run on that Handler's thread, and every outcome clears the
 * pending last confirmation.
 */
package com.jallatro.mypay;

import com.nortetra.GameClient;
import com.jallatro.log.MyLog;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.pay.PayCallback;
import com.jallatro.singlegamepay.PaySdk;
import com.jallatro.tools.Commons;

final class PayResultCallback implements PayCallback {
	final int DoPayID;
	final PaySuccessListener listener;
	final MyPayInterface owner;
	final int payIndex;

	PayResultCallback(MyPayInterface owner, int payIndex, PaySuccessListener listener,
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
		MyLog.LogW("payNumber", payNumber + ":" + info);
		// This is recorded for every result before branching. A non-numeric app id makes parseInt
		// throw, and then no runnable is posted, so the confirmation flag stays set.
		GameClient.getInstance().rechargeLog(MyPayCommons.rmb[this.payIndex],Integer.parseInt(PaySdk.getAppid(MainActivity.mcontext)), Commons.PHONE_GSMTYPE+"", result, null);
		System.out.println("MyPayCommons.rmb[PayIndex]+ Commons.PHONE_GSMTYPE+ RESULT" + MyPayCommons.rmb[this.payIndex]  + Commons.PHONE_GSMTYPE+result);

		// 0 means success, 1 cancel, 2 failure and 3 too frequent; any other value goes to
		// PayFinishRunnable.
		if (result == 0) {
			this.owner.handler.post(new PaySuccessRunnable(this));
		} else if (result == 1) {
			this.owner.handler.post(new PayCancelRunnable(this));
		} else if (result == 2) {
			this.owner.handler.post(new PayFailRunnable(this));
		} else if (result == 3) {
			this.owner.handler.post(new PayTooFrequentRunnable(this));
		} else {
			this.owner.handler.post(new PayFinishRunnable(this));
		}
	}
}
