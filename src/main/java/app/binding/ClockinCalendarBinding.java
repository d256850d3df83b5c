/*
 * Wraps the clock-in calendar dialog layout in typed fields. These cover the close and month
 * navigation buttons, today's clock-in button, the calendar grid, the week header, and the text
 * views for the title, current month and day counts. Callers get an instance from either inflate
 * overload or from bind on an already inflated root, and all three paths end in bind. bind
 * resolves the twelve children by id one after another and aborts at the first absent one with a
 * NullPointerException naming it. The root itself is cast to ConstraintLayout rather than looked
 * up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

/**
 * A view binding class for the layout dialog_clockin_calendar.xml.
 */
public final class ClockinCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, not one of the looked-up children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnNextMonth;

  @NonNull
  public final ImageView btnPrevMonth;

  @NonNull
  public final Button btnTodayClockin;

  @NonNull
  public final GridLayout calendarGrid;

  @NonNull
  public final LinearLayout monthSelector;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView tvContinuousDays;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDays;

  @NonNull
  public final LinearLayout weekHeader;

  public ClockinCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnNextMonth, @NonNull ImageView btnPrevMonth,
      @NonNull Button btnTodayClockin, @NonNull GridLayout calendarGrid,
      @NonNull LinearLayout monthSelector, @NonNull LinearLayout statsLayout,
      @NonNull TextView tvContinuousDays, @NonNull TextView tvCurrentMonth,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalDays, @NonNull LinearLayout weekHeader) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.btnTodayClockin = btnTodayClockin;
    this.calendarGrid = calendarGrid;
    this.monthSelector = monthSelector;
    this.statsLayout = statsLayout;
    this.tvContinuousDays = tvContinuousDays;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvTitle = tvTitle;
    this.tvTotalDays = tvTotalDays;
    this.weekHeader = weekHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockinCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockinCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only shapes layout params, and
    // attaching happens in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clockin_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockinCalendarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNextMonth;
      ImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btnPrevMonth;
      ImageView btnPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevMonth == null) {
        break missingId;
      }

      id = R.id.btnTodayClockin;
      Button btnTodayClockin = ViewBindings.findChildViewById(rootView, id);
      if (btnTodayClockin == null) {
        break missingId;
      }

      id = R.id.calendarGrid;
      // Typed as GridLayout. If the view with this id is of another class, the assignment fails
      // with a ClassCastException rather than the missing-view error.
      GridLayout calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.monthSelector;
      LinearLayout monthSelector = ViewBindings.findChildViewById(rootView, id);
      if (monthSelector == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.tvContinuousDays;
      TextView tvContinuousDays = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuousDays == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonth;
      TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalDays;
      TextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      id = R.id.weekHeader;
      LinearLayout weekHeader = ViewBindings.findChildViewById(rootView, id);
      if (weekHeader == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a missing child is
      // reported before a wrong root type would be.
      return new ClockinCalendarBinding((ConstraintLayout) rootView, btnClose, btnNextMonth,
          btnPrevMonth, btnTodayClockin, calendarGrid, monthSelector, statsLayout,
          tvContinuousDays, tvCurrentMonth, tvTitle, tvTotalDays, weekHeader);
    }
    // Example: with no view carrying the weekHeader id, the last lookup breaks and id still equals
    // R.id.weekHeader. getResourceName then turns it into the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
