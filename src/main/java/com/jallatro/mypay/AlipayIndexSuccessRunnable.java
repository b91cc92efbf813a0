/*
 * Grants a paid pack: it reports the price to the owner, adds the diamonds, shows the success
 * toast and writes the shop point.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.nortetra.CarClientManager;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.tools.DuobeiPay;

final class AlipayIndexSuccessRunnable implements Runnable {
	final AlipayIndexCallback holder;

	AlipayIndexSuccessRunnable(AlipayIndexCallback holder) {
		this.holder = holder;
	}

	public final void run() {
		holder.owner.DoPaySuccess(MyPayCommons.rmb[holder.payIndex]);
		if (DuobeiPay.GetInstance().GetisIsOpenDuobei())
			MyPayInterface.addDuobeiDiamond(holder.owner, holder.payIndex);
		else if (!CarClientManager.getInstance().isFirstPunch()) {
			// While isFirstPunch is false, the pack's diamonds are doubled and updateFirstPunch is
			// called. Pack 2 then adds 220 instead of 110, and gift packs add 0 either way.
			CarClientManager.getInstance().addDiamond(
					MyPayCommons.Dialmmod[holder.payIndex] * 2);
			CarClientManager.getInstance().updateFirstPunch();
		} else
			holder.owner.addDiamond(MyPayCommons.Dialmmod[holder.payIndex]);
		Toast.makeText(MainActivity.instance, "支付成功！", Toast.LENGTH_SHORT).show();
		MyPayInterface.WritePointForShop_LS(holder.owner, holder.payIndex);
	}
}
