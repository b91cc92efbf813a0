/*
 * The static state, render_menu and render_game fields are shared with ScreenRender, which draws
 * the menu or the race by state, so both renderers must be set before the first frame. Back
 * presses and accelerometer values are routed by the same state.
 */
package com.jallatro.glsurface;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;

import com.jallatro.moto3d2.MainActivity;
import com.jallatro.tools.Commons;

/**
 * The game's GL view. It shows the menu (state 0) or the race (state 1), takes the keys for them and
 * hands the accelerometer to the race when the player steers by gravity.
 */
public class Car4GLSurfaceView extends GLSurfaceView implements SensorEventListener {
	public static int state = 0;
	public static Render_Menu render_menu;
	public static Render_Game render_game;

	public Car4GLSurfaceView(Context context, int x, int y) {
		super(context);
	}

	/** Back leaves the game from the menu and pauses a race. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (state == 0) {
				MainActivity.exit_All();
			} else {
				Render_Game.onPause();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back is consumed on release too, so the default Back handling never runs after onKeyDown
		// has taken it.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyUp(keyCode, event);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (state == 1 && Commons.Control_Mode == Commons.CONTROL_BYGRAVITY) {
			// Only the second axis value is read. In other states or control modes, tilt keeps its
			// last value.
			Render_Game.tilt = event.values[1];
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
