/*
 * Holds typed references to the views of the login bottom-dialog layout. Either inflate method
 * builds the view tree and hands its root to bind. bind looks up eight child views by ID and
 * reuses the root itself as container. If any lookup fails it throws, naming the first ID it could
 * not find; otherwise every field is set once and never changes.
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

public final class LoginBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final TextView buyTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button disagreeButton;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView thirdLine;

  @NonNull
  public final ImageView topLine;

  /**
   * Private, so bind is the only path that creates an instance, and it passes in only views
   * already checked for null.
   */
  private LoginBottomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button agreeButton,
      @NonNull TextView buyTitle, @NonNull ConstraintLayout container,
      @NonNull Button disagreeButton, @NonNull TextView firstLine,
      @NonNull LinearLayout linearPhone, @NonNull TextView secondLine, @NonNull TextView thirdLine,
      @NonNull ImageView topLine) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.buyTitle = buyTitle;
    this.container = container;
    this.disagreeButton = disagreeButton;
    this.firstLine = firstLine;
    this.linearPhone = linearPhone;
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
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root take the parent's
    // layout params, and adding it below keeps attachment a separate step; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.login_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first missing view in this order, and the code after the block can
    // report it.
    missingId: {
      id = R.id.agreeButton;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.buy_title;
      TextView buyTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTitle == null) {
        break missingId;
      }

      // The root is used directly; if rootView is not a ConstraintLayout, this cast throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      return new LoginBottomDialogBinding((ConstraintLayout) rootView, agreeButton, buyTitle,
          container, disagreeButton, firstLine, linearPhone, secondLine, thirdLine, topLine);
    }
    // getResourceName gives the full name, such as package:id/buy_title when buy_title was absent,
    // so the message shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
