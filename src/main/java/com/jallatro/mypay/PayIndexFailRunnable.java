/*
 * Posted for result 2: ends the pending pay first, then tells the player the payment failed.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.jallatro.moto3d2.MainActivity;

final class PayIndexFailRunnable implements Runnable {
	final PayIndexResultCallback callback;

	PayIndexFailRunnable(PayIndexResultCallback callback) {
		this.callback = callback;
	}

	public final void run() {
		MyPayInterface.onPayFinished();
		Toast.makeText(MainActivity.instance, "支付失败！", Toast.LENGTH_SHORT).show();
	}
}
