// Stand-in for China Unicom's application wrapper (not served by any registry): a plain Application.
package com.unicom.shield;

import android.app.Application;

public class UnicomApplicationWrapper extends Application {
}
