/*
 * Checks Ticker against a clock that moves only when advance idles Robolectric's main looper. One
 * test covers whole-interval counting with the rest carried, reset and hasPassed. The other covers
 * the static pause flag, which stops every Ticker's time and drops the paused span.
 */
package com.jallatro.particle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Instrumented, Ticker's System.nanoTime follows the phone's clock, which only the test moves. This
 * sandbox has its own class loader, so a plain Application keeps the game's native libraries out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.jallatro.particle", application = Application.class)
public class TickerTest {
	static void advance(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * A test that ends paused would otherwise freeze the clock for the next test.
	 */
	@After
	public void tearDown() {
		Ticker.setPaused(false);
	}

	@Test
	public void ticksCountWholeIntervalsAndCarryTheRest() {
		Ticker ticker = new Ticker(50);
		advance(50);
		assertEquals(0, ticker.getTicks());
		advance(80);
		// 50 ms of a 50 ms interval gives no tick yet; 130 ms give 2 and carry 30, so 21 more make
		// 51, which is one tick.
		assertEquals(2, ticker.getTicks());
		advance(21);
		assertEquals(1, ticker.getTicks());
		advance(40);
		ticker.reset();
		advance(40);
		assertEquals(0, ticker.getTicks());

		long start = Ticker.getTime();
		advance(10);
		assertFalse(Ticker.hasPassed(start, 10));
		advance(1);
		// hasPassed is strict: 11 ms pass a 10 ms wait and 10 ms do not; a start later than now
		// counts as passed.
		assertTrue(Ticker.hasPassed(start, 10));
		assertTrue(Ticker.hasPassed(Ticker.getTime() + 5, 1000));
	}

	@Test
	public void pausingFreezesTheClockOfEveryTicker() {
		Ticker ticker = new Ticker(10);
		advance(5);
		Ticker.setPaused(true);
		long frozen = Ticker.getTime();
		advance(1000);
		Ticker.setPaused(true);
		assertEquals(frozen, Ticker.getTime());
		assertEquals(0, ticker.getTicks());
		assertEquals(0, new Ticker(1).getTicks());
		advance(100);
		Ticker.setPaused(false);
		assertEquals(frozen, Ticker.getTime());
		advance(6);
		Ticker.setPaused(false);
		assertEquals(frozen + 6, Ticker.getTime());
		// 5 ms before the pause and 6 after it make 11 ms, which is one 10 ms tick.
		assertEquals(1, ticker.getTicks());
	}
}
