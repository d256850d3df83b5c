/*
 * Holds the views of the share dialog layout, found once by id so callers use typed fields instead
 * of repeated lookups. inflate builds the layout and passes its root to bind. bind looks up each
 * required id in a fixed order and either constructs the binding or throws, naming the first id it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

/**
 * Binding for R.layout.dialog_clockin_share, the daily-finish share dialog; every view is
 * required.
 */
public final class ClockinShareDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout rewardInfoLayout;

  @NonNull
  public final TextView tvRewardInfo;

  public ClockinShareDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnShare, @NonNull TextView tvContent,
      @NonNull LinearLayout rewardInfoLayout, @NonNull TextView tvRewardInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.tvContent = tvContent;
    this.rewardInfoLayout = rewardInfoLayout;
    this.tvRewardInfo = tvRewardInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockinShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockinShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned View is the layout's own root; it is
    // attached by hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_clockin_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockinShareDialogBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it identifies the missing view
    // for the message.
    int id;
    // Any break leaves this labelled block, skipping the constructor and reaching the throw below.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.rewardInfoLayout;
      LinearLayout rewardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvRewardInfo;
      TextView tvRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardInfo == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; the cast throws otherwise.
      return new ClockinShareDialogBinding((LinearLayout) rootView, btnBack, btnShare, tvContent,
          rewardInfoLayout, tvRewardInfo);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
