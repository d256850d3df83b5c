/*
 * Wraps the text-edit bottom-dialog layout, which holds an EditText among its views, with typed
 * final fields. inflate creates the tree and calls bind. bind finds six child views by ID in a
 * fixed order, takes the root itself as container, and throws naming the first missing ID; after
 * success the fields never change.
 */
package com.norvero.wordapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class TexteditBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * Identical to the root from getRoot, assigned in bind by a cast rather than by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout linearPhone;

  /**
   * Found under R.id.text_content and typed as EditText; if the view with that ID is another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText textContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView topLine;

  private TexteditBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull ConstraintLayout container, @NonNull LinearLayout linearPhone,
      @NonNull EditText textContent, @NonNull TextView textTitle, @NonNull ImageView topLine) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.container = container;
    this.linearPhone = linearPhone;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TexteditBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is free-standing until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TexteditBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches here; the addView below does that
    // when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.textedit_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TexteditBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call; id holds
    // the last ID tried, so the message names the one that was null.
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

      // Sits between lookups but cannot fail on null; a root of another type throws
      // ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.linearPhone;
      LinearLayout linearPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearPhone == null) {
        break missingId;
      }

      id = R.id.text_content;
      EditText textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new TexteditBottomDialogBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, container, linearPhone, textContent, textTitle, topLine);
    }
    // Only failures reach here; for example, a missing title view gives a message ending in
    // id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
