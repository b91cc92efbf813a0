/*
 * UpdateGame.setShowUpgrade calls it on its worker thread with the answer's fields.
 */
package com.jallatro.pay.util.update;

/**
 * The update server's answer.
 */
public interface IShowUpgrade {
	void showUpgrade(boolean isNeedUpdate, String apkUrl, String updateType, String title, String content,
			String apkName);
}
