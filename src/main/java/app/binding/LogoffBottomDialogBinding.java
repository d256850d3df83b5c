/*
 * Holds typed references to the views of the logoff_bottom_dialog layout, whose root is a
 * ConstraintLayout. The inflate methods inflate that layout and end in bind. bind looks children
 * up by id in a fixed order and throws a NullPointerException naming the first one missing.
 * contentLayout is not looked up: bind sets it to the root itself, so in bindings made by bind it
 * and rootView are the same object.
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

public final class LogoffBottomDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final TextView programTitle;

  /**
   * Typed as ImageView, and bind assigns the top_line lookup to that type, so the layout element
   * must be an ImageView or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView topLine;

  public LogoffBottomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView firstLine, @NonNull LinearLayout linearPhone,
      @NonNull TextView programTitle, @NonNull ImageView topLine) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.firstLine = firstLine;
    this.linearPhone = linearPhone;
    this.programTitle = programTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoffBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoffBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.logoff_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoffBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // A break leaves with id holding the id that failed. For example, id is first_line when
    // cancelButton and confirmButton were found but first_line was not.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Casting the root here, between lookups, means a root that is not a ConstraintLayout throws
      // ClassCastException before first_line and the later ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      id = R.id.top_line;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new LogoffBottomDialogBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          contentLayout, firstLine, linearPhone, programTitle, topLine);
    }
    // Turns the failing numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
