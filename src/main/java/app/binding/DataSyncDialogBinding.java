/*
 * Holds the close, upload and download views of the sync dialog layout, looked up once by id.
 * inflate builds the layout and passes its root to bind, which checks each required id in order
 * and either constructs the binding or throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

/**
 * Binding for R.layout.dialog_data_sync, the study-data upload / download dialog; every view is
 * required.
 */
public final class DataSyncDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final Button btnDownload;

  public DataSyncDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnUpload, @NonNull Button btnDownload) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpload = btnUpload;
    this.btnDownload = btnDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataSyncDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataSyncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; when attachToParent is true it is
    // added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_data_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataSyncDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break from the labelled block leaves it naming the
    // missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws.
      return new DataSyncDialogBinding((LinearLayout) rootView, btnClose, btnUpload, btnDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
