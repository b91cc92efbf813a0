// Stand-in for China Mobile's game billing SDK (not served by any registry): the initialisation and
// the exit question that MainActivity uses. It asks the player in a dialog, then calls back.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class GameInterface {
	private static boolean initialized;

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void initializeApp(Activity activity) {
		initialized = activity != null;
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context)
				.setMessage("确定退出游戏吗?")
				.setCancelable(false)
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				})
				.show();
	}
}
