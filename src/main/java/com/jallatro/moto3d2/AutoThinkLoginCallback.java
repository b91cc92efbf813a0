/*
 * Handles the result of the login started from AutoThinkCallback.onOpenAUTOTHINKWithNoLogin.
 * Success reopens AUTOTHINK on MainActivity.instance. Failure does nothing, so AUTOTHINK stays
 * closed.
 */
package com.jallatro.moto3d2;

import com.AutoThink.sdk.sdk_interface.AUTOTHINK;
import com.AutoThink.sdk.sdk_interface.AUTOTHINKLOGIN_CB;

final class AutoThinkLoginCallback implements AUTOTHINKLOGIN_CB {
				final AutoThinkCallback outerCallback;
				
                AutoThinkLoginCallback(AutoThinkCallback outerCallback){
                        this.outerCallback = outerCallback;
                }
                
                @Override
                public final void onLoginFailed(){
                }

                @Override
                public final void onLoginSucceed(){
                        AUTOTHINK.openAUTOTHINK(MainActivity.instance);
                }
        }
