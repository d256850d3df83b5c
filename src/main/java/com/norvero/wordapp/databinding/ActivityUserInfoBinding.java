/*
 * Holds typed references to twenty-one child views of the activity_user_info layout, so callers
 * reach them through final fields instead of repeated findViewById calls. A caller either inflates
 * the layout through one of the two inflate methods, both of which end in bind, or hands an
 * already inflated root to bind directly. bind looks up each child id in turn and builds the
 * object only when all of them are present; otherwise it throws, naming the first id it could not
 * find. The root is kept private and returned by getRoot as a ConstraintLayout.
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
import com.norvero.wordapp.RoundRectImageView;

/**
 * Instances can only come from bind because the constructor is private, and every public field is
 * final, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so a root of
   * another type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundRectImageView rather than a text view; findChildViewById casts unchecked, so
   * if the element with id copy_uid is of another type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundRectImageView copyUid;

  @NonNull
  public final TextView descAction;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final TextView descValue;

  @NonNull
  public final TextView headAction;

  @NonNull
  public final TextView headLabel;

  @NonNull
  public final RoundRectImageView headValue;

  @NonNull
  public final ImageView imageIconBack;

  @NonNull
  public final LinearLayout linearLayoutAbout;

  @NonNull
  public final LinearLayout linearLayoutDesc;

  @NonNull
  public final LinearLayout linearLayoutMoreSetting;

  @NonNull
  public final LinearLayout linearLayoutNickname;

  /**
   * Despite the linearLayout prefix this is a TextView; the field type, not the name, decides what
   * the element with id linearLayout_top_title must be.
   */
  @NonNull
  public final TextView linearLayoutTopTitle;

  @NonNull
  public final LinearLayout linearLayoutUid;

  @NonNull
  public final LinearLayout linearLayoutWordSetting;

  @NonNull
  public final TextView nicknameAction;

  @NonNull
  public final TextView nicknameLabel;

  @NonNull
  public final TextView nicknameValue;

  /**
   * Typed as plain View, so any widget carrying id top_line in this layout satisfies the lookup.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView uidLabel;

  @NonNull
  public final TextView uidValue;

  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectImageView copyUid, @NonNull TextView descAction,
      @NonNull TextView descLabel, @NonNull TextView descValue, @NonNull TextView headAction,
      @NonNull TextView headLabel, @NonNull RoundRectImageView headValue,
      @NonNull ImageView imageIconBack, @NonNull LinearLayout linearLayoutAbout,
      @NonNull LinearLayout linearLayoutDesc, @NonNull LinearLayout linearLayoutMoreSetting,
      @NonNull LinearLayout linearLayoutNickname, @NonNull TextView linearLayoutTopTitle,
      @NonNull LinearLayout linearLayoutUid, @NonNull LinearLayout linearLayoutWordSetting,
      @NonNull TextView nicknameAction, @NonNull TextView nicknameLabel,
      @NonNull TextView nicknameValue, @NonNull View topLine, @NonNull TextView uidLabel,
      @NonNull TextView uidValue) {
    this.rootView = rootView;
    this.copyUid = copyUid;
    this.descAction = descAction;
    this.descLabel = descLabel;
    this.descValue = descValue;
    this.headAction = headAction;
    this.headLabel = headLabel;
    this.headValue = headValue;
    this.imageIconBack = imageIconBack;
    this.linearLayoutAbout = linearLayoutAbout;
    this.linearLayoutDesc = linearLayoutDesc;
    this.linearLayoutMoreSetting = linearLayoutMoreSetting;
    this.linearLayoutNickname = linearLayoutNickname;
    this.linearLayoutTopTitle = linearLayoutTopTitle;
    this.linearLayoutUid = linearLayoutUid;
    this.linearLayoutWordSetting = linearLayoutWordSetting;
    this.nicknameAction = nicknameAction;
    this.nicknameLabel = nicknameLabel;
    this.nicknameValue = nicknameValue;
    this.topLine = topLine;
    this.uidLabel = uidLabel;
    this.uidValue = uidValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: nothing is attached, and the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than parent, and bind needs that
    // root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // With attachToParent true, parent must not be null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id below rootView in a fixed order and stops at the first one not found; on
   * success all found views go to the private constructor.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out to the error path, while the success path returns
    // from inside, so the code after the block runs only when a view is missing.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed.
      id = R.id.copy_uid;
      RoundRectImageView copyUid = ViewBindings.findChildViewById(rootView, id);
      if (copyUid == null) {
        break missingId;
      }

      id = R.id.desc_action;
      TextView descAction = ViewBindings.findChildViewById(rootView, id);
      if (descAction == null) {
        break missingId;
      }

      id = R.id.desc_label;
      TextView descLabel = ViewBindings.findChildViewById(rootView, id);
      if (descLabel == null) {
        break missingId;
      }

      id = R.id.desc_value;
      TextView descValue = ViewBindings.findChildViewById(rootView, id);
      if (descValue == null) {
        break missingId;
      }

      id = R.id.head_action;
      TextView headAction = ViewBindings.findChildViewById(rootView, id);
      if (headAction == null) {
        break missingId;
      }

      id = R.id.head_label;
      TextView headLabel = ViewBindings.findChildViewById(rootView, id);
      if (headLabel == null) {
        break missingId;
      }

      id = R.id.head_value;
      RoundRectImageView headValue = ViewBindings.findChildViewById(rootView, id);
      if (headValue == null) {
        break missingId;
      }

      id = R.id.image_icon_back;
      ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBack == null) {
        break missingId;
      }

      id = R.id.linearLayout_about;
      LinearLayout linearLayoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAbout == null) {
        break missingId;
      }

      id = R.id.linearLayout_desc;
      LinearLayout linearLayoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDesc == null) {
        break missingId;
      }

      id = R.id.linearLayout_more_setting;
      LinearLayout linearLayoutMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMoreSetting == null) {
        break missingId;
      }

      id = R.id.linearLayout_nickname;
      LinearLayout linearLayoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNickname == null) {
        break missingId;
      }

      id = R.id.linearLayout_top_title;
      TextView linearLayoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTopTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout_uid;
      LinearLayout linearLayoutUid = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUid == null) {
        break missingId;
      }

      id = R.id.linearLayout_word_setting;
      LinearLayout linearLayoutWordSetting = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWordSetting == null) {
        break missingId;
      }

      id = R.id.nickname_action;
      TextView nicknameAction = ViewBindings.findChildViewById(rootView, id);
      if (nicknameAction == null) {
        break missingId;
      }

      id = R.id.nickname_label;
      TextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = R.id.nickname_value;
      TextView nicknameValue = ViewBindings.findChildViewById(rootView, id);
      if (nicknameValue == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.uid_label;
      TextView uidLabel = ViewBindings.findChildViewById(rootView, id);
      if (uidLabel == null) {
        break missingId;
      }

      id = R.id.uid_value;
      TextView uidValue = ViewBindings.findChildViewById(rootView, id);
      if (uidValue == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a missing child is reported before
      // a wrong root type.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, copyUid, descAction,
          descLabel, descValue, headAction, headLabel, headValue, imageIconBack,
          linearLayoutAbout, linearLayoutDesc, linearLayoutMoreSetting, linearLayoutNickname,
          linearLayoutTopTitle, linearLayoutUid, linearLayoutWordSetting, nicknameAction,
          nicknameLabel, nicknameValue, topLine, uidLabel, uidValue);
    }
    // Turns the numeric id into its full resource name; for example, if copy_uid is found but
    // desc_action is not, id stays at R.id.desc_action and the message names
    // package:id/desc_action.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a null return, so a layout that has lost a required id
    // fails at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
