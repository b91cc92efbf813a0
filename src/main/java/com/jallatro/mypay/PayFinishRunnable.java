/*
 * Posted by PayResultCallback for any result outside 0 to 3, it only clears the pending
 * confirmation.
 */
package com.jallatro.mypay;

final class PayFinishRunnable implements Runnable {
	final PayResultCallback parent;

	PayFinishRunnable(PayResultCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		MyPayInterface.onPayFinished();
	}
}
