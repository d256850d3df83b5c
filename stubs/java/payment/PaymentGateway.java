/*
 * Stand-in for the payment service (Alipay / WeChat Pay) that buying goes through: a billing
 * service is not rebuilt here. It answers every order as unpaid ("NOTPAY"); only a test's own
 * call to answerPaidForTest(true) makes it answer "SUCCESS".
 */
package payment;

import android.os.Handler;
import android.os.Looper;

public final class PaymentGateway {

    public interface Callback {
        /** The order's trade state, e.g. "SUCCESS" or "NOTPAY". */
        void onResult(String tradeState);
    }

    private static boolean answerPaid;

    private PaymentGateway() {
    }

    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** Asks the payment service to pay this order on the given platform ("alipay" / "wechat"). */
    public static void pay(String platform, String tradeNo, String price, Callback callback) {
        String state = answerPaid ? "SUCCESS" : "NOTPAY";
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(state));
    }
}
