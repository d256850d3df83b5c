/*
 * Holds the views of a list_word_item row: its LinearLayout root, also exposed as wordLine, plus
 * the required icon_shu image and the word_learn_history, word_phone, word_spell and word_trans
 * text views. Both inflate overloads create the row and hand it to bind. bind resolves the five
 * ids below the root in a fixed order and builds the binding only when every one exists. The first
 * absent id ends binding with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

/**
 * A view binding class for the layout file <code>list_word_item.xml</code>.
 *
 * <p>To access instances of this class, use the static {@link #inflate} methods.</p>
 */
public final class ListWordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconShu;

  @NonNull
  public final TextView wordLearnHistory;

  /**
   * Same object as the root; bind assigns it from rootView, not from an id lookup.
   */
  @NonNull
  public final LinearLayout wordLine;

  @NonNull
  public final TextView wordPhone;

  @NonNull
  public final TextView wordSpell;

  @NonNull
  public final TextView wordTrans;

  private ListWordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconShu,
      @NonNull TextView wordLearnHistory, @NonNull LinearLayout wordLine,
      @NonNull TextView wordPhone, @NonNull TextView wordSpell, @NonNull TextView wordTrans) {
    this.rootView = rootView;
    this.iconShu = iconShu;
    this.wordLearnHistory = wordLearnHistory;
    this.wordLine = wordLine;
    this.wordPhone = wordPhone;
    this.wordSpell = wordSpell;
    this.wordTrans = wordTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent set the root's layout parameters, while addView
    // below decides whether the row joins parent.
    View root = inflater.inflate(R.layout.list_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_shu;
      ImageView iconShu = ViewBindings.findChildViewById(rootView, id);
      if (iconShu == null) {
        break missingId;
      }

      id = R.id.word_learn_history;
      TextView wordLearnHistory = ViewBindings.findChildViewById(rootView, id);
      if (wordLearnHistory == null) {
        break missingId;
      }

      // Assigned partway through the checks without changing id, so a later failure still reports
      // the view whose lookup failed; a root that is not a LinearLayout throws ClassCastException
      // here, before word_phone is tried.
      LinearLayout wordLine = (LinearLayout) rootView;

      id = R.id.word_phone;
      TextView wordPhone = ViewBindings.findChildViewById(rootView, id);
      if (wordPhone == null) {
        break missingId;
      }

      id = R.id.word_spell;
      TextView wordSpell = ViewBindings.findChildViewById(rootView, id);
      if (wordSpell == null) {
        break missingId;
      }

      id = R.id.word_trans;
      // Last check: reaching the constructor means all five children were found.
      TextView wordTrans = ViewBindings.findChildViewById(rootView, id);
      if (wordTrans == null) {
        break missingId;
      }

      return new ListWordItemBinding((LinearLayout) rootView, iconShu, wordLearnHistory, wordLine,
          wordPhone, wordSpell, wordTrans);
    }
    // For instance, with only word_spell absent, id holds R.id.word_spell here and the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
