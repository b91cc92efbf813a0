/*
 * Purchases made with a listener report back through this single method.
 */
package com.jallatro.mypay;

/**
 * Told when a purchase that asked for it is paid: DoPayListener(id given with the purchase, 0).
 */
public interface DopayListener {
	void DoPayListener(int id, int state);
}
