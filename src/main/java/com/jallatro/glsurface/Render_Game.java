/*
 * Holds the race state in statics, so the view, the sensor callback and the menu can change it
 * without a reference. The constructor and onDrawFrame do nothing.
 */
package com.jallatro.glsurface;

import android.content.Context;

import com.jallatro.particle.Ticker;
import com.jallatro.tools.Commons;

import javax.microedition.khronos.opengles.GL10;

/**
 * The race screen. Its scene is drawn by the 3D engine; here it keeps the race state, the pause and
 * the windows the purchases open.
 */
public class Render_Game {
	public static int state = Commons.STATE_GAME_NONE;
	/** Accelerometer value the race steers by. */
	public static float tilt;
	public static boolean isLottery = false;
	public static boolean isShowWindow = false;
	public static int windowId = 0;

	public Render_Game(Context context, Car4GLSurfaceView view) {
	}

	/** Pauses a running race and its clock. */
	public static void onPause() {
		// Only a running race pauses; any other state is left as it is, so repeated Back presses
		// are harmless.
		if (state == Commons.STATE_GAME_GO) {
			state = Commons.STATE_GAME_PAUSE;
			Ticker.setPaused(true);
		}
	}

	public void onDrawFrame(GL10 gl) {
	}
}
