/*
 * Holds typed references to the views of the fragment_study layout so callers reach them as fields
 * rather than by ID lookups. Both inflate overloads inflate the layout and hand its root to bind,
 * which looks up each required child by ID in a fixed order and passes them all to the
 * constructor, where every field is set once and stays final. If any lookup comes back empty, bind
 * throws instead of returning a partly filled binding, so every binding that bind returns has all
 * of its fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the root is a
 * NestedScrollView, so the layout's content scrolls vertically inside it.
 */
public final class FragmentStudyBinding implements ViewBinding {
  /**
   * The layout's top view as passed to bind; getRoot returns it and every other field is a view
   * found beneath it.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Typed only as View, so bind accepts whatever view class the layout puts under this ID and no
   * cast can fail for it.
   */
  @NonNull
  public final View aaaaa2;

  @NonNull
  public final TextView bottomPoint;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView chartImg;

  @NonNull
  public final ImageView clockinButton;

  @NonNull
  public final TextView continuesDays;

  @NonNull
  public final TextView curseLearnNum;

  @NonNull
  public final TextView curseLearnTime;

  @NonNull
  public final TextView curseStudingNum;

  @NonNull
  public final TextView curseTotalNum;

  @NonNull
  public final TextView curseZhangwoNum;

  /**
   * Bound from R.id.empty and typed LinearLayout, so the layout must put a LinearLayout or a
   * subclass under that ID.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView group42;

  @NonNull
  public final ImageView group43;

  @NonNull
  public final ImageView group44;

  @NonNull
  public final ImageView group46;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TextView jianchidaka;

  /**
   * Its ID comes from the imported library's R class rather than the app's own R, but bind looks
   * it up and checks it the same way.
   */
  @NonNull
  public final ImageView rectangle;

  @NonNull
  public final LinearLayout rectangleTopLinear;

  @NonNull
  public final Button reviewButton;

  /**
   * Typed TextView, so bind requires a TextView under R.id.searchView; a view of another class
   * there, such as the platform SearchView, which is a LinearLayout, would fail the cast in bind.
   */
  @NonNull
  public final TextView searchView;

  @NonNull
  public final ConstraintLayout studingArea;

  @NonNull
  public final TextView studingTitle;

  @NonNull
  public final Button studyButton;

  @NonNull
  public final LinearLayout studyButtonLine;

  @NonNull
  public final ConstraintLayout studySpace;

  @NonNull
  public final ConstraintLayout taskArea;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView textCurseName;

  @NonNull
  public final LinearLayout textCurseNameLinear;

  @NonNull
  public final TextView textCurseNameRight;

  @NonNull
  public final TextView tian;

  @NonNull
  public final ConstraintLayout timeArea;

  @NonNull
  public final TextView todayTask;

  @NonNull
  public final TextView viewList;

  @NonNull
  public final LinearLayout viewListLinear;

  @NonNull
  public final ImageView viewListRight;

  @NonNull
  public final ConstraintLayout zhangwoArea;

  @NonNull
  public final TextView zhangwoTitle;

