/*
 * Routes diamond and item purchases to the payment SDK and applies their rewards. Callers share
 * the instance from GetIntance. Pay_Common and PayCommons_ForAlipy turn a diamond amount into a
 * pay index, and Pay or Pay_ForAlipay start the SDK with a callback. Those callbacks post
 * runnables to this object's Handler, and the runnables call DoPaySuccess and addDiamond or
 * addDuobeiDiamond. Render_Menu.isViewLastConfirm is shared state: Pay sets it to defer a first
 * request for confirmation, and the PayResultCallback runnables clear it through onPayFinished.
 */
package com.jallatro.mypay;

import android.os.Handler;

import com.nortetra.CarClientManager;
import com.jallatro.core.PubUtil;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.pay.util.update.UpdateGame;
import com.jallatro.singlegamepay.PaySdk;
import com.jallatro.tools.Commons;
import com.jallatro.tools.DuobeiPay;

public class MyPayInterface {
	/**
	 * These are the default tiers; toPayIndex sends any value outside 1 to 5, including this 6, to
	 * index 5.
	 */
	public static int MIN = 6;
	public static int MAX = 6;

	/** Ends the pending last confirmation, so the next purchase asks again. */
	static void onPayFinished() {
		Render_Menu.isViewLastConfirm = false;
	}

	/**
	 * The Handler below binds to the Looper of the thread that makes the first GetIntance call, so
	 * that thread needs one, and every result runnable runs on it.
	 */
	public static MyPayInterface myPayInterface;
	/**
	 * While this is true, GetMoney does not reload MIN and MAX from the server.
	 */
	public static boolean ISINITOK=false;
	Handler handler = new Handler();

	public static MyPayInterface GetIntance() {
		if (myPayInterface == null)
			myPayInterface = new MyPayInterface();
		return myPayInterface;
	}

	/**
	 * Adds rmb to Commons.PayMoney only when it is 1000 or more (600 is skipped, 1000 is added),
	 * but always reports it through setUserRecharge.
	 */
	public void DoPaySuccess(int rmb) {
		if (rmb >= 1000) {
			Commons.PayMoney = Commons.PayMoney + rmb;
		}
		CarClientManager.getInstance().setUserRecharge(rmb);
	}

	// 多倍钻石到账
	static void addDuobeiDiamond(MyPayInterface payInterface, int payIndex) {
		// Clearing IsOpenDuobei here makes the multiplier count for one purchase only. Indexes 2,
		// 4 and 5 add Dialmmod times getBeiV_Fact() at the same index, truncated to int (10 times
		// 1.5 gives 15); other indexes add the plain amount. None of these go through addDiamond,
		// so the VIP bonus never applies.
		CarClientManager.getInstance().updateMoreCharge();
		DuobeiPay.GetInstance().IsOpenDuobei = false;
		switch (payIndex) {
		case 2:
			CarClientManager.getInstance().addDiamond(
					(int) (MyPayCommons.Dialmmod[payIndex] * DuobeiPay
							.GetInstance().getBeiV_Fact()[payIndex]));
			// After a multiplied grant, the menu moves from the confirm state to the main state;
			// the default branch leaves the menu as it is.
			if (Render_Menu.state == Commons.STATE_MENU_CONFIRM)
				Render_Menu.setStates(Commons.STATE_MENU_MAIN);
			break;
		case 4:
			CarClientManager.getInstance().addDiamond(
					(int) (MyPayCommons.Dialmmod[payIndex] * DuobeiPay
							.GetInstance().getBeiV_Fact()[payIndex]));
			if (Render_Menu.state == Commons.STATE_MENU_CONFIRM)
				Render_Menu.setStates(Commons.STATE_MENU_MAIN);
			break;
		case 5:
			CarClientManager.getInstance().addDiamond(
					(int) (MyPayCommons.Dialmmod[payIndex] * DuobeiPay
							.GetInstance().getBeiV_Fact()[payIndex]));
			if (Render_Menu.state == Commons.STATE_MENU_CONFIRM)
				Render_Menu.setStates(Commons.STATE_MENU_MAIN);
			break;
		default:
			CarClientManager.getInstance().addDiamond(MyPayCommons.Dialmmod[payIndex]);
			break;
		}
	}

