/*
 * Holds direct references to the views of the fragment_setting layout, so callers reach each child
 * by field instead of searching by id. The inflate methods build the tree from
 * R.layout.fragment_setting and pass its root to bind. bind finds each required child by id and,
 * if all are present, passes them in one call to the constructor, which only stores them. If a
 * child is absent, bind throws with that id's resource name. The root must be a ConstraintLayout,
 * and the final fields tie each binding to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.norvero.wordapp.HeadImageView;
import com.norvero.wordapp.R;

/**
 * All fields are public and final with no setters, so to bind another inflated tree you must
 * create a new instance through bind or inflate.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The same object bind received, kept as is so getRoot can hand it back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutButton;

  @NonNull
  public final TextView allDays;

  @NonNull
  public final LinearLayout buyButton;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final TextView coinNumLabel;

  /**
   * Filled from the layout id copy_uid; the field name is that id converted to camel case.
   */
  @NonNull
  public final TextView copyUid;

  @NonNull
  public final LinearLayout customerServiceButton;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView editInfo;

  @NonNull
  public final LinearLayout feedbackButton;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final LinearLayout freeCoinButton;

  @NonNull
  public final LinearLayout helpButton;

  @NonNull
  public final ImageView imageBg;

  /**
   * bind assigns whatever view carries R.id.image_head to this HeadImageView field, so a layout
   * element of another class fails with ClassCastException during bind.
   */
  @NonNull
  public final HeadImageView imageHead;

  @NonNull
  public final TextView learnedNum;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout moreButton;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout rankingButton;

  @NonNull
  public final CardView rectangle1;

  @NonNull
  public final CardView rectangle2;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final LinearLayout studySettingButton;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView test1;

  @NonNull
  public final TextView test12;

  @NonNull
  public final LinearLayout themeButton;

  @NonNull
  public final TextView uidValue;

  @NonNull
  public final TextView versionValue;

  @NonNull
  public final LinearLayout viewListLinear;

  @NonNull
  public final LinearLayout viewListLinear1;

  @NonNull
  public final LinearLayout wordBookButton;

  @NonNull
  public final TextView zhangwoNum;

  public FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aboutButton, @NonNull TextView allDays,
      @NonNull LinearLayout buyButton, @NonNull TextView coinNum, @NonNull TextView coinNumLabel,
      @NonNull TextView copyUid, @NonNull LinearLayout customerServiceButton,
      @NonNull TextView desc, @NonNull TextView editInfo,
      @NonNull LinearLayout feedbackButton, @NonNull FlexboxLayout flexLayout,
      @NonNull LinearLayout freeCoinButton, @NonNull LinearLayout helpButton,
      @NonNull ImageView imageBg, @NonNull HeadImageView imageHead, @NonNull TextView learnedNum,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout moreButton, @NonNull TextView nickname,
      @NonNull LinearLayout rankingButton, @NonNull CardView rectangle1,
      @NonNull CardView rectangle2, @NonNull LinearLayout shareButton,
      @NonNull LinearLayout studySettingButton, @NonNull TextView test, @NonNull TextView test1,
      @NonNull TextView test12, @NonNull LinearLayout themeButton, @NonNull TextView uidValue,
      @NonNull TextView versionValue, @NonNull LinearLayout viewListLinear,
      @NonNull LinearLayout viewListLinear1, @NonNull LinearLayout wordBookButton,
      @NonNull TextView zhangwoNum) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.allDays = allDays;
    this.buyButton = buyButton;
    this.coinNum = coinNum;
    this.coinNumLabel = coinNumLabel;
    this.copyUid = copyUid;
    this.customerServiceButton = customerServiceButton;
    this.desc = desc;
    this.editInfo = editInfo;
    this.feedbackButton = feedbackButton;
    this.flexLayout = flexLayout;
    this.freeCoinButton = freeCoinButton;
    this.helpButton = helpButton;
    this.imageBg = imageBg;
    this.imageHead = imageHead;
    this.learnedNum = learnedNum;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.moreButton = moreButton;
    this.nickname = nickname;
    this.rankingButton = rankingButton;
    this.rectangle1 = rectangle1;
    this.rectangle2 = rectangle2;
    this.shareButton = shareButton;
    this.studySettingButton = studySettingButton;
    this.test = test;
    this.test1 = test1;
    this.test12 = test12;
    this.themeButton = themeButton;
    this.uidValue = uidValue;
    this.versionValue = versionValue;
    this.viewListLinear = viewListLinear;
    this.viewListLinear1 = viewListLinear1;
    this.wordBookButton = wordBookButton;
    this.zhangwoNum = zhangwoNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself, so adding it to a parent or changing it affects the views
    // this binding refers to.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so
    // addView is never reached with a null parent. Because there is no parent, the root gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // rather than the layout's own root. Passing parent still lets it build LayoutParams for the
    // root from that container.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required child is missing the exception arrives with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains every id below, whether it was inflated here or
   * elsewhere. Each id is searched among the views beneath rootView.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out to report its id.
    int id;
    // Every null check breaks out of this labeled block with id still holding the id just sought.
    // A complete set of views returns from inside the block, so the statements after it run only
    // on failure.
    missingId: {
      // The sequence of lookups fixes which id is reported: if both desc and nickname were absent,
      // desc is checked first and is the only one named.
      id = R.id.aboutButton;
      LinearLayout aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.allDays;
      TextView allDays = ViewBindings.findChildViewById(rootView, id);
      if (allDays == null) {
        break missingId;
      }

      id = R.id.buyButton;
      LinearLayout buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.coinNum;
      TextView coinNum = ViewBindings.findChildViewById(rootView, id);
      if (coinNum == null) {
        break missingId;
      }

      id = R.id.coinNumLabel;
      TextView coinNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (coinNumLabel == null) {
        break missingId;
      }

      id = R.id.copy_uid;
      TextView copyUid = ViewBindings.findChildViewById(rootView, id);
      if (copyUid == null) {
        break missingId;
      }

      id = R.id.customerServiceButton;
      LinearLayout customerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceButton == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edit_info;
      TextView editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      LinearLayout feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.flexLayout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.freeCoinButton;
      LinearLayout freeCoinButton = ViewBindings.findChildViewById(rootView, id);
      if (freeCoinButton == null) {
        break missingId;
      }

      id = R.id.helpButton;
      LinearLayout helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_head;
      HeadImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.learnedNum;
      TextView learnedNum = ViewBindings.findChildViewById(rootView, id);
      if (learnedNum == null) {
        break missingId;
      }

      // The ids here are spelled linerlayout1 and linerlayout2, unlike the field names. A layout
      // using the field spelling would fail this check and report linerlayout1.
      id = R.id.linerlayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linerlayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.moreButton;
      LinearLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rankingButton;
      LinearLayout rankingButton = ViewBindings.findChildViewById(rootView, id);
      if (rankingButton == null) {
        break missingId;
      }

      // rectangle1 and rectangle2 come from the underscored ids rectangle_1 and rectangle_2, and
      // both lookups expect CardView elements.
      id = R.id.rectangle_1;
      CardView rectangle1 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.rectangle_2;
      CardView rectangle2 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle2 == null) {
        break missingId;
      }

      id = R.id.shareButton;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.studySettingButton;
      LinearLayout studySettingButton = ViewBindings.findChildViewById(rootView, id);
      if (studySettingButton == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.test1;
      TextView test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      id = R.id.test12;
      TextView test12 = ViewBindings.findChildViewById(rootView, id);
      if (test12 == null) {
        break missingId;
      }

      id = R.id.themeButton;
      LinearLayout themeButton = ViewBindings.findChildViewById(rootView, id);
      if (themeButton == null) {
        break missingId;
      }

      id = R.id.uid_value;
      TextView uidValue = ViewBindings.findChildViewById(rootView, id);
      if (uidValue == null) {
        break missingId;
      }

      id = R.id.version_value;
      TextView versionValue = ViewBindings.findChildViewById(rootView, id);
      if (versionValue == null) {
        break missingId;
      }

      id = R.id.view_list_linear;
      LinearLayout viewListLinear = ViewBindings.findChildViewById(rootView, id);
      if (viewListLinear == null) {
        break missingId;
      }

      id = R.id.view_list_linear1;
      LinearLayout viewListLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (viewListLinear1 == null) {
        break missingId;
      }

      id = R.id.wordBookButton;
      LinearLayout wordBookButton = ViewBindings.findChildViewById(rootView, id);
      if (wordBookButton == null) {
        break missingId;
      }

      // Final lookup; getting past this check means every required child was found, so only the
      // root's type can still cause a failure.
      id = R.id.zhangwoNum;
      TextView zhangwoNum = ViewBindings.findChildViewById(rootView, id);
      if (zhangwoNum == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentSettingBinding((ConstraintLayout) rootView, aboutButton, allDays,
          buyButton, coinNum, coinNumLabel, copyUid, customerServiceButton, desc, editInfo,
          feedbackButton, flexLayout, freeCoinButton, helpButton, imageBg, imageHead, learnedNum,
          linearLayout1, linearLayout2, moreButton, nickname, rankingButton, rectangle1, rectangle2,
          shareButton, studySettingButton, test, test1, test12, themeButton, uidValue, versionValue,
          viewListLinear, viewListLinear1, wordBookButton, zhangwoNum);
    }
    // getResourceName turns the numeric id kept from the failed check into its full
    // package:type/entry name, for example one ending in id/desc when desc was absent. An id
    // unknown to these resources makes this call itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with no partial binding returned, so code that wants to
    // survive a layout mismatch must catch that type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
