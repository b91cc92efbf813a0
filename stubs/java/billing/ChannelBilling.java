// Stand-in for the channels' billing services (China Mobile MM and game billing, Unicom Wo, China
// Telecom, Alipay, WeiXin, phone cards; none is served by any registry). Every order is answered
// with the same result: unpaid (2) unless a test's own call sets another answer. A negative answer
// means the order goes on in the channel's own screen and comes back as an activity result.
package billing;

import android.util.Log;

public class ChannelBilling {
	public static final int PAID = 0;
	public static final int UNPAID = 2;
	public static final int IN_OWN_SCREEN = -1;

	private static int answer = UNPAID;

	public static void setAnswer(int result) {
		answer = result;
	}

	public static int order(String channel, String productCode, int rmb) {
		Log.i("ChannelBilling", channel + " " + productCode + " " + rmb + " -> " + answer);
		return answer;
	}
}