  /**
   * Only stores the references and does no lookups or checks, so bind is the path that guarantees
   * every argument is non-null.
   */
  public FragmentStudyBinding(@NonNull NestedScrollView rootView, @NonNull View aaaaa2,
      @NonNull TextView bottomPoint, @NonNull Guideline centerGuideline,
      @NonNull ImageView chartImg, @NonNull ImageView clockinButton,
      @NonNull TextView continuesDays, @NonNull TextView curseLearnNum,
      @NonNull TextView curseLearnTime, @NonNull TextView curseStudingNum,
      @NonNull TextView curseTotalNum, @NonNull TextView curseZhangwoNum,
      @NonNull LinearLayout empty, @NonNull ImageView group42, @NonNull ImageView group43,
      @NonNull ImageView group44, @NonNull ImageView group46, @NonNull ImageView imageBg,
      @NonNull TextView jianchidaka, @NonNull ImageView rectangle,
      @NonNull LinearLayout rectangleTopLinear, @NonNull Button reviewButton,
      @NonNull TextView searchView, @NonNull ConstraintLayout studingArea,
      @NonNull TextView studingTitle, @NonNull Button studyButton,
      @NonNull LinearLayout studyButtonLine, @NonNull ConstraintLayout studySpace,
      @NonNull ConstraintLayout taskArea, @NonNull TextView taskTitle, @NonNull TextView text21,
      @NonNull TextView textCurseName, @NonNull LinearLayout textCurseNameLinear,
      @NonNull TextView textCurseNameRight, @NonNull TextView tian,
      @NonNull ConstraintLayout timeArea, @NonNull TextView todayTask,
      @NonNull TextView viewList, @NonNull LinearLayout viewListLinear,
      @NonNull ImageView viewListRight, @NonNull ConstraintLayout zhangwoArea,
      @NonNull TextView zhangwoTitle) {
    this.rootView = rootView;
    this.aaaaa2 = aaaaa2;
    this.bottomPoint = bottomPoint;
    this.centerGuideline = centerGuideline;
    this.chartImg = chartImg;
    this.clockinButton = clockinButton;
    this.continuesDays = continuesDays;
    this.curseLearnNum = curseLearnNum;
    this.curseLearnTime = curseLearnTime;
    this.curseStudingNum = curseStudingNum;
    this.curseTotalNum = curseTotalNum;
    this.curseZhangwoNum = curseZhangwoNum;
    this.empty = empty;
    this.group42 = group42;
    this.group43 = group43;
    this.group44 = group44;
    this.group46 = group46;
    this.imageBg = imageBg;
    this.jianchidaka = jianchidaka;
    this.rectangle = rectangle;
    this.rectangleTopLinear = rectangleTopLinear;
    this.reviewButton = reviewButton;
    this.searchView = searchView;
    this.studingArea = studingArea;
    this.studingTitle = studingTitle;
    this.studyButton = studyButton;
    this.studyButtonLine = studyButtonLine;
    this.studySpace = studySpace;
    this.taskArea = taskArea;
    this.taskTitle = taskTitle;
    this.text21 = text21;
    this.textCurseName = textCurseName;
    this.textCurseNameLinear = textCurseNameLinear;
    this.textCurseNameRight = textCurseNameRight;
    this.tian = tian;
    this.timeArea = timeArea;
    this.todayTask = todayTask;
    this.viewList = viewList;
    this.viewListLinear = viewListLinear;
    this.viewListRight = viewListRight;
    this.zhangwoArea = zhangwoArea;
    this.zhangwoTitle = zhangwoTitle;
  }

  /**
   * Returns the same NestedScrollView that was passed in, typed narrowly so callers need no cast
   * to use scroll methods.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the layout_ attributes on the inflated root are not
   * applied until something adds it to a container.
   */
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params and the inflater returns the layout's own root instead of parent, which is the view
    // bind must search.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      // Adds the root after parent's existing children, keeping the layout params it received at
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks one ID at a time and the first null result ends the search; for example, if chart_img
   * is absent, aaaaa2, bottomPoint, centerGuideline and the others before it are found, id is left
   * as R.id.chart_img, and the method throws with that ID's resource name.
   */
  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.aaaaa2;
      // findChildViewById searches the views under rootView and returns null when nothing there
      // has this ID.
      View aaaaa2 = ViewBindings.findChildViewById(rootView, id);
      if (aaaaa2 == null) {
        break missingId;
      }

