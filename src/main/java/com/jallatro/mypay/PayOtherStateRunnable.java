package com.jallatro.mypay;

final class PayOtherStateRunnable implements Runnable {
	final PayResultCallback2 parent;

	PayOtherStateRunnable(PayResultCallback2 parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		MyPayInterface.onPayFinished();
	}
}
