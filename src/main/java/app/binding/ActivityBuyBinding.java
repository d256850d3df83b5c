/*
 * Wraps the purchase screen's layout so callers reach its views through typed final fields instead
 * of repeated lookups. The inflate overloads create the layout from its resource, optionally add
 * it to a parent, and pass the new root to bind. bind finds each required child by resource id in
 * a fixed order, and builds the object only when all nineteen views are present. If any lookup
 * fails, it throws with that view's resource name. Fields are set once in the constructor and
 * never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

/**
 * Each instance belongs to the one inflated view tree it was built from; a second inflation yields
 * a separate binding with separate view references.
 */
public final class ActivityBuyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buyButton;

  /**
   * Looked up in bind under the id buy_button1, not under an id matching this field's name, so
   * renaming that id in the layout changes which lookup fails.
   */
  @NonNull
  public final LinearLayout buyButtonContainer;

  @NonNull
  public final TextView buyCoin1;

  @NonNull
  public final TextView goumaixuzhiDetail1;

  @NonNull
  public final TextView goumaixuzhiDetail2;

  @NonNull
  public final TextView goumaixuzhiTitle;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageIconBack;

  @NonNull
  public final LinearLayout linearLayoutBuyLine1;

  @NonNull
  public final LinearLayout linearLayoutCoin;

  @NonNull
  public final TextView linearLayoutTopTitle;

  @NonNull
  public final TextView paymentListTitle;

  @NonNull
  public final ListView paymentListView;

  @NonNull
  public final TextView priceInt1;

  @NonNull
  public final ImageView rectangle1;

  /**
   * Looked up under an id from the imported UI library's resource class rather than the app's own,
   * so the layout must use that library-defined id for this view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView vipService;

  @NonNull
  public final TextView wordBuyHistory;

  /**
   * Stores the references as given and checks nothing; the non-null guarantee holds only for
   * objects made by bind, which calls this after every lookup has succeeded.
   */
  public ActivityBuyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyButton,
      @NonNull LinearLayout buyButtonContainer, @NonNull TextView buyCoin1,
      @NonNull TextView goumaixuzhiDetail1, @NonNull TextView goumaixuzhiDetail2,
      @NonNull TextView goumaixuzhiTitle, @NonNull ImageView imageBg,
      @NonNull ImageView imageIconBack, @NonNull LinearLayout linearLayoutBuyLine1,
      @NonNull LinearLayout linearLayoutCoin, @NonNull TextView linearLayoutTopTitle,
      @NonNull TextView paymentListTitle, @NonNull ListView paymentListView,
      @NonNull TextView priceInt1, @NonNull ImageView rectangle1, @NonNull NestedScrollView scrollView,
      @NonNull TextView vipService, @NonNull TextView wordBuyHistory) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buyButtonContainer = buyButtonContainer;
    this.buyCoin1 = buyCoin1;
    this.goumaixuzhiDetail1 = goumaixuzhiDetail1;
    this.goumaixuzhiDetail2 = goumaixuzhiDetail2;
    this.goumaixuzhiTitle = goumaixuzhiTitle;
    this.imageBg = imageBg;
    this.imageIconBack = imageIconBack;
    this.linearLayoutBuyLine1 = linearLayoutBuyLine1;
    this.linearLayoutCoin = linearLayoutCoin;
    this.linearLayoutTopTitle = linearLayoutTopTitle;
    this.paymentListTitle = paymentListTitle;
    this.paymentListView = paymentListView;
    this.priceInt1 = priceInt1;
    this.rectangle1 = rectangle1;
    this.scrollView = scrollView;
    this.vipService = vipService;
    this.wordBuyHistory = wordBuyHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind received, narrowed to ConstraintLayout, so callers can
    // pass it straight to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes get no parent to generate layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater returning the new layout root instead of the parent,
    // so bind always gets the view tree it expects; the parent, if any, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_buy, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the first view found
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block and skips construction, landing on the
    // error path below.
    missingId: {
      id = R.id.buy_button;
      // Searches beneath rootView for the id; a null result means the layout has no view with it.
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buy_button1;
      LinearLayout buyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonContainer == null) {
        break missingId;
      }

      id = R.id.buy_coin1;
      TextView buyCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (buyCoin1 == null) {
        break missingId;
      }

      id = R.id.goumaixuzhi_detail1;
      TextView goumaixuzhiDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (goumaixuzhiDetail1 == null) {
        break missingId;
      }

      id = R.id.goumaixuzhi_detail2;
      TextView goumaixuzhiDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (goumaixuzhiDetail2 == null) {
        break missingId;
      }

      id = R.id.goumaixuzhi_title;
      TextView goumaixuzhiTitle = ViewBindings.findChildViewById(rootView, id);
      if (goumaixuzhiTitle == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_icon_back;
      ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBack == null) {
        break missingId;
      }

      id = R.id.linearLayout_buy_line1;
      LinearLayout linearLayoutBuyLine1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBuyLine1 == null) {
        break missingId;
      }

      id = R.id.linearLayout_coin;
      LinearLayout linearLayoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCoin == null) {
        break missingId;
      }

      id = R.id.linearLayout_top_title;
      TextView linearLayoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTopTitle == null) {
        break missingId;
      }

      id = R.id.payment_list_title;
      TextView paymentListTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentListTitle == null) {
        break missingId;
      }

      id = R.id.payment_list_view;
      ListView paymentListView = ViewBindings.findChildViewById(rootView, id);
      if (paymentListView == null) {
        break missingId;
      }

      id = R.id.price_int1;
      TextView priceInt1 = ViewBindings.findChildViewById(rootView, id);
      if (priceInt1 == null) {
        break missingId;
      }

      id = R.id.rectangle_1;
      ImageView rectangle1 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle1 == null) {
        break missingId;
      }

      id = com.xuexiang.xui.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vip_service;
      TextView vipService = ViewBindings.findChildViewById(rootView, id);
      if (vipService == null) {
        break missingId;
      }

      id = R.id.word_buy_history;
      TextView wordBuyHistory = ViewBindings.findChildViewById(rootView, id);
      if (wordBuyHistory == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root passes every lookup and then throws
      // ClassCastException here.
      return new ActivityBuyBinding((ConstraintLayout) rootView, buyButton, buyButtonContainer,
          buyCoin1, goumaixuzhiDetail1, goumaixuzhiDetail2, goumaixuzhiTitle, imageBg,
          imageIconBack, linearLayoutBuyLine1, linearLayoutCoin, linearLayoutTopTitle,
          paymentListTitle, paymentListView, priceInt1, rectangle1, scrollView, vipService,
          wordBuyHistory);
    }
    // Example: if buy_button is found but buy_button1 is not, id still holds the buy_button1 id,
    // and getResourceName gives a package:id/buy_button1 style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned: the caller gets either a fully populated binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
