/*
 * Checks that M_texture's draw size is its texture's size scaled by Commons.Radio_X and Radio_Y
 * and truncated, and that it is zero when there is no texture; the static ratios are restored in
 * finally.
 */
package com.jallatro.models;

import static org.junit.Assert.assertEquals;

import com.jallatro.tools.Commons;
import com.threed.jpct.Texture;

import org.junit.Test;

public class M_textureTest {
	@Test
	public void drawSizeScalesWithTheScreenAndTruncates() {
		float x = Commons.Radio_X, y = Commons.Radio_Y;
		try {
			Commons.Radio_X = 1.5f;
			Commons.Radio_Y = 1.25f;
			M_texture image = new M_texture();
			assertEquals(0, image.getWidth_draw() + image.getHeight_draw());
			image.texture = new Texture(101, 50);
			// 101 × 1.5 = 151.5, truncated to 151; 50 × 1.25 = 62.5, truncated to 62.
			assertEquals(151, image.getWidth_draw());
			assertEquals(62, image.getHeight_draw());
		} finally {
			Commons.Radio_X = x;
			Commons.Radio_Y = y;
		}
	}
}
