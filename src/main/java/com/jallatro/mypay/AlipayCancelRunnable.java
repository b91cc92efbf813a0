/*
 * Only shows the cancel toast on MainActivity.instance; it changes no pay state.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.jallatro.moto3d2.MainActivity;

final class AlipayCancelRunnable implements Runnable {
	final AlipayPayCallback parent;

	AlipayCancelRunnable(AlipayPayCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		Toast.makeText(MainActivity.instance, "支付取消！", Toast.LENGTH_SHORT)
				.show();
	}
}
