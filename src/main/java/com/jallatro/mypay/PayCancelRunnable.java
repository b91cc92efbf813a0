/*
 * Posted by PayResultCallback for result 1, it clears the pending last confirmation, then shows a
 * short cancel toast.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.jallatro.moto3d2.MainActivity;

final class PayCancelRunnable implements Runnable {
	final PayResultCallback parent;

	PayCancelRunnable(PayResultCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		MyPayInterface.onPayFinished();
		Toast.makeText(MainActivity.instance, "支付取消！", Toast.LENGTH_SHORT)
				.show();
	}
}
