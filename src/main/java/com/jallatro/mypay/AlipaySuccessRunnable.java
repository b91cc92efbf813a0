/*
 * Grants a completed Alipay purchase on the handler thread: it records the recharge, adds
 * diamonds, tells the caller's listener with code 0 and shows a success toast.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.nortetra.CarClientManager;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.tools.DuobeiPay;

final class AlipaySuccessRunnable implements Runnable {
	final AlipayPayCallback parent;

	AlipaySuccessRunnable(AlipayPayCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		this.parent.owner.DoPaySuccess(MyPayCommons.rmb[this.parent.payIndex]);
		// 判断是否开启了多倍钻石
		if (DuobeiPay.GetInstance().GetisIsOpenDuobei()) {
			// addDuobeiDiamond also switches the multiplier off, so it applies to this purchase
			// only.
			MyPayInterface.addDuobeiDiamond(this.parent.owner, this.parent.payIndex);
		} else {
			// /首次冲双倍钻石
			if (CarClientManager.getInstance().isFirstPunch()) {
				this.parent.owner
						.addDiamond(MyPayCommons.Dialmmod[this.parent.payIndex]);
			} else {
				// When isFirstPunch() is false, the base amount is doubled (10 becomes 20) without
				// the VIP bonus, and updateFirstPunch is called.
				CarClientManager.getInstance().addDiamond(
						MyPayCommons.Dialmmod[this.parent.payIndex] * 2);
				CarClientManager.getInstance().updateFirstPunch();
			}
		}
		// listener must be non-null; it is called only after the diamonds are granted.
		this.parent.listener.DoPayListener(this.parent.DoPayID, 0);
		Toast.makeText(MainActivity.instance, "支付成功！", Toast.LENGTH_SHORT)
				.show();
	}
}
