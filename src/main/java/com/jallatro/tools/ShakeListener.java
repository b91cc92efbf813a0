package com.jallatro.tools;

/**
 * Type of MainActivity.mShaker.
 */
public class ShakeListener {
}
