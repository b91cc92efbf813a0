/*
 * Drives the logo screen timer by counting its own runs in MyLogo.counter.
 */
package com.jallatro.moto3d2;

final class LogoDelayRunnable implements Runnable {
	final MyLogo logo;

	LogoDelayRunnable(final MyLogo logo) {
		this.logo = logo;
	}

	public final void run() {

		try {
			// Starting from 0, the first run makes it 1 and reposts splashTask in 1000 ms. The
			// second run makes it 2, drops pending posts, then calls go() and finish(). Later runs
			// do nothing.
			logo.counter++;
			if (logo.counter < 2) {
				logo.handler.postDelayed(logo.splashTask, 1000);
			} else if (logo.counter == 2) {
				logo.handler.removeCallbacks(logo.splashTask);
				logo.go();
				logo.finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}
}
