/*
 * Binds the activity_coin_history layout to typed view references. Both inflate overloads load the
 * layout and pass its root to bind. bind looks up seven required children by id and keeps them,
 * with the root, in final fields. A missing child, or a root that is not a CoordinatorLayout,
 * fails inside bind before any instance exists. getRoot then returns that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class CoinHistoryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView imageIconBack;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvTotalCoins;

  /**
   * Stores the references without checking them. The NonNull annotations are not enforced at run
   * time, so anyone calling this constructor directly must pass real views.
   */
  public CoinHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout emptyContainer, @NonNull ImageView imageIconBack,
      @NonNull LinearLayout mainContent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvEmptyView,
      @NonNull TextView tvTotalCoins) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.imageIconBack = imageIconBack;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvEmptyView = tvEmptyView;
    this.tvTotalCoins = tvTotalCoins;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no layout parameters from a container when it is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // parameters and the view is added by hand. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each lookup first writes its id into id, so a break leaves id naming the view that failed.
    // For example, if emptyContainer and toolbar are both absent, the message names only
    // emptyContainer, because it is checked first.
    missingId: {
      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.image_icon_back;
      ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBack == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tvTotalCoins;
      TextView tvTotalCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoins == null) {
        break missingId;
      }

      // This cast is reached only after all seven lookups succeed. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new CoinHistoryBinding((CoordinatorLayout) rootView, emptyContainer, imageIconBack,
          mainContent, recyclerView, toolbar, tvEmptyView, tvTotalCoins);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
