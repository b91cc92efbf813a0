package com.jallatro.particle;

/**
 * A {@code Ticker} keeps track of how much time passed between
 * calls and determines how many "ticks" have elapsed based on
 * the specified time to elapse between ticks.
 */
public class Ticker {
	/**
	 * Pause state is static, so pausing freezes the clock of every Ticker instance at once.
	 */
	private static boolean paused = false;
	
	private static long totalPauseTime = 0;
	private static long pauseStartTime = 0;
	
	/**
	 * Returns the current time in milliseconds regardless of
	 * whether the {@code Ticker} is paused or not.
	 * @return - the current time, in milliseconds
	 */
	public static long getRawTime() {
		// nanoTime is monotonic but has no fixed origin, so these milliseconds only mean something
		// as differences.
		return System.nanoTime() / 1000000;
	}
	
	/**
	 * Returns the current time in milliseconds, excluding the
	 * time spent paused.  If the {@code Ticker} is currently paused,
	 * this will return the time when the {@code Ticker} was
	 * paused, and not the current time.
	 * @return - the current time, in milliseconds, without paused time
	 */
	public static long getTime() {
		// While paused the result stays frozen: paused at raw 5000 ms after 1000 ms of earlier
		// pauses, this returns 4000 until unpaused.
		return paused ? pauseStartTime - totalPauseTime : getRawTime() - totalPauseTime;
	}
	
	/**
	 * Checks to see if the specified period has passed.
	 * @param startTime - the time, in milliseconds, of the beginning of the period
	 * @param duration - the length of the period, in milliseconds
	 * @return - {@code true} if duration milliseconds have passed since startTime,
	 * 			 {@code false} otherwise
	 */
	public static boolean hasPassed(long startTime, long duration) {
		long span = getTime() - startTime;
		// A start time later than the current time also counts as passed.
		return span < 0 || span > duration;
	}
	
	/**
	 * Returns whether or not the {@code Ticker} is currently
	 * paused.
	 * @return - {@code true} if the {@code Ticker} is paused,
	 * 			 {@code false} otherwise
	 */
	public static boolean isPaused() {
		return paused;
	}
	
	/**
	 * Sets whether or not the {@code Ticker} should be paused.
	 * @param paused - {@code true} to pause the {@code Ticker},
	 * 				   {@code false} to unpause it
	 */
	public static void setPaused(boolean paused) {
		// Only real transitions act, so a repeated pause keeps the first start time and unpausing
		// while running adds nothing.
		if (paused && !Ticker.paused) {
			pauseStartTime = getRawTime();			
		} else if (!paused && Ticker.paused) {
			totalPauseTime += getRawTime() - pauseStartTime;
		}
		
		Ticker.paused = paused;
	}
	
	
	// The number of milliseconds between each tick
	private int tickInterval;
	
	// The time of the last tick, in milliseconds
	private long lastTickTime;
	
	/**
	 * Creates a new {@code Ticker}.
	 * @param tickTime - how long of a time between each "tick" of the
	 * 					 {@code Ticker}.  For instance, if <code>tickTime</code>
	 * 					 {@code = 50}, this {@code Ticker} returns how many
	 * 					 "ticks" have passed every 50 milliseconds
	 */
	public Ticker(int tickTime) {
		this.tickInterval = tickTime;
		// Counting starts at construction, in time that excludes pauses.
		this.lastTickTime = getTime();
	}
	
	/**
	 * Returns the number of times the {@code Ticker} should
	 * count as having ticked since the last call of this method.
	 * If it hasn't been longer than the {@code Ticker}'s tick interval,
	 * The method will return {@code 0}.  
	 * @return - the number of times the {@code Ticker} should
	 * 			 count as having ticked since the last call of
	 * 			 this method, or {@code 0} if not enough time has passed
	 */
	public int getTicks() {
		int ticks = 0;
		long currentTime = getTime();
		// Only whole ticks are used and the remainder carries over: interval 50 and difference 130
		// give 2 ticks, lastTickTime advances by 100 and 30 ms remain. A difference of exactly 50
		// still gives 0 because the comparison is strict. tickInterval must be positive, or the
		// division throws once time advances.
		long difference = currentTime - lastTickTime;
		
		// If the required tick time has passed
		if (difference > tickInterval) {
			// Determine how many ticks have passed
			ticks = (int) (difference / tickInterval);
			
			// Mark the time as the time of the last tick
			lastTickTime += (long) tickInterval * ticks;
		}
		
		return ticks;
	}
	
	/**
	 * Resets the last tick time to the current time.
	 */
	public void reset() {
		this.lastTickTime = getTime();
	}
	
}
