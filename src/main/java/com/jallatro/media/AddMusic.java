/*
 * Builds a new MyMusic and reloads every effect whenever GetInstance is given a different
 * activity; otherwise GetInstance returns the kept instance.
 */
package com.jallatro.media;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;

import com.threed.jpct.Logger;

import java.io.IOException;

/**
 * Creates the game's MyMusic and loads its sound effects into the pool, effect i from EFFECTS[i].
 */
public class AddMusic {
	static final String[] EFFECTS = { "click.wav", "engine.wav", "boost.wav", "crash.wav" };

	private static AddMusic instance;
	private final Activity activity;

	/** One per activity: a new activity gets its own MyMusic. */
	public static AddMusic GetInstance(Activity activity) {
		if (instance == null || instance.activity != activity) {
			instance = new AddMusic(activity);
		}
		return instance;
	}

	private AddMusic(Activity activity) {
		this.activity = activity;
		// Runs before the loop, which loads through MyMusic.sp into MyMusic.soundPoolMap.
		new MyMusic(activity);
		for (int i = 0; i < EFFECTS.length; i++) {
			try {
				AssetFileDescriptor fd = activity.getAssets().openFd("sounds/motosounds/" + EFFECTS[i]);
				// Each sound id is stored under its effect's index with priority 1. A missing file
				// is logged, and its index is left without an id.
				MyMusic.soundPoolMap.put(i, MyMusic.sp.load(fd, 1));
				fd.close();
			} catch (IOException e) {
				Logger.log("Missing sound effect " + EFFECTS[i]);
			}
		}
	}
}
