/*
 * Posted by SecondPayResultCallback for any result code other than 0 to 3. It only ends the
 * pending payment and shows no message.
 */
package com.jallatro.mypay;

final class SecondPayResetRunnable implements Runnable {
	final SecondPayResultCallback callback;

	SecondPayResetRunnable(SecondPayResultCallback callback) {
		this.callback = callback;
	}

	public final void run() {
		MyPayInterface.onPayFinished();
	}
}
