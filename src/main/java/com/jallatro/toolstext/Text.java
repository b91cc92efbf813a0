/*
 * Holds the title and body fonts in static fields; init sets both before initDone, so code on the
 * same thread that sees initDone true finds both fonts set.
 */
package com.jallatro.toolstext;

/**
 * The two fonts the game writes its texts with.
 */
public class Text {
	public static boolean initDone = false;
	public static Font titleFont;
	public static Font textFont;

	public static void init(Font title, Font text) {
		titleFont = title;
		textFont = text;
		initDone = true;
	}
}
