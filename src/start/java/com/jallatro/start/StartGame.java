/*
 * Runs the game on the JVM under Robolectric with a paused main looper. step moves the phone's
 * clock 100 ms at a time and draws a frame by hand, while report prints each new dialog, toast and
 * menu state once. LoginTest calls the same static methods, so a change to their timing also
 * changes those tests.
 */
package com.jallatro.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallatro.glsurface.Render_Menu;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.moto3d2.MyLogo;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the game as a phone would, under Robolectric: the game server stand-in on this machine, the
 * launcher activity (MyLogo), MainActivity after the splash, and the frames the GL thread would draw.
 * It prints what the player sees until the main menu shows or an error stops it. The tests start the
 * game through the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	/**
	 * Dialogs already printed, so report prints each one only once.
	 */
	static final List<Object> seen = new ArrayList<Object>();
	static int toastsSeen;
	/**
	 * Starts at -1, so the first report prints the menu state unless that state is -1 too.
	 */
	static int menuState = -1;

	/** A phone with an SD card that can play the game's sounds. */
	public static void preparePhone() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Every sound reports a length of one hour (3600 * 1000 ms) and no preparation delay, so
		// music does not run out during a run.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600 * 1000, 0));
		// A phone's player reports a call in the wrong state as an error instead of failing.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(
				ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
		// Clearing what was printed lets a later launch in the same JVM report its dialogs and
		// states again.
		seen.clear();
		toastsSeen = 0;
		menuState = -1;
	}

	/** The launcher activity, as the phone's launcher starts it. */
	public static MyLogo launchLogo() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(RuntimeEnvironment.getApplication(), MyLogo.class.getName());
		// setup runs create, start and resume, as a launcher start would.
		return Robolectric.buildActivity(MyLogo.class, launch).setup().get();
	}

	/** The splash, then the MainActivity it starts. */
	public static MainActivity launchGame() {
		MyLogo logo = launchLogo();
		System.out.println("activity: " + logo.getClass().getSimpleName());
		return enterGame(logo);
	}

	/** The MainActivity that the splash starts when it ends. */
	public static MainActivity enterGame(MyLogo logo) {
		Intent next = null;
		// Allows up to 50 steps, which is five seconds of phone time, for the splash to start its
		// next activity.
		for (int i = 0; i < 50 && next == null; i++) {
			step();
			next = shadowOf(logo).getNextStartedActivity();
		}
		if (next == null) {
			throw new IllegalStateException("the splash started nothing");
		}
		// Building from the splash's own intent gives MainActivity whatever extras the splash put
		// into it.
		MainActivity game = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		System.out.println("activity: " + game.getClass().getSimpleName());
		return game;
	}

	/** One frame of the GL thread, which the host lacks. */
	public static void frame() {
		// Assumes the content view's first child is the game's GLSurfaceView; its private
		// mRenderer is read by reflection and drawn on this thread, because no GL thread runs
		// here.
		View content = ((ViewGroup) MainActivity.instance.findViewById(android.R.id.content)).getChildAt(0);
		GLSurfaceView.Renderer renderer = ReflectionHelpers.getField(content, "mRenderer");
		renderer.onDrawFrame(null);
	}

	/** 100 ms of the phone's time, with a frame when the game shows, and what the player sees. */
	public static void step() {
		// Draws only while a MainActivity exists and is not finishing, because frame reads that
		// activity's views.
		if (MainActivity.instance != null && !MainActivity.instance.isFinishing()) {
			frame();
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		try {
			// The real sleep gives the sender thread and the server time to answer, and the second
			// idle runs whatever they posted to the main looper.
			Thread.sleep(20);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		shadowOf(Looper.getMainLooper()).idle();
		report();
	}

	/** Steps until the condition holds; false when it does not within the given phone seconds. */
	public static boolean runUntil(BooleanSupplier condition, int seconds) {
		// Checks the condition before each 100 ms step, seconds * 10 steps in all, and once more
		// after the last step; 30 seconds means 300 steps.
		for (int i = 0; i < seconds * 10; i++) {
			if (condition.getAsBoolean()) {
				return true;
			}
			step();
		}
		return condition.getAsBoolean();
	}

	static String texts(View view) {
		if (view instanceof TextView) {
			// Prints a TextView's text in brackets only while that view is VISIBLE; Buttons are
			// TextViews and so are printed too, and a parent's visibility is not checked.
			return view.getVisibility() == View.VISIBLE ? "[" + ((TextView) view).getText() + "]" : "";
		}
		StringBuilder texts = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts.toString();
	}

	static void report() {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (!seen.contains(dialog) && dialog.isShowing()) {
				seen.add(dialog);
				System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
			}
		}
		// Toasts are counted, not remembered, so if two toasts come between steps only the latest
		// text is printed.
		if (ShadowToast.shownToastCount() > toastsSeen) {
			toastsSeen = ShadowToast.shownToastCount();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		if (Render_Menu.state != menuState) {
			menuState = Render_Menu.state;
			System.out.println("menu state: " + menuState);
		}
	}

	@Test
	public void start() throws Exception {
		GameServer server = GameServer.start(GameServer.PORT);
		try {
			preparePhone();
			launchGame();
			// Stops on either of the two menu states that LoginTest also waits for, or on the
			// failure toast, within 30 phone seconds.
			boolean menu = runUntil(() -> Render_Menu.state == 6 || Render_Menu.state == 18
					|| "登录失败，请重试".equals(ShadowToast.getTextOfLatestToast()), 30);
			System.out.println(menu ? "main menu shows" : "no main menu after 30 s");
		} finally {
			// In finally, so the server stops even when the run throws.
			server.stop();
		}
	}
}
