/*
 * Keeps the menu state and the pending purchase in static fields shared by the pay code,
 * MenuLoadHandler and LastConfirmClickListener. A new Render_Menu resets the login and loading
 * flags and posts LoginRetryTask on a main-looper handler. setStates records the menu state and
 * offers an update the first time the main menu opens. onDrawFrame, called every GL frame, watches
 * isViewLastConfirm and schedules the confirmation dialog once per request on the UI thread.
 */
package com.jallatro.glsurface;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nortetra.CarClientManager;
import com.jallatro.log.MyLog;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.moto3d2.MyLogo;
import com.jallatro.moto3d2.R;
import com.jallatro.mypay.DopayListener;
import com.jallatro.mypay.MyPayCommons;
import com.jallatro.tools.Commons;
import com.jallatro.ui.CustomProgressDialog;
import com.jallatro.ui.payMmDialog;

import javax.microedition.khronos.opengles.GL10;

/**
 * The menu screen. It starts the login (LoginRetryTask) when it is made, keeps the menu state
 * (Commons.STATE_MENU_*) and shows the last confirmation of a purchase that MyPayInterface.Pay keeps.
 */
public class Render_Menu {
	public static Context context;
	public static CustomProgressDialog pop;
	public static int state = Commons.STATE_MENU;

	public static boolean Is_ZhongliPre = false;
	public static boolean Is_ZhendongPre = false;
	public static boolean isOnSPActivityOnServer = false;
	public static boolean isFirstReturnPVPInterface = false;
	public static int Car_Index = 0;
	public static int Teach_One = 0;
	public static int Confirm_Index = 0;

	// Login handshake: IsLogin_State is set by the server's login reply.
	public static volatile boolean IsLogin_State = false;
	public static boolean IsLoad_Main = false;
	public static Handler handlerts = new MenuLoadHandler();
	public static int LoadTime = 0;
	public static int LoadMaxTime = 20;

	// The purchase that waits for its last confirmation: payType 1 without a listener, 2 with one.
	public static int payType;
	public static String userName;
	public static int payIndex;
	public static String productType;
	public static DopayListener dopayListener;
	public static int doPayID;
	public static boolean isViewLastConfirm = false;
	private static boolean lastConfirmShown = false;

	private static boolean mainMenuOpened = false;
	/**
	 * Set when the class loads and again by each constructor; ShowLoadingTime prints the
	 * milliseconds since then.
	 */
	private static long startTime = System.currentTimeMillis();

	public CarClientManager carClientManager;
	/**
	 * Bound to the main looper, so work posted from the GL thread, such as the confirmation
	 * dialog, runs on the UI thread.
	 */
	public Handler loadHandler = new Handler(Looper.getMainLooper());
	public Runnable loadRunnable;

	/** A new menu starts loading and logs in again. */
	public Render_Menu(Context context, Car4GLSurfaceView view) {
		Render_Menu.context = context;
		startTime = System.currentTimeMillis();
		state = Commons.STATE_MENU;
		IsLogin_State = false;
		IsLoad_Main = false;
		LoadTime = 0;
		// Clearing mainMenuOpened lets each new menu offer a waiting update once more.
		mainMenuOpened = false;
		loadRunnable = new LoginRetryTask(this);
		loadHandler.post(loadRunnable);
	}

	/** When the main menu first opens and a new version waits, it is offered. */
	public static void setStates(int newState) {
		state = newState;
		// The update is offered at most once per Render_Menu, on its first move to
		// STATE_MENU_MAIN.
		if (newState == Commons.STATE_MENU_MAIN && !mainMenuOpened) {
			mainMenuOpened = true;
			if (MyLogo.isNeedUpdate) {
				MainActivity.versionUpgrade(MyLogo.apkUrl, MyLogo.content, MyLogo.updateType);
			}
		}
	}

	public static void ShowLoadingTime(String tag) {
		MyLog.System(tag + " " + (System.currentTimeMillis() - startTime) + "ms");
	}

	/** The stage screens read the player's progress when they open; nothing is kept here. */
	public static void ChangeStageStates() {
	}

	/** The month card is bought: its confirmation gives way to the main menu. */
	public static void BuyYuekaSuccess() {
		// Moves on only from the confirmation state; in any other state a month-card purchase
		// leaves the menu where it is.
		if (state == Commons.STATE_MENU_CONFIRM) {
			setStates(Commons.STATE_MENU_MAIN);
		}
	}

	public void onDrawFrame(GL10 gl) {
		// lastConfirmShown turns each rise of isViewLastConfirm into exactly one post, even though
		// onDrawFrame runs every frame. Once the flag drops, the next request can show the dialog
		// again.
		if (!isViewLastConfirm) {
			lastConfirmShown = false;
		} else if (!lastConfirmShown) {
			lastConfirmShown = true;
			// Shown once Pay's 400 ms click window is over, so a double tap cannot reach its OK.
			loadHandler.postDelayed(new Runnable() {
				public void run() {
					showLastConfirm();
				}
			}, 400);
		}
	}

	private static void showLastConfirm() {
		int rmb = MyPayCommons.rmb[payIndex];
		// Prices are in fen. 1900 has no remainder and shows as 19, while 10 goes through 10 /
		// 100f and shows as 0.1.
		String price = rmb % 100 == 0 ? String.valueOf(rmb / 100) : String.valueOf(rmb / 100f);
		MainActivity.payMmDialog = new payMmDialog(MainActivity.mcontext, R.style.dialog,
				"确认使用 " + price + "元 购买#" + MyPayCommons.productName[payIndex] + "#吗?",
				new LastConfirmClickListener(false), new LastConfirmClickListener(true));
		MainActivity.payMmDialog.show();
	}
}
