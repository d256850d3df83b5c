/*
 * Gives typed access to the two required children of the layout_result_phrase tree, whose root is
 * a MyScrollView. The inflate overloads create the tree and delegate to bind. bind looks up
 * linearLayout_phrase, then phrase, below the root. It either constructs the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.norvero.wordapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.MyScrollView;
import com.norvero.wordapp.R;

/**
 * A view binding class for the layout file <code>layout_result_phrase.xml</code>.
 *
 * <p>To access instances of this class, use the static {@link #inflate} methods.</p>
 */
public final class LayoutResultPhraseBinding implements ViewBinding {
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final LinearLayout linearLayoutPhrase;

  @NonNull
  public final TextView phrase;

  private LayoutResultPhraseBinding(@NonNull MyScrollView rootView,
      @NonNull LinearLayout linearLayoutPhrase, @NonNull TextView phrase) {
    this.rootView = rootView;
    this.linearLayoutPhrase = linearLayoutPhrase;
    this.phrase = phrase;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent shape the root's layout
    // parameters, while the attaching step stays under this method's control.
    View root = inflater.inflate(R.layout.layout_result_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultPhraseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With both children absent, the message names linearLayout_phrase, since that lookup runs
    // first and breaks before phrase is tried.
    missingId: {
      id = R.id.linearLayout_phrase;
      LinearLayout linearLayoutPhrase = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPhrase == null) {
        break missingId;
      }

      id = R.id.phrase;
      TextView phrase = ViewBindings.findChildViewById(rootView, id);
      if (phrase == null) {
        break missingId;
      }

      // The references are final from here on; if the tree changes later, for example by removing
      // phrase, this binding still holds the old view.
      return new LayoutResultPhraseBinding((MyScrollView) rootView, linearLayoutPhrase, phrase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
