/*
 * Gives typed access to the views of the log-off bottom-dialog layout. inflate builds the tree
 * from that layout and hands its root to bind. bind checks six child views by ID, reuses the root
 * as container, and throws naming the first ID it cannot find; otherwise every field is set once
 * and stays fixed.
 */
package com.norvero.wordapp.databinding;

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
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyTitle;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * Not looked up by ID: bind assigns the root view itself, so container and getRoot refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final ImageView topLine;

  private LogoffBottomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyTitle,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull ConstraintLayout container, @NonNull TextView firstLine,
      @NonNull LinearLayout linearPhone, @NonNull ImageView topLine) {
    this.rootView = rootView;
    this.buyTitle = buyTitle;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.container = container;
    this.firstLine = firstLine;
    this.linearPhone = linearPhone;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoffBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoffBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below, not by the inflater, so the root joins parent
    // only after it is fully inflated; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.logoff_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoffBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, the break skips the constructor and falls through to the error path with
    // id still holding the ID just tried.
    missingId: {
      id = R.id.buy_title;
      TextView buyTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTitle == null) {
        break missingId;
      }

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

      // Cast instead of lookup, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.top_line;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new LogoffBottomDialogBinding((ConstraintLayout) rootView, buyTitle, cancelButton,
          confirmButton, container, firstLine, linearPhone, topLine);
    }
    // Reached only by a break; for example, a layout without confirmButton ends here with id equal
    // to R.id.confirmButton and a message ending in id/confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
