/*
 * Receives the pay SDK's outcome for a purchase that has no listener. It logs and reports the
 * outcome, then posts one runnable on the pay interface's handler: 0 success, 1 cancel, 2 fail, 3
 * too frequent, and anything else reset. Each runnable keeps this callback to read payIndex and
 * payInterface.
 */
package com.jallatro.mypay;

import com.nortetra.GameClient;
import com.jallatro.log.MyLog;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.pay.PayCallback;
import com.jallatro.singlegamepay.PaySdk;
import com.jallatro.tools.Commons;

final class SecondPayResultCallback implements PayCallback {
	final MyPayInterface payInterface;
	final int payIndex;

	SecondPayResultCallback(MyPayInterface payInterface, int payIndex) {
		this.payInterface = payInterface;
		this.payIndex = payIndex;
	}

	public final void payResult(int payNumber, int result, String info,
			String orderNum, String operateinfo) {
		MyLog.LogW("payNumber", payNumber + ":" + info);
		// The amount comes from rmb at payIndex and the app id is parsed as an int. If parsing
		// throws NumberFormatException, nothing is posted and the payment is never finished.
		GameClient.getInstance().rechargeLog(
				MyPayCommons.rmb[payIndex],
				Integer.parseInt(PaySdk.getAppid(MainActivity.mcontext)),
				Commons.PHONE_GSMTYPE + "", result, null);
		System.out.println("MyPayCommons.rmb[PayIndex]+ Commons.PHONE_GSMTYPE+ RESULT"
				+  MyPayCommons.rmb[payIndex]
				+ Commons.PHONE_GSMTYPE
				+ result);
		// Only code 0 grants rewards. For example, result 4 posts the reset runnable, which just
		// ends the payment.
		if (result == 0)
			payInterface.handler.post(new SecondPaySuccessRunnable(this));
		else if (result == 1)
			payInterface.handler.post(new SecondPayCancelRunnable(this));
		else if (result == 2)
			payInterface.handler.post(new SecondPayFailRunnable(this));
		else if (result == 3)
			payInterface.handler.post(new SecondPayFrequentRunnable(this));
		else
			payInterface.handler.post(new SecondPayResetRunnable(this));
	}

	@Override
	public void payCardResult(String cardNum, String cardPass, int cardType,
			int cardMoney, String info) {

	}
}
