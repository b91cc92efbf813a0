/*
 * init clears MyLog.IsShow unconditionally; the caller decides when to run it.
 */
package com.jallatro.moto3d2;

import com.jallatro.log.MyLog;

/**
 * Turns the game's own debug output off when MainActivity.systemLog is off.
 */
public class LogManager {
	public static void init() {
		MyLog.IsShow = false;
	}
}
