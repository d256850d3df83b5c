/*
 * Holds typed references to the seven required child views of one my_program_list_item row, whose
 * root is a LinearLayout. The inflate methods inflate the row and end in bind, and bind can also
 * rebind a row view inflated earlier. bind looks up each child by id in a fixed order and either
 * returns a full instance or throws, naming the first absent id. It matches ProgramListItemBinding
 * apart from the extra programDelete image.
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

import com.norvero.wordapp.R;

public final class MyProgramListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView programBookTitle;

  @NonNull
  public final ImageView programDelete;

  @NonNull
  public final TextView programDesc;

  @NonNull
  public final TextView programStudy;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final TextView programWordCount;

  @NonNull
  public final ImageView studyIcon;

  public MyProgramListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView programBookTitle, @NonNull ImageView programDelete,
      @NonNull TextView programDesc, @NonNull TextView programStudy, @NonNull TextView programTitle,
      @NonNull TextView programWordCount, @NonNull ImageView studyIcon) {
    this.rootView = rootView;
    this.programBookTitle = programBookTitle;
    this.programDelete = programDelete;
    this.programDesc = programDesc;
    this.programStudy = programStudy;
    this.programTitle = programTitle;
    this.programWordCount = programWordCount;
    this.studyIcon = studyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout attributes are not turned into layout parameters and the
    // row is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation and is done by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.my_program_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProgramListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Each lookup sets id first, so a break hands the failing id to the error code. If study_icon
    // alone is missing, all six earlier lookups succeed and study_icon is the id named.
    missingId: {
      id = R.id.program_book_title;
      TextView programBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (programBookTitle == null) {
        break missingId;
      }

      id = R.id.program_delete;
      ImageView programDelete = ViewBindings.findChildViewById(rootView, id);
      if (programDelete == null) {
        break missingId;
      }

      id = R.id.program_desc;
      TextView programDesc = ViewBindings.findChildViewById(rootView, id);
      if (programDesc == null) {
        break missingId;
      }

      id = R.id.program_study;
      TextView programStudy = ViewBindings.findChildViewById(rootView, id);
      if (programStudy == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.program_word_count;
      TextView programWordCount = ViewBindings.findChildViewById(rootView, id);
      if (programWordCount == null) {
        break missingId;
      }

      id = R.id.study_icon;
      ImageView studyIcon = ViewBindings.findChildViewById(rootView, id);
      if (studyIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all seven children were found.
      return new MyProgramListItemBinding((LinearLayout) rootView, programBookTitle,
          programDelete, programDesc, programStudy, programTitle, programWordCount, studyIcon);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
