/*
 * A plain Handler with no overrides. Messages sent to it are dropped by the default handleMessage,
 * while posted runnables still run.
 */
package com.jallatro.moto3d2;

import android.os.Handler;

final class SilentHandler extends Handler {
}
