/*
 * Binds the synonym result layout, a MyScrollView root holding a linear container and one text
 * view. bind looks up the two ids in order and throws, naming the first missing one, before any
 * object is built.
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

import com.norvero.wordapp.MyScrollView;
import com.norvero.wordapp.R;

public final class LayoutResultSynoBinding implements ViewBinding {
  @NonNull
  public final MyScrollView rootView;

  /**
   * Resolved from linearLayout_syno, which is checked before syno, so it is reported first when
   * both are absent.
   */
  @NonNull
  public final LinearLayout linearLayoutSyno;

  @NonNull
  public final TextView syno;

  public LayoutResultSynoBinding(@NonNull MyScrollView rootView,
      @NonNull LinearLayout linearLayoutSyno, @NonNull TextView syno) {
    this.rootView = rootView;
    this.linearLayoutSyno = linearLayoutSyno;
    this.syno = syno;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultSynoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultSynoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_result_syno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultSynoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result breaks to the error path with id still set to linearLayout_syno.
      id = R.id.linearLayout_syno;
      LinearLayout linearLayoutSyno = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSyno == null) {
        break missingId;
      }

      id = R.id.syno;
      TextView syno = ViewBindings.findChildViewById(rootView, id);
      if (syno == null) {
        break missingId;
      }

      // Both children have been found by this point; the root's class is checked only by this cast
      // to MyScrollView.
      return new LayoutResultSynoBinding((MyScrollView) rootView, linearLayoutSyno, syno);
    }
    // The failed numeric id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
