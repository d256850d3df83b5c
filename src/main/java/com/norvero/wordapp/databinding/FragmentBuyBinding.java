/*
 * Binds the views of the fragment_buy layout to typed fields so that callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds twenty-one required children in a fixed order and stops at the first one that is
 * absent, throwing an exception that names its resource id. An instance is only ever built after
 * every lookup has succeeded, so every public field of an existing binding refers to a real view.
 */
package com.norvero.wordapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

/**
 * Every reference is final and set once in the private constructor, so a binding can only come
 * from bind, directly or through inflate.
 */
public final class FragmentBuyBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id buy_price1; buyPrice2 to buyPrice4 follow the same pattern with their numbered
   * ids.
   */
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

  /**
   * The type of each field is checked when bind assigns the lookup result, so a view with the
   * matching id but an unrelated class fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout1800;

  @NonNull
  public final LinearLayout linearLayout500;

  @NonNull
  public final LinearLayout linearLayoutBuyVip;

  @NonNull
  public final LinearLayout linearLayoutBuyVip1;

  @NonNull
  public final LinearLayout linearLayoutShare;

  @NonNull
  public final LinearLayout linearLayoutStudySetting;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final LinearLayout linearLayoutTop1;

  /**
   * Typed as TextView, which is the class bind expects under the id linearLayout_top_title.
   */
  @NonNull
  public final TextView linearLayoutTopTitle;

  /**
   * Declared as a plain View, so the lookup accepts any view class under top_line.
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

  /**
   * Only bind calls this, and only after each argument has passed its null check.
   */
  private FragmentBuyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyPrice1,
      @NonNull TextView buyPrice2, @NonNull TextView buyPrice3, @NonNull TextView buyPrice4,
      @NonNull TextView buyVipTip, @NonNull TextView buyVipTitle,
      @NonNull LinearLayout linearLayout1800, @NonNull LinearLayout linearLayout500,
      @NonNull LinearLayout linearLayoutBuyVip, @NonNull LinearLayout linearLayoutBuyVip1,
      @NonNull LinearLayout linearLayoutShare, @NonNull LinearLayout linearLayoutStudySetting,
      @NonNull LinearLayout linearLayoutTop, @NonNull LinearLayout linearLayoutTop1,
      @NonNull TextView linearLayoutTopTitle, @NonNull View topLine,
      @NonNull TextView word1800Label, @NonNull TextView word500Label,
      @NonNull TextView word800Label, @NonNull TextView wordBuyHistory,
      @NonNull TextView wordBuyNote) {
    this.rootView = rootView;
    this.buyPrice1 = buyPrice1;
    this.buyPrice2 = buyPrice2;
    this.buyPrice3 = buyPrice3;
    this.buyPrice4 = buyPrice4;
    this.buyVipTip = buyVipTip;
    this.buyVipTitle = buyVipTitle;
    this.linearLayout1800 = linearLayout1800;
    this.linearLayout500 = linearLayout500;
    this.linearLayoutBuyVip = linearLayoutBuyVip;
    this.linearLayoutBuyVip1 = linearLayoutBuyVip1;
    this.linearLayoutShare = linearLayoutShare;
    this.linearLayoutStudySetting = linearLayoutStudySetting;
    this.linearLayoutTop = linearLayoutTop;
    this.linearLayoutTop1 = linearLayoutTop1;
    this.linearLayoutTopTitle = linearLayoutTopTitle;
    this.topLine = topLine;
    this.word1800Label = word1800Label;
    this.word500Label = word500Label;
    this.word800Label = word800Label;
    this.wordBuyHistory = wordBuyHistory;
    this.wordBuyNote = wordBuyNote;
  }

  /**
   * Returns the view that bind was given, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root-level layout attributes that need a parent are not applied
   * and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only place attaching can
    // happen; a non-null parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.fragment_buy, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing child throws while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below, with id still holding the id that
    // was not found. For example, if buy_price1 and buy_price2 resolve but buy_price3 does not, id
    // is left as R.id.buy_price3 and the remaining eighteen ids are never looked up.
    missingId: {
      id = R.id.buy_price1;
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

      id = R.id.linearLayout_1800;
      LinearLayout linearLayout1800 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1800 == null) {
        break missingId;
      }

      id = R.id.linearLayout_500;
      LinearLayout linearLayout500 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout500 == null) {
        break missingId;
      }

      id = R.id.linearLayout_buy_vip;
      LinearLayout linearLayoutBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBuyVip == null) {
        break missingId;
      }

      id = R.id.linearLayout_buy_vip1;
      LinearLayout linearLayoutBuyVip1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBuyVip1 == null) {
        break missingId;
      }

      id = R.id.linearLayout_share;
      LinearLayout linearLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShare == null) {
        break missingId;
      }

      id = R.id.linearLayout_study_setting;
      LinearLayout linearLayoutStudySetting = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStudySetting == null) {
        break missingId;
      }

      id = R.id.linearLayout_top;
      LinearLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = R.id.linearLayout_top1;
      LinearLayout linearLayoutTop1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop1 == null) {
        break missingId;
      }

      id = R.id.linearLayout_top_title;
      TextView linearLayoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTopTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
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

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here instead of the named-id error below.
      return new FragmentBuyBinding((ConstraintLayout) rootView, buyPrice1, buyPrice2, buyPrice3,
          buyPrice4, buyVipTip, buyVipTitle, linearLayout1800, linearLayout500, linearLayoutBuyVip,
          linearLayoutBuyVip1, linearLayoutShare, linearLayoutStudySetting, linearLayoutTop,
          linearLayoutTop1, linearLayoutTopTitle, topLine, word1800Label, word500Label,
          word800Label, wordBuyHistory, wordBuyNote);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and no binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
