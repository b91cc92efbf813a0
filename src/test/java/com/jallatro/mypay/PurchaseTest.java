/*
 * Runs purchases through MainActivity's pay dialogs and MyPayInterface against a GameServer, with
 * ChannelBilling answering each payment as launch sets it. A purchase goes through pay_pop, OK on
 * the offer, OK on the last confirmation and, when the buy type or a missing SIM calls for it, a
 * choice of payment method. The server records each attempt in rechargeLog as the amount followed
 * by the result, and credits the player only on success. press waits out the click spacing and
 * steps the game, so each stage must settle before the next press.
 */
package com.jallatro.mypay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import billing.ChannelBilling;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.moto3d2.R;
import com.jallatro.pay.util.update.UpdateGame;
import com.jallatro.start.StartGame;
import com.jallatro.tools.Commons;
import com.jallatro.tools.DuobeiPay;
import com.nortetra.manager.SystemManager;
import gameserver.GameServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.IntUnaryOperator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Purchases in the running game against the game server stand-in; the player starts with 20 diamonds. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	static final String IMEI = "860000000000001", MOBILE = "460001234567890";
	GameServer server;
	GameServer.Player player;
	final List<String> told = new ArrayList<String>();
	/**
	 * Records each success callback as "id state", so a test can tell which purchase reported
	 * back.
	 */
	final PaySuccessListener listener = (id, state) -> told.add(id + " " + state);

	@Before
	public void phone() throws Exception {
		server = GameServer.start(GameServer.PORT);
		player = server.player(IMEI);
		StartGame.preparePhone();
		shadowOf(telephony()).setDeviceId(IMEI);
		Render_Menu.isViewLastConfirm = false;
		Render_Game.windowId = 0;
		MyPayInterface.ISINITOK = false;
		MyPayInterface.MIN = MyPayInterface.MAX = 6;
	}

	@After
	public void stop() {
		// Billing goes back to unpaid and the static pay flags to their usual values, so the next
		// test starts from them.
		ChannelBilling.setAnswer(ChannelBilling.UNPAID);
		Render_Menu.isViewLastConfirm = false;
		MainActivity.isOpenTelecommunicationNeed = false;
		MainActivity.IsOPenAlipy = true;
		ReflectionHelpers.setStaticField(UpdateGame.class, "buyType", 1);
		server.stop();
	}

	static TelephonyManager telephony() {
		return RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
	}

	static void launch(int answer) {
		StartGame.launchGame();
		// Render_Menu state 6 or 18 marks the menu as reached, and the billing answer is set only
		// after that point.
		assertTrue(StartGame.runUntil(() -> Render_Menu.state == 6 || Render_Menu.state == 18, 20));
		ChannelBilling.setAnswer(answer);
	}

	static void await(BooleanSupplier condition) {
		assertTrue(StartGame.runUntil(condition, 10));
	}

	boolean point(String value) {
		synchronized (server.points) {
			// Any recorded point with a matching value counts, whatever its key.
			return server.points.stream().anyMatch(p -> value.equals(p.get("value")));
		}
	}

	static String text() {
		return ((TextView) MainActivity.payMmDialog.findViewById(R.id.pay_text)).getText().toString();
	}

	/** Presses a button of the pay dialog past Commons.isCanClick (real time); the text of the one then showing. */
	static String press(int button) throws InterruptedException {
		Thread.sleep(450);
		MainActivity.payMmDialog.findViewById(button).performClick();
		// Five game steps after the click give the next dialog time to replace this one before its
		// text is read.
		for (int i = 0; i < 5; i++) {
			StartGame.step();
		}
		return MainActivity.payMmDialog.isShowing() ? text() : null;
	}

	/** OK on pay_pop, then OK on the last confirmation, whose text it returns. */
	static String confirmTwice() throws InterruptedException {
		String last = press(R.id.pay_ok);
		assertNotNull(last);
		// The second OK closes the pay dialog, so press returns null.
		assertNull(press(R.id.pay_ok));
		return last;
	}

	/** A purchase without SIM: pay_pop, both OKs, Alipay in the choose dialog. */
	static void buy(int index) throws InterruptedException {
		MainActivity.pay_pop("", index, "");
		StartGame.step();
		confirmTwice();
		// The choose dialog opened by the second OK is the latest alert, and its first item is
		// taken.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		StartGame.step();
	}

	@Test
	public void payPopWithoutListenerPaysByCarrierAfterTheLastConfirmation() throws Exception {
		shadowOf(telephony()).setSubscriberId(MOBILE);
		launch(ChannelBilling.PAID);
		MainActivity.pay_pop("", 14, "");
		StartGame.step();
		// Index 14 shows a price of 0.1 in both the offer and the last confirmation.
		assertEquals("使用 0.1元 购买#超值礼包#确定购买吗?", text());
		assertEquals("确认使用 0.1元 购买#超值礼包#吗?", press(R.id.pay_ok));
		assertTrue(Render_Menu.isViewLastConfirm);
		assertNull(press(R.id.pay_ok));
		// Recharge amounts are the price × 100, so 0.1 gives 10 with result 0; the item adds a
		// gift pack and no diamonds, and windowId becomes 3.
		await(() -> player.giftPecks == 1 && point("ls_hair"));
		assertEquals(Arrays.asList("10 0"), player.rechargeLog);
		assertEquals(10, player.recharge);
		assertEquals(20, player.diamond);
		assertEquals(3, Render_Game.windowId);
		assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
		assertFalse(Render_Menu.isViewLastConfirm);
		assertNull(ShadowAlertDialog.getLatestAlertDialog()); // a SIM and buy type 1: no choose dialog
	}

	@Test
	public void payPopWithListenerPaysOnlyTheConfirmedPurchase() throws Exception {
		shadowOf(telephony()).setSubscriberId(MOBILE);
		launch(ChannelBilling.PAID);
		Render_Menu.setStates(Commons.STATE_MENU_CONFIRM); // the month card's offer
		MainActivity.pay_pop("", 12, "", listener, 5);
		StartGame.step();
		assertNull(press(R.id.pay_cancel)); // pay_pop's cancel keeps nothing
		assertFalse(Render_Menu.isViewLastConfirm);
		MainActivity.pay_pop("", 12, "", listener, 5);
		StartGame.step();
		assertEquals("确认使用 19元 购买#月卡#吗?", press(R.id.pay_ok));
		assertNull(press(R.id.pay_cancel)); // the last confirmation's cancel drops it
		assertFalse(Render_Menu.isViewLastConfirm);
		MainActivity.pay_pop("", 12, "", listener, 5);
		StartGame.step();
		confirmTwice();
		// Only the third, fully confirmed call pays: one recharge of 1900 (19 × 100), the listener
		// told once with id 5 and state 0, and the month card's end moved into the future.
		await(() -> player.peckEnd > System.currentTimeMillis() && player.recharge == 1900);
		assertEquals(Arrays.asList("1900 0"), player.rechargeLog);
		assertEquals(Arrays.asList("5 0"), told);
		// After the month card, the menu goes from the confirm state back to main.
		assertEquals(Commons.STATE_MENU_MAIN, Render_Menu.state);
		assertEquals(20, player.diamond);
	}

	@Test
	public void chooseDialogPaysDiamondsDoubledOnlyOnTheFirstRecharge() throws Exception {
		// With buy type 2 from the server, the choose dialog appears even though a SIM is set.
		server.buyType = 2;
		shadowOf(telephony()).setSubscriberId(MOBILE);
		launch(ChannelBilling.PAID);
		server.hold(); // both are paid before the server answers the first
		for (int i = 0; i < 2; i++) { // 60 doubled on the first recharge, then 60; each asks twice
			MainActivity.pay_pop("", 1, "");
			StartGame.step();
			assertEquals("确认使用 6元 购买#60钻石#吗?", confirmTwice());
			AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("选择支付方式", shadowOf(choose).getTitle().toString());
			assertEquals(Arrays.asList("话费支付", "支付宝"), Arrays.asList(shadowOf(choose).getItems()));
			shadowOf(choose).clickOnItem(0);
			StartGame.step();
		}
		server.release();
		// 200 = 20 + 60 × 2 + 60: only the first recharge is doubled, and firstPunch records that
		// it happened.
		await(() -> player.diamond == 200);
		assertTrue(player.firstPunch);
		assertEquals(1200, player.recharge);
		assertEquals(Arrays.asList("600 0", "600 0"), player.rechargeLog);
		await(() -> point("ls_shopd_6"));
	}

	@Test
	public void alipayPaysWhenItsOwnScreenComesBack() throws Exception {
		// With IN_OWN_SCREEN the payment waits for an activity result, so the listener hears
		// nothing until onActivityResult is called by reflection with result 0.
		launch(ChannelBilling.IN_OWN_SCREEN);
		MyPayInterface.GetIntance().PayCommons_ForAlipy(500, listener, 3);
		StartGame.step();
		assertTrue(told.isEmpty());
		ReflectionHelpers.callInstanceMethod(MainActivity.instance, "onActivityResult",
				ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 1),
				ClassParameter.from(Intent.class, new Intent().putExtra("result", 0)));
		// 500 diamonds are served by the 600 pack, recorded at 5000; since this is the player's
		// first recharge, the 600 are doubled: 20 + 1200.
		await(() -> player.diamond == 20 + 600 * 2);
		assertEquals(Arrays.asList("3 0"), told);
		assertEquals(Arrays.asList("5000 0"), player.rechargeLog);
		assertEquals(5000, player.recharge);
		assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void multiDiamondOfferOnceThenVipBonusThenOneKeyMax() throws Exception {
		// duobei on the server turns on the multi-diamond offer; the player already has a first
		// recharge and ten days of month card, so first-recharge doubling can't apply.
		server.duobei = true;
		player.firstPunch = true;
		player.peckEnd = System.currentTimeMillis() + 10 * 24 * 3600 * 1000L;
		launch(ChannelBilling.PAID);
		buy(2); // the offer's factor for index 2 is 2, once
		// 20 + 110 × 2 = 240, after which the offer is used up: moreCharge is true and
		// GetisIsOpenDuobei is false.
		await(() -> player.diamond == 20 + 110 * 2 && player.moreCharge);
		assertFalse(DuobeiPay.GetInstance().GetisIsOpenDuobei());
		assertEquals(Commons.STATE_MENU_MAIN, Render_Menu.state);
		buy(2); // month card (VIP): x1.2
		// 240 + 132 = 372, where 132 = 110 × 1.2.
		await(() -> player.diamond == 240 + 132);
		buy(10);
		// Index 10 is the one-key buy: car 0 goes to 4 and the diamonds stay at 372.
		await(() -> player.cars.get(0) == 4);
		assertEquals(372, player.diamond);
		await(() -> point("ls_buyonekey"));
	}

	@Test
	public void unpaidOrCancelledChangesNothing() throws Exception {
		launch(ChannelBilling.UNPAID);
		// With UNPAID the server still logs the attempt, as 600 with result 2, and a failure toast
		// is shown.
		buy(1);
		await(() -> player.rechargeLog.size() == 1);
		assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
		MainActivity.pay_pop("", 1, "");
		StartGame.step();
		confirmTwice();
		// Cancelling the choose dialog logs result 1 and shows a cancel toast.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		StartGame.step();
		await(() -> player.rechargeLog.size() == 2);
		assertEquals("支付取消！", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("600 2", "600 1"), player.rechargeLog);
		assertEquals(20, player.diamond);
		assertEquals(0, player.recharge);
		// Failed and cancelled attempts leave the diamonds, the recharge total and the
		// first-recharge flag untouched.
		assertFalse(player.firstPunch);
	}

	/** The pay index a call keeps for its last confirmation. */
	static int kept(Runnable pay) {
		// nextClickTime is zeroed so the click spacing can't block back-to-back calls;
		// isViewLastConfirm must then turn true, showing the call reached the last confirmation.
		Render_Menu.isViewLastConfirm = false;
		ReflectionHelpers.setStaticField(Commons.class, "nextClickTime", 0L);
		pay.run();
		assertTrue(Render_Menu.isViewLastConfirm);
		return Render_Menu.payIndex;
	}

	/**
	 * Maps each diamond count through pick and prints the results, so a whole row is checked in
	 * one assert.
	 */
	static String picks(IntUnaryOperator pick, int... diamonds) {
		return Arrays.toString(Arrays.stream(diamonds).map(pick).toArray());
	}

	@Test
	public void payIndexFollowsTheDiamondsNeededAndTheServerBounds() throws Exception {
		launch(ChannelBilling.UNPAID); // the server's bounds: min 2 (60 diamonds), max 4 (170)
		MyPayInterface pay = MyPayInterface.GetIntance();
		// At the boundaries, 20 gives 0 and 21 gives 1, 60 gives 1 and 61 gives 2, while 350 and
		// 351 both give 5.
		assertEquals("[0, 1, 1, 2, 5, 5]", picks(pay::GetPayLeast, 20, 21, 60, 61, 350, 351));
		// GetMoney uses its own table: 2000 gives 18, but 3000 gives 6.
		assertEquals("[1, 3, 3, 5, 5, 16, 17, 18, 6]",
				picks(MyPayInterface::GetMoney, 60, 61, 170, 171, 350, 500, 1000, 2000, 3000));
		// With a listener, the kept index matches GetMoney for 60, 170 and 171 and payType becomes
		// 2; without one, the indices are the same and payType is 1.
		assertEquals("[1, 3, 5]", picks(d -> kept(() -> pay.Pay_Common(d, listener, 1)), 60, 170, 171));
		assertEquals(2, Render_Menu.payType);
		assertEquals("[1, 3, 5]", picks(d -> kept(() -> pay.Pay_Common(d)), 60, 170, 171));
		assertEquals(1, Render_Menu.payType);
		assertEquals(13, kept(() -> pay.PayCommon_ItemGift(13, listener, 1)));
		MainActivity.IsOPenAlipy = false;
		// With Alipay off, PayCommons_ForAlipy goes the carrier way, and 61 keeps index 3, as
		// GetMoney gives.
		assertEquals(3, kept(() -> pay.PayCommons_ForAlipy(61, listener, 4)));
		assertEquals(4, Render_Menu.doPayID); // the listener's id, kept for its success callback
		shadowOf(telephony()).setSubscriberId("460031234567890"); // China Telecom caps at index 4
		MainActivity.isOpenTelecommunicationNeed = true;
		// With this IMSI and isOpenTelecommunicationNeed set, 171 keeps 4 instead of 5.
		assertEquals("[1, 3, 4]", picks(d -> kept(() -> pay.Pay_Common(d, listener, 1)), 60, 170, 171));
		SystemManager.getInstance().setSystemInfo(0, 0, 0); // no bounds from the server: GetPayLeast
		// With the bounds zeroed, the index comes from GetPayLeast: 20 gives 0, 61 gives 2 and 351
		// gives 5, as in the first row.
		assertEquals("[0, 2, 5]", picks(d -> kept(() -> pay.Pay_Common(d)), 20, 61, 351));
		assertEquals(2, kept(() -> pay.Pay_Common(61, listener, 2)));
		assertEquals(2, Render_Menu.doPayID);
		MainActivity.IsOPenAlipy = true; // Alipay's own packs: 600, 1250, 2600 diamonds
		// With Alipay on, each call logs one unpaid attempt: 600 gives 5000, 601 gives 10000, and
		// both 2600 and 2601 give 20000.
		for (int diamonds : new int[] { 600, 601, 2600, 2601 }) {
			pay.PayCommons_ForAlipy(diamonds, listener, 1);
		}
		await(() -> player.rechargeLog.size() == 4);
		assertEquals(Arrays.asList("5000 2", "10000 2", "20000 2", "20000 2"), player.rechargeLog);
		// All four attempts are unpaid, so the listener is never told.
		assertTrue(told.isEmpty());
	}
}
