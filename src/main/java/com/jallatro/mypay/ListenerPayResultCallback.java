/*
 * Receives the pay SDK's outcome for one purchase that has a PaySuccessListener waiting on it. It
 * logs and reports the outcome, then hands the follow-up to a Runnable posted on the pay
 * interface's handler. Each result code maps to one runnable: 0 success, 1 cancel, 2 fail, 3 too
 * frequent, and anything else reset. Every runnable keeps this callback so it can read payIndex,
 * payInterface, successListener and listenerId.
 */
package com.jallatro.mypay;

import com.nortetra.GameClient;
import com.jallatro.log.MyLog;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.pay.PayCallback;
import com.jallatro.singlegamepay.PaySdk;
import com.jallatro.tools.Commons;

final class ListenerPayResultCallback implements PayCallback {
	final MyPayInterface payInterface;
	final int payIndex;
	final PaySuccessListener successListener;
	final int listenerId;

	ListenerPayResultCallback(MyPayInterface payInterface, int payIndex,
			PaySuccessListener successListener, int listenerId) {
		this.payInterface = payInterface;
		this.payIndex = payIndex;
		this.successListener = successListener;
		this.listenerId = listenerId;
	}

	public final void payResult(int payNumber, int result, String info,
			String orderNum, String operateinfo) {
		MyLog.LogW("payNumber", payNumber + ":" + info);
		// The recharge log takes the amount from rmb at payIndex and the app id parsed as an int.
		// If getAppid returns anything but digits, parseInt throws NumberFormatException and no
		// runnable below is posted.
		GameClient.getInstance().rechargeLog(
				MyPayCommons.rmb[payIndex],
				Integer.parseInt(PaySdk.getAppid(MainActivity.mcontext)),
				Commons.PHONE_GSMTYPE + "", result, null);
		System.out.println("MyPayCommons.rmb[PayIndex]+ Commons.PHONE_GSMTYPE+ RESULT"
				+ MyPayCommons.rmb[payIndex]
				+ Commons.PHONE_GSMTYPE
				+ result);
		// Posting to the handler makes the follow-up run on that handler's thread, whatever thread
		// called payResult. Only code 0 grants rewards and notifies the listener. For example,
		// result 7 falls to the reset runnable, which just ends the payment.
		if (result == 0)
			payInterface.handler.post(new ListenerPaySuccessRunnable(this));
		else if (result == 1)
			payInterface.handler.post(new ListenerPayCancelRunnable(this));
		else if (result == 2)
			payInterface.handler.post(new ListenerPayFailRunnable(this));
		else if (result == 3)
			payInterface.handler.post(new ListenerPayFrequentRunnable(this));
		else
			payInterface.handler.post(new ListenerPayResetRunnable(this));
	}

	@Override
	public void payCardResult(String cardNum, String cardPass, int cardType,
			int cardMoney, String info) {

	}
}
