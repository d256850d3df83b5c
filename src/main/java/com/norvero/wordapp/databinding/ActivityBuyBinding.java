/*
 * Binds the purchase screen's layout to typed fields for twenty-five child views plus the root.
 * The three-argument inflate builds the tree from R.layout.activity_buy, adds it to a parent on
 * request, and hands the root to bind; the one-argument form passes no parent and never attaches.
 * bind searches for the views in a fixed order and builds the instance through the private
 * constructor only once every one is present. If any is missing, no instance is made and bind
 * throws instead, so code holding a binding can use every field without null checks.
 */
package com.norvero.wordapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class ActivityBuyBinding implements ViewBinding {
  /**
   * Held privately and returned unchanged by getRoot; the ConstraintLayout type comes from the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyPrice1;

  @NonNull
  public final TextView buyPrice2;

  @NonNull
  public final TextView buyPrice3;

  @NonNull
  public final TextView buyPrice4;

  @NonNull
  public final TextView buyVipTip;

  @NonNull
  public final TextView buyVipTitle;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView imageIconBack;

  @NonNull
  public final LinearLayout linearLayoutBuy1;

  @NonNull
  public final LinearLayout linearLayoutBuy2;

  @NonNull
  public final LinearLayout linearLayoutBuy3;

  @NonNull
  public final LinearLayout linearLayoutBuy4;

  @NonNull
  public final LinearLayout linearLayoutBuyVip;

  @NonNull
  public final LinearLayout linearLayoutStudySetting;

  /**
   * Typed as TextView because bind requests this id as a TextView, so text methods work on it
   * directly.
   */
  @NonNull
  public final TextView linearLayoutTopTitle;

  /**
   * Typed as plain View because bind looks it up as View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView word1800Label;

  @NonNull
  public final TextView word500Label;

  @NonNull
  public final TextView word800Label;

  @NonNull
  public final TextView wordBuyHistory;

  @NonNull
  public final TextView wordBuyNote;

  @NonNull
  public final TextView wordBuyNote1;

  /**
   * Private so that instances come only from bind, which has checked each of the twenty-five views
   * for null; arguments arrive in lookup order.
   */
  private ActivityBuyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyPrice1,
      @NonNull TextView buyPrice2, @NonNull TextView buyPrice3, @NonNull TextView buyPrice4,
      @NonNull TextView buyVipTip, @NonNull TextView buyVipTitle, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView imageIconBack, @NonNull LinearLayout linearLayoutBuy1,
      @NonNull LinearLayout linearLayoutBuy2, @NonNull LinearLayout linearLayoutBuy3,
      @NonNull LinearLayout linearLayoutBuy4, @NonNull LinearLayout linearLayoutBuyVip,
      @NonNull LinearLayout linearLayoutStudySetting, @NonNull TextView linearLayoutTopTitle,
      @NonNull View topLine, @NonNull TextView word1800Label, @NonNull TextView word500Label,
      @NonNull TextView word800Label, @NonNull TextView wordBuyHistory,
      @NonNull TextView wordBuyNote, @NonNull TextView wordBuyNote1) {
    this.rootView = rootView;
    this.buyPrice1 = buyPrice1;
    this.buyPrice2 = buyPrice2;
    this.buyPrice3 = buyPrice3;
    this.buyPrice4 = buyPrice4;
    this.buyVipTip = buyVipTip;
    this.buyVipTitle = buyVipTitle;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.imageIconBack = imageIconBack;
    this.linearLayoutBuy1 = linearLayoutBuy1;
    this.linearLayoutBuy2 = linearLayoutBuy2;
    this.linearLayoutBuy3 = linearLayoutBuy3;
    this.linearLayoutBuy4 = linearLayoutBuy4;
    this.linearLayoutBuyVip = linearLayoutBuyVip;
    this.linearLayoutStudySetting = linearLayoutStudySetting;
    this.linearLayoutTopTitle = linearLayoutTopTitle;
    this.topLine = topLine;
    this.word1800Label = word1800Label;
    this.word500Label = word500Label;
    this.word800Label = word800Label;
    this.wordBuyHistory = wordBuyHistory;
    this.wordBuyNote = wordBuyNote;
    this.wordBuyNote1 = wordBuyNote1;
  }

  /**
   * Always the same root object, whether bind was called directly or through inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container; its layout_ attributes are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot whatever attachToParent says: with true the inflater would
    // return the parent, and bind would then look for these ids under the wrong view. The parent
    // still supplies layout params for the new root.
    View root = inflater.inflate(R.layout.activity_buy, parent, false);
    // When attachToParent is true the parent must not be null, otherwise addView throws a
    // NullPointerException and bind is never called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup and left as is on a null result, so breaking out of this block
    // leaves the failing id in place for the throw below. Where several views are missing only the
    // earliest in this order is reported: with buy_price3 and icon2 both absent, the message names
    // buy_price3 because its lookup comes first.
    missingId: {
      id = R.id.buy_price1;
      // The generic result is cast at this assignment, so a view of another class under buy_price1
      // throws ClassCastException here rather than the missing-view error; each later lookup works
      // the same way.
      TextView buyPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (buyPrice1 == null) {
        break missingId;
      }

      id = R.id.buy_price2;
      TextView buyPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (buyPrice2 == null) {
        break missingId;
      }

      id = R.id.buy_price3;
      TextView buyPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (buyPrice3 == null) {
        break missingId;
      }

      id = R.id.buy_price4;
      TextView buyPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (buyPrice4 == null) {
        break missingId;
      }

      id = R.id.buy_vip_tip;
      TextView buyVipTip = ViewBindings.findChildViewById(rootView, id);
      if (buyVipTip == null) {
        break missingId;
      }

      id = R.id.buy_vip_title;
      TextView buyVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyVipTitle == null) {
        break missingId;
      }

      id = R.id.icon1;
      // Image lookups follow the same rule: the id must resolve to an ImageView, not just any
      // view.
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.image_icon_back;
      ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBack == null) {
        break missingId;
      }

      id = R.id.linearLayout_buy1;
      LinearLayout linearLayoutBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBuy1 == null) {
        break missingId;
      }

      id = R.id.linearLayout_buy2;
      LinearLayout linearLayoutBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBuy2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_buy3;
      LinearLayout linearLayoutBuy3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBuy3 == null) {
        break missingId;
      }

      id = R.id.linearLayout_buy4;
      LinearLayout linearLayoutBuy4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBuy4 == null) {
        break missingId;
      }

      id = R.id.linearLayout_buy_vip;
      LinearLayout linearLayoutBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBuyVip == null) {
        break missingId;
      }

      id = R.id.linearLayout_study_setting;
      LinearLayout linearLayoutStudySetting = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStudySetting == null) {
        break missingId;
      }

      id = R.id.linearLayout_top_title;
      // This id is requested as a TextView despite the field name, so the layout must put a
      // TextView, or a subclass, under it.
      TextView linearLayoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTopTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      // Requested as View, so any view class under top_line passes this step.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.word_1800_label;
      TextView word1800Label = ViewBindings.findChildViewById(rootView, id);
      if (word1800Label == null) {
        break missingId;
      }

      id = R.id.word_500_label;
      TextView word500Label = ViewBindings.findChildViewById(rootView, id);
      if (word500Label == null) {
        break missingId;
      }

      id = R.id.word_800_label;
      TextView word800Label = ViewBindings.findChildViewById(rootView, id);
      if (word800Label == null) {
        break missingId;
      }

      id = R.id.word_buy_history;
      TextView wordBuyHistory = ViewBindings.findChildViewById(rootView, id);
      if (wordBuyHistory == null) {
        break missingId;
      }

      id = R.id.word_buy_note;
      TextView wordBuyNote = ViewBindings.findChildViewById(rootView, id);
      if (wordBuyNote == null) {
        break missingId;
      }

      id = R.id.word_buy_note1;
      TextView wordBuyNote1 = ViewBindings.findChildViewById(rootView, id);
      if (wordBuyNote1 == null) {
        break missingId;
      }

      // Reached only if all twenty-five lookups returned non-null; the cast requires the inflated
      // root element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityBuyBinding((ConstraintLayout) rootView, buyPrice1, buyPrice2, buyPrice3,
          buyPrice4, buyVipTip, buyVipTitle, icon1, icon2, icon3, icon4, imageIconBack,
          linearLayoutBuy1, linearLayoutBuy2, linearLayoutBuy3, linearLayoutBuy4, linearLayoutBuyVip,
          linearLayoutStudySetting, linearLayoutTopTitle, topLine, word1800Label, word500Label,
          word800Label, wordBuyHistory, wordBuyNote, wordBuyNote1);
    }
    // Reached only by a break, so id holds the first missing view's id; getResourceName turns it
    // into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
