/*
 * Handles results outside 0-3: it ends the pending pay and shows nothing to the player.
 */
package com.jallatro.mypay;

final class PayOtherStateRunnable implements Runnable {
	final PayIndexResultCallback parent;

	PayOtherStateRunnable(PayIndexResultCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		MyPayInterface.onPayFinished();
	}
}
