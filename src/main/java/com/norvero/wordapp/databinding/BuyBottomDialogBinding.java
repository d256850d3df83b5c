/*
 * Binds the buy_bottom_dialog layout: a title, a price TextView, a Button, and two parallel rows,
 * each made of a LinearLayout, an icon ImageView, a label TextView and a SmoothCheckBox. Callers
 * either inflate through inflate, which hands the root to bind, or call bind on a view that is
 * already inflated. bind resolves twelve child ids in order and throws on the first one that is
 * absent. container is the ConstraintLayout root itself and is not looked up, so getRoot and
 * container return the same object.
 */
package com.norvero.wordapp.databinding;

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

public final class BuyBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final TextView alipayLabel;

  /**
   * SmoothCheckBox comes from the imported com.xuexiang.xui widget package, not the platform; the
   * element with id alipayRadioButton must be that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmoothCheckBox alipayRadioButton;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final TextView buyTitle;

  /**
   * The root under a second name; getRoot and this field return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout linearLayoutAlipay;

  @NonNull
  public final LinearLayout linearLayoutWechat;

  @NonNull
  public final TextView price;

  /**
   * Typed as ImageView here, unlike the plain View used for top_line in ActivityUserInfoBinding,
   * so this layout's element with that id must be an ImageView.
   */
  @NonNull
  public final ImageView topLine;

  @NonNull
  public final ImageView wechatpayIcon;

  @NonNull
  public final TextView wechatpayLabel;

  /**
   * Same class requirement as alipayRadioButton; the binding only exposes the two check boxes and
   * sets no link between their checked states.
   */
  @NonNull
  public final SmoothCheckBox wechatpayRadioButton;

  private BuyBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alipayIcon, @NonNull TextView alipayLabel,
      @NonNull SmoothCheckBox alipayRadioButton, @NonNull Button buyButton,
      @NonNull TextView buyTitle, @NonNull ConstraintLayout container,
      @NonNull LinearLayout linearLayoutAlipay, @NonNull LinearLayout linearLayoutWechat,
      @NonNull TextView price, @NonNull ImageView topLine, @NonNull ImageView wechatpayIcon,
      @NonNull TextView wechatpayLabel, @NonNull SmoothCheckBox wechatpayRadioButton) {
    this.rootView = rootView;
    this.alipayIcon = alipayIcon;
    this.alipayLabel = alipayLabel;
    this.alipayRadioButton = alipayRadioButton;
    this.buyButton = buyButton;
    this.buyTitle = buyTitle;
    this.container = container;
    this.linearLayoutAlipay = linearLayoutAlipay;
    this.linearLayoutWechat = linearLayoutWechat;
    this.price = price;
    this.topLine = topLine;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the dialog's own root, which bind needs.
    View root = inflater.inflate(R.layout.buy_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still pointing at it.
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

      id = R.id.buy_title;
      TextView buyTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTitle == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so container is taken by casting
      // rootView. Because this cast sits midway, a root that is not a ConstraintLayout throws
      // ClassCastException before the remaining ids are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.top_line;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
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

      return new BuyBottomDialogBinding((ConstraintLayout) rootView, alipayIcon, alipayLabel,
          alipayRadioButton, buyButton, buyTitle, container, linearLayoutAlipay,
          linearLayoutWechat, price, topLine, wechatpayIcon, wechatpayLabel, wechatpayRadioButton);
    }
    // For example, with every view up to price present but top_line absent, id is R.id.top_line
    // and the message ends with its package:id/top_line name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
