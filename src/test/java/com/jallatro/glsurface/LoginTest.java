/*
 * Checks login against a local GameServer. Each test sets up the server's player for one IMEI,
 * launches the game through StartGame and steps until a menu state shows, then asserts what
 * Render_Menu, Commons and GameClient hold.
 */
package com.jallatro.glsurface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import com.jallatro.start.StartGame;
import com.jallatro.tools.Commons;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.pojo.User;

import gameserver.GameServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	static final String IMEI = "860000000000001";
	GameServer server;

	@Before
	public void setUp() throws Exception {
		server = GameServer.start(GameServer.PORT);
		StartGame.preparePhone();
		// Gives the phone the device id that the tests look up on the server with player(IMEI).
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setDeviceId(IMEI);
		// Teach_One is static, so it is reset here; otherwise a value from an earlier test would
		// carry over.
		Render_Menu.Teach_One = 0;
	}

	@After
	public void tearDown() {
		if (server != null) {
			server.stop();
		}
	}

	private void login() {
		StartGame.launchGame();
		// Allows 20 phone seconds for either menu state; the assertions that follow depend on the
		// login having finished.
		assertTrue(StartGame.runUntil(() -> Render_Menu.state == 6 || Render_Menu.state == 18, 20));
	}

	@Test
	public void loginOpensTheMainMenuWithThePlayersState() {
		// The player is set up before the launch, so the login reply carries teach state 3 and car
		// 2 as the current car.
		GameServer.Player player = server.player(IMEI);
		player.teachState = 3;
		player.cars.put(2, 1);
		player.curCar = 2;

		login();

		assertEquals(6, Render_Menu.state);
		assertFalse(Render_Menu.pop.isShowing());
		assertEquals(3, Commons.techMode);
		assertEquals(2, Render_Menu.Car_Index);
		assertEquals(0, Render_Menu.Teach_One);
	}

	@Test
	public void monthCardOpensItsConfirmation() {
		for (int days : new int[] { 2, 10 }) {
			// One minute short of a whole number of days, so 2 and 10 days fall on either side of
			// the days <= 3 split in the expected Confirm_Index; each pass launches and logs in
			// again.
			server.player(IMEI).peckEnd = System.currentTimeMillis() + days * GameServer.DAY - 60000;
			login();
			assertEquals(18, Render_Menu.state);
			assertEquals(days <= 3 ? 10 : 9, Render_Menu.Confirm_Index);
		}
	}

	@Test
	public void loginFailsWithTheServerDown() {
		// Stopping the server before the launch makes the login request fail; setting it to null
		// keeps tearDown from stopping it a second time.
		server.stop();
		server = null;
		StartGame.launchGame();

		assertTrue(StartGame.runUntil(() -> "登录失败，请重试".equals(ShadowToast.getTextOfLatestToast()), 15));
		assertFalse(Render_Menu.pop.isShowing());
		assertEquals(0, Render_Menu.state);
	}

	@Test
	public void changeComesBackOnTheNextLoginWhichReadsTheKeptGameInfo() {
		login();
		assertEquals(12, Render_Menu.Teach_One);
		int diamonds = server.player(IMEI).diamond;
		CarClientManager.getInstance().addDiamond(5);
		assertTrue(StartGame.runUntil(() -> server.player(IMEI).diamond == diamonds + 5, 5));

		// With the client's User reset to all zero, the diamond count asserted below can only come
		// from the second login's reply.
		GameClient.getInstance().setUser(new User(new JSONObject()));
		server.received.clear();
		login();

		assertEquals(diamonds + 5, GameClient.getInstance().getUser().getDiamond());
		// Game info is already kept from the first login, so the second login must not send
		// GAME_INFO.
		assertFalse(server.received.contains(GameClient.GAME_INFO));
	}
}
