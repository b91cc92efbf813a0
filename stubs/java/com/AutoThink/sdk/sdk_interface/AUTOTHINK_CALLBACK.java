// Stand-in for the community SDK's event callback (sign-in service, not served by any registry).
package com.AutoThink.sdk.sdk_interface;

public interface AUTOTHINK_CALLBACK {
	void onOpenAUTOTHINKWithNoLogin();

	void onUpdateAUTOTHINKUserInfo(String result);

	void onUpdateAUTOTHINKUserInfoFail();

	void onRedBGReceive(String data);
}
