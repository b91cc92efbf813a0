/*
 * Runs on the main looper, so loading the menu and starting its music happen on the UI thread
 * whatever thread sends message 0.
 */
package com.jallatro.glsurface;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jallatro.media.MyMusic;

/**
 * Render_Menu.handlerts. Message 0: logged in, so the main menu loads (its music starts) and the
 * login task runs once more to open it.
 */
final class MenuLoadHandler extends Handler {

	MenuLoadHandler() {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			Render_Menu.IsLoad_Main = true;
			MyMusic.Play_soundbg("bg_menu.wav");
			// Car4GLSurfaceView.render_menu must be set before message 0 arrives, because its
			// loadRunnable is posted again on its own handler.
			Render_Menu menu = Car4GLSurfaceView.render_menu;
			menu.loadHandler.post(menu.loadRunnable);
		}
	}
}
