/*
 * Posted by ListenerPayResultCallback for any result code other than 0 to 3. It only ends the
 * pending payment and shows no message.
 */
package com.jallatro.mypay;

final class ListenerPayResetRunnable implements Runnable {
	final ListenerPayResultCallback callback;

	ListenerPayResetRunnable(ListenerPayResultCallback callback) {
		this.callback = callback;
	}

	public final void run() {
		MyPayInterface.onPayFinished();
	}
}
