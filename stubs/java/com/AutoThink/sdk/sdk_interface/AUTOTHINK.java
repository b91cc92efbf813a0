// Stand-in for the community SDK (a sign-in service, not served by any registry). A login with a
// game id succeeds at once; opening the community without a login asks the registered callback to
// log in. The community's own events (red envelopes) reach the game through `callback`.
package com.AutoThink.sdk.sdk_interface;

import android.app.Activity;

public class AUTOTHINK {
	public static AUTOTHINK_CALLBACK callback;
	private static boolean loggedIn;

	public static void loginAUTOTHINK(Activity activity, String gameId, AUTOTHINKLOGIN_CB cb) {
		loggedIn = activity != null && gameId != null && !gameId.equals("");
		if (loggedIn) {
			cb.onLoginSucceed();
		} else {
			cb.onLoginFailed();
		}
	}

	public static void addCallback(Activity activity, AUTOTHINK_CALLBACK cb) {
		callback = cb;
	}

	public static void openAUTOTHINK(Activity activity) {
		if (!loggedIn && callback != null) {
			callback.onOpenAUTOTHINKWithNoLogin();
		}
	}
}
