/*
 * Binds the purchase-history layout: inflate builds the tree from R.layout.activity_buy_history
 * and passes its root to bind, which finds four child views by id and builds the instance through
 * the private constructor. If any view is missing, bind throws instead of returning, so a finished
 * binding has no null fields.
 */
package com.norvero.wordapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class ActivityBuyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIconBack;

  @NonNull
  public final TextView linearLayoutTop;

  /**
   * Only the ListView itself is bound; this class sets no adapter on it, so the list shows no rows
   * until one is attached.
   */
  @NonNull
  public final ListView paymentListView;

  @NonNull
  public final View topLine;

  private ActivityBuyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIconBack, @NonNull TextView linearLayoutTop,
      @NonNull ListView paymentListView, @NonNull View topLine) {
    this.rootView = rootView;
    this.imageIconBack = imageIconBack;
    this.linearLayoutTop = linearLayoutTop;
    this.paymentListView = paymentListView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, not the parent; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each id is stored before its lookup, so a null result followed by a break leaves the failing
    // id for the message; the first missing id in this order is the one reported.
    missingId: {
      id = R.id.image_icon_back;
      ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBack == null) {
        break missingId;
      }

      id = R.id.linearLayout_top;
      TextView linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = R.id.payment_list_view;
      ListView paymentListView = ViewBindings.findChildViewById(rootView, id);
      if (paymentListView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new ActivityBuyHistoryBinding((ConstraintLayout) rootView, imageIconBack,
          linearLayoutTop, paymentListView, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
