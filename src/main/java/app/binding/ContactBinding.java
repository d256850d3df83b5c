/*
 * Binds the activity_contact layout. Both inflate overloads load the layout and pass its root to
 * bind. bind looks up fourteen required children by id in a fixed order and then builds the
 * binding. The root is stored twice, as rootView and as contentLayout. A missing id, a child of
 * the wrong type, or a root that is not a ConstraintLayout stops bind with an exception, so a
 * returned binding always has every field set.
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

public final class ContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contact1;

  @NonNull
  public final LinearLayout contact2;

  @NonNull
  public final LinearLayout contact3;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView imageIconBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView qqGroup;

  @NonNull
  public final TextView qqGroupNum;

  @NonNull
  public final TextView qqNum;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final TextView wechatNum;

  /**
   * When built by bind, this is the same object as rootView. It comes from casting the root rather
   * than from a lookup, so it cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Takes the root and contentLayout as separate arguments, so a direct caller could pass two
   * different views. bind always passes the same one for both.
   */
  public ContactBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contact1,
      @NonNull LinearLayout contact2, @NonNull LinearLayout contact3, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView imageIconBack,
      @NonNull TextView title, @NonNull TextView qq, @NonNull TextView qqGroup,
      @NonNull TextView qqGroupNum, @NonNull TextView qqNum, @NonNull TextView wechat,
      @NonNull TextView wechatNum, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contact1 = contact1;
    this.contact2 = contact2;
    this.contact3 = contact3;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.imageIconBack = imageIconBack;
    this.title = title;
    this.qq = qq;
    this.qqGroup = qqGroup;
    this.qqGroupNum = qqGroupNum;
    this.qqNum = qqNum;
    this.wechat = wechat;
    this.wechatNum = wechatNum;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused, because no container exists to
    // build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the view is added afterwards with
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break carries the failing id out of the
    // block. If qq and wechat are both missing, id holds R.id.qq at the break and only qq is
    // named.
    missingId: {
      id = R.id.contact1;
      LinearLayout contact1 = ViewBindings.findChildViewById(rootView, id);
      if (contact1 == null) {
        break missingId;
      }

      id = R.id.contact2;
      LinearLayout contact2 = ViewBindings.findChildViewById(rootView, id);
      if (contact2 == null) {
        break missingId;
      }

      id = R.id.contact3;
      LinearLayout contact3 = ViewBindings.findChildViewById(rootView, id);
      if (contact3 == null) {
        break missingId;
      }

      id = R.id.icon1;
      // Each lookup also checks the view's type: a view at icon1 that is not an ImageView throws
      // ClassCastException on assignment, not the missing-view error.
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.image_icon_back;
      ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBack == null) {
        break missingId;
      }

      // The title field is read from the id linearLayout_top_title. A layout change to that id
      // must be made here too, whatever the field is called.
      id = R.id.linearLayout_top_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qq_group;
      TextView qqGroup = ViewBindings.findChildViewById(rootView, id);
      if (qqGroup == null) {
        break missingId;
      }

      id = R.id.qq_group_num;
      TextView qqGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNum == null) {
        break missingId;
      }

      id = R.id.qq_num;
      TextView qqNum = ViewBindings.findChildViewById(rootView, id);
      if (qqNum == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_num;
      TextView wechatNum = ViewBindings.findChildViewById(rootView, id);
      if (wechatNum == null) {
        break missingId;
      }

      // The root doubles as contentLayout. This cast comes only after all fourteen lookups pass
      // and throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ContactBinding((ConstraintLayout) rootView, contact1, contact2, contact3, icon1,
          icon2, icon3, imageIconBack, title, qq, qqGroup, qqGroupNum, qqNum, wechat, wechatNum,
          contentLayout);
    }
    // The numeric id is turned into its resource name so the message shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
