/*
 * Grants a successful purchase from PayResultCallback on the handler thread. It records the
 * recharge and applies the reward chosen by the pay index. It then notifies the listener with code
 * 0, clears the pending confirmation and shows a success toast.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.nortetra.CarClientManager;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.tools.DuobeiPay;

final class PaySuccessRunnable implements Runnable {
	final PayResultCallback parent;

	PaySuccessRunnable(PayResultCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		this.parent.owner.DoPaySuccess(MyPayCommons.rmb[this.parent.payIndex]);
		// Index 12 calls rechargePeck and BuyYuekaSuccess; index 10 applies oneKeyToMax to the car
		// in Render_Menu.Car_Index and logs the event.
		if (this.parent.payIndex == 12) {
			CarClientManager.getInstance().rechargePeck();
			Render_Menu.BuyYuekaSuccess();

		} else if (this.parent.payIndex == 10) {
			CarClientManager.getInstance().oneKeyToMax(Render_Menu.Car_Index);
			WritePoint.WritePoint_Server("3", WritePoint.ls_buyonekey, "600", "0");
		} else {
			// Indexes 6 to 9, 11 and 13 grant nothing here, and index 19 only logs. Only plain
			// diamond indexes reach the multiplier check, so these never use up an active
			// multiplier.
			if (this.parent.payIndex == 13 || this.parent.payIndex == 6
					|| this.parent.payIndex == 7 || this.parent.payIndex == 8
					|| this.parent.payIndex == 9 || this.parent.payIndex == 11) {
				// 这些计费点不加钻石
			} else if (this.parent.payIndex == 19){
				WritePoint.WritePoint_Server("3", WritePoint.ls_jinhua_jiasu, "600", "0");
			} else if (DuobeiPay.GetInstance().GetisIsOpenDuobei()) {
				// 判断是否开启了多倍钻石
				MyPayInterface.addDuobeiDiamond(this.parent.owner, this.parent.payIndex);
			} else {
				// /首次冲双倍钻石
				if (CarClientManager.getInstance().isFirstPunch()) {
					this.parent.owner.addDiamond
							(MyPayCommons.Dialmmod[this.parent.payIndex]);
				} else {
					// When isFirstPunch() is false, the amount is doubled without the VIP bonus
					// and updateFirstPunch is called.
					CarClientManager.getInstance().addDiamond(
							MyPayCommons.Dialmmod[this.parent.payIndex] * 2);
					CarClientManager.getInstance().updateFirstPunch();
				}
			}
		}
		// listener must be non-null; it runs before the confirmation flag is cleared.
		this.parent.listener.DoPayListener(this.parent.DoPayID, 0);
		MyPayInterface.onPayFinished();
		Toast.makeText(MainActivity.instance, "支付成功！", Toast.LENGTH_SHORT)
				.show();
	}
}
