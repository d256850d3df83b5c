/*
 * Binds the basic search-result panel, whose root is a custom scroll view holding example,
 * inspiration and smartroot sections. The inflate overloads build the layout and pass the root to
 * bind, which looks up fifteen children by id in a fixed order. Construction happens only when
 * every lookup returns a view, so each field on a built object refers to a live view in that tree.
 * A missing id ends bind with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.CircleImageView;
import com.norvero.wordapp.MyScrollView;
import com.norvero.wordapp.R;

public final class LayoutResultSearchBasicBinding implements ViewBinding {
  /**
   * Typed as the app's MyScrollView, so getRoot returns that class without a cast at the call
   * site.
   */
  @NonNull
  public final MyScrollView rootView;

  @NonNull
  public final TextView exampleCn;

  @NonNull
  public final TextView exampleEn;

  @NonNull
  public final TextView exampleTitle11;

  @NonNull
  public final TextView inspiration;

  /**
   * Needs the view under inspiration_author_img to be a CircleImageView; the generic lookup casts
   * on assignment.
   */
  @NonNull
  public final CircleImageView inspirationAuthorImg;

  @NonNull
  public final TextView inspirationAuthorName;

  @NonNull
  public final TextView inspirationLike;

  @NonNull
  public final TextView inspirationTitle;

  @NonNull
  public final ImageView ivGoodView;

  @NonNull
  public final LinearLayout linearLayoutExample;

  @NonNull
  public final LinearLayout linearLayoutInspiration;

  /**
   * Taken from linearLayout_inspiration_1, separate from linearLayoutInspiration, which comes from
   * linearLayout_inspiration; the two are different views.
   */
  @NonNull
  public final LinearLayout linearLayoutInspiration1;

  @NonNull
  public final LinearLayout linearLayoutSmartroot;

  @NonNull
  public final TextView smartroot;

  @NonNull
  public final TextView smartrootTitle;

  /**
   * Assigns every reference without validation, so only bind upholds the rule that all fields
   * refer to views that exist.
   */
  public LayoutResultSearchBasicBinding(@NonNull MyScrollView rootView,
      @NonNull TextView exampleCn, @NonNull TextView exampleEn, @NonNull TextView exampleTitle11,
      @NonNull TextView inspiration, @NonNull CircleImageView inspirationAuthorImg,
      @NonNull TextView inspirationAuthorName, @NonNull TextView inspirationLike,
      @NonNull TextView inspirationTitle, @NonNull ImageView ivGoodView,
      @NonNull LinearLayout linearLayoutExample, @NonNull LinearLayout linearLayoutInspiration,
      @NonNull LinearLayout linearLayoutInspiration1, @NonNull LinearLayout linearLayoutSmartroot,
      @NonNull TextView smartroot, @NonNull TextView smartrootTitle) {
    this.rootView = rootView;
    this.exampleCn = exampleCn;
    this.exampleEn = exampleEn;
    this.exampleTitle11 = exampleTitle11;
    this.inspiration = inspiration;
    this.inspirationAuthorImg = inspirationAuthorImg;
    this.inspirationAuthorName = inspirationAuthorName;
    this.inspirationLike = inspirationLike;
    this.inspirationTitle = inspirationTitle;
    this.ivGoodView = ivGoodView;
    this.linearLayoutExample = linearLayoutExample;
    this.linearLayoutInspiration = linearLayoutInspiration;
    this.linearLayoutInspiration1 = linearLayoutInspiration1;
    this.linearLayoutSmartroot = linearLayoutSmartroot;
    this.smartroot = smartroot;
    this.smartrootTitle = smartrootTitle;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    // Returns the root unchanged; it is the same MyScrollView that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static LayoutResultSearchBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the caller
    // places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultSearchBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns this layout's root, not the parent;
    // attaching is done after, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_result_search_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultSearchBasicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it holds exactly the id that failed.
    missingId: {
      id = R.id.example_cn;
      TextView exampleCn = ViewBindings.findChildViewById(rootView, id);
      if (exampleCn == null) {
        break missingId;
      }

      id = R.id.example_en;
      TextView exampleEn = ViewBindings.findChildViewById(rootView, id);
      if (exampleEn == null) {
        break missingId;
      }

      id = R.id.example_title11;
      TextView exampleTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (exampleTitle11 == null) {
        break missingId;
      }

      id = R.id.inspiration;
      TextView inspiration = ViewBindings.findChildViewById(rootView, id);
      if (inspiration == null) {
        break missingId;
      }

      id = R.id.inspiration_author_img;
      // The lookup result is cast to CircleImageView at this assignment; a different view class
      // under this id throws ClassCastException instead of taking the missing-view path.
      CircleImageView inspirationAuthorImg = ViewBindings.findChildViewById(rootView, id);
      if (inspirationAuthorImg == null) {
        break missingId;
      }

      id = R.id.inspiration_author_name;
      TextView inspirationAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (inspirationAuthorName == null) {
        break missingId;
      }

      id = R.id.inspiration_like;
      TextView inspirationLike = ViewBindings.findChildViewById(rootView, id);
      if (inspirationLike == null) {
        break missingId;
      }

      id = R.id.inspiration_title;
      TextView inspirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspirationTitle == null) {
        break missingId;
      }

      id = R.id.iv_good_view;
      ImageView ivGoodView = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodView == null) {
        break missingId;
      }

      id = R.id.linearLayout_example;
      LinearLayout linearLayoutExample = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExample == null) {
        break missingId;
      }

      id = R.id.linearLayout_inspiration;
      LinearLayout linearLayoutInspiration = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInspiration == null) {
        break missingId;
      }

      id = R.id.linearLayout_inspiration_1;
      LinearLayout linearLayoutInspiration1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInspiration1 == null) {
        break missingId;
      }

      id = R.id.linearLayout_smartroot;
      LinearLayout linearLayoutSmartroot = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSmartroot == null) {
        break missingId;
      }

      // The smartroot lookup follows linearLayout_smartroot, so if both are missing, the
      // container's id is the one reported.
      id = R.id.smartroot;
      TextView smartroot = ViewBindings.findChildViewById(rootView, id);
      if (smartroot == null) {
        break missingId;
      }

      id = R.id.smartroot_title;
      TextView smartrootTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartrootTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; rootView must be a MyScrollView or this
      // cast throws ClassCastException.
      return new LayoutResultSearchBasicBinding((MyScrollView) rootView, exampleCn, exampleEn,
          exampleTitle11, inspiration, inspirationAuthorImg, inspirationAuthorName, inspirationLike,
          inspirationTitle, ivGoodView, linearLayoutExample, linearLayoutInspiration,
          linearLayoutInspiration1, linearLayoutSmartroot, smartroot, smartrootTitle);
    }
    // Example: if every view except smartroot_title is present, id holds the smartroot_title id
    // here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
