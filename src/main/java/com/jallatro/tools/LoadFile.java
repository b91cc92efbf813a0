/*
 * The constructor stores the Resources in a static field, so the LoadFile built last decides what
 * every reader of resources gets.
 */
package com.jallatro.tools;

import android.content.res.Resources;

/**
 * Keeps the app's resources for the screens that load their art from them.
 */
public class LoadFile {
	public static Resources resources;

	public LoadFile(Resources resources) {
		LoadFile.resources = resources;
	}
}
