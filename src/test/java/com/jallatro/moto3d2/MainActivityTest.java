/*
 * Drives MainActivity under Robolectric on a 1280×720 mdpi screen against a GameServer that is
 * started on GameServer.PORT before each test and stopped after it. launch sets the shadow phone's
 * IMSI and IMEI, then builds and sets up a new activity, keeping its controller in game so tests
 * can pause and resume it. points reads the server's recorded points under that list's own lock,
 * and point polls it until a match arrives. Many MainActivity, Commons, Render_Game and Ticker
 * values are static, so tearDown and restoreFlags reset them for the next test.
 */
package com.jallatro.moto3d2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.Signature;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.AutoThink.sdk.sdk_interface.AUTOTHINK;
import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.log.MyLog;
import com.jallatro.media.MyMusic;
import com.jallatro.particle.Ticker;
import com.jallatro.preference.InfosTool;
import com.jallatro.singlegamepay.PaySdk;
import com.jallatro.start.StartGame;
import com.jallatro.tools.Commons;
import com.jallatro.toolstext.Text;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-mdpi")
public class MainActivityTest {
	static final String MOBILE = "460000123456789", IMEI = "860000000000001";
	final Application app = RuntimeEnvironment.getApplication();
	/**
	 * setUp adds this accelerometer to the shadow SensorManager, so the activity has a sensor to
	 * register the view on when it resumes.
	 */
	final SensorManager sensors = app.getSystemService(SensorManager.class);
	final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	GameServer server;
	ActivityController<MainActivity> game;

	@Before
	public void setUp() throws Exception {
		server = GameServer.start(GameServer.PORT);
		StartGame.preparePhone();
		shadowOf(sensors).addSensor(accelerometer);
	}

	@After
	public void tearDown() {
		server.stop();
		restoreFlags();
		MainActivity.IsUpVersion = MainActivity.isPause = false;
		Car4GLSurfaceView.state = 0;
		Render_Game.state = Commons.STATE_GAME_NONE;
		Ticker.setPaused(false);
	}

	static void restoreFlags() {
		// The three flags start true so a test can see onCreate clear them.
		MainActivity.isStartAndEndBox = MainActivity.IsOpenGameOverGuide = MainActivity.isGameOverLottery = true;
		MainActivity.isBombBox = false;
	}

	MainActivity launch(String imsi, String imei) {
		// The phone identity must be set before setup runs onCreate, because the asserts expect
		// Commons.IMSI and IMEI to come from it; a null value is passed straight through.
		TelephonyManager phone = app.getSystemService(TelephonyManager.class);
		shadowOf(phone).setSubscriberId(imsi);
		shadowOf(phone).setDeviceId(imei);
		game = Robolectric.buildActivity(MainActivity.class).setup();
		return game.get();
	}

	Map<String, String> point(String key, String value) {
		// Polls with a limit of 10 and fails the test if no point with this key and value ever
		// arrives; otherwise it returns the first match.
		assertTrue(StartGame.runUntil(() -> points(key, value).size() > 0, 10));
		return points(key, value).get(0);
	}

	List<Map<String, String>> points(String key, String value) {
		// Locking server.points keeps the filter from running while the list is being changed
		// under the same lock.
		synchronized (server.points) {
			return server.points.stream().filter(p -> key.equals(p.get("key")) && value.equals(p.get("value")))
					.collect(Collectors.toList());
		}
	}

	static boolean key(MainActivity activity, boolean down, int code) {
		// Calls the activity's handlers directly rather than dispatching the event, so the result
		// is exactly what onKeyDown or onKeyUp returned.
		KeyEvent event = new KeyEvent(down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, code);
		return down ? activity.onKeyDown(code, event) : activity.onKeyUp(code, event);
	}

	@Test
	public void onCreateTakesThePhoneAndThePlayersSettings() {
		// These stored preferences are what onCreate is expected to load; the asserts below show
		// their effects, such as music off, gravity control and IsUpVersion turning true.
		app.getSharedPreferences("moto3d_infos", 0).edit().putBoolean("musicOn", false).putInt("newGame", 10001)
				.putBoolean("Is_ZhongliPre", true).putInt("saveVersion", 0).commit();
		// Replaces the package's signature list with this single signature before onCreate reads
		// it.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { new Signature("30820122") };
		// Each static is set to the opposite of what onCreate should leave, so the asserts prove
		// onCreate rewrote it.
		Text.initDone = Commons.soundOn = false;
		MyLog.IsShow = Commons.musicOn = InfosTool.vibrate = true;
		Commons.Control_Mode = Commons.CONTROL_BYTOUCH;
		launch("460030123456789", IMEI);

		assertFalse(MainActivity.isStartAndEndBox || MainActivity.IsOpenGameOverGuide || MainActivity.isGameOverLottery);
		assertEquals(2, Commons.PHONE_GSMTYPE);
		assertEquals(IMEI, Commons.IMEI);
		assertEquals("460030123456789", Commons.IMSI);
		// At 1280 wide the ratio is 1280 / 800 = 1.6.
		assertEquals(1.6f, Commons.Radio_X, 1e-4f);
		assertEquals(1.5f, Commons.Radio_Y, 1e-4f);
		assertNotNull(Text.textFont.typeface);
		assertFalse(Commons.musicOn);
		assertTrue(Commons.soundOn);
		assertEquals(Commons.CONTROL_BYGRAVITY, Commons.Control_Mode);
		assertFalse(InfosTool.vibrate);
		assertTrue(MainActivity.IsUpVersion);
		assertFalse(MyLog.IsShow);
		// The login point's sign must be 32 lowercase hex digits.
		assertTrue(point("login_1", "").get("sign").matches("[0-9a-f]{32}"));
	}

