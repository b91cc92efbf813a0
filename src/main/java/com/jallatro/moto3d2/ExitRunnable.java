/*
 * When run, shows the billing SDK's exit prompt on MainActivity.mcontext and leaves the outcome to
 * GameExitCallbackImpl.
 */
package com.jallatro.moto3d2;

import cn.cmgame.billing.api.GameInterface;

final class ExitRunnable implements Runnable {
        
        public final void run(){
                GameInterface.exit(MainActivity.mcontext, new GameExitCallbackImpl(this));
        }
}
