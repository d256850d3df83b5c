/*
 * Binds the activity_splash_anim layout, whose root must be a ConstraintLayout, to an object
 * exposing its single image view. inflate builds the tree and delegates to bind, which requires
 * splash_img under the root and otherwise throws, naming the missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class ActivitySplashAnimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashImg;

  public ActivitySplashAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView splashImg) {
    this.rootView = rootView;
    this.splashImg = splashImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAnimBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to splash_img, so the message below names that
    // view.
    missingId: {
      id = R.id.splash_img;
      ImageView splashImg = ViewBindings.findChildViewById(rootView, id);
      if (splashImg == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds; a root of another type fails with
      // ClassCastException.
      return new ActivitySplashAnimBinding((ConstraintLayout) rootView, splashImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