	@Test
	public void operatorAndImeiRules() throws Exception {
		// Each IMSI is paired with its expected PHONE_GSMTYPE; the fourth, fifth and null entries
		// all give type 3.
		String[] imsis = { "460020000000001", "460070000000001", "460010000000001", "460110000000001", "310260000000001", null };
		int[] types = { 0, 0, 1, 3, 3, 3 };
		for (int i = 0; i < imsis.length; i++) {
			// The flags are reset every round because only the fourth IMSI should leave the
			// lottery and start-and-end box flags cleared.
			restoreFlags();
			launch(imsis[i], IMEI);
			assertEquals(imsis[i], types[i], Commons.PHONE_GSMTYPE);
			assertEquals(imsis[i], i != 3, MainActivity.isGameOverLottery && MainActivity.isStartAndEndBox);
		}
		// The first login point the server recorded must carry exactly this sign.
		assertEquals("iisnglepqsdgetttl", point("login_1", "").get("sign"));

		// With no IMEI, a UUID is made and written to moto3d.txt on external storage, and the next
		// launch reads the same id back.
		launch(MOBILE, null);
		String id = Commons.IMEI;
		UUID.fromString(id);
		File saved = new File(Environment.getExternalStorageDirectory(), "moto3d.txt");
		assertEquals(id, new String(Files.readAllBytes(saved.toPath())));
		launch(MOBILE, null);
		assertEquals(id, Commons.IMEI);
		// With external storage unmounted the id can't be read or written, so IMEI stays null and
		// a toast is shown.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		launch(MOBILE, null);
		assertNull(Commons.IMEI);
		assertEquals("读取SD卡失败！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void musicLoopsAndFollowsTheActivity() {
		launch(MOBILE, IMEI);
		// onCreate loads four effects into the sound pool.
		assertEquals(4, MyMusic.soundPoolMap.size());
		// Background music is checked only after the main menu has loaded.
		assertTrue(StartGame.runUntil(() -> Render_Menu.IsLoad_Main, 10));
		MediaPlayer player = MyMusic.getMediaPlayer();
		assertTrue(player.isLooping() && player.isPlaying());
		MyMusic.Play_soundeffect(0);
		List<?> played = ReflectionHelpers.getField(shadowOf(MyMusic.sp), "playedSounds");
		assertEquals(1, played.size());

		// Pausing the activity stops the music, and effects stay silent until it resumes.
		game.pause();
		assertFalse(player.isPlaying());
		MyMusic.Play_soundeffect(1);
		assertEquals(1, played.size());
		game.resume();
		assertTrue(player.isPlaying());
		// With musicOn off, a resume no longer restarts the music.
		Commons.musicOn = false;
		game.pause();
		game.resume();
		assertFalse(player.isPlaying());
	}

	@Test
	public void pointsAndAnalyticsReachTheirServices() {
		launch(MOBILE, IMEI);
		// The buy event shows up as a point under key "3" with the shop item as its value and the
		// amount as its event.
		WritePoint.WritePoint_Server(WritePoint.BUY_LISTENER_EVENT, WritePoint.ls_shopd_2, "200", WritePoint.STATE_SUCCESSED);
		assertEquals("200", point("3", "ls_shopd_2").get("event"));
		// A message posted through MessageManager arrives as a point keyed by its name, with state
		// 0.
		com.jallatro.client.MessageManager.getInstance().postMsg("Page_help", "1");
		assertEquals("0", point("Page_help", "1").get("state"));

		PaySdk.setEvent("race_win", "stage1", 3);
		// Runs the tasks queued on the main looper, so anything setEvent posted has run before the
		// logs are read.
		shadowOf(Looper.getMainLooper()).idle();
		game.pause();
		List<String> logged = ShadowLog.getLogsForTag("StatService").stream().map(l -> l.msg).collect(Collectors.toList());
		// The StatService tag must show the set-up values, MainActivity's resume and pause, and
		// the event with its three arguments; containsAll does not check their order.
		assertTrue(logged.toString(), logged.containsAll(List.of("appKey YOUR_BAIDU_STAT_APP_KEY", "channel 1033",
				"session timeout 30", "resume MainActivity", "event race_win stage1 3", "pause MainActivity")));
	}

	AlertDialog exitQuestion() {
		// Polls for up to 5 until the newest alert dialog is showing, then checks its message.
		assertTrue(StartGame.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing(), 5));
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定退出游戏吗?", shadowOf(ask).getMessage().toString());
		return ask;
	}

