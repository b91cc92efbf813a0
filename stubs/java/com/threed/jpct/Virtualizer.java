// Stand-in for jPCT-AE's Virtualizer (swaps textures out to storage): keeps the context it gets.
package com.threed.jpct;

import android.content.Context;

public class Virtualizer {
	private Context context;

	public void setContext(Context context) {
		this.context = context;
	}
}
