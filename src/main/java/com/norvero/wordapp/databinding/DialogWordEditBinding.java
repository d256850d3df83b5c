/*
 * Binds the dialog_word_edit layout, whose root is a LinearLayout, to seven EditText fields. bind
 * resolves them in the order example_cn, example_en, meaning, other_feedback, spell, ukphone,
 * usphone and throws, naming the first one missing; both inflate methods end in bind. The fields
 * give direct access to the text inputs, and reading or checking their contents is left to the
 * caller.
 */
package com.norvero.wordapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class DialogWordEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText exampleCn;

  @NonNull
  public final EditText exampleEn;

  @NonNull
  public final EditText meaning;

  @NonNull
  public final EditText otherFeedback;

  @NonNull
  public final EditText spell;

  @NonNull
  public final EditText ukphone;

  @NonNull
  public final EditText usphone;

  /**
   * Called only from bind, once all seven EditTexts have been found.
   */
  private DialogWordEditBinding(@NonNull LinearLayout rootView, @NonNull EditText exampleCn,
      @NonNull EditText exampleEn, @NonNull EditText meaning, @NonNull EditText otherFeedback,
      @NonNull EditText spell, @NonNull EditText ukphone, @NonNull EditText usphone) {
    this.rootView = rootView;
    this.exampleCn = exampleCn;
    this.exampleEn = exampleEn;
    this.meaning = meaning;
    this.otherFeedback = otherFeedback;
    this.spell = spell;
    this.ukphone = ukphone;
    this.usphone = usphone;
  }

  /**
   * Narrowed to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own LinearLayout root for bind rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_word_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.example_cn;
      EditText exampleCn = ViewBindings.findChildViewById(rootView, id);
      if (exampleCn == null) {
        break missingId;
      }

      id = R.id.example_en;
      EditText exampleEn = ViewBindings.findChildViewById(rootView, id);
      if (exampleEn == null) {
        break missingId;
      }

      id = R.id.meaning;
      EditText meaning = ViewBindings.findChildViewById(rootView, id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.other_feedback;
      EditText otherFeedback = ViewBindings.findChildViewById(rootView, id);
      if (otherFeedback == null) {
        break missingId;
      }

      id = R.id.spell;
      EditText spell = ViewBindings.findChildViewById(rootView, id);
      if (spell == null) {
        break missingId;
      }

      id = R.id.ukphone;
      EditText ukphone = ViewBindings.findChildViewById(rootView, id);
      if (ukphone == null) {
        break missingId;
      }

      id = R.id.usphone;
      EditText usphone = ViewBindings.findChildViewById(rootView, id);
      if (usphone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after all seven
      // ids have been found.
      return new DialogWordEditBinding((LinearLayout) rootView, exampleCn, exampleEn, meaning,
          otherFeedback, spell, ukphone, usphone);
    }
    // For example, a layout without other_feedback but with the three ids before it reports
    // R.id.other_feedback by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
