/*
 * Application startup that runs the wrapper's onCreate first, then loads the megjb native library.
 */
package com.jallatro.moto3d2;

import com.unicom.shield.UnicomApplicationWrapper;

public class MyApplication extends UnicomApplicationWrapper {
    @Override
    public void onCreate() {
        super.onCreate();
        System.loadLibrary("megjb");
    }
}
