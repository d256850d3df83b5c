/*
 * Binds the activity_task layout the same way: inflate reads R.layout.activity_task, and bind
 * resolves each required id under the root, throwing a NullPointerException that names the first
 * absent id. Unlike the study binding, taskActivity is the root itself rather than a looked-up
 * child, so it needs no null check and is always the same object getRoot returns.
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

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.norvero.wordapp.R;

/**
 * Every field is final and non-null once built, because the private constructor is only called
 * from bind after all lookups succeed.
 */
public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageIconBack;

  @NonNull
  public final TextView preview;

  @NonNull
  public final Button studyButton;

  /**
   * Refers to the same ConstraintLayout as rootView; both name the layout root.
   */
  @NonNull
  public final ConstraintLayout taskActivity;

  @NonNull
  public final TextView taskEndTime;

  @NonNull
  public final LinearLayout taskInto;

  @NonNull
  public final TextView textCurseName;

  @NonNull
  public final TextView textView1;

  /**
   * A TextView here, while the study layout binds the same id as a LinearLayout; the type follows
   * each layout, not the id.
   */
  @NonNull
  public final TextView topView;

  @NonNull
  public final TextView totalWordCount;

  @NonNull
  public final OptionWheelLayout wheelOption;

  /**
   * Stores the views in the order bind passes them and checks nothing.
   */
  private ActivityTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBg,
      @NonNull ImageView imageIconBack, @NonNull TextView preview, @NonNull Button studyButton,
      @NonNull ConstraintLayout taskActivity, @NonNull TextView taskEndTime,
      @NonNull LinearLayout taskInto, @NonNull TextView textCurseName,
      @NonNull TextView textView1, @NonNull TextView topView, @NonNull TextView totalWordCount,
      @NonNull OptionWheelLayout wheelOption) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageIconBack = imageIconBack;
    this.preview = preview;
    this.studyButton = studyButton;
    this.taskActivity = taskActivity;
    this.taskEndTime = taskEndTime;
    this.taskInto = taskInto;
    this.textCurseName = textCurseName;
    this.textView1 = textView1;
    this.topView = topView;
    this.totalWordCount = totalWordCount;
    this.wheelOption = wheelOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the layout root is
    // returned. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold all of the ids below and be a ConstraintLayout; lookups go in a fixed order
   * and stop at the first miss.
   */
  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_icon_back;
      ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBack == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.studyButton;
      Button studyButton = ViewBindings.findChildViewById(rootView, id);
      if (studyButton == null) {
        break missingId;
      }

      // Taken from rootView directly instead of by id, so there is no miss to handle. A root that
      // is not a ConstraintLayout throws ClassCastException here, before the remaining lookups
      // run.
      ConstraintLayout taskActivity = (ConstraintLayout) rootView;

      id = R.id.task_end_time;
      TextView taskEndTime = ViewBindings.findChildViewById(rootView, id);
      if (taskEndTime == null) {
        break missingId;
      }

      id = R.id.task_into;
      LinearLayout taskInto = ViewBindings.findChildViewById(rootView, id);
      if (taskInto == null) {
        break missingId;
      }

      id = R.id.text_curse_name;
      TextView textCurseName = ViewBindings.findChildViewById(rootView, id);
      if (textCurseName == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.topView;
      TextView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.totalWordCount;
      TextView totalWordCount = ViewBindings.findChildViewById(rootView, id);
      if (totalWordCount == null) {
        break missingId;
      }

      id = R.id.wheel_option;
      OptionWheelLayout wheelOption = ViewBindings.findChildViewById(rootView, id);
      if (wheelOption == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as taskActivity; this cast repeats the
      // earlier one and cannot fail at this point.
      return new ActivityTaskBinding((ConstraintLayout) rootView, imageBg, imageIconBack, preview,
          studyButton, taskActivity, taskEndTime, taskInto, textCurseName, textView1, topView,
          totalWordCount, wheelOption);
    }
    // Example: if wheel_option is absent, every earlier lookup has passed, id is
    // R.id.wheel_option, and the message ends with its package:id/wheel_option name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
