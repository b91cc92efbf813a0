/*
 * Shows the failure toast for an AlipayIndexCallback result. Unlike the other fail runnables, it
 * does not call MyPayInterface.onPayFinished.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.jallatro.moto3d2.MainActivity;

final class PayFailToastRunnable implements Runnable {
	final AlipayIndexCallback holder;

	PayFailToastRunnable(AlipayIndexCallback holder) {
		this.holder = holder;
	}

	public final void run() {
		Toast.makeText(MainActivity.instance, "支付失败！", Toast.LENGTH_SHORT).show();
	}
}
