/*
 * Handles both login results by doing nothing, unlike AutoThinkLoginCallback, which reopens
 * AUTOTHINK on success.
 */
package com.jallatro.moto3d2;

import com.AutoThink.sdk.sdk_interface.AUTOTHINKLOGIN_CB;

final class EmptyLoginCallback implements AUTOTHINKLOGIN_CB {
		/**
		 * 登录失败的时候回调
		 */
		@Override
		public final void onLoginFailed() {
		}

		/**
		 * 登录成功回调
		 */
		@Override
		public final void onLoginSucceed() {
		}
}
