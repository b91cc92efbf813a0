/*
 * Checks the upgrade offer shown when the main menu opens, against a GameServer whose
 * latestVersion and forcedUpdate fields decide what is offered. openMainMenu launches the game,
 * waits for Render_Menu state 6 and returns MainActivity's static dialog; setUp clears that dialog
 * first, so null means none was made. installer polls the application's started activities for the
 * install intent.
 */
package com.jallatro.moto3d2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jallatro.glsurface.Render_Menu;
import com.jallatro.start.StartGame;
import com.jallatro.ui.versionUpgradeDialog;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
	GameServer server;

	@Before
	public void setUp() throws Exception {
		server = GameServer.start(GameServer.PORT);
		StartGame.preparePhone();
		// The dialog is static and outlives a test, so it is cleared here; otherwise
		// noUpdateNoDialog could see an earlier test's dialog.
		MainActivity.versionUpgradeDialog = null;
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private versionUpgradeDialog openMainMenu() {
		StartGame.launchGame();
		assertTrue(StartGame.runUntil(() -> Render_Menu.state == 6, 20));
		return MainActivity.versionUpgradeDialog;
	}

	private Intent installer() {
		Intent[] started = new Intent[1];
		// The one-slot array lets the lambda keep the intent it takes, since
		// getNextStartedActivity removes it from the queue.
		assertTrue(StartGame.runUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity()) != null, 5));
		return started[0];
	}

	@Test
	public void neededUpdateIsOfferedDownloadedAndInstalled() throws Exception {
		server.latestVersion = 2;
		versionUpgradeDialog dialog = openMainMenu();

		assertTrue(dialog.isShowing());
		assertEquals("版本 2 已发布\n赛道更多，赛车更快", dialog.updateContent.getText().toString());
		// OK starts the download: the text changes and the button becomes invisible.
		dialog.okButton.performClick();
		assertEquals("正在更新...\n请稍后。", dialog.updateContent.getText().toString());
		assertEquals(View.INVISIBLE, dialog.okButton.getVisibility());

		Intent install = installer();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The intent's data points at the downloaded file, whose content is what the server served
		// for version 2.
		assertEquals("moto3d2 package, version 2",
				new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), "UTF-8"));
	}

	@Test
	public void declinedUpdateCloses() {
		server.latestVersion = 2;
		versionUpgradeDialog dialog = openMainMenu();

		// Cancel closes an offer that is not forced.
		dialog.findViewById(R.id.update_cancel).performClick();

		assertFalse(dialog.isShowing());
	}

	@Test
	public void forcedUpdateCannotBeDeclined() {
		server.latestVersion = 2;
		server.forcedUpdate = true;
		versionUpgradeDialog dialog = openMainMenu();

		// A forced update hides cancel entirely; OK then closes the dialog and still starts the
		// installer.
		assertEquals(View.GONE, dialog.findViewById(R.id.update_cancel).getVisibility());
		dialog.okButton.performClick();
		assertFalse(dialog.isShowing());
		assertEquals(Intent.ACTION_VIEW, installer().getAction());
	}

	@Test
	public void noUpdateNoDialog() {
		assertNull(openMainMenu());
	}
}
