/*
 * Applies a successful PayIndexResultCallback purchase. It records the paid amount and the shop
 * point for payIndex, then grants the reward that payIndex selects. It ends the pending payment
 * and shows a success toast. No listener is notified here.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.nortetra.CarClientManager;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.tools.DuobeiPay;

final class PaySuccessRewardRunnable implements Runnable {
	final PayIndexResultCallback callback;

	PaySuccessRewardRunnable(PayIndexResultCallback callback) {
		this.callback = callback;
	}

	public final void run() {
		callback.payInterface.DoPaySuccess(MyPayCommons.rmb[callback.payIndex]);
		MyPayInterface.WritePointForShop_LS(callback.payInterface,
				callback.payIndex);
		// Index 12 recharges the pack, logs the VIP point and refreshes the menu.
		if (callback.payIndex == 12) {
			CarClientManager.getInstance().rechargePeck();
			WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_vip, "1900",
					"0");
			Render_Menu.BuyYuekaSuccess();
		} else if (callback.payIndex == 14) {
			CarClientManager.getInstance().rechargeGiftPeck();
			WritePoint.WritePoint_Server("3", WritePoint.ls_hair, "10", "0");
			if (Render_Game.isLottery) {
				Render_Game.isShowWindow = false;
			} else {
				Render_Game.windowId = 3;
			}
		} else if (callback.payIndex == 10) {
			// Index 10 maxes the car selected by Render_Menu.Car_Index.
			CarClientManager.getInstance().oneKeyToMax(Render_Menu.Car_Index);
			WritePoint.WritePoint_Server("3", WritePoint.ls_buyonekey, "600",
					"0");
		} else {
			// Every other index gets diamonds. When DuobeiPay is open, addDuobeiDiamond decides
			// the amount. Otherwise the first purchase doubles Dialmmod at payIndex (50 becomes
			// 100) and marks the first purchase as used, so later purchases add the plain amount.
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
		MyPayInterface.onPayFinished();
		Toast.makeText(MainActivity.instance, "支付成功！", Toast.LENGTH_SHORT).show();
	}
}
