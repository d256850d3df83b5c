/*
 * Binds the list_payment_item layout. Both inflate overloads load the layout and pass its root to
 * bind. bind finds four required TextViews by id and keeps them with the LinearLayout root. The
 * root is stored twice, as rootView and as root.
 */
package app.binding;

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

public final class PaymentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final TextView paymentPrice;

  @NonNull
  public final TextView paymentState;

  @NonNull
  public final TextView paymentTime;

  /**
   * When built by bind, this is the same object as rootView; getRoot returns rootView, which is
   * therefore this same view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Takes rootView and root separately, so a direct caller could pass two views; bind passes one
   * for both.
   */
  public PaymentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView paymentInfo,
      @NonNull TextView paymentPrice, @NonNull TextView paymentState,
      @NonNull TextView paymentTime, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.paymentInfo = paymentInfo;
    this.paymentPrice = paymentPrice;
    this.paymentState = paymentState;
    this.paymentTime = paymentTime;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.list_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id records each id before its lookup, so the exception names the first of the four TextViews
    // that is absent.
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

      id = R.id.payment_state;
      TextView paymentState = ViewBindings.findChildViewById(rootView, id);
      if (paymentState == null) {
        break missingId;
      }

      id = R.id.payment_time;
      TextView paymentTime = ViewBindings.findChildViewById(rootView, id);
      if (paymentTime == null) {
        break missingId;
      }

      // This cast comes only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      return new PaymentItemBinding((LinearLayout) rootView, paymentInfo, paymentPrice,
          paymentState, paymentTime, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
