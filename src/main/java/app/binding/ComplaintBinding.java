/*
 * Binds the activity_complaint layout. Both inflate overloads load the layout and end in bind,
 * which finds four required children by id and wraps them with the ConstraintLayout root. A
 * missing child fails there with that id's resource name.
 */
package app.binding;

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

public final class ComplaintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIconBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView complaintMethod;

  public ComplaintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIconBack,
      @NonNull TextView title, @NonNull View topLine, @NonNull TextView complaintMethod) {
    this.rootView = rootView;
    this.imageIconBack = imageIconBack;
    this.title = title;
    this.topLine = topLine;
    this.complaintMethod = complaintMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens afterwards through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run in a fixed order and id keeps the last one tried, so the exception names the
    // first child absent from the tree.
    missingId: {
      id = R.id.image_icon_back;
      ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBack == null) {
        break missingId;
      }

      // The title field is read from the id linearLayout_top_title and complaintMethod below from
      // tousufangfa. Renaming a field leaves the lookup unchanged, but renaming an id in the
      // layout needs the matching line here changed.
      id = R.id.linearLayout_top_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      // topLine is typed as a plain View, so any view type at top_line is accepted.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tousufangfa;
      TextView complaintMethod = ViewBindings.findChildViewById(rootView, id);
      if (complaintMethod == null) {
        break missingId;
      }

      // This cast runs only after every lookup succeeds. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new ComplaintBinding((ConstraintLayout) rootView, imageIconBack, title, topLine,
          complaintMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
