// Stand-in for jPCT-AE's Logger: prints engine messages unless the level is set to 0.
package com.threed.jpct;

public class Logger {
	private static int logLevel = 1;

	public static void log(String msg) {
		if (logLevel > 0) {
			System.out.println("[jPCT] " + msg);
		}
	}

	public static void setLogLevel(int level) {
		logLevel = level;
	}
}
