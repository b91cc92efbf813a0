// Stand-in for the community SDK's login callback (sign-in service, not served by any registry).
package com.AutoThink.sdk.sdk_interface;

public interface AUTOTHINKLOGIN_CB {
	void onLoginFailed();

	void onLoginSucceed();
}
