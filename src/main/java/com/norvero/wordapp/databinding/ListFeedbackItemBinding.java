/*
 * Binds list_feedback_item, whose LinearLayout root is itself exposed as wordLine, next to four
 * required text views: answer, answer_time, feedback and feedback_time. The inflate overloads
 * build the row and call bind. bind checks the four ids in that order below the root. Only after
 * all four succeed does it cast the root and construct the binding; otherwise it throws, naming
 * the first absent id.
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

import com.norvero.wordapp.R;

/**
 * A view binding class for the layout file <code>list_feedback_item.xml</code>.
 *
 * <p>To access instances of this class, use the static {@link #inflate} methods.</p>
 */
public final class ListFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView answerTime;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView feedbackTime;

  /**
   * Always the same object as the root, because bind assigns it from rootView rather than looking
   * it up.
   */
  @NonNull
  public final LinearLayout wordLine;

  private ListFeedbackItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull TextView answerTime, @NonNull TextView feedback, @NonNull TextView feedbackTime,
      @NonNull LinearLayout wordLine) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerTime = answerTime;
    this.feedback = feedback;
    this.feedbackTime = feedbackTime;
    this.wordLine = wordLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take layout parameters from parent
    // without being added to it yet.
    View root = inflater.inflate(R.layout.list_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFeedbackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_time;
      TextView answerTime = ViewBindings.findChildViewById(rootView, id);
      if (answerTime == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_time;
      TextView feedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTime == null) {
        break missingId;
      }

      // No id lookup is done for wordLine; the root is used directly, so no null check applies,
      // and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout wordLine = (LinearLayout) rootView;

      return new ListFeedbackItemBinding((LinearLayout) rootView, answer, answerTime, feedback,
          feedbackTime, wordLine);
    }
    // For example, a row missing answer_time reports that name, because answer passed and id was
    // reassigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
