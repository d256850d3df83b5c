/*
 * Holds typed references to the six required child views of one program_list_item row, whose root
 * is a LinearLayout. Both inflate methods inflate the row and end in bind, which looks up each
 * child by id in a fixed order. bind returns an instance only when all six are present; otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class ProgramListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView programBookTitle;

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

  public ProgramListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView programBookTitle, @NonNull TextView programDesc,
      @NonNull TextView programStudy, @NonNull TextView programTitle,
      @NonNull TextView programWordCount, @NonNull ImageView studyIcon) {
    this.rootView = rootView;
    this.programBookTitle = programBookTitle;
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
  public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's own layout attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build matching layout parameters. addView
    // below does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.program_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // A break exits with id still set to the failed lookup. For example, if program_desc is
    // missing, the later four ids are never checked and program_desc is reported.
    missingId: {
      id = R.id.program_book_title;
      TextView programBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (programBookTitle == null) {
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

      // Casting to LinearLayout throws ClassCastException for any other root type, after all
      // children were found.
      return new ProgramListItemBinding((LinearLayout) rootView, programBookTitle, programDesc,
          programStudy, programTitle, programWordCount, studyIcon);
    }
    // The failing id becomes its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
