/*
 * Shows the cancel toast for an AlipayIndexCallback result. Unlike the other cancel runnables, it
 * does not call MyPayInterface.onPayFinished.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.jallatro.moto3d2.MainActivity;

final class PayCancelToastRunnable implements Runnable {
	final AlipayIndexCallback holder;

	PayCancelToastRunnable(AlipayIndexCallback holder) {
		this.holder = holder;
	}

	public final void run() {
		Toast.makeText(MainActivity.instance, "支付取消！", Toast.LENGTH_SHORT).show();
	}
}
