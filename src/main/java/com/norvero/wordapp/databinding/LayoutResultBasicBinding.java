/*
 * Holds direct references to the fourteen required child views of the layout_result_basic tree,
 * whose root is a MyScrollView, so callers read fields instead of repeating view lookups. Both
 * inflate overloads build the tree and pass its root to bind, which is also the entry point when a
 * tree already exists. bind looks up each required id below the root in a fixed order. It either
 * hands all the found views to the private constructor or throws, naming the first id it could not
 * find. Every field is final and set once, so a binding always refers to the tree it was bound to.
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

import com.norvero.wordapp.CircleImageView;
import com.norvero.wordapp.MyScrollView;
import com.norvero.wordapp.R;

/**
 * A view binding class for the layout file <code>layout_result_basic.xml</code>.
 *
 * <p>To access instances of this class, use the static {@link #inflate} methods.</p>
 */
public final class LayoutResultBasicBinding implements ViewBinding {
  /**
   * The root as bind received it, cast to MyScrollView; getRoot returns this same object.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final TextView exampleTitle11;

  @NonNull
  public final TextView inspiration;

  /**
   * Typed as CircleImageView rather than a plain ImageView, so the view bind finds under
   * inspiration_author_img must be of that class or the assignment in bind throws
   * ClassCastException.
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
  public final LinearLayout linearLayoutExampleValue;

  @NonNull
  public final LinearLayout linearLayoutInspiration;

  @NonNull
  public final LinearLayout linearLayoutInspiration1;

  @NonNull
  public final LinearLayout linearLayoutSmartroot;

  @NonNull
  public final TextView smartroot;

  @NonNull
  public final TextView smartrootTitle;

  /**
   * Only bind calls this, after checking each argument for null, so the NonNull annotations hold
   * for every instance.
   */
  private LayoutResultBasicBinding(@NonNull MyScrollView rootView,
      @NonNull TextView exampleTitle11, @NonNull TextView inspiration,
      @NonNull CircleImageView inspirationAuthorImg, @NonNull TextView inspirationAuthorName,
      @NonNull TextView inspirationLike, @NonNull TextView inspirationTitle,
      @NonNull ImageView ivGoodView, @NonNull LinearLayout linearLayoutExample,
      @NonNull LinearLayout linearLayoutExampleValue, @NonNull LinearLayout linearLayoutInspiration,
      @NonNull LinearLayout linearLayoutInspiration1, @NonNull LinearLayout linearLayoutSmartroot,
      @NonNull TextView smartroot, @NonNull TextView smartrootTitle) {
    this.rootView = rootView;
    this.exampleTitle11 = exampleTitle11;
    this.inspiration = inspiration;
    this.inspirationAuthorImg = inspirationAuthorImg;
    this.inspirationAuthorName = inspirationAuthorName;
    this.inspirationLike = inspirationLike;
    this.inspirationTitle = inspirationTitle;
    this.ivGoodView = ivGoodView;
    this.linearLayoutExample = linearLayoutExample;
    this.linearLayoutExampleValue = linearLayoutExampleValue;
    this.linearLayoutInspiration = linearLayoutInspiration;
    this.linearLayoutInspiration1 = linearLayoutInspiration1;
    this.linearLayoutSmartroot = linearLayoutSmartroot;
    this.smartroot = smartroot;
    this.smartrootTitle = smartrootTitle;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent to build the root's
    // layout parameters without adding the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_result_basic, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the new root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutResultBasicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in declaration order: if inspiration and smartroot were both absent, id would
    // still hold R.id.inspiration when the break fires, so only that one is reported.
    missingId: {
      id = R.id.example_title11;
      // The search covers the descendants of rootView; a matching id on the root view itself is
      // not found.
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

      id = R.id.linearLayout_example_value;
      LinearLayout linearLayoutExampleValue = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExampleValue == null) {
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

      // The cast assumes the root is a MyScrollView; any other root type makes bind throw
      // ClassCastException after all fourteen lookups have passed.
      return new LayoutResultBasicBinding((MyScrollView) rootView, exampleTitle11, inspiration,
          inspirationAuthorImg, inspirationAuthorName, inspirationLike, inspirationTitle,
          ivGoodView, linearLayoutExample, linearLayoutExampleValue, linearLayoutInspiration,
          linearLayoutInspiration1, linearLayoutSmartroot, smartroot, smartrootTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so callers need no try block and a
    // layout lacking a view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
