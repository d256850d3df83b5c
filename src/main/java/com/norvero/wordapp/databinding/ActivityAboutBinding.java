/*
 * Binds the about screen's layout to typed fields so callers reach its views without id lookups.
 * The three-argument inflate builds the tree from R.layout.activity_about, adds it to a parent if
 * asked, and passes the root to bind; the one-argument form delegates to it with no parent. bind
 * finds eighteen child views by id and gives them, with the root, to the private constructor.
 * Callers can also call bind directly on a tree they already hold. Because the constructor is
 * reached only after every lookup succeeds, no field of a finished instance is null.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout so callers get the layout
   * type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beian;

  @NonNull
  public final TextView copyRight;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageIconBack;

  @NonNull
  public final TextView infoCollect1;

  @NonNull
  public final TextView infoCollect2;

  @NonNull
  public final LinearLayout linearLayoutProtocol;

  @NonNull
  public final LinearLayout linearLayoutWeb;

  @NonNull
  public final LinearLayout linearLayoutWordSetting;

  @NonNull
  public final LinearLayout linearLayoutYinsi;

  @NonNull
  public final TextView protocalLabel;

  @NonNull
  public final TextView protocalValue;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView webLabel;

  @NonNull
  public final TextView webValue;

  @NonNull
  public final TextView yinsiLabel;

  @NonNull
  public final TextView yinsiValue;

  /**
   * Only bind calls this, so every argument has already been found and null-checked; the parameter
   * order matches the lookup order in bind.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beian,
      @NonNull TextView copyRight, @NonNull ImageView imageIcon,
      @NonNull ImageView imageIconBack, @NonNull TextView infoCollect1,
      @NonNull TextView infoCollect2, @NonNull LinearLayout linearLayoutProtocol,
      @NonNull LinearLayout linearLayoutWeb, @NonNull LinearLayout linearLayoutWordSetting,
      @NonNull LinearLayout linearLayoutYinsi, @NonNull TextView protocalLabel,
      @NonNull TextView protocalValue, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull TextView webLabel, @NonNull TextView webValue, @NonNull TextView yinsiLabel,
      @NonNull TextView yinsiValue) {
    this.rootView = rootView;
    this.beian = beian;
    this.copyRight = copyRight;
    this.imageIcon = imageIcon;
    this.imageIconBack = imageIconBack;
    this.infoCollect1 = infoCollect1;
    this.infoCollect2 = infoCollect2;
    this.linearLayoutProtocol = linearLayoutProtocol;
    this.linearLayoutWeb = linearLayoutWeb;
    this.linearLayoutWordSetting = linearLayoutWordSetting;
    this.linearLayoutYinsi = linearLayoutYinsi;
    this.protocalLabel = protocalLabel;
    this.protocalValue = protocalValue;
    this.textView = textView;
    this.textView1 = textView1;
    this.webLabel = webLabel;
    this.webValue = webValue;
    this.yinsiLabel = yinsiLabel;
    this.yinsiValue = yinsiValue;
  }

  /**
   * Returns the same instance on every call: the view bind received, which is also the view
   * inflate added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped; use the three-argument form when the result goes into a
    // known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true LayoutInflater
    // returns the parent instead of the new root and bind would search the wrong tree. The parent
    // is still passed so the root gets layout params built from it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id before searching, so when a lookup returns null and the break leaves
    // this block, id names that view. Example: beian found, copy_right absent, so id holds
    // R.id.copy_right and the message carries that resource name.
    missingId: {
      id = R.id.beian;
      // The lookup's return type is generic, so a view of another class under this id fails here
      // with ClassCastException, not the missing-view exception.
      TextView beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      id = R.id.copy_right;
      TextView copyRight = ViewBindings.findChildViewById(rootView, id);
      if (copyRight == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_icon_back;
      ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBack == null) {
        break missingId;
      }

      id = R.id.info_collect1;
      TextView infoCollect1 = ViewBindings.findChildViewById(rootView, id);
      if (infoCollect1 == null) {
        break missingId;
      }

      id = R.id.info_collect2;
      TextView infoCollect2 = ViewBindings.findChildViewById(rootView, id);
      if (infoCollect2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_protocol;
      LinearLayout linearLayoutProtocol = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProtocol == null) {
        break missingId;
      }

      id = R.id.linearLayout_web;
      LinearLayout linearLayoutWeb = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWeb == null) {
        break missingId;
      }

      id = R.id.linearLayout_word_setting;
      LinearLayout linearLayoutWordSetting = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWordSetting == null) {
        break missingId;
      }

      id = R.id.linearLayout_yinsi;
      LinearLayout linearLayoutYinsi = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutYinsi == null) {
        break missingId;
      }

      id = R.id.protocal_label;
      TextView protocalLabel = ViewBindings.findChildViewById(rootView, id);
      if (protocalLabel == null) {
        break missingId;
      }

      id = R.id.protocal_value;
      TextView protocalValue = ViewBindings.findChildViewById(rootView, id);
      if (protocalValue == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.web_label;
      TextView webLabel = ViewBindings.findChildViewById(rootView, id);
      if (webLabel == null) {
        break missingId;
      }

      id = R.id.web_value;
      TextView webValue = ViewBindings.findChildViewById(rootView, id);
      if (webValue == null) {
        break missingId;
      }

      id = R.id.yinsi_label;
      TextView yinsiLabel = ViewBindings.findChildViewById(rootView, id);
      if (yinsiLabel == null) {
        break missingId;
      }

      id = R.id.yinsi_value;
      TextView yinsiValue = ViewBindings.findChildViewById(rootView, id);
      if (yinsiValue == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast needs the layout's root element
      // to be a ConstraintLayout, else ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, beian, copyRight, imageIcon,
          imageIconBack, infoCollect1, infoCollect2, linearLayoutProtocol, linearLayoutWeb,
          linearLayoutWordSetting, linearLayoutYinsi, protocalLabel, protocalValue, textView,
          textView1, webLabel, webValue, yinsiLabel, yinsiValue);
    }
    // Only reached through a break, so id is the first id not found; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
