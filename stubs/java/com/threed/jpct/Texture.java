// Stand-in for jPCT-AE's Texture: only its size.
package com.threed.jpct;

public class Texture {
	private final int width, height;

	public Texture(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
