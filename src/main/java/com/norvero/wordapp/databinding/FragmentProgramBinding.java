/*
 * Binds the fragment_program layout: its ConstraintLayout root plus eight children, among them a
 * SearchView, a TabLayout, a ListView and a FlexTags view. inflate creates the view tree and hands
 * its root to bind, which looks up the children in a fixed order and either returns a binding or
 * throws naming the first id not found. The root is stored twice, as the private root behind
 * getRoot and as the public programFragment field, and both refer to the same view.
 */
package com.norvero.wordapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chockqiu.libflextags.view.FlexTags;
import com.google.android.material.tabs.TabLayout;
import com.norvero.wordapp.R;

public final class FragmentProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customButton;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ListView listView;

  /**
   * Holds the same object that getRoot returns; bind takes it from the root itself rather than
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout programFragment;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TabLayout tabbar;

  @NonNull
  public final FlexTags tags;

  @NonNull
  public final TextView topView;

  private FragmentProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customButton, @NonNull TextView desc,
      @NonNull ImageView imageBg, @NonNull ListView listView,
      @NonNull ConstraintLayout programFragment, @NonNull SearchView search,
      @NonNull TabLayout tabbar, @NonNull FlexTags tags, @NonNull TextView topView) {
    this.rootView = rootView;
    this.customButton = customButton;
    this.desc = desc;
    this.imageBg = imageBg;
    this.listView = listView;
    this.programFragment = programFragment;
    this.search = search;
    this.tabbar = tabbar;
    this.tags = tags;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only attach step, and it
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, if list_view is absent, id is
    // R.id.list_view and search, tabbar, tags and topView are never looked up.
    missingId: {
      id = R.id.custom_button;
      TextView customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // No lookup or null check happens here, and id keeps the value from the list_view lookup. If
      // the root is not a ConstraintLayout, this cast throws ClassCastException after the first
      // four lookups have succeeded, before search is looked up.
      ConstraintLayout programFragment = (ConstraintLayout) rootView;

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabbar;
      TabLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.tags;
      // The view under the id tags must be a FlexTags or a subclass, or this assignment throws
      // ClassCastException.
      FlexTags tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.topView;
      TextView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new FragmentProgramBinding((ConstraintLayout) rootView, customButton, desc, imageBg, listView,
          programFragment, search, tabbar, tags, topView);
    }
    // Turns the recorded id into its full resource name for the message; only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
