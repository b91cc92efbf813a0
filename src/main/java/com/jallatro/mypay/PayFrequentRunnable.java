/*
 * For a PayIndexResultCallback result, ends the pending payment, then shows a toast saying
 * payments came less than two seconds apart.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.jallatro.moto3d2.MainActivity;

final class PayFrequentRunnable implements Runnable {
	final PayIndexResultCallback callback;

	PayFrequentRunnable(PayIndexResultCallback callback) {
		this.callback = callback;
	}

	public final void run() {
		MyPayInterface.onPayFinished();
		Toast.makeText(MainActivity.instance,
				"支付太频繁！时间不够两秒", Toast.LENGTH_SHORT).show();
	}
}
