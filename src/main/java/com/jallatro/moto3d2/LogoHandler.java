/*
 * A Handler for MyLogo that ignores messages. super() binds it to the Looper of the thread that
 * creates it, where posted runnables run.
 */
package com.jallatro.moto3d2;

import android.os.Handler;
import android.os.Message;

final class LogoHandler extends Handler {
    final MyLogo logo;

    LogoHandler(final MyLogo logo){
        super();
        this.logo = logo;
    }

    public final void handleMessage(final Message msg){
    }
}
