/*
 * Binds the list_payment_item row: a LinearLayout root, also exposed as wordLine, with required
 * payment_info, payment_price and payment_time text views. Inflation and direct binding both end
 * in bind, which checks the three ids in that order under the root. It then wraps the root and
 * builds the binding. The first absent id stops binding with a NullPointerException that names it.
 */
package com.norvero.wordapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

/**
 * A view binding class for the layout file <code>list_payment_item.xml</code>.
 *
 * <p>To access instances of this class, use the static {@link #inflate} methods.</p>
 */
public final class ListPaymentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final TextView paymentPrice;

  @NonNull
  public final TextView paymentTime;

  /**
   * References the root itself, so wordLine and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout wordLine;

  private ListPaymentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView paymentInfo,
      @NonNull TextView paymentPrice, @NonNull TextView paymentTime,
      @NonNull LinearLayout wordLine) {
    this.rootView = rootView;
    this.paymentInfo = paymentInfo;
    this.paymentPrice = paymentPrice;
    this.paymentTime = paymentTime;
    this.wordLine = wordLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies the root's layout parameters; the row joins parent solely through
    // addView below.
    View root = inflater.inflate(R.layout.list_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPaymentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If payment_info and payment_time are both missing, only payment_info is reported, because
    // its failed lookup breaks before the others run.
    missingId: {
      id = R.id.payment_info;
      TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.payment_price;
      TextView paymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentPrice == null) {
        break missingId;
      }

      id = R.id.payment_time;
      TextView paymentTime = ViewBindings.findChildViewById(rootView, id);
      if (paymentTime == null) {
        break missingId;
      }

      // Taken from rootView itself instead of through the descendant search, so no id check
      // applies, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout wordLine = (LinearLayout) rootView;

      return new ListPaymentItemBinding((LinearLayout) rootView, paymentInfo, paymentPrice,
          paymentTime, wordLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
