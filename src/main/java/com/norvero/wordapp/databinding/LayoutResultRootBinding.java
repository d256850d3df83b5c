/*
 * Binds the layout_result_root tree, a MyScrollView holding a linearLayout_relWord container and a
 * relWord text view, to final fields. Both inflate methods funnel into bind, which can also wrap
 * an already inflated tree. bind resolves the two ids in order and throws, naming the first absent
 * one, if either cannot be found below the root.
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

import com.norvero.wordapp.MyScrollView;
import com.norvero.wordapp.R;

/**
 * A view binding class for the layout file <code>layout_result_root.xml</code>.
 *
 * <p>To access instances of this class, use the static {@link #inflate} methods.</p>
 */
public final class LayoutResultRootBinding implements ViewBinding {
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final LinearLayout linearLayoutRelWord;

  @NonNull
  public final TextView relWord;

  private LayoutResultRootBinding(@NonNull MyScrollView rootView,
      @NonNull LinearLayout linearLayoutRelWord, @NonNull TextView relWord) {
    this.rootView = rootView;
    this.linearLayoutRelWord = linearLayoutRelWord;
    this.relWord = relWord;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultRootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_result_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultRootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label lets one error path serve every lookup: breaking out skips the constructor and
    // leaves id holding the lookup that failed.
    missingId: {
      id = R.id.linearLayout_relWord;
      LinearLayout linearLayoutRelWord = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRelWord == null) {
        break missingId;
      }

      id = R.id.relWord;
      TextView relWord = ViewBindings.findChildViewById(rootView, id);
      if (relWord == null) {
        break missingId;
      }

      // A root that is not a MyScrollView fails at this cast even when both children were found.
      return new LayoutResultRootBinding((MyScrollView) rootView, linearLayoutRelWord, relWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
