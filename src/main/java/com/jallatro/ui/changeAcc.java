/*
 * Decodes the resource into a new Bitmap on every call and wraps it with the app's Resources, so
 * the Drawable is sized for the screen density.
 */
package com.jallatro.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Loads a picture of the app's resources as a Drawable.
 */
public class changeAcc {
	public static Drawable getBmp(Context context, int resId) {
		return new BitmapDrawable(context.getResources(),
				android.graphics.BitmapFactory.decodeResource(context.getResources(), resId));
	}
}
