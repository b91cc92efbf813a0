/*
 * Routes an order to a billing channel. The first getInstance for an activity reads
 * pay_const.properties into a Const by reflection. productCode then asks Const for a channel's
 * code by price and product type, returning null when the channel is closed. Each pay method picks
 * a channel and hands it to order, which calls ChannelBilling. A direct result goes straight to
 * the callback. A negative result keeps the callback in static fields until payAcResult delivers
 * the result from the channel's screen.
 */
package com.jallatro.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import billing.ChannelBilling;

import com.jallatro.core.PubUtil;
import com.jallatro.pay.util.PubUtils;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The game's pay router: finds the product of an order in the channel settings (Const, read from
 * the asset pay_const.properties) and hands the order to the channel's billing service.
 */
public class Payment {
	static final String MM = "MM", CMCC = "CMCC", UNICOM_WO = "UNICOM_WO", CT189 = "CT189",
			ALIPAY = "ALIPAY", WEIXIN = "WEIXIN", CARD = "CARD";

	private static Payment instance;
	/**
	 * Only one order can wait at a time. A new waiting order replaces the earlier one, whose
	 * callback is then never called.
	 */
	private static PayCallback waiting;
	private static int waitingNumber;
	private static String waitingChannel;

	private final Activity activity;
	final Const settings;

	public static Payment getInstance(Activity activity, int channel) {
		// A new activity gets a fresh Payment and rereads the settings.
		if (instance == null || instance.activity != activity) {
			instance = new Payment(activity);
		}
		return instance;
	}

	/** The app id of the last activity that asked for a Payment. */
	public static String getAppid() {
		return instance == null ? null : PubUtils.getAppID(instance.activity);
	}

	private Payment(Activity activity) {
		this.activity = activity;
		settings = loadConst(activity);
	}

	/** Each key of the settings file is the name of a Const setter without "set"; lists are comma-separated. */
	static Const loadConst(Activity activity) {
		Const settings = new Const();
		Properties properties = new Properties();
		try {
			properties.load(new InputStreamReader(activity.getAssets().open("pay_const.properties"),
					"UTF-8"));
			// getMethods lists every public method, so getters are visited too. They have no
			// single parameter and are skipped, as is any setter whose key is absent.
			for (Method setter : Const.class.getMethods()) {
				String value = properties.getProperty(setter.getName().replaceFirst("^set", ""));
				if (value == null || setter.getParameterTypes().length != 1) {
					continue;
				}
				Class<?> type = setter.getParameterTypes()[0];
				// Each value is converted by the setter's parameter type: booleans by
				// Boolean.valueOf, Strings as they are, int[] by ints, and anything else as a
				// comma split. For example, a line Foo=1, 2 reaches a setFoo(int[]) as {1, 2}.
				setter.invoke(settings, type == boolean.class ? Boolean.valueOf(value)
						: type == String.class ? value : type == int[].class ? ints(value) : value.split(","));
			}
		} catch (Exception e) {
			// The first exception, from a missing asset, a bad number or a failed setter, ends
			// loading. Setters already called keep their values, and the rest keep Const's
			// defaults.
			e.printStackTrace();
		}
		return settings;
	}

