/*
 * Collects every activity passed to addActivity, in the order added, in one list held by the
 * single shared instance.
 */
package com.jallatro.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's open activities.
 */
public class MyApplication {
	private static final MyApplication instance = new MyApplication();

	private final List<Activity> activities = new ArrayList<Activity>();

	public static MyApplication getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}
}
