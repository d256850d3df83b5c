/*
 * Binds the activity_word_list layout: three ImageViews, a LinearLayout, a TextView and a ListView
 * are looked up by id under a ConstraintLayout root. The root is exposed twice, through getRoot
 * and through wordlistActivity, which is the root again and not a separate child. Both inflate
 * methods delegate to bind, which throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.norvero.wordapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class ActivityWordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageExport;

  @NonNull
  public final ImageView imageIconBack;

  @NonNull
  public final ImageView imageIconEye;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final TextView topView;

  /**
   * The ListView is bound with no data attached; no adapter is set here.
   */
  @NonNull
  public final ListView wordListView;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout wordlistActivity;

  private ActivityWordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageExport, @NonNull ImageView imageIconBack,
      @NonNull ImageView imageIconEye, @NonNull LinearLayout linearLayoutTop,
      @NonNull TextView topView, @NonNull ListView wordListView,
      @NonNull ConstraintLayout wordlistActivity) {
    this.rootView = rootView;
    this.imageExport = imageExport;
    this.imageIconBack = imageIconBack;
    this.imageIconEye = imageIconEye;
    this.linearLayoutTop = linearLayoutTop;
    this.topView = topView;
    this.wordListView = wordListView;
    this.wordlistActivity = wordlistActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the new root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_export;
      ImageView imageExport = ViewBindings.findChildViewById(rootView, id);
      if (imageExport == null) {
        break missingId;
      }

      id = R.id.image_icon_back;
      ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBack == null) {
        break missingId;
      }

      id = R.id.image_icon_eye;
      ImageView imageIconEye = ViewBindings.findChildViewById(rootView, id);
      if (imageIconEye == null) {
        break missingId;
      }

      id = R.id.linearLayout_top;
      LinearLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = R.id.topView;
      TextView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.word_list_view;
      ListView wordListView = ViewBindings.findChildViewById(rootView, id);
      if (wordListView == null) {
        break missingId;
      }

      // No lookup for this one: findChildViewById searches only below rootView, so a view that is
      // the root itself is obtained by casting instead of searching.
      ConstraintLayout wordlistActivity = (ConstraintLayout) rootView;

      return new ActivityWordListBinding((ConstraintLayout) rootView, imageExport, imageIconBack,
          imageIconEye, linearLayoutTop, topView, wordListView, wordlistActivity);
    }
    // Reached only through a break; for example, if image_export and image_icon_back exist but
    // image_icon_eye does not, id is R.id.image_icon_eye and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