	/**
	 * Logs a shop event with category "3" for pay indexes 0 to 5 and 16 to 18; any other index
	 * logs nothing.
	 */
	static void WritePointForShop_LS(MyPayInterface payInterface, int index) {
		switch (index) {
		case 0:
			WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_2, "200", "0");
			break;
		case 1:
			WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_6, "600", "0");
			break;
		case 2:
			WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_10, "1000", "0");
			break;
		case 3:
			WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_15, "1500", "0");
			break;
		case 4:
			WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_19, "1900", "0");
			break;
		case 5:
			WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_29, "2900", "0");
			break;
		case 16:
			WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_50, "5000", "0");
			break;
		case 17:
			WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_100, "10000", "0");
			break;
		case 18:
			WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_200, "20000", "0");
			break;
		default:
			break;
		}
	}

	/**
	 * Maps an amount ID to a pay index. Only the first call copies the server min and max into MIN
	 * and MAX, and only when they are positive. Tiers are tried in the order min, max, 5, 16, 17,
	 * 18, and 6 is returned when none fits.
	 */
	public static int GetMoney(int ID) {
		if (ISINITOK==false) {
			if(CarClientManager.getInstance().getMinValue() > 0)
				MIN=CarClientManager.getInstance().getMinValue();
			if(CarClientManager.getInstance().getMaxValue() > 0)
				MAX=CarClientManager.getInstance().getMaxValue();
			ISINITOK=true;
		}
		// For example, a server min of 2 and max of 0 leave MIN at 2 and MAX at 6, which gives
		// minIndex 1 and maxIndex 5.
		int minIndex = toPayIndex(MIN);
		int maxIndex = toPayIndex(MAX);

		if (ID <= MyPayCommons.Dialmmod[minIndex]) {
			return minIndex;
		}
		if (ID <= MyPayCommons.Dialmmod[maxIndex]) {
			return maxIndex;
		}
		
		if (ID <= MyPayCommons.Dialmmod[5]) {
			return 5;
		}

		// The tests for indexes 16 to 18 need ID strictly below the amount, so an ID equal to
		// Dialmmod[16] moves on to index 17.
		if (ID < MyPayCommons.Dialmmod[16]) {
			return 16;
		}

		if (ID < MyPayCommons.Dialmmod[17]) {
			return 17;
		}
		if (ID < MyPayCommons.Dialmmod[18]) {
			return 18;
		}
		return 6;
	}

	/**
	 * Returns 0 when money is at most Dialmmod[0]. Otherwise it returns the first index from 1 to
	 * 5 whose amount is at least money, and 5 for anything larger.
	 */
	public int GetPayLeast(int money) {
		if (money > MyPayCommons.Dialmmod[0]) {
			if (money <= MyPayCommons.Dialmmod[1]) {
				return 1;
			} else if (money <= MyPayCommons.Dialmmod[2]) {
				return 2;
			} else if (money <= MyPayCommons.Dialmmod[3]) {
				return 3;
			} else if (money <= MyPayCommons.Dialmmod[4]) {
				return 4;
			} else if (money <= MyPayCommons.Dialmmod[5]) {
				return 5;
			} else {
				return 5;
			}
		} else {
			return 0;
		}
	}

	/**
	 * With two-step confirmation on and none pending, the request is only stored in Render_Menu
	 * with payType 1 and the flag is raised; a call made while the flag is set goes to the SDK.
	 * Calls refused by Commons.isCanClick(400) do nothing.
	 */
	public void Pay(String userName, int PayIndex) {
		// This lookup runs before the click check, so an out-of-range PayIndex throws even when
		// the click would be refused.
		String productType = MyPayCommons.productType[PayIndex];
		if (Commons.isCanClick(400)) {
			if (MainActivity.isOpenConfirmTwiceNew&&!Render_Menu.isViewLastConfirm) {
				Render_Menu.payType = 1;
				Render_Menu.userName = userName;
				Render_Menu.payIndex = PayIndex;
				Render_Menu.productType = productType;
				Render_Menu.isViewLastConfirm = true;
			} else {
				int rmb = MyPayCommons.rmb[PayIndex];
				System.out.println("srmb"+rmb+"productType"+productType);
				String cpAppkey = PaySdk.getAppid(MainActivity.mcontext);
				// Buy type 2 or 3, or an IMSI value of 0, opens the chooser; isTwice is false only
				// for buy type 3.
				if (UpdateGame.getBuyType() == 2 || UpdateGame.getBuyType() == 3 || PubUtils.getIMSI(MainActivity.instance)==0) {
					boolean isTwice = true;
					if (UpdateGame.getBuyType() == 3) {
						isTwice = false;
					}
					PaySdk.showPayChooseSDK(cpAppkey, rmb, productType,
							new SecondPayResultCallback(this, PayIndex), null, null, isTwice);
					
				} else if (UpdateGame.getBuyType() != 3) {

					// This branch is reached only when the buy type is neither 2 nor 3 and the
					// IMSI value is nonzero.
					PaySdk.showPaySDK(cpAppkey, rmb, productType,
							new PayIndexResultCallback(this, PayIndex));
				}
			}
			
		}
	}

	/**
	 * Follows the same flow as the other Pay, but uses payType 2 and also keeps the listener and
	 * ID in Render_Menu for the deferred request.
	 */
	public void Pay(String userName, int PayIndex, PaySuccessListener listener,
			int ID) {
		String productType = MyPayCommons.productType[PayIndex];
		if (Commons.isCanClick(400)) {
			if (MainActivity.isOpenConfirmTwiceNew&&!Render_Menu.isViewLastConfirm) {
				Render_Menu.payType = 2;
				Render_Menu.userName = userName;
				Render_Menu.payIndex = PayIndex;
				Render_Menu.productType = productType;
				// listener must also be a DopayListener, or this cast throws ClassCastException
				// while deferring.
				Render_Menu.dopayListener = (DopayListener)listener;
				Render_Menu.doPayID = ID;
				Render_Menu.isViewLastConfirm = true;
				
				
			} else {
				int rmb = MyPayCommons.rmb[PayIndex];
				String cpAppkey = PaySdk.getAppid(MainActivity.mcontext);
				if (UpdateGame.getBuyType() == 2 || UpdateGame.getBuyType() == 3 || PubUtils.getIMSI(MainActivity.instance)==0) {
					boolean isTwice = true;
					if (UpdateGame.getBuyType() == 3) {
						isTwice = false;
					}
					PaySdk.showPayChooseSDK(cpAppkey, rmb, productType,
							new ListenerPayResultCallback(this, PayIndex, listener, ID), null, null, isTwice);
				} else if (UpdateGame.getBuyType() != 3) {
					PaySdk.showPaySDK(cpAppkey, rmb, productType,
							new PayResultCallback(this, PayIndex, listener, ID));
				}
			}
			
		}
	}

	// 支付宝支付
	public void Pay_ForAlipay(String userName, int PayIndex) {

		// Alipay requests skip the click check and the confirmation step.
		int rmb = MyPayCommons.rmb[PayIndex];
		String cpAppkey = PaySdk.getAppid(MainActivity.mcontext);
		PaySdk.showPaySDK4Alipay(cpAppkey, rmb,
				MyPayCommons.productType[PayIndex], new AlipayIndexCallback(
						this, PayIndex));

	}

	public void Pay_ForAlipay(String userName, int PayIndex,
			PaySuccessListener listener, int ID) {
		int rmb = MyPayCommons.rmb[PayIndex];
		String cpAppkey = PaySdk.getAppid(MainActivity.mcontext);
		PaySdk.showPaySDK4Alipay(cpAppkey, rmb,
				MyPayCommons.productType[PayIndex], new AlipayPayCallback(this, PayIndex, listener, ID));
	}

	// 集中计费
	public void Pay_Common(int Diammod, PaySuccessListener listener, int ID) {
		// Turns a diamond amount into a pay index and buys it with a listener. It reads the server
		// values on every call and never changes MIN or MAX.
		WritePoint.WritePoint_Server("4", WritePoint.st_uibuy_dimmod, "", "0");
		System.out.println("Diammod" + Diammod);
		// Both values 0 hand the choice to GetPayLeast. If only one is 0, it falls through and
		// becomes 6, that is, index 5.
		if(CarClientManager.getInstance().getMinValue() == 0 && CarClientManager.getInstance().getMaxValue() == 0){
			Pay("", GetPayLeast(Diammod), listener, ID);
			return;
		}
		int min = CarClientManager.getInstance().getMinValue() > 0? CarClientManager.getInstance().getMinValue(): 6;
		int max = CarClientManager.getInstance().getMaxValue() > 0? CarClientManager.getInstance().getMaxValue(): 6;
		System.out.println("MIN" + min);
		System.out.println("MAX" + max);
		int minPayIndex = toPayIndex(min);
		int maxPayIndex = toPayIndex(max);
		System.out.println("MIN_PAYINDEX" + minPayIndex);
		System.out.println("MAX_PAYINDEX" + maxPayIndex);
			// Telecom numbers cap larger amounts at index 4; others cap at 5. For example, min 1
			// and max 3 give indexes 0 and 2, so an amount above Dialmmod[2] buys index 4 on
			// telecom and 5 elsewhere.
			if (PubUtil.getPhoneNumberType(MainActivity.mcontext) == 3
						&& MainActivity.isOpenTelecommunicationNeed) {//是电信
					if (Diammod <= MyPayCommons.Dialmmod[minPayIndex]) {
						// Each route logs the chosen index through WritePointForShop_B before it
						// calls Pay.
						WritePointForShop_B(minPayIndex);
						Pay("", minPayIndex, listener, ID);
					} else if (Diammod <= MyPayCommons.Dialmmod[maxPayIndex]) {
						WritePointForShop_B(maxPayIndex);
						Pay("", maxPayIndex, listener, ID);
					} else {
						if (Diammod <= MyPayCommons.Dialmmod[4]) {
							WritePointForShop_B(4);
							Pay("", 4, listener, ID);
						} else {
							WritePointForShop_B(4);
							Pay("", 4, listener, ID);
						}
					}
				} else {
					if (Diammod <= MyPayCommons.Dialmmod[minPayIndex]) {
						WritePointForShop_B(minPayIndex);
						Pay("", minPayIndex, listener, ID);
					} else if (Diammod <= MyPayCommons.Dialmmod[maxPayIndex]) {
						WritePointForShop_B(maxPayIndex);
						Pay("", maxPayIndex, listener, ID);
					} else {
						WritePointForShop_B(5);
						Pay("", 5, listener, ID);
					}
					
				}
		}


	/**
	 * With Alipay off, this is Pay_Common. With it on, the amount picks the first of indexes 16,
	 * 17 and 18 whose amount it does not exceed, and anything larger still buys 18.
	 */
	public void PayCommons_ForAlipy(int Diammod, PaySuccessListener listener,
			int ID) {
		if (MainActivity.IsOPenAlipy == false) {// 判断是否开启支付宝

			Pay_Common(Diammod, listener, ID);
		} else {

			if (Diammod <= MyPayCommons.Dialmmod[16]) {
				WritePointForShop_B(16);
				Pay_ForAlipay(null, 16, listener, ID);
			} else {
				if (Diammod <= MyPayCommons.Dialmmod[17]) {
					WritePointForShop_B(17);
					Pay_ForAlipay(null, 17, listener, ID);
				} else {
					if (Diammod <= MyPayCommons.Dialmmod[18]) {
						WritePointForShop_B(18);
						Pay_ForAlipay(null, 18, listener, ID);
					} else {
						WritePointForShop_B(18);
						Pay_ForAlipay(null, 18, listener, ID);
					}
				}
			}
		}
	}

	// 单件
	public void PayCommon_ItemGift(int Diammod, PaySuccessListener listener,
			int ID) {
		// Diammod is used directly as the pay index, not converted from an amount.
		Pay("", Diammod, listener, ID);
	}

	// 集中计费，没有回调
	public void Pay_Common(int Diammod) {
		// Makes the same tier choice as the listener form of Pay_Common, but buys through the
		// listener-free Pay.
		WritePoint.WritePoint_Server("4", WritePoint.st_uibuy_dimmod, "", "0");
		
		System.out.println("Diammod" + Diammod);
		if(CarClientManager.getInstance().getMinValue() == 0 && CarClientManager.getInstance().getMaxValue() == 0){
			Pay("", GetPayLeast(Diammod));
			return;
		}
		int min = CarClientManager.getInstance().getMinValue() > 0? CarClientManager.getInstance().getMinValue(): 6;
		int max = CarClientManager.getInstance().getMaxValue() > 0? CarClientManager.getInstance().getMaxValue(): 6;
		int minPayIndex = toPayIndex(min);
		int maxPayIndex = toPayIndex(max);
		System.out.println("MIN_PAYINDEX = " + minPayIndex);
		System.out.println("MAX_PAYINDEX = " + maxPayIndex);
			if (PubUtil.getPhoneNumberType(MainActivity.mcontext) == 3
						&& MainActivity.isOpenTelecommunicationNeed) {//是电信
					if (Diammod <= MyPayCommons.Dialmmod[minPayIndex]) {
						WritePointForShop_B(minPayIndex);
						Pay("", minPayIndex);
					} else if (Diammod <= MyPayCommons.Dialmmod[maxPayIndex]) {
						WritePointForShop_B(maxPayIndex);
						Pay("", maxPayIndex);
					} else {
						if (Diammod <= MyPayCommons.Dialmmod[4]) {
							WritePointForShop_B(4);
							Pay("", 4);
						} else {
							WritePointForShop_B(4);
							Pay("", 4);
						}
					}
				} else {
					if (Diammod <= MyPayCommons.Dialmmod[minPayIndex]) {
						WritePointForShop_B(minPayIndex);
						Pay("", minPayIndex);
					} else if (Diammod <= MyPayCommons.Dialmmod[maxPayIndex]) {
						WritePointForShop_B(maxPayIndex);
						Pay("", maxPayIndex);
					} else {
						WritePointForShop_B(5);
						Pay("", 5);
					}
					
				}
		
	}

	/**
	 * Logs a purchase event with category "2" for pay indexes 0 to 5 and 16 to 18; other indexes
	 * log nothing.
	 */
	public void WritePointForShop_B(int index) {
		switch (index) {
		case 0:
			WritePoint.WritePoint_Server("2",
					WritePoint.b_shopd_2, "", "0");
			break;
		case 1:
			WritePoint.WritePoint_Server("2",
					WritePoint.b_shopd_6, "", "0");
			break;
		case 2:
			WritePoint.WritePoint_Server("2",
					WritePoint.b_shopd_10, "", "0");
			break;
		case 3:
			WritePoint.WritePoint_Server("2",
					WritePoint.b_shopd_15, "", "0");
			break;
		case 4:
			WritePoint.WritePoint_Server("2",
					WritePoint.b_shopd_19, "", "0");
			break;
		case 5:
			WritePoint.WritePoint_Server("2",
					WritePoint.b_shopd_29, "", "0");
			break;
		case 16:
			WritePoint.WritePoint_Server("2",
					WritePoint.b_shopd_50, "", "0");
			break;
		case 17:
			WritePoint.WritePoint_Server("2",
					WritePoint.b_shopd_100, "", "0");
			break;
		case 18:
			WritePoint.WritePoint_Server("2",
					WritePoint.b_shopd_200, "", "0");
			break;
		default:
			break;
		}

	}
	/**
	 * VIP users get 1.2 times the amount, truncated to int: 10 becomes 12 and 7 becomes 8.
	 */
	public void addDiamond(int diamond){
		if(CarClientManager.getInstance().getIsVipUser())
			CarClientManager.getInstance().addDiamond((int)(diamond*1.2));
		else 
			CarClientManager.getInstance().addDiamond(diamond);
	}
	
	/**
	 * Values 1 to 5 give indexes 0 to 4; anything else, including 0, negatives and 6, gives 5.
	 */
	private static int toPayIndex(int diamond){
		int index = 5;
		switch(diamond){
			case 1: index = 0;break;
			case 2: index = 1;break;
			case 3: index = 2;break;
			case 4: index = 3;break;
			case 5: index = 4;break;
			default: index = 5;break;
		}
		return index;
	}
	
	
}