	private static int[] ints(String list) {
		String[] parts = list.split(",");
		int[] values = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			// Each piece is trimmed, so "1, 2" parses. An empty or non-numeric piece throws
			// NumberFormatException, which loadConst catches.
			values[i] = Integer.parseInt(parts[i].trim());
		}
		return values;
	}

	/** The channel's code (or name) of the product, or null when the channel is closed or lacks it. */
	String productCode(String channel, int rmb, String productType) {
		if (MM.equals(channel)) {
			return settings.isCloseMM() ? null : settings.getMMProductCode(rmb, productType);
		} else if (CMCC.equals(channel)) {
			return settings.isCloseCmcc() ? null : settings.getCmccProductCode(rmb, productType);
		} else if (UNICOM_WO.equals(channel)) {
			return settings.isCloseUnicomWo() ? null : settings.getUnicomWoProductCode(rmb, productType);
		} else if (CT189.equals(channel)) {
			return settings.isCloseCT189() ? null : settings.getCT189ProductCode(rmb, productType);
		} else if (ALIPAY.equals(channel)) {
			return settings.isCloseAlipay() ? null : settings.getAlipayProductName(rmb, productType);
		} else if (WEIXIN.equals(channel)) {
			return settings.isCloseWeiXin() ? null : settings.getWeiXinProductName(rmb, productType);
		} else {
			return null;
		}
	}

	/** The operator's channel for the SIM, or null without one. */
	private String carrierChannel(int rmb, String productType) {
		// Type 1 prefers MM when the settings give it a code for this product, and falls back to
		// CMCC, which may still have none. No SIM or an unknown operator gives null.
		switch (PubUtil.getPhoneNumberType(activity)) {
		case 1:
			return productCode(MM, rmb, productType) != null ? MM : CMCC;
		case 2:
			return UNICOM_WO;
		case 3:
			return CT189;
		default:
			return null;
		}
	}

	private void order(String channel, int payNumber, int rmb, String productType, PayCallback callback) {
		// A null channel and a channel without a code both end here, as result 2 with info "no
		// product".
		String code = channel == null ? null : productCode(channel, rmb, productType);
		if (code == null) {
			callback.payResult(payNumber, 2, "no product", "", channel);
			return;
		}
		int result = ChannelBilling.order(channel, code, rmb);
		// A negative result means the channel opened its own screen, and the callback waits for
		// payAcResult. Otherwise the result goes straight back with the code as info and an order
		// id such as ALIPAY-7 for pay number 7.
		if (result < 0) {
			waiting = callback;
			waitingNumber = payNumber;
			waitingChannel = channel;
		} else {
			callback.payResult(payNumber, result, code, channel + "-" + payNumber, channel);
		}
	}

	/** Direct carrier pay. */
	public void pay(int payNumber, int rmb, String productType, String appKey, PayCallback callback) {
		order(carrierChannel(rmb, productType), payNumber, rmb, productType, callback);
	}

	/** Lets the player choose among the allowed channels that the settings leave open. */
	public void payByChooseDialog(final int payNumber, final int rmb, final String productType, String appKey,
			boolean carrier, boolean alipay, boolean weiXin, final PayCallback callback) {
		final List<String> channels = new ArrayList<String>();
		List<String> labels = new ArrayList<String>();
		// Carrier pay is offered only when the SIM has an operator channel and that channel has a
		// code. channels and labels stay parallel, so the tapped row's index selects the channel.
		String carrierChannel = carrierChannel(rmb, productType);
		if (carrier && carrierChannel != null && productCode(carrierChannel, rmb, productType) != null) {
			channels.add(carrierChannel);
			labels.add("话费支付");
		}
		if (alipay && productCode(ALIPAY, rmb, productType) != null) {
			channels.add(ALIPAY);
			labels.add("支付宝");
		}
		if (weiXin && productCode(WEIXIN, rmb, productType) != null) {
			channels.add(WEIXIN);
			labels.add("微信支付");
		}
		// With nothing to offer, no dialog opens and the order fails at once.
		if (channels.isEmpty()) {
			callback.payResult(payNumber, 2, "no channel", "", null);
			return;
		}
		new AlertDialog.Builder(activity).setTitle("选择支付方式")
				.setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						order(channels.get(which), payNumber, rmb, productType, callback);
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						callback.payResult(payNumber, 1, "cancel", "", null);
					}
				}).show();
	}

	/** Pay with a phone card. */
	public void payByCardPay(int payNumber, int rmb, String productType, String appKey, PayCallback callback) {
		// Card orders use the product type as the code and bypass productCode, so the channel
		// settings do not close them. The result reports CARD, the pay number as text, the billing
		// result as state, and the price.
		int result = ChannelBilling.order(CARD, productType, rmb);
		callback.payCardResult(CARD, String.valueOf(payNumber), result, rmb, productType);
	}

	public void payByAlipay(int payNumber, int rmb, String productType, String appKey, PayCallback callback) {
		order(ALIPAY, payNumber, rmb, productType, callback);
	}

	public void payByWeiXin(int payNumber, int rmb, String productType, String appKey, PayCallback callback) {
		order(WEIXIN, payNumber, rmb, productType, callback);
	}

	/**
	 * The channel's own screen came back: the order that waits for it gets the result the screen
	 * gave (extra "result", failed without one).
	 */
	public static void payAcResult(int requestCode, int resultCode, Intent data) {
		if (waiting != null) {
			PayCallback callback = waiting;
			// The waiting callback is cleared before it is called, so a second return from the
			// channel screen delivers nothing.
			waiting = null;
			callback.payResult(waitingNumber, data == null ? 2 : data.getIntExtra("result", 2), "", "",
					waitingChannel);
		}
	}
}
