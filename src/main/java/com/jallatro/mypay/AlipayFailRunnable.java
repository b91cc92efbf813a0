/*
 * Posted by AlipayPayCallback for any result other than 0 or 1, it only shows a short failure
 * toast.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.jallatro.moto3d2.MainActivity;

final class AlipayFailRunnable implements Runnable {
	final AlipayPayCallback parent;

	AlipayFailRunnable(AlipayPayCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		Toast.makeText(MainActivity.instance, "支付失败！", Toast.LENGTH_SHORT)
				.show();
	}
}
