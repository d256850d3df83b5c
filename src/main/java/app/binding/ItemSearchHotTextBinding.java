/*
 * Binds the item_search_hot_text layout, whose root is itself a TextView with no child views to
 * look up.
 */
package app.binding;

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
  public final TextView rootView;

  /**
   * Refers to the same object as rootView, since the layout's only view is its root.
   */
  @NonNull
  public final TextView textView;

  public ItemSearchHotTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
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
    View root = inflater.inflate(R.layout.item_search_hot_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotTextBinding bind(@NonNull View rootView) {
    // Unlike the other binders, bind checks for a null root itself, because with no lookups a null
    // would pass the casts and produce a binding of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView.
    TextView textView = (TextView) rootView;

    return new ItemSearchHotTextBinding((TextView) rootView, textView);
  }
}
