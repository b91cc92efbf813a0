/*
 * Thin logging helpers: System prints to standard output while IsShow is true, and LogE, LogV and
 * LogW pass to Android's Log at error, verbose and warning level only when MainActivity.systemLog
 * is set.
 */
package com.jallatro.log;

import android.util.Log;

import com.jallatro.moto3d2.MainActivity;

public class MyLog
{
    public static boolean IsShow = true;

    public static void System(String str)
    {
        if (IsShow)
        System.out.println(str);
    }

    public static void LogE(String tag, String contend)
    {
        if(MainActivity.systemLog)
        {
            Log.e(tag, contend);
        }
    }
    
    public static void LogV(String tag, String contend)
    {
        if(MainActivity.systemLog)
        {
            Log.v(tag, contend);
        }
    }
    
    public static void LogW(String tag, String contend)
    {
        if(MainActivity.systemLog)
        {
            Log.w(tag, contend);
        }
    }
}
