/*
 * Payment reports every channel order through payResult, and phone-card orders through
 * payCardResult.
 */
package com.jallatro.pay;

/**
 * Result of an order. result: 0 paid, 1 cancelled, 2 failed, 3 too frequent.
 */
public interface PayCallback {
	void payResult(int payNumber, int result, String info, String orderId, String payType);

	void payCardResult(String payType, String payNumber, int payState, int result, String info);
}
