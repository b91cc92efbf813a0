/*
 * Loads a Typeface from the app's assets when constructed; Font.init must run first, because the
 * constructor reads the AssetManager that init stores and that is null before it.
 */
package com.jallatro.toolstext;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

/**
 * A typeface from the app's assets; init gives the assets to load from.
 */
public class Font {
	private static AssetManager assets;

	public final Typeface typeface;

	public static void init(Context context) {
		assets = context.getAssets();
	}

	public Font(String assetName) {
		typeface = Typeface.createFromAsset(assets, assetName);
	}
}
