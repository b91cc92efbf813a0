package com.jallatro.mypay;

/**
 * The purchase listener under the name the game's callers use; every one is a DopayListener.
 */
public interface PaySuccessListener extends DopayListener {
}
