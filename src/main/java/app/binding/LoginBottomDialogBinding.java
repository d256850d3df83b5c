/*
 * Binds the login_bottom_dialog layout. Both inflate overloads load the layout and pass its root
 * to bind. bind checks eight required children by id and keeps them with the ConstraintLayout
 * root, which it also stores as contentLayout. Any missing child makes bind throw, so a returned
 * binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class LoginBottomDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button agreeButton;

  /**
   * When built by bind, this is the root itself, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button disagreeButton;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView thirdLine;

  /**
   * Typed as an ImageView, so the view at top_line in this layout must be an ImageView or a
   * subclass. ComplaintBinding reads the same id as a plain View.
   */
  @NonNull
  public final ImageView topLine;

  /**
   * Takes the root and contentLayout separately; bind passes the same object for both.
   */
  public LoginBottomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button agreeButton,
      @NonNull ConstraintLayout contentLayout, @NonNull Button disagreeButton,
      @NonNull TextView firstLine, @NonNull LinearLayout linearPhone,
      @NonNull TextView programTitle, @NonNull TextView secondLine, @NonNull TextView thirdLine,
      @NonNull ImageView topLine) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.contentLayout = contentLayout;
    this.disagreeButton = disagreeButton;
    this.firstLine = firstLine;
    this.linearPhone = linearPhone;
    this.programTitle = programTitle;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are built for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBottomDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the first missing child. If
    // program_title and top_line are both missing, only program_title is reported.
    missingId: {
      id = R.id.agreeButton;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException before disagreeButton and the later ids are checked. Only a missing
      // agreeButton is reported ahead of it.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.disagreeButton;
      Button disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.linearPhone;
      LinearLayout linearPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearPhone == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.second_line;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.third_line;
      TextView thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.top_line;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each field in the new binding refers to a
      // real view.
      return new LoginBottomDialogBinding((ConstraintLayout) rootView, agreeButton, contentLayout,
          disagreeButton, firstLine, linearPhone, programTitle, secondLine, thirdLine, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
