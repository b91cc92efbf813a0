/*
 * Forwards each GL frame to the menu when Car4GLSurfaceView.state is 0, and to the race for any
 * other value. Surface creation and size changes do nothing.
 */
package com.jallatro.glsurface;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The GL view's renderer: each frame goes to the current screen.
 */
public class ScreenRender implements GLSurfaceView.Renderer {
	public ScreenRender(Context context, Car4GLSurfaceView view) {
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// Runs on the GL thread, so the chosen renderer must already be set in the view's static
		// field.
		if (Car4GLSurfaceView.state == 0) {
			Car4GLSurfaceView.render_menu.onDrawFrame(gl);
		} else {
			Car4GLSurfaceView.render_game.onDrawFrame(gl);
		}
	}
}
