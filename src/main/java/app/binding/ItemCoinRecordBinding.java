/*
 * Binds the item_coin_record layout, a LinearLayout root holding a divider, an icon and four text
 * views. inflate creates the layout and passes its root to bind, which finds the six children in
 * the order divider, ivIcon, tvAmount, tvDate, tvReason, tvSource. It builds the binding only if
 * all six exist; the first one that is absent ends the search with a NullPointerException naming
 * its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class ItemCoinRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so any view class under R.id.divider satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView source;

  public ItemCoinRecordBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextView amount, @NonNull TextView date,
      @NonNull TextView reason, @NonNull TextView source) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.amount = amount;
    this.date = date;
    this.reason = reason;
    this.source = source;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here even when attaching, so the inflater returns the row's own
    // root; the explicit addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // Cast to ImageView at this assignment, so a view of another class under ivIcon throws
      // ClassCastException rather than yielding null.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // The field names drop the iv and tv prefixes of their IDs; the cast requires the root to be
      // a LinearLayout.
      return new ItemCoinRecordBinding((LinearLayout) rootView, divider, icon, amount, date, reason,
          source);
    }
    // getResourceName gives the package:type/entry form of the ID left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