	@Test
	public void backOnTheMenuLogsOutAndAsksBeforeLeaving() {
		MainActivity activity = launch(MOBILE, IMEI);
		// Back on the menu first logs the player out on the server and then shows the exit
		// question; the negative button leaves the activity running.
		assertTrue(StartGame.runUntil(() -> server.player(IMEI).online, 10));
		assertTrue(key(activity, true, KeyEvent.KEYCODE_BACK));
		assertTrue(StartGame.runUntil(() -> !server.player(IMEI).online, 10));
		exitQuestion().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());

		key(activity, true, KeyEvent.KEYCODE_BACK);
		AlertDialog ask = exitQuestion();
		// System.exit is trapped: checkExit throws, turning the exit into an exception, while the
		// empty checkPermission overrides let every other check pass, including putting the old
		// manager back.
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			public void checkPermission(Permission perm) {
			}

			public void checkPermission(Permission perm, Object context) {
			}
		});
		try {
			ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			// Reaching this line means the positive button never called System.exit.
			fail("no System.exit");
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(old);
		}
		// The activity is also finishing by the time the exit was attempted.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void communitySignsInAndARedEnvelopeReachesThePlayer() {
		MainActivity activity = launch(MOBILE, IMEI);
		// loggedIn is cleared before each call, so its turning true can be credited to that call.
		ReflectionHelpers.setStaticField(AUTOTHINK.class, "loggedIn", false);
		MainActivity.initAutoThinkAbout();
		assertTrue((Boolean) ReflectionHelpers.getStaticField(AUTOTHINK.class, "loggedIn"));
		ReflectionHelpers.setStaticField(AUTOTHINK.class, "loggedIn", false);
		AUTOTHINK.openAUTOTHINK(activity);
		assertTrue((Boolean) ReflectionHelpers.getStaticField(AUTOTHINK.class, "loggedIn"));

		// Two red envelopes are delivered, and only the second carries parts, so waiting on parts
		// equal to 3 means both have been handled before the totals are checked.
		AUTOTHINK.callback.onRedBGReceive("{\"diamond\":\"30\",\"gold\":\"500\"}");
		AUTOTHINK.callback.onRedBGReceive("{\"diamond\":\"30\",\"gold\":\"500\",\"parts\":\"3\"}");
		GameServer.Player player = server.player(IMEI);
		assertTrue(StartGame.runUntil(() -> player.parts == 3, 10));
		assertEquals(50, player.diamond);
		assertEquals(1500, player.gold);
	}

	@Test
	public void extractAssetKeepsAnExistingFileUnlessTheVersionIsNew() throws Exception {
		launch(MOBILE, IMEI);
		String asset = "sounds/motosounds/click.wav";
		// The asset's own bytes are read first, to compare the extracted copy against.
		byte[] bytes = app.getAssets().open(asset).readAllBytes();
		File copy = new File(app.getFilesDir(), "res/click.wav");
		MainActivity.extractAsset(copy.getParent() + "/", asset);
		assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
		// Overwriting the copy makes it visible whether a second extract keeps the existing file.
		Files.write(copy.toPath(), new byte[] { 1 });
		MainActivity.extractAsset(copy.getParent() + "/", asset);
		assertArrayEquals(new byte[] { 1 }, Files.readAllBytes(copy.toPath()));
		// With IsUpVersion set, the existing file is replaced again; tearDown clears the flag.
		MainActivity.IsUpVersion = true;
		MainActivity.extractAsset(copy.getParent() + "/", asset);
		assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
	}

	@Test
	public void pauseStopsTheRaceAndTheSensorAndKeysGoToTheView() {
		MainActivity activity = launch(MOBILE, IMEI);
		// The GL view is the first child of the content frame, and it is the listener registered
		// for the sensor.
		Car4GLSurfaceView view = (Car4GLSurfaceView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		Car4GLSurfaceView.state = Commons.Control_Mode = 1;
		Render_Game.state = Commons.STATE_GAME_GO;
		// Pausing mid-race moves Render_Game to the pause state, pauses the Ticker and unregisters
		// the view from every sensor.
		game.pause();
		assertEquals(Commons.STATE_GAME_PAUSE, Render_Game.state);
		assertTrue(Ticker.isPaused());
		assertFalse(shadowOf(sensors).hasListener(view));
		game.resume();
		assertTrue(shadowOf(sensors).hasListener(view, accelerometer));
		// The reading's y value becomes Render_Game.tilt: 3.5 in, 3.5 out.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { 0, 3.5f, 9.8f }).build());
		assertEquals(3.5f, Render_Game.tilt, 0f);

		Render_Game.state = Commons.STATE_GAME_GO;
		// Back during a race pauses it instead of asking to exit; the activity also handles the
		// key-up of back, but not volume-up.
		assertTrue(key(activity, true, KeyEvent.KEYCODE_BACK));
		assertEquals(Commons.STATE_GAME_PAUSE, Render_Game.state);
		assertTrue(key(activity, false, KeyEvent.KEYCODE_BACK));
		assertFalse(key(activity, true, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(activity.isFinishing());
	}
}
