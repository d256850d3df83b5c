/*
 * Binds the complaint screen's layout, which has four child views under a ConstraintLayout root.
 * inflate creates the tree from R.layout.activity_complaint, attaches it to a parent on request,
 * and calls bind, which looks each view up by id and builds the instance only when all are found.
 * If one is missing, bind throws a NullPointerException that names its resource.
 */
package com.norvero.wordapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIconBack;

  @NonNull
  public final TextView linearLayoutTopTitle;

  @NonNull
  public final View topLine;

  /**
   * Found as a TextView under the id tousufangfa; a view of another class there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView tousufangfa;

  private ActivityComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIconBack, @NonNull TextView linearLayoutTopTitle,
      @NonNull View topLine, @NonNull TextView tousufangfa) {
    this.rootView = rootView;
    this.imageIconBack = imageIconBack;
    this.linearLayoutTopTitle = linearLayoutTopTitle;
    this.topLine = topLine;
    this.tousufangfa = tousufangfa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs; when attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup breaks out with id still holding that view's id, so the message names the
    // first missing view in this order.
    missingId: {
      id = R.id.image_icon_back;
      ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBack == null) {
        break missingId;
      }

      id = R.id.linearLayout_top_title;
      TextView linearLayoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTopTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tousufangfa;
      TextView tousufangfa = ViewBindings.findChildViewById(rootView, id);
      if (tousufangfa == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new ActivityComplaintBinding((ConstraintLayout) rootView, imageIconBack,
          linearLayoutTopTitle, topLine, tousufangfa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
