/*
 * Holds typed references to the views of the activity_feedback layout, whose root is a
 * ConstraintLayout. Both inflate methods inflate that layout and pass the root to bind. bind finds
 * six children by id in a fixed order and throws, naming the first one absent. When bind builds
 * the instance, rootView and contentLayout refer to the same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final ListView feedbackList;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView topBar;

  @NonNull
  public final TextView myFeedback;

  @NonNull
  public final TextView submitButton;

  /**
   * bind sets this to the root view itself rather than to a looked-up child, so it can never be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public FeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText feedbackInput,
      @NonNull ListView feedbackList, @NonNull ImageView backIcon, @NonNull TextView topBar,
      @NonNull TextView myFeedback, @NonNull TextView submitButton,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.feedbackInput = feedbackInput;
    this.feedbackList = feedbackList;
    this.backIcon = backIcon;
    this.topBar = topBar;
    this.myFeedback = myFeedback;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by hand below, so the parent only supplies layout
    // parameters; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Each lookup sets id before searching, so the error code receives the first failure. For
    // example, a missing editText is reported even if feedback_list_view is also missing, because
    // the block is left before the second lookup.
    missingId: {
      id = R.id.editText;
      EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.feedback_list_view;
      ListView feedbackList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.image_icon_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_top;
      TextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.myfeedback;
      TextView myFeedback = ViewBindings.findChildViewById(rootView, id);
      if (myFeedback == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // No lookup happens here: this is the root cast, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point, after all six children were found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FeedbackBinding((ConstraintLayout) rootView, feedbackInput, feedbackList, backIcon,
          topBar, myFeedback, submitButton, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
