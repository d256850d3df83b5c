/*
 * Holds typed references to the four required child views of the activity_help layout under a
 * ConstraintLayout root. Each inflate builds the tree and delegates to bind. bind looks up each
 * child in order and returns an instance only when all four are found; otherwise it throws with
 * the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class HelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topLine;

  public HelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView topTitle, @NonNull NestedScrollView scrollView, @NonNull View topLine) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.topTitle = topTitle;
    this.scrollView = scrollView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and then attaches manually, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Breaking out keeps id at the lookup that failed. Because the order is fixed, only the first
    // absent child is reported even when several are missing.
    missingId: {
      id = R.id.image_icon_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // This id comes from the com.xuexiang.xui R class rather than the app's own R, so the
      // layout's scroll view must carry that library id for the lookup to succeed.
      id = com.xuexiang.xui.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs only after every child lookup has passed.
      return new HelpBinding((ConstraintLayout) rootView, backIcon, topTitle, scrollView, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
