/*
 * Wraps the item_search_hot_text layout, whose root is a single TextView, so the root and
 * tvItemText are the same view.
 */
package com.norvero.wordapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvero.wordapp.R;

public final class ItemSearchHotTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemText;

  private ItemSearchHotTextBinding(@NonNull TextView rootView, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it on the next line
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_hot_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotTextBinding bind(@NonNull View rootView) {
    // Explicit check, since there are no id lookups that would fail on a null root; the exception
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made: the root itself is the item text, so a root that is not a TextView
    // throws ClassCastException.
    TextView tvItemText = (TextView) rootView;

    return new ItemSearchHotTextBinding((TextView) rootView, tvItemText);
  }
}
