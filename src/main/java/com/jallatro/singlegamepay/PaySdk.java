/*
 * Wraps a payment library and two analytics services (Baidu StatService and Umeng UMGameAgent)
 * behind static calls for a game. initPay must run first: it stores the activity, creates the
 * Handler, obtains the Payment instance and configures both analytics services through statistics.
 * Each showPay* method then posts a Runnable on that Handler that calls one Payment method with
 * the next payNumber, and the result comes back through the PayCallback. onPause and onResume
 * forward lifecycle events to both analytics services, and setEvent posts a custom event to both.
 */
package com.jallatro.singlegamepay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.game.UMGameAgent;
import com.jallatro.pay.PayCallback;
import com.jallatro.pay.Payment;
import com.jallatro.pay.util.PubUtils;

public class PaySdk {
    /**
     * Request counter shared by all five pay methods. It is incremented inside the posted
     * Runnable, so requests are numbered 0, 1, 2 in the order the Handler runs them, and no number
     * is used when payment is still null.
     */
    static int payNumber = 0;
    public static String apikey = "YOUR_BAIDU_STAT_APP_KEY";
    public static String vsersion = "1.1.9";
    /**
     * mContext, mHandler and payment stay null until initPay assigns them.
     */
    static Activity mContext = null;
    static Handler mHandler;
    static Payment payment;

    /**
     * Calls PubUtils.getAppID twice, once to test and once to return, and returns "1000" when it
     * gives null.
     */
    public static String getAppid(Context context) {
        return PubUtils.getAppID(context) != null ? PubUtils.getAppID(context) : "1000";
    }

    public static void initPay(Activity activity, int channel) {
        mContext = activity;
        // A Handler built with no arguments binds to the Looper of the calling thread, so initPay
        // must be called on a thread that has one, such as the main thread. Every posted payment
        // and event call later runs on that thread.
        mHandler = new Handler();
        payment = Payment.getInstance(mContext, channel);
        // statistics reads mContext, so it must come after the assignment above.
        statistics();
    }

    /**
     * A null context is ignored, so nothing is forwarded to either analytics service.
     */
    public static void onPause(Context context) {
        if (context != null) {
            StatService.onPause(context);
            UMGameAgent.onPause(context);
        }
    }

    public static void onResume(Context context) {
        if (context != null) {
            StatService.onResume(context);
            UMGameAgent.onResume(context);
        }
    }

    /**
     * Always returns 0. The try only covers posting the Runnable; an exception thrown later inside
     * run is not caught here. Umeng receives only eventId, while Baidu also gets label and acc.
     */
    public static int setEvent(String eventId, String label, int acc) {
        try {
            if (mContext != null) {
                // mHandler is set together with mContext in initPay, so the mContext check also
                // guards this call.
                mHandler.post(new Runnable() {
                    public final void run() {
                        StatService.onEvent(PaySdk.mContext, eventId, label,
                                acc);
                        UMGameAgent.onEvent(PaySdk.mContext, eventId);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return 0;
    }

    /**
     * If initPay has not run, the request is dropped and the callback is never invoked.
     * productType and appKey reach payByChooseDialog in the opposite order from the
     * parameter list.
     */
    public static void showPayChooseSDK(final String appKey, final int rmb,
            final String productType, final PayCallback callback,
            String paramString3, String paramString4, boolean isTwice) {
        System.out.println("pay.showpaysdk" + vsersion);
        if (payment != null) {
            mHandler.post(new Runnable() {
                public final void run() {
                    PaySdk.payment.payByChooseDialog(payNumber++, rmb,
                            productType, appKey, true, true, false,
                            callback);
                }
            });
            return;
        }
    }

    /**
     * Same shape as the other showPay* methods: log, then post one Payment call if initPay has
     * run; otherwise the request is dropped and callback is never called.
     */
    public static void showPaySDCard(final String appKey,
            final int rmb, final String productType,
            final PayCallback callback) {
        System.out.println("pay.showPaySDK4Alipay" + vsersion);
        if (payment != null) {
            mHandler.post(new Runnable() {
                public final void run() {
                    PaySdk.payment.payByCardPay(payNumber++, rmb,
                            productType, appKey, callback);
                }
            });
            return;
        }
    }

    public static void showPaySDK(final String appKey, final int rmb,
            final String productType, final PayCallback callback) {
        System.out.println("pay.showpaysdk" + vsersion);
        if (payment != null) {
            mHandler.post(new Runnable() {
                public final void run() {
                    PaySdk.payment.pay(payNumber++, rmb, productType,
                            appKey, callback);
                }
            });
            return;
        }
    }

    public static void showPaySDK4Alipay(final String appKey,
            final int rmb, final String productType,
            final PayCallback callback) {
        System.out.println("pay.showPaySDK4Alipay" + vsersion);
        if (payment != null) {
            mHandler.post(new Runnable() {
                public final void run() {
                    PaySdk.payment.payByAlipay(payNumber++, rmb,
                            productType, appKey, callback);
                }
            });
            return;
        }
    }

    public static void showPaySDKWeiXin(final String appKey,
            final int rmb, final String productType,
            final PayCallback callback) {
        System.out.println("pay.showPaySDK4Alipay" + vsersion);
        if (payment != null) {
            mHandler.post(new Runnable() {
                public final void run() {
                    PaySdk.payment.payByWeiXin(payNumber++, rmb,
                            productType, appKey, callback);
                }
            });
            return;
        }
    }

    /**
     * Uses mContext, so it only works after initPay has stored it. A non-null BDID from PubUtils
     * overwrites the static apikey, and that value stays for the rest of the process. The channel
     * comes from Payment.getAppid.
     */
    public static void statistics() {
        UMGameAgent.init(mContext);
        if (PubUtils.getBDID(mContext) != null)
            apikey = PubUtils.getBDID(mContext);
        StatService.setAppKey(apikey);
        StatService.setAppChannel(Payment.getAppid());
        // Sets the Baidu session timeout to 30.
        StatService.setSessionTimeOut(30);
    }
}
