/*
 * Applies a successful purchase that has a listener waiting on it. It records the paid amount,
 * grants the reward chosen by payIndex, tells the PaySuccessListener, and then clears the pending
 * payment and shows a success toast.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.nortetra.CarClientManager;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.tools.DuobeiPay;

final class ListenerPaySuccessRunnable implements Runnable {
	final ListenerPayResultCallback callback;

	ListenerPaySuccessRunnable(ListenerPayResultCallback callback) {
		this.callback = callback;
	}

	public final void run() {
		callback.payInterface.DoPaySuccess(MyPayCommons.rmb[callback.payIndex]);
		// Index 12 recharges the pack and refreshes the menu. Index 10 maxes the car selected by
		// Render_Menu.Car_Index and logs a point.
		if (callback.payIndex == 12) {
			CarClientManager.getInstance().rechargePeck();
			Render_Menu.BuyYuekaSuccess();
		} else if (callback.payIndex == 10) {
			CarClientManager.getInstance().oneKeyToMax(Render_Menu.Car_Index);
			WritePoint.WritePoint_Server("3", WritePoint.ls_buyonekey, "600",
					"0");
		} else if (callback.payIndex != 13 && callback.payIndex != 6
				&& callback.payIndex != 7 && callback.payIndex != 8
				&& callback.payIndex != 9 && callback.payIndex != 11) {
			if (callback.payIndex == 19) {
				WritePoint.WritePoint_Server("3", WritePoint.ls_jinhua_jiasu,
						"600", "0");
			} else {
				// When DuobeiPay is open, addDuobeiDiamond decides the grant. Otherwise the first
				// purchase doubles Dialmmod at payIndex (60 becomes 120) and marks the first
				// purchase as used, so later purchases add the plain amount.
				if (DuobeiPay.GetInstance().GetisIsOpenDuobei())
					MyPayInterface.addDuobeiDiamond(callback.payInterface,
							callback.payIndex);
				else if (!CarClientManager.getInstance().isFirstPunch()) {
					CarClientManager.getInstance().addDiamond(
							MyPayCommons.Dialmmod[callback.payIndex] * 2);
					CarClientManager.getInstance().updateFirstPunch();
				} else
					callback.payInterface
							.addDiamond(MyPayCommons.Dialmmod[callback.payIndex]);
			}
		}
		// The listener always gets its own id and 0, after any reward has been granted and before
		// the payment is cleared.
		callback.successListener.DoPayListener(callback.listenerId, 0);
		MyPayInterface.onPayFinished();
		Toast.makeText(MainActivity.instance, "支付成功！", Toast.LENGTH_SHORT).show();
	}
}
