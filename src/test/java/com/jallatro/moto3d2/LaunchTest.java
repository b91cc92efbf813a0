/*
 * Runs the start-up path through the StartGame helpers: preparePhone, then the logo activity, then
 * enterGame, which hands over to MainActivity. It then checks that the logo is finishing, that
 * MainActivity's static instance is the returned activity, that the menu renderer and its popup
 * are up, and that Commons holds the screen ratio and an IMEI.
 */
package com.jallatro.moto3d2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.start.StartGame;
import com.jallatro.tools.Commons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashHandsOverToMainActivity() {
		StartGame.preparePhone();
		MyLogo logo = StartGame.launchLogo();
		// The logo view's background must already be set before the handover.
		assertNotNull(logo.logview.getBackground());

		MainActivity game = StartGame.enterGame(logo);

		assertTrue(logo.isFinishing());
		assertSame(game, MainActivity.getInstance());
		assertNotNull(Car4GLSurfaceView.render_menu);
		assertTrue(Render_Menu.pop.isShowing());
		// Radio_X is the UI width divided by 800.
		assertEquals(Commons.UI_Width / 800f, Commons.Radio_X, 0.0001f);
		assertNotNull(Commons.IMEI);
	}
}
