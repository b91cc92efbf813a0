// Stand-in for jPCT-AE's RGBColor: an opaque colour, black by default.
package com.threed.jpct;

public class RGBColor {
	private final int red, green, blue;

	public RGBColor() {
		this(0, 0, 0);
	}

	public RGBColor(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
