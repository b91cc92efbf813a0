/*
 * Four parallel arrays of 20 entries, all read by the same pay index; an index outside 0-19
 * throws.
 */
package com.jallatro.mypay;

/**
 * The game's pay points, by pay index: name, type (Const's charge code name), price in fen and the
 * diamonds it adds. 0-5 and 15-18 are diamond packs; 6-9, 11 and 13 are gift packs that add no
 * diamonds; 10 upgrades the current car to the maximum; 12 is the month card; 14 the 0.1元 gift
 * pack; 19 speeds up an evolution.
 */
public class MyPayCommons {
	public static String[] productName = { "20钻石", "60钻石", "110钻石", "170钻石", "220钻石", "350钻石",
			"19元礼包", "29元礼包", "29元豪华礼包", "新手礼包", "一键满级", "新年礼包", "月卡", "金球礼包",
			"超值礼包", "150钻石", "600钻石", "1250钻石", "2600钻石", "进化加速" };

	/**
	 * Payment looks up a channel's product code by the price together with this type.
	 */
	public static String[] productType = { "recharge", "recharge", "recharge", "recharge", "recharge",
			"recharge", "resurrection", "resurrection", "resurrection", "resurrection", "resurrection",
			"resurrection", "resurrection", "resurrection", "resurrection", "recharge", "recharge",
			"recharge", "recharge", "resurrection" };

	/**
	 * Prices are in fen: index 5 costs 2900, shown as 29元.
	 */
	public static int[] rmb = { 200, 600, 1000, 1500, 1900, 2900, 1900, 2900, 2900, 200, 600, 1500, 1900,
			2900, 10, 1500, 5000, 10000, 20000, 600 };

	/**
	 * Diamonds granted on success. Every non-diamond pack has 0, so doubling a gift pack still
	 * adds nothing.
	 */
	public static int[] Dialmmod = { 20, 60, 110, 170, 220, 350, 0, 0, 0, 0, 0, 0, 0, 0, 0, 150, 600, 1250,
			2600, 0 };
}
