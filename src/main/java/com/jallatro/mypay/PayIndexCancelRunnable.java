/*
 * Posted for result 1: ends the pending pay through MyPayInterface.onPayFinished, then shows the
 * cancel toast.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.jallatro.moto3d2.MainActivity;

final class PayIndexCancelRunnable implements Runnable {
	final PayIndexResultCallback callback;

	PayIndexCancelRunnable(PayIndexResultCallback callback) {
		this.callback = callback;
	}

	public final void run() {
		MyPayInterface.onPayFinished();
		Toast.makeText(MainActivity.instance, "支付取消！", Toast.LENGTH_SHORT).show();
	}
}
