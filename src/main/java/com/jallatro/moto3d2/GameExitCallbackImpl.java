/*
 * Answers the exit prompt opened by ExitRunnable: confirming ends the game, and cancelling leaves
 * it running.
 */
package com.jallatro.moto3d2;

import cn.cmgame.billing.api.GameInterface;

final class GameExitCallbackImpl implements GameInterface.GameExitCallback {
        final ExitRunnable exitRunnable;

        GameExitCallbackImpl(final ExitRunnable exitRunnableOuter){
                exitRunnable = exitRunnableOuter;
        }
        
        @Override
        public final void onConfirmExit(){
                // finish() only asks the activity to close, and System.exit(0) right after ends
                // the whole process at once.
                MainActivity.instance.finish();
                System.exit(0);
        }

        @Override
        public final void onCancelExit(){
        }
}
