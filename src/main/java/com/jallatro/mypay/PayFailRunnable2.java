package com.jallatro.mypay;

import android.widget.Toast;

import com.jallatro.moto3d2.MainActivity;

final class PayFailRunnable2 implements Runnable {
	final PayResultCallback2 callback;

	PayFailRunnable2(PayResultCallback2 callback) {
		this.callback = callback;
	}

	public final void run() {
		MyPayInterface.onPayFinished();
		Toast.makeText(MainActivity.instance, "支付失败！", Toast.LENGTH_SHORT).show();
	}
}
