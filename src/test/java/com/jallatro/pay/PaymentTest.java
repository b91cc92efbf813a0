package com.jallatro.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.telephony.TelephonyManager;

import billing.ChannelBilling;
import com.jallatro.mypay.MyPayCommons;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	/**
	 * Filled only by payResult, in call order; comparing the whole list also shows that no extra
	 * result came.
	 */
	final List<String> results = new ArrayList<String>();
	final PayCallback callback = new PayCallback() {
		public void payResult(int payNumber, int result, String info, String orderId, String payType) {
			results.add(payNumber + " " + result + " " + info);
		}

		public void payCardResult(String payType, String payNumber, int payState, int result, String info) {
		}
	};
	Activity activity;
	Payment payment;

	@Before
	public void settings() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		payment = Payment.getInstance(activity, -1);
	}

	@After
	public void unpaid() {
		ChannelBilling.setAnswer(ChannelBilling.UNPAID);
	}

	@Test
	public void settingsFileGivesEveryProductItsCodeInEachOpenChannel() {
		Const settings = payment.settings;
		assertEquals("MM001", settings.getMMProductCode(600, "recharge"));
		assertEquals("MM012", settings.getMMProductCode(600, "resurrection"));
		// A price with no MM product gives null.
		assertNull(settings.getMMProductCode(700, "recharge"));
		assertEquals("CM014", settings.getCmccProductCode(10, "resurrection"));
		assertEquals("UW008", settings.getUnicomWoProductCode(20000, "recharge"));
		assertEquals("CT009", settings.getCT189ProductCode(1900, "resurrection"));
		assertEquals("600钻石", settings.getAlipayProductName(5000, "recharge"));
		assertEquals("一键满级", settings.getAliPaySubjectName(600, "resurrection"));
		// rmb and productType are read as parallel arrays, one product per index. Each product
		// needs a code in all five carrier and Alipay channels, and WeiXin has none.
		for (int i = 0; i < MyPayCommons.rmb.length; i++) {
			int rmb = MyPayCommons.rmb[i];
			String type = MyPayCommons.productType[i];
			for (String channel : new String[] { Payment.MM, Payment.CMCC, Payment.UNICOM_WO, Payment.CT189,
					Payment.ALIPAY }) {
				assertNotNull(channel + " " + i, payment.productCode(channel, rmb, type));
			}
			assertNull(payment.productCode(Payment.WEIXIN, rmb, type));
		}
	}

	@Test
	public void chooseDialogOffersOnlyTheChannelsLeftOpen() {
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSubscriberId("460001234567890");
		ChannelBilling.setAnswer(ChannelBilling.PAID);
		payment.settings.setCloseMM(true); // China Mobile's carrier pay then goes to its game billing
		payment.payByChooseDialog(1, 600, "recharge", "1033", true, true, true, callback);
		AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(Arrays.asList("话费支付", "支付宝"), Arrays.asList(shadowOf(choose).getItems())); // WeiXin is closed
		// Item 0 is carrier pay. Its paid result (0) carries the product code as info: CM001, with
		// the CM prefix of the CMCC codes rather than an MM code.
		shadowOf(choose).clickOnItem(0);
		payment.settings.setCloseAlipay(true);
		payment.settings.setCloseCmcc(true);
		// With Alipay and CMCC closed too, nothing is left, so payment 2 fails with result 2 and
		// "no channel" and no click is needed.
		payment.payByChooseDialog(2, 600, "recharge", "1033", true, true, true, callback);
		assertEquals(Arrays.asList("1 0 CM001", "2 2 no channel"), results);
	}

	@Test
	public void closedChannelOrScreenWithoutResultFails() {
		payment.payByWeiXin(1, 600, "recharge", "1033", callback); // closed in the settings file
		ChannelBilling.setAnswer(ChannelBilling.IN_OWN_SCREEN);
		payment.payByAlipay(2, 600, "recharge", "1033", callback);
		// The Alipay order now waits on its own screen, so only WeiXin's "no product" failure has
		// been reported.
		assertEquals(1, results.size());
		Payment.payAcResult(0, 1, null); // the channel's screen came back without a result
		Payment.payAcResult(0, 1, null); // nothing waits any more
		// A screen without a result reports 2 with empty info, and only once.
		assertEquals(Arrays.asList("1 2 no product", "2 2 "), results);
	}
}