      id = R.id.bottomPoint;
      // The result is cast to TextView at this assignment, so a view of another class under this
      // ID throws ClassCastException before the null check runs.
      TextView bottomPoint = ViewBindings.findChildViewById(rootView, id);
      if (bottomPoint == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.chart_img;
      ImageView chartImg = ViewBindings.findChildViewById(rootView, id);
      if (chartImg == null) {
        break missingId;
      }

      id = R.id.clockinButton;
      ImageView clockinButton = ViewBindings.findChildViewById(rootView, id);
      if (clockinButton == null) {
        break missingId;
      }

      id = R.id.continuesDays;
      TextView continuesDays = ViewBindings.findChildViewById(rootView, id);
      if (continuesDays == null) {
        break missingId;
      }

      id = R.id.curse_learn_num;
      TextView curseLearnNum = ViewBindings.findChildViewById(rootView, id);
      if (curseLearnNum == null) {
        break missingId;
      }

      id = R.id.curse_learn_time;
      TextView curseLearnTime = ViewBindings.findChildViewById(rootView, id);
      if (curseLearnTime == null) {
        break missingId;
      }

      id = R.id.curse_studing_num;
      TextView curseStudingNum = ViewBindings.findChildViewById(rootView, id);
      if (curseStudingNum == null) {
        break missingId;
      }

      id = R.id.curse_total_num;
      TextView curseTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (curseTotalNum == null) {
        break missingId;
      }

      id = R.id.curse_zhangwo_num;
      TextView curseZhangwoNum = ViewBindings.findChildViewById(rootView, id);
      if (curseZhangwoNum == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.group42;
      ImageView group42 = ViewBindings.findChildViewById(rootView, id);
      if (group42 == null) {
        break missingId;
      }

      id = R.id.group43;
      ImageView group43 = ViewBindings.findChildViewById(rootView, id);
      if (group43 == null) {
        break missingId;
      }

      id = R.id.group44;
      ImageView group44 = ViewBindings.findChildViewById(rootView, id);
      if (group44 == null) {
        break missingId;
      }

      id = R.id.group46;
      ImageView group46 = ViewBindings.findChildViewById(rootView, id);
      if (group46 == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.jianchidaka;
      TextView jianchidaka = ViewBindings.findChildViewById(rootView, id);
      if (jianchidaka == null) {
        break missingId;
      }

      // This ID belongs to the library's R class; the lookup and the null check behave as for the
      // app's own IDs.
      id = com.xuexiang.xui.R.id.rectangle;
      ImageView rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.rectangle_top_linear;
      LinearLayout rectangleTopLinear = ViewBindings.findChildViewById(rootView, id);
      if (rectangleTopLinear == null) {
        break missingId;
      }

      id = R.id.reviewButton;
      Button reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.searchView;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.studing_area;
      ConstraintLayout studingArea = ViewBindings.findChildViewById(rootView, id);
      if (studingArea == null) {
        break missingId;
      }

      id = R.id.studing_title;
      TextView studingTitle = ViewBindings.findChildViewById(rootView, id);
      if (studingTitle == null) {
        break missingId;
      }

      id = R.id.studyButton;
      Button studyButton = ViewBindings.findChildViewById(rootView, id);
      if (studyButton == null) {
        break missingId;
      }

      id = R.id.studyButtonLine;
      LinearLayout studyButtonLine = ViewBindings.findChildViewById(rootView, id);
      if (studyButtonLine == null) {
        break missingId;
      }

      id = R.id.study_space;
      ConstraintLayout studySpace = ViewBindings.findChildViewById(rootView, id);
      if (studySpace == null) {
        break missingId;
      }

      id = R.id.task_area;
      ConstraintLayout taskArea = ViewBindings.findChildViewById(rootView, id);
      if (taskArea == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.text21;
      TextView text21 = ViewBindings.findChildViewById(rootView, id);
      if (text21 == null) {
        break missingId;
      }

      id = R.id.text_curse_name;
      TextView textCurseName = ViewBindings.findChildViewById(rootView, id);
      if (textCurseName == null) {
        break missingId;
      }

      id = R.id.text_curse_name_linear;
      LinearLayout textCurseNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (textCurseNameLinear == null) {
        break missingId;
      }

      id = R.id.text_curse_name_right;
      TextView textCurseNameRight = ViewBindings.findChildViewById(rootView, id);
      if (textCurseNameRight == null) {
        break missingId;
      }

      id = R.id.tian;
      TextView tian = ViewBindings.findChildViewById(rootView, id);
      if (tian == null) {
        break missingId;
      }

      id = R.id.time_area;
      ConstraintLayout timeArea = ViewBindings.findChildViewById(rootView, id);
      if (timeArea == null) {
        break missingId;
      }

      id = R.id.today_task;
      TextView todayTask = ViewBindings.findChildViewById(rootView, id);
      if (todayTask == null) {
        break missingId;
      }

      id = R.id.view_list;
      TextView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.view_list_linear;
      LinearLayout viewListLinear = ViewBindings.findChildViewById(rootView, id);
      if (viewListLinear == null) {
        break missingId;
      }

      id = R.id.view_list_right;
      ImageView viewListRight = ViewBindings.findChildViewById(rootView, id);
      if (viewListRight == null) {
        break missingId;
      }

      id = R.id.zhangwo_area;
      ConstraintLayout zhangwoArea = ViewBindings.findChildViewById(rootView, id);
      if (zhangwoArea == null) {
        break missingId;
      }

      id = R.id.zhangwo_title;
      TextView zhangwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (zhangwoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // NestedScrollView and otherwise throws ClassCastException. The arguments must follow the
      // constructor's parameter order, because many neighbours share a type and a swapped pair
      // would still compile.
      return new FragmentStudyBinding((NestedScrollView) rootView, aaaaa2, bottomPoint,
          centerGuideline, chartImg, clockinButton, continuesDays, curseLearnNum, curseLearnTime,
          curseStudingNum, curseTotalNum, curseZhangwoNum, empty, group42, group43, group44, group46,
          imageBg, jianchidaka, rectangle, rectangleTopLinear, reviewButton, searchView,
          studingArea, studingTitle, studyButton, studyButtonLine, studySpace, taskArea, taskTitle,
          text21, textCurseName, textCurseNameLinear, textCurseNameRight, tian, timeArea, todayTask,
          viewList, viewListLinear, viewListRight, zhangwoArea, zhangwoTitle);
    }
    // Turns the ID left by the failed step into its full resource name, of the form
    // package:type/entry, for the message; an ID unknown to these resources makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time with its name in the message, not later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
