/*
 * Wraps the layout_result_detail tree, a MyScrollView root with three required children, so
 * callers get typed fields for them. Either inflate overload ends in bind. bind resolves
 * detail_meaning, detail_meaning_title and linearLayout_detail_meaning below the root in that
 * order. It builds the binding only when all three exist; otherwise it throws with the name of the
 * first absent id.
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
 * A view binding class for the layout file <code>layout_result_detail.xml</code>.
 *
 * <p>To access instances of this class, use the static {@link #inflate} methods.</p>
 */
public final class LayoutResultDetailBinding implements ViewBinding {
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final TextView detailMeaning;

  @NonNull
  public final TextView detailMeaningTitle;

  @NonNull
  public final LinearLayout linearLayoutDetailMeaning;

  private LayoutResultDetailBinding(@NonNull MyScrollView rootView,
      @NonNull TextView detailMeaning, @NonNull TextView detailMeaningTitle,
      @NonNull LinearLayout linearLayoutDetailMeaning) {
    this.rootView = rootView;
    this.detailMeaning = detailMeaning;
    this.detailMeaningTitle = detailMeaningTitle;
    this.linearLayoutDetailMeaning = linearLayoutDetailMeaning;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, which leaves the root detached and
    // without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_result_detail, parent, false);
    if (attachToParent) {
      // parent must not be null here; the single-argument overload never reaches this branch
      // because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is overwritten before each lookup, a missing detail_meaning_title reports that
    // name even though the detail_meaning lookup before it succeeded.
    missingId: {
      id = R.id.detail_meaning;
      TextView detailMeaning = ViewBindings.findChildViewById(rootView, id);
      if (detailMeaning == null) {
        break missingId;
      }

      id = R.id.detail_meaning_title;
      TextView detailMeaningTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailMeaningTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout_detail_meaning;
      LinearLayout linearLayoutDetailMeaning = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDetailMeaning == null) {
        break missingId;
      }

      // rootView must be a MyScrollView; otherwise this cast throws ClassCastException rather than
      // the NullPointerException used for absent children.
      return new LayoutResultDetailBinding((MyScrollView) rootView, detailMeaning,
          detailMeaningTitle, linearLayoutDetailMeaning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
