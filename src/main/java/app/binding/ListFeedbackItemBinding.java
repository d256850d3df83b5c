/*
 * Binds one feedback list row, whose LinearLayout root holds feedback and answer texts with their
 * times. bind resolves four child ids in order, then reuses the root itself as a fifth field, and
 * throws naming the first missing id.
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

public final class ListFeedbackItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView answerTime;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView feedbackTime;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ListFeedbackItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull TextView answerTime, @NonNull TextView feedback, @NonNull TextView feedbackTime,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerTime = answerTime;
    this.feedback = feedback;
    this.feedbackTime = feedbackTime;
    this.rootLayout = rootLayout;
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
    // The inflater does not attach, so the row root comes back for bind; attaching is left to the
    // check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFeedbackItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the four text lookups can break out of this block; the root cast after them has no
    // missing-id path.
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

      // The root is reused rather than searched for by id, so this field cannot be missing, but a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ListFeedbackItemBinding((LinearLayout) rootView, answer, answerTime, feedback,
          feedbackTime, rootLayout);
    }
    // Reached only when one of the four text views is absent, and names that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
