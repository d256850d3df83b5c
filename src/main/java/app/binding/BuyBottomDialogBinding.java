/*
 * Ties the bottom purchase dialog's inflated views to typed, non-null fields, so callers can reach
 * the payment options, the price and coin labels, and the buy and close controls without doing
 * their own lookups. Both inflate overloads end in bind. bind finds each child by resource id in a
 * fixed order and stops at the first missing one, throwing with that id's resource name. The root
 * view must be a ConstraintLayout, and it is stored both as rootView and as rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

/**
 * A view binding class for the layout buy_bottom_dialog.xml.
 */
public final class BuyBottomDialogBinding implements ViewBinding {
  /**
   * Same object as rootLayout, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final TextView alipayLabel;

  @NonNull
  public final SmoothCheckBox alipayRadioButton;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextView coinNum;

  /**
   * Not found by a child lookup: it is the root itself, so it and rootView always hold one
   * instance.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout linearLayoutAlipay;

  @NonNull
  public final LinearLayout linearLayoutWechat;

  @NonNull
  public final ImageView payRect;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView wechatpayIcon;

  @NonNull
  public final TextView wechatpayLabel;

  @NonNull
  public final SmoothCheckBox wechatpayRadioButton;

  /**
   * Stores the given views as they are, with no null or tree checks. bind is what ensures every
   * argument was found under one root.
   */
  public BuyBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alipayIcon, @NonNull TextView alipayLabel,
      @NonNull SmoothCheckBox alipayRadioButton, @NonNull Button buyButton,
      @NonNull ImageView closeButton, @NonNull LinearLayout closeLayout,
      @NonNull TextView coinNum, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout linearLayoutAlipay, @NonNull LinearLayout linearLayoutWechat,
      @NonNull ImageView payRect, @NonNull TextView price, @NonNull ImageView wechatpayIcon,
      @NonNull TextView wechatpayLabel, @NonNull SmoothCheckBox wechatpayRadioButton) {
    this.rootView = rootView;
    this.alipayIcon = alipayIcon;
    this.alipayLabel = alipayLabel;
    this.alipayRadioButton = alipayRadioButton;
    this.buyButton = buyButton;
    this.closeButton = closeButton;
    this.closeLayout = closeLayout;
    this.coinNum = coinNum;
    this.rootLayout = rootLayout;
    this.linearLayoutAlipay = linearLayoutAlipay;
    this.linearLayoutWechat = linearLayoutWechat;
    this.payRect = payRect;
    this.price = price;
    this.wechatpayIcon = wechatpayIcon;
    this.wechatpayLabel = wechatpayLabel;
    this.wechatpayRadioButton = wechatpayRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and the caller must attach
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always attaching false lets the inflater build layout params from the
    // parent, and the explicit addView below does the attaching. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.buy_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyBottomDialogBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id of the view that could
    // not be found. The failure message below depends on this.
    int id;
    // Each failed lookup breaks out of this block; only a pass where every view is found reaches
    // the return inside it.
    missingId: {
      id = R.id.alipay_icon;
      ImageView alipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.alipay_label;
      TextView alipayLabel = ViewBindings.findChildViewById(rootView, id);
      if (alipayLabel == null) {
        break missingId;
      }

      id = R.id.alipayRadioButton;
      SmoothCheckBox alipayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (alipayRadioButton == null) {
        break missingId;
      }

      id = R.id.buyButton;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.coin_num;
      TextView coinNum = ViewBindings.findChildViewById(rootView, id);
      if (coinNum == null) {
        break missingId;
      }

      // Casts the root rather than searching for it. A root of any other type throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout_alipay;
      LinearLayout linearLayoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAlipay == null) {
        break missingId;
      }

      id = R.id.linearLayout_wechat;
      LinearLayout linearLayoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWechat == null) {
        break missingId;
      }

      id = R.id.pay_rect;
      ImageView payRect = ViewBindings.findChildViewById(rootView, id);
      if (payRect == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.wechatpay_icon;
      ImageView wechatpayIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatpayIcon == null) {
        break missingId;
      }

      id = R.id.wechatpay_label;
      TextView wechatpayLabel = ViewBindings.findChildViewById(rootView, id);
      if (wechatpayLabel == null) {
        break missingId;
      }

      id = R.id.wechatpayRadioButton;
      SmoothCheckBox wechatpayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatpayRadioButton == null) {
        break missingId;
      }

      return new BuyBottomDialogBinding(rootLayout, alipayIcon, alipayLabel,
          alipayRadioButton, buyButton, closeButton, closeLayout, coinNum, rootLayout,
          linearLayoutAlipay, linearLayoutWechat, payRect, price, wechatpayIcon, wechatpayLabel,
          wechatpayRadioButton);
    }
    // Reached only after a break. For example, if price is absent, id equals R.id.price and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
