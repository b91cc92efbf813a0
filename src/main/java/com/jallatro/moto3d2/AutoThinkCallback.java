/*
 * Reacts to events from the AUTOTHINK SDK. With no login it starts a login whose success reopens
 * AUTOTHINK. An onRedBGReceive payload is parsed and credited to the player through
 * CarClientManager. User-info updates are ignored.
 */
package com.jallatro.moto3d2;

import com.AutoThink.sdk.sdk_interface.AUTOTHINK;
import com.AutoThink.sdk.sdk_interface.AUTOTHINK_CALLBACK;
import com.nortetra.CarClientManager;

import org.json.JSONObject;

final class AutoThinkCallback implements AUTOTHINK_CALLBACK {

		/**
		 * 没有登录时调用该方法
		 */
		@Override
		public final void onOpenAUTOTHINKWithNoLogin() {
			// Passes itself to the login callback, which on success reopens AUTOTHINK with
			// MainActivity.instance.
			AUTOTHINK.loginAUTOTHINK(MainActivity.instance,
					"1033", new AutoThinkLoginCallback(this));
		}

		@Override
		public final void onUpdateAUTOTHINKUserInfo(String result) {
		}

		@Override
		public final void onUpdateAUTOTHINKUserInfoFail() {
		}

		@Override
		public final void onRedBGReceive(String data) {
			// All three fields are parsed before any is credited, so a missing key or non-numeric
			// text (caught below) credits nothing. For example,
			// {"diamond":"5","gold":"100","parts":"2"} adds 5, 100 and 2.
			try {
				JSONObject joRB = new JSONObject(data);
				int d = Integer.parseInt(joRB.getString("diamond"));
				int g = Integer.parseInt(joRB.getString("gold"));
				int c = Integer.parseInt(joRB.getString("parts"));
				
				CarClientManager.getInstance().addDiamondNoinit(d);
				CarClientManager.getInstance().addGoldNoinit(g);
				CarClientManager.getInstance().addComponentNoinit(c);
			}catch(Exception e){
				e.printStackTrace();
			}		
			
		}
	}
