/*
 * Holds typed references to the seven required child views of the activity_free_coin layout, whose
 * root is a ConstraintLayout. The two inflate methods inflate that layout and end in bind, and
 * bind alone serves a tree inflated elsewhere. bind checks each child by id in order and either
 * returns a complete instance or throws a NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class FreeCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutCoinText;

  @NonNull
  public final LinearLayout contentFirst;

  @NonNull
  public final LinearLayout contentSecond;

  @NonNull
  public final TextView getCoinLabel;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView topTitle;

  /**
   * Typed as plain View, so the top_line element may be any view class; assigning the lookup to
   * View needs no narrowing cast.
   */
  @NonNull
  public final View topLine;

  public FreeCoinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutCoinText,
      @NonNull LinearLayout contentFirst, @NonNull LinearLayout contentSecond,
      @NonNull TextView getCoinLabel, @NonNull ImageView backIcon, @NonNull TextView topTitle,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.aboutCoinText = aboutCoinText;
    this.contentFirst = contentFirst;
    this.contentSecond = contentSecond;
    this.getCoinLabel = getCoinLabel;
    this.backIcon = backIcon;
    this.topTitle = topTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from the XML are not turned into layout
    // parameters, and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below. The parent still goes to the inflater so the root's
    // layout attributes are read against it.
    View root = inflater.inflate(R.layout.activity_free_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Reassigning id before each lookup lets a break carry the failing id out. For example, if
    // content1 is absent, content2 and every later id are never looked up.
    missingId: {
      id = R.id.aboutCoinText;
      TextView aboutCoinText = ViewBindings.findChildViewById(rootView, id);
      if (aboutCoinText == null) {
        break missingId;
      }

      id = R.id.content1;
      LinearLayout contentFirst = ViewBindings.findChildViewById(rootView, id);
      if (contentFirst == null) {
        break missingId;
      }

      id = R.id.content2;
      LinearLayout contentSecond = ViewBindings.findChildViewById(rootView, id);
      if (contentSecond == null) {
        break missingId;
      }

      id = R.id.getCoinText;
      TextView getCoinLabel = ViewBindings.findChildViewById(rootView, id);
      if (getCoinLabel == null) {
        break missingId;
      }

      id = R.id.image_icon_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new FreeCoinBinding((ConstraintLayout) rootView, aboutCoinText, contentFirst,
          contentSecond, getCoinLabel, backIcon, topTitle, topLine);
    }
    // getResourceName converts the numeric id into its package:type/name form, so the message
    // shows a readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
