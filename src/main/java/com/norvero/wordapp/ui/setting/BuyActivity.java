/*
 * Sells one fixed bundle of coins. The screen shows the offer and the current user's stored
 * orders, and a bottom sheet picks one of two payment platforms. placeOrder writes the order to
 * the database before handing its trade number and price to PaymentGateway. The gateway's callback
 * is the only place that marks the order paid and adds the coins. Whatever the result, the order
 * list is then reloaded from the database.
 */
package com.norvero.wordapp.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import app.base.BaseActivity;
import app.binding.ActivityBuyBinding;
import app.binding.BuyBottomDialogBinding;
import app.data.AppContext;
import app.data.DbUtil;
import app.data.MyUtils;
import app.model.Payment;
import app.model.PaymentAdapter;
import app.model.User;
import payment.PaymentGateway;

/**
 * Buying coins: the offer and its price, the payment sheet (Alipay / WeChat), and the user's orders.
 * An order is saved unpaid (NOTPAY) and becomes SUCCESS, with its coins granted, only when the
 * payment service says it is paid.
 */
public class BuyActivity extends BaseActivity {
    /**
     * The coin count and price appear on the screen, on the sheet and in every order, so changing
     * them here changes all three. The price stays a string, the form stored in the order and
     * passed to the gateway.
     */
    public static final int OFFER_COINS = 100;
    public static final String OFFER_PRICE = "10";

    public ActivityBuyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.buyCoin1.setText(OFFER_COINS + "金币");
        binding.priceInt1.setText("￥" + OFFER_PRICE);
        binding.imageIconBack.setOnClickListener(v -> finish());
        // Both the container and the button inside it open the sheet, so a tap on either works.
        binding.buyButtonContainer.setOnClickListener(v -> showPaySheet());
        binding.buyButton.setOnClickListener(v -> showPaySheet());
        showPayments();
    }

    /**
     * Reads the current user's orders from the database. It runs at start and again after every
     * payment result, so a new or changed order shows.
     */
    public final void showPayments() {
        String userCode = AppContext.getInstance().userProfile.getUserCode();
        binding.paymentListView.setAdapter(new PaymentAdapter(this, DbUtil.getPayments(userCode), 0));
    }

    public final void showPaySheet() {
        BottomSheet sheet = new BottomSheet(this);
        BuyBottomDialogBinding pay = BuyBottomDialogBinding.inflate(getLayoutInflater());
        sheet.setContentView(pay.getRoot());
        pay.coinNum.setText(OFFER_COINS + "金币");
        pay.price.setText("￥" + OFFER_PRICE);
        // Alipay is preselected. Each pair of listeners below checks one radio button and unchecks
        // the other, keeping the choice to a single platform.
        pay.alipayRadioButton.setChecked(true);
        View.OnClickListener chooseAlipay = v -> {
            pay.alipayRadioButton.setChecked(true);
            pay.wechatpayRadioButton.setChecked(false);
        };
        View.OnClickListener chooseWechat = v -> {
            pay.wechatpayRadioButton.setChecked(true);
            pay.alipayRadioButton.setChecked(false);
        };
        pay.linearLayoutAlipay.setOnClickListener(chooseAlipay);
        pay.alipayRadioButton.setOnClickListener(chooseAlipay);
        pay.linearLayoutWechat.setOnClickListener(chooseWechat);
        pay.wechatpayRadioButton.setOnClickListener(chooseWechat);
        pay.closeButton.setOnClickListener(v -> sheet.dismiss());
        // The sheet closes first. The platform is then read from the WeChat button: checked gives
        // "wechat", anything else "alipay".
        pay.buyButton.setOnClickListener(v -> {
            sheet.dismiss();
            placeOrder(pay.wechatpayRadioButton.isChecked() ? "wechat" : "alipay");
        });
        sheet.show();
    }

    public final void placeOrder(String platform) {
        User user = AppContext.getInstance().userProfile;
        Payment order = new Payment();
        order.setUserCode(user.getUserCode());
        // A random UUID with its hyphens removed gives a 32-character hex trade number. It
        // identifies this order both to the gateway and in the database.
        order.setTradeNo(UUID.randomUUID().toString().replace("-", ""));
        order.setPlatform(platform);
        order.setPrice(OFFER_PRICE);
        order.setCoin(OFFER_COINS);
        // Each order is for a single bundle.
        order.setAmount(1);
        order.setPayInfo("购买" + OFFER_COINS + "金币");
        order.setState("NOTPAY");
        // The creation time is in Unix seconds. The pay time is a minute-precision string taken
        // now, before any payment happens.
        order.setCreateTime(System.currentTimeMillis() / 1000);
        order.setPayTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        // The order is stored before payment starts, so an abandoned or failed payment still
        // leaves a NOTPAY row in the list.
        DbUtil.saveEntity(order);

        // The callback closes over this order and user, so it updates the same row that was saved
        // above.
        PaymentGateway.pay(platform, order.getTradeNo(), OFFER_PRICE, state -> {
            // Only the exact string "SUCCESS" counts as paid. Any other value, including null,
            // leaves the order NOTPAY and grants nothing.
            if ("SUCCESS".equals(state)) {
                order.setState("SUCCESS");
                order.setPaySuccessTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                DbUtil.updateEntity(order);
                // Coins are granted only after the order row is updated, and go through the User
                // object read when the order was placed.
                user.addCoin(OFFER_COINS, "购买金币", "购买");
                MyUtils.showToast(this, "支付成功，获得" + OFFER_COINS + "金币");
            } else {
                MyUtils.showToast(this, "支付未完成");
            }
            // Runs for both outcomes, so the list always shows the row's latest state.
            showPayments();
        });
    }
}
