/*
 * Binds the word list screen under a ConstraintLayout root. Its children are back, eye and export
 * icons, a top LinearLayout, title and top text views, and the ListView of words. bind looks up
 * the seven children in a fixed order and throws a NullPointerException naming the first missing
 * id; only then does it cast the root, which it stores twice. The title text's id is taken from
 * the androidx.media resource class rather than the app's. The constructor takes the root first
 * and last, in an order unlike the field order.
 */
package app.binding;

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

/**
 * A view binding class for the layout activity_word_list.xml.
 */
public final class WordListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageExport;

  @NonNull
  public final ImageView imageIconBack;

  @NonNull
  public final ImageView imageIconEye;

  @NonNull
  public final LinearLayout linearLayoutTop;

  /**
   * Same instance as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topView;

  @NonNull
  public final ListView wordListView;

  /**
   * Parameter order differs from field order: rootLayout comes last, after wordListView. Anyone
   * building one by hand must pass the root in both the first and the last slot.
   */
  public WordListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageExport,
      @NonNull ImageView imageIconBack, @NonNull ImageView imageIconEye,
      @NonNull LinearLayout linearLayoutTop, @NonNull TextView titleText, @NonNull TextView topView,
      @NonNull ListView wordListView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.imageExport = imageExport;
    this.imageIconBack = imageIconBack;
    this.imageIconEye = imageIconEye;
    this.linearLayoutTop = linearLayoutTop;
    this.titleText = titleText;
    this.topView = topView;
    this.wordListView = wordListView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The real attach is the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordListBinding bind(@NonNull View rootView) {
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

      // The id for titleText comes from androidx.media.R, so the layout's title view must carry
      // that id. On failure, the message shows that id's resource name.
      id = androidx.media.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      // Cast after all lookups, so a missing child is always reported before a wrong root type
      // could surface as a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // rootView is cast again for the first argument; both casts give the same object.
      return new WordListBinding((ConstraintLayout) rootView, imageExport, imageIconBack,
          imageIconEye, linearLayoutTop, titleText, topView, wordListView, rootLayout);
    }
    // Example: if only word_list_view is absent, the six earlier lookups pass, id ends as
    // R.id.word_list_view, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
