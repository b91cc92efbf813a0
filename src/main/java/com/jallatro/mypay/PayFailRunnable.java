/*
 * Posted by PayResultCallback for result 2, it clears the pending last confirmation, then shows a
 * short failure toast.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.jallatro.moto3d2.MainActivity;

final class PayFailRunnable implements Runnable {
	final PayResultCallback parent;

	PayFailRunnable(PayResultCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		MyPayInterface.onPayFinished();
		Toast.makeText(MainActivity.instance, "支付失败！", Toast.LENGTH_SHORT)
				.show();
	}
}
