/*
 * Binds the purchase-history layout, which has a back icon, a top text view, a list view and a
 * divider view under a ConstraintLayout root. The inflate methods build it from its layout
 * resource, and bind checks the four ids in order and constructs the object only if all are found.
 */
package app.binding;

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
  public final ConstraintLayout rootView;

  /**
   * Found by bind under the image_icon_back id, so it needs a view with that id in this layout.
   */
  @NonNull
  public final ImageView imageIconBack;

  @NonNull
  public final TextView linearLayoutTop;

  @NonNull
  public final ListView paymentListView;

  /**
   * Typed as plain View, so any view class under top_line satisfies the lookup.
   */
  @NonNull
  public final View topLine;

  public ActivityBuyHistoryBinding(@NonNull ConstraintLayout rootView,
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
    // The inflater is told not to attach, so it returns the inflated root; when attachToParent is
    // set, this method attaches it and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_buy_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order, and the first null result breaks out with id still set to
    // that view's id.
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

      // Succeeds only when rootView is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityBuyHistoryBinding((ConstraintLayout) rootView, imageIconBack,
          linearLayoutTop, paymentListView, topLine);
    }
    // The resource name of the first missing id goes into the NullPointerException message, so a
    // missing payment_list_view is reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
