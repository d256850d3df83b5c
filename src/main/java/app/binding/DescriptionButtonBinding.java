/*
 * Binds the description button component, whose LinearLayout root holds a title text view and a
 * description text view. bind casts the root, then finds the two texts by id. It throws a
 * NullPointerException with the resource name of whichever text view is absent first.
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

/**
 * A view binding class for the layout component_description_button.xml.
 */
public final class DescriptionButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root itself, the same instance as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  public DescriptionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_description_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container needs no id lookup because it is the root. A root that is not a LinearLayout
      // throws ClassCastException before any text view is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // container fills both the rootView and the container parameters.
      return new DescriptionButtonBinding(container, container, descriptionText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
