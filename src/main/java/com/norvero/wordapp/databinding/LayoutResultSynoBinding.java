/*
 * Captures the two required views of layout_result_syno, a linearLayout_syno container and a syno
 * text view, under a MyScrollView root. Every binding is created through bind, either directly
 * with an existing view or via the inflate overloads. bind checks the ids in that order and throws
 * a NullPointerException with the resource name of the first one that is missing.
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
 * A view binding class for the layout file <code>layout_result_syno.xml</code>.
 *
 * <p>To access instances of this class, use the static {@link #inflate} methods.</p>
 */
public final class LayoutResultSynoBinding implements ViewBinding {
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final LinearLayout linearLayoutSyno;

  @NonNull
  public final TextView syno;

  private LayoutResultSynoBinding(@NonNull MyScrollView rootView,
      @NonNull LinearLayout linearLayoutSyno, @NonNull TextView syno) {
    this.rootView = rootView;
    this.linearLayoutSyno = linearLayoutSyno;
    this.syno = syno;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultSynoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultSynoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided after inflation rather than by the inflater, so addView below is the
    // only place the root joins parent.
    View root = inflater.inflate(R.layout.layout_result_syno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultSynoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linearLayout_syno;
      LinearLayout linearLayoutSyno = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSyno == null) {
        break missingId;
      }

      id = R.id.syno;
      // Reached only when linearLayout_syno was found, so a failure here reports syno.
      TextView syno = ViewBindings.findChildViewById(rootView, id);
      if (syno == null) {
        break missingId;
      }

      return new LayoutResultSynoBinding((MyScrollView) rootView, linearLayoutSyno, syno);
    }
    // Converts the stored int id into its package:type/name form, so the error names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
