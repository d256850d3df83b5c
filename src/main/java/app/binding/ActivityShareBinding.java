/*
 * Binds the activity_share layout to typed view references so callers can reach its views without
 * repeated lookups. The inflate overloads build the view tree from the layout and hand its root to
 * bind. bind finds each view by ID under that root and stops with an exception if any of the six
 * required views is absent. It then passes every found view to the constructor, and the resulting
 * object holds final references to the views found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class ActivityShareBinding implements ViewBinding {
  @Nullable
  public final TextView aaaaaaaaaaaaaa;

  @Nullable
  public final TextView aaaaaaaaaaaaaa1;

  @Nullable
  public final ImageView backgroundImage;

  @Nullable
  public final TextView bbbbbbbb;

  @Nullable
  public final TextView bbbbbbbb1;

  /**
   * Typed as plain View, so callers get only View members, such as click listeners, unless they
   * cast.
   */
  @NonNull
  public final View confirmShareCodeButton;

  @Nullable
  public final LinearLayout copyCodeButton;

  @Nullable
  public final LinearLayout emptyStateLayout;

  @Nullable
  public final ConstraintLayout firstLayout;

  @NonNull
  public final EditText fromShareCode;

  @NonNull
  public final ImageView imageIconBack;

  @Nullable
  public final TextView inputShareCode;

  @Nullable
  public final ConstraintLayout layout2;

  @Nullable
  public final TextView linearLayoutTopTitle;

  @Nullable
  public final ConstraintLayout mysharecodelayout;

  @Nullable
  public final ImageView rect;

  @NonNull
  public final View shareButton;

  @NonNull
  public final TextView shareCode;

  @Nullable
  public final TextView shareCodeTitle;

  @Nullable
  public final ImageView shareJiantou;

  @NonNull
  public final LinearLayout shareListLayout;

  @Nullable
  public final ImageView shareRect1;

  @Nullable
  public final TextView shouyi;

  @NonNull
  public final NestedScrollView rootView;

  public ActivityShareBinding(@NonNull NestedScrollView rootView,
      @Nullable TextView aaaaaaaaaaaaaa, @Nullable TextView aaaaaaaaaaaaaa1,
      @Nullable ImageView backgroundImage, @Nullable TextView bbbbbbbb,
      @Nullable TextView bbbbbbbb1, @NonNull View confirmShareCodeBtn,
      @Nullable LinearLayout copyCodeBtn, @Nullable LinearLayout emptyState,
      @Nullable ConstraintLayout firstLayout, @NonNull EditText fromShareCode,
      @NonNull ImageView imageIconBack, @Nullable TextView inputShareCode,
      @Nullable ConstraintLayout layout2, @Nullable TextView linearLayoutTopTitle,
      @Nullable ConstraintLayout mysharecodelayout, @Nullable ImageView rect,
      @NonNull View shareButton, @NonNull TextView shareCode, @Nullable TextView shareCodeTitle,
      @Nullable ImageView shareJiantou, @NonNull LinearLayout shareListLayout,
      @Nullable ImageView shareRect1, @Nullable TextView shouyi) {
    // The constructor does no null checks; the required-view rule is enforced only in bind, so
    // direct callers must supply non-null required views themselves.
    this.rootView = rootView;
    this.aaaaaaaaaaaaaa = aaaaaaaaaaaaaa;
    this.aaaaaaaaaaaaaa1 = aaaaaaaaaaaaaa1;
    this.backgroundImage = backgroundImage;
    this.bbbbbbbb = bbbbbbbb;
    this.bbbbbbbb1 = bbbbbbbb1;
    // Parameters such as confirmShareCodeBtn, copyCodeBtn and emptyState land in fields with
    // different names, so code must use the field names, not the layout ID names.
    this.confirmShareCodeButton = confirmShareCodeBtn;
    this.copyCodeButton = copyCodeBtn;
    this.emptyStateLayout = emptyState;
    this.firstLayout = firstLayout;
    this.fromShareCode = fromShareCode;
    this.imageIconBack = imageIconBack;
    this.inputShareCode = inputShareCode;
    this.layout2 = layout2;
    this.linearLayoutTopTitle = linearLayoutTopTitle;
    this.mysharecodelayout = mysharecodelayout;
    this.rect = rect;
    this.shareButton = shareButton;
    this.shareCode = shareCode;
    this.shareCodeTitle = shareCodeTitle;
    this.shareJiantou = shareJiantou;
    this.shareListLayout = shareListLayout;
    this.shareRect1 = shareRect1;
    this.shouyi = shouyi;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false and done below by hand; bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Only views present in every layout variant are required; the rest may be null.
    int id;
    // Labeled block: any required lookup that returns null breaks out to the error path after the
    // block, skipping the constructor, and id still holds the ID of that failed lookup.
    missingId: {
      id = R.id.aaaaaaaaaaaaaa;
      // Optional lookup: a null result is kept and stored as is in the binding.
      TextView aaaaaaaaaaaaaa = ViewBindings.findChildViewById(rootView, id);

      id = R.id.aaaaaaaaaaaaaa1;
      TextView aaaaaaaaaaaaaa1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bbbbbbbb;
      TextView bbbbbbbb = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bbbbbbbb1;
      TextView bbbbbbbb1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.confirmShareCodeBtn;
      View confirmShareCodeBtn = ViewBindings.findChildViewById(rootView, id);
      // For example, if this lookup returns null, id is still R.id.confirmShareCodeBtn, so the
      // exception below names that resource; later lookups never run.
      if (confirmShareCodeBtn == null) {
        break missingId;
      }

      id = R.id.copy_code_btn;
      LinearLayout copyCodeBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);

      id = R.id.first_layout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.from_share_code;
      EditText fromShareCode = ViewBindings.findChildViewById(rootView, id);
      if (fromShareCode == null) {
        break missingId;
      }

      id = R.id.image_icon_back;
      ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBack == null) {
        break missingId;
      }

      id = R.id.input_share_code;
      TextView inputShareCode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linearLayout_top_title;
      TextView linearLayoutTopTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.mysharecodelayout;
      ConstraintLayout mysharecodelayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rect;
      ImageView rect = ViewBindings.findChildViewById(rootView, id);

      id = R.id.shareButton;
      View shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_code;
      TextView shareCode = ViewBindings.findChildViewById(rootView, id);
      if (shareCode == null) {
        break missingId;
      }

      id = R.id.share_code_title;
      TextView shareCodeTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.share_jiantou;
      ImageView shareJiantou = ViewBindings.findChildViewById(rootView, id);

      id = R.id.share_list_layout;
      LinearLayout shareListLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareListLayout == null) {
        break missingId;
      }

      id = R.id.share_rect1;
      ImageView shareRect1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.shouyi;
      TextView shouyi = ViewBindings.findChildViewById(rootView, id);

      // The root is cast only after all lookups succeed; a root that is not a NestedScrollView
      // fails here with ClassCastException.
      return new ActivityShareBinding((NestedScrollView) rootView, aaaaaaaaaaaaaa,
          aaaaaaaaaaaaaa1, backgroundImage, bbbbbbbb, bbbbbbbb1, confirmShareCodeBtn, copyCodeBtn,
          emptyState, firstLayout, fromShareCode, imageIconBack, inputShareCode, layout2,
          linearLayoutTopTitle, mysharecodelayout, rect, shareButton, shareCode, shareCodeTitle,
          shareJiantou, shareListLayout, shareRect1, shouyi);
    }
    // Reached only through a break; converts the numeric ID into its resource name so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the missing view's name, and no
    // binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
