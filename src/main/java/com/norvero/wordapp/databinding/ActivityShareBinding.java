/*
 * Gives typed, final references to the views of the activity_share layout so callers avoid
 * repeated ID lookups. Either inflate overload builds the view tree from R.layout.activity_share,
 * optionally adds it to a parent, and passes the root to bind. bind looks up all 26 child views by
 * ID, stops at the first absent one and throws, and otherwise casts the root to ConstraintLayout
 * and hands every view to the private constructor. Because only bind calls that constructor, an
 * instance always holds a non-null reference in every field, each fixed for the instance's
 * lifetime.
 */
package com.norvero.wordapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgimageView;

  @NonNull
  public final TextView buyPrice3;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView daysStr1;

  @NonNull
  public final TextView daysStr2;

  @NonNull
  public final TextView fangfa;

  @NonNull
  public final TextView fangfa1;

  @NonNull
  public final TextView fangfa2;

  @NonNull
  public final TextView fangfa3;

  @NonNull
  public final TextView fangfa4;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView imageIconBack;

  @NonNull
  public final LinearLayout linearLayoutShare;

  @NonNull
  public final LinearLayout linearLayoutStudySetting;

  /**
   * Declared and looked up as a TextView, so bind fails unless the view with ID linearLayout_top
   * is a TextView or a subclass of one.
   */
  @NonNull
  public final TextView linearLayoutTop;

  @NonNull
  public final TextView newWord;

  @NonNull
  public final TextView newWordStr1;

  @NonNull
  public final TextView newWordStr2;

  @NonNull
  public final TextView newWordStr3;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final TextView reviewWord;

  @NonNull
  public final TextView riqi;

  @NonNull
  public final ConstraintLayout shareImgLayout;

  @NonNull
  public final TextView shareLabel;

  @NonNull
  public final TextView tishi;

  /**
   * Typed as plain View, so any widget with ID top_line passes the lookup without a cast failure.
   */
  @NonNull
  public final View topLine;

  /**
   * Only bind calls this, after every lookup has succeeded; the parameter order must match the
   * argument order there, because many parameters share a type and a swapped pair would still
   * compile.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgimageView,
      @NonNull TextView buyPrice3, @NonNull TextView days, @NonNull TextView daysStr1,
      @NonNull TextView daysStr2, @NonNull TextView fangfa, @NonNull TextView fangfa1,
      @NonNull TextView fangfa2, @NonNull TextView fangfa3, @NonNull TextView fangfa4,
      @NonNull ImageView icon1, @NonNull ImageView imageIconBack,
      @NonNull LinearLayout linearLayoutShare, @NonNull LinearLayout linearLayoutStudySetting,
      @NonNull TextView linearLayoutTop, @NonNull TextView newWord, @NonNull TextView newWordStr1,
      @NonNull TextView newWordStr2, @NonNull TextView newWordStr3, @NonNull ImageView qrCodeImg,
      @NonNull TextView reviewWord, @NonNull TextView riqi,
      @NonNull ConstraintLayout shareImgLayout, @NonNull TextView shareLabel,
      @NonNull TextView tishi, @NonNull View topLine) {
    this.rootView = rootView;
    this.bgimageView = bgimageView;
    this.buyPrice3 = buyPrice3;
    this.days = days;
    this.daysStr1 = daysStr1;
    this.daysStr2 = daysStr2;
    this.fangfa = fangfa;
    this.fangfa1 = fangfa1;
    this.fangfa2 = fangfa2;
    this.fangfa3 = fangfa3;
    this.fangfa4 = fangfa4;
    this.icon1 = icon1;
    this.imageIconBack = imageIconBack;
    this.linearLayoutShare = linearLayoutShare;
    this.linearLayoutStudySetting = linearLayoutStudySetting;
    this.linearLayoutTop = linearLayoutTop;
    this.newWord = newWord;
    this.newWordStr1 = newWordStr1;
    this.newWordStr2 = newWordStr2;
    this.newWordStr3 = newWordStr3;
    this.qrCodeImg = qrCodeImg;
    this.reviewWord = reviewWord;
    this.riqi = riqi;
    this.shareImgLayout = shareImgLayout;
    this.shareLabel = shareLabel;
    this.tishi = tishi;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is inflated without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the parent only supplies layout parameters and
    // the root is added by hand below. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root may already
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out past the return, leaving id set to the failing ID; for
    // example, if bgimageView and buy_price3 are found but days is not, id is R.id.days when the
    // error path runs.
    missingId: {
      id = R.id.bgimageView;
      // findChildViewById returns null when no view carries the ID; the assignment to ImageView
      // adds a cast, so a view of another type throws ClassCastException instead of breaking out.
      ImageView bgimageView = ViewBindings.findChildViewById(rootView, id);
      if (bgimageView == null) {
        break missingId;
      }

      id = R.id.buy_price3;
      TextView buyPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (buyPrice3 == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.days_str1;
      TextView daysStr1 = ViewBindings.findChildViewById(rootView, id);
      if (daysStr1 == null) {
        break missingId;
      }

      id = R.id.days_str2;
      TextView daysStr2 = ViewBindings.findChildViewById(rootView, id);
      if (daysStr2 == null) {
        break missingId;
      }

      id = R.id.fangfa;
      TextView fangfa = ViewBindings.findChildViewById(rootView, id);
      if (fangfa == null) {
        break missingId;
      }

      id = R.id.fangfa1;
      TextView fangfa1 = ViewBindings.findChildViewById(rootView, id);
      if (fangfa1 == null) {
        break missingId;
      }

      id = R.id.fangfa2;
      TextView fangfa2 = ViewBindings.findChildViewById(rootView, id);
      if (fangfa2 == null) {
        break missingId;
      }

      id = R.id.fangfa3;
      TextView fangfa3 = ViewBindings.findChildViewById(rootView, id);
      if (fangfa3 == null) {
        break missingId;
      }

      id = R.id.fangfa4;
      TextView fangfa4 = ViewBindings.findChildViewById(rootView, id);
      if (fangfa4 == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.image_icon_back;
      ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBack == null) {
        break missingId;
      }

      id = R.id.linearLayout_share;
      LinearLayout linearLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShare == null) {
        break missingId;
      }

      id = R.id.linearLayout_study_setting;
      LinearLayout linearLayoutStudySetting = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStudySetting == null) {
        break missingId;
      }

      id = R.id.linearLayout_top;
      TextView linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = R.id.new_word;
      TextView newWord = ViewBindings.findChildViewById(rootView, id);
      if (newWord == null) {
        break missingId;
      }

      id = R.id.new_word_str1;
      TextView newWordStr1 = ViewBindings.findChildViewById(rootView, id);
      if (newWordStr1 == null) {
        break missingId;
      }

      id = R.id.new_word_str2;
      TextView newWordStr2 = ViewBindings.findChildViewById(rootView, id);
      if (newWordStr2 == null) {
        break missingId;
      }

      id = R.id.new_word_str3;
      TextView newWordStr3 = ViewBindings.findChildViewById(rootView, id);
      if (newWordStr3 == null) {
        break missingId;
      }

      id = R.id.qrCodeImg;
      ImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.review_word;
      TextView reviewWord = ViewBindings.findChildViewById(rootView, id);
      if (reviewWord == null) {
        break missingId;
      }

      id = R.id.riqi;
      TextView riqi = ViewBindings.findChildViewById(rootView, id);
      if (riqi == null) {
        break missingId;
      }

      id = R.id.shareImgLayout;
      ConstraintLayout shareImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareImgLayout == null) {
        break missingId;
      }

      id = R.id.share_label;
      TextView shareLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.tishi;
      TextView tishi = ViewBindings.findChildViewById(rootView, id);
      if (tishi == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind receives a root that is not a
      // ConstraintLayout, for example a view inflated from another layout; it runs only after
      // every child lookup has passed.
      return new ActivityShareBinding((ConstraintLayout) rootView, bgimageView, buyPrice3, days,
          daysStr1, daysStr2, fangfa, fangfa1, fangfa2, fangfa3, fangfa4, icon1, imageIconBack,
          linearLayoutShare, linearLayoutStudySetting, linearLayoutTop, newWord, newWordStr1,
          newWordStr2, newWordStr3, qrCodeImg, reviewWord, riqi, shareImgLayout, shareLabel, tishi,
          topLine);
    }
    // getResourceName turns the int ID into its resource name, for example
    // "com.norvero.wordapp:id/tishi", which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull return; getResourceName itself throws
    // Resources.NotFoundException if the ID has no resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
