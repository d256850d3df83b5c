/*
 * Binds the list_word_item layout. Both inflate overloads load the layout and pass its root to
 * bind. bind finds two SwitchIconView children and six TextViews by id and keeps them with the
 * LinearLayout root. The root is also stored as wordLayout. A missing id or a child of the wrong
 * type stops bind with an exception.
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
import com.xuexiang.xui.widget.button.SwitchIconView;

public final class WordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view at icon_shu must be a SwitchIconView; a view of another type makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final SwitchIconView iconShu;

  @NonNull
  public final SwitchIconView iconSound;

  @NonNull
  public final TextView nextReviewTime;

  @NonNull
  public final TextView reviewCount100percent;

  @NonNull
  public final TextView wordLearnHistory;

  /**
   * When built by bind, this is the root itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout wordLayout;

  @NonNull
  public final TextView wordPhone;

  @NonNull
  public final TextView wordSpell;

  @NonNull
  public final TextView wordTrans;

  /**
   * Takes rootView and wordLayout separately; bind passes the same LinearLayout for both.
   */
  public WordItemBinding(@NonNull LinearLayout rootView, @NonNull SwitchIconView iconShu,
      @NonNull SwitchIconView iconSound, @NonNull TextView nextReviewTime,
      @NonNull TextView reviewCount100percent, @NonNull TextView wordLearnHistory,
      @NonNull LinearLayout wordLayout, @NonNull TextView wordPhone, @NonNull TextView wordSpell,
      @NonNull TextView wordTrans) {
    this.rootView = rootView;
    this.iconShu = iconShu;
    this.iconSound = iconSound;
    this.nextReviewTime = nextReviewTime;
    this.reviewCount100percent = reviewCount100percent;
    this.wordLearnHistory = wordLearnHistory;
    this.wordLayout = wordLayout;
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
  public static WordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are built for the root when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, addView below attaches the view,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.list_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the first missing
    // child. If word_phone and word_trans are both absent, only word_phone is named.
    missingId: {
      id = R.id.icon_shu;
      SwitchIconView iconShu = ViewBindings.findChildViewById(rootView, id);
      if (iconShu == null) {
        break missingId;
      }

      id = R.id.icon_sound;
      SwitchIconView iconSound = ViewBindings.findChildViewById(rootView, id);
      if (iconSound == null) {
        break missingId;
      }

      id = R.id.next_review_time;
      TextView nextReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (nextReviewTime == null) {
        break missingId;
      }

      id = R.id.review_count_100percent;
      TextView reviewCount100percent = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount100percent == null) {
        break missingId;
      }

      id = R.id.word_learn_history;
      TextView wordLearnHistory = ViewBindings.findChildViewById(rootView, id);
      if (wordLearnHistory == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a LinearLayout throws
      // ClassCastException before word_phone, word_spell and word_trans are checked, even if one
      // of them is missing.
      LinearLayout wordLayout = (LinearLayout) rootView;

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
      TextView wordTrans = ViewBindings.findChildViewById(rootView, id);
      if (wordTrans == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every field passed here refers to a real
      // view.
      return new WordItemBinding((LinearLayout) rootView, iconShu, iconSound, nextReviewTime,
          reviewCount100percent, wordLearnHistory, wordLayout, wordPhone, wordSpell, wordTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
