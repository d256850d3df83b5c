/*
 * Holds typed references to the views of the fragment_study layout, so callers can reach them
 * without looking each one up. An instance comes from inflate, which builds the layout and hands
 * the root to bind, or from calling bind directly on a root view that already exists. bind
 * resolves each required id under the root in a fixed order. Only when every lookup succeeds does
 * it call the private constructor, which stores the views in final fields. If any id is absent,
 * bind stops at that id and throws with its resource name, so no instance ever holds a null view.
 */
package com.norvero.wordapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

/**
 * Every view field is final and assigned once in the constructor; the views belong to the layout
 * tree, and this object only keeps references to them.
 */
public final class FragmentStudyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as studySpace, since
   * bind passes the one cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aaaa;

  @NonNull
  public final ImageView chartImg;

  @NonNull
  public final ImageView clockinButton;

  @NonNull
  public final TextView continuesDays;

  @NonNull
  public final TextView curseLearnTime;

  @NonNull
  public final TextView curseRemainNum;

  @NonNull
  public final TextView curseStudingNum;

  @NonNull
  public final TextView curseTotalNum;

  @NonNull
  public final TextView curseZhangwoNum;

  @NonNull
  public final TextView dailyLearnTime;

  @NonNull
  public final TextView dailyNewNum;

  @NonNull
  public final TextView dailyReviewNum;

  @NonNull
  public final TextView dailyTaskNum;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TextView jinduTitle;

  @NonNull
  public final TextView lianxudaka;

  @NonNull
  public final LinearLayout linearLayoutProgramTitle;

  @NonNull
  public final LinearLayout linearLayoutTodaytaskTitle;

  @NonNull
  public final LinearLayout linearLayoutTuli;

  @NonNull
  public final Button reviewButton;

  @NonNull
  public final Button studyButton;

  /**
   * Not found by id like the other fields: bind casts the root itself into this field, so it and
   * getRoot always refer to one view.
   */
  @NonNull
  public final ConstraintLayout studySpace;

  @NonNull
  public final TableLayout table1;

  @NonNull
  public final TableLayout table2;

  @NonNull
  public final TextView taskStat;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskTitle1;

  @NonNull
  public final TextView taskTitle2;

  @NonNull
  public final TextView taskTitle3;

  @NonNull
  public final TextView taskTitle4;

  @NonNull
  public final TextView textCountTitle1;

  @NonNull
  public final TextView textCountTitle2;

  @NonNull
  public final TextView textCountTitle3;

  @NonNull
  public final TextView textCountTitle4;

  @NonNull
  public final TextView textCountTitle5;

  @NonNull
  public final TextView textCurseName;

  @NonNull
  public final TextView textListwords;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewTuli1;

  @NonNull
  public final TextView textViewTuli2;

  @NonNull
  public final TextView textViewTuli3;

  @NonNull
  public final TextView tian;

  @NonNull
  public final View topLine;

  /**
   * topView and topview are separate fields bound to separate ids, R.id.topView and R.id.topview,
   * and they differ in type (TextView versus LinearLayout); the case of one letter decides which
   * one is meant.
   */
  @NonNull
  public final TextView topView;

  @NonNull
  public final LinearLayout topview;

  @NonNull
  public final ImageView tuli1;

  @NonNull
  public final ImageView tuli2;

  @NonNull
  public final ImageView tuli3;

  private FragmentStudyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout aaaa,
      @NonNull ImageView chartImg, @NonNull ImageView clockinButton, @NonNull TextView continuesDays,
      @NonNull TextView curseLearnTime, @NonNull TextView curseRemainNum,
      @NonNull TextView curseStudingNum, @NonNull TextView curseTotalNum,
      @NonNull TextView curseZhangwoNum, @NonNull TextView dailyLearnTime,
      @NonNull TextView dailyNewNum, @NonNull TextView dailyReviewNum,
      @NonNull TextView dailyTaskNum, @NonNull ImageView imageBg, @NonNull TextView jinduTitle,
      @NonNull TextView lianxudaka, @NonNull LinearLayout linearLayoutProgramTitle,
      @NonNull LinearLayout linearLayoutTodaytaskTitle, @NonNull LinearLayout linearLayoutTuli,
      @NonNull Button reviewButton, @NonNull Button studyButton,
      @NonNull ConstraintLayout studySpace, @NonNull TableLayout table1, @NonNull TableLayout table2,
      @NonNull TextView taskStat, @NonNull TextView taskTitle, @NonNull TextView taskTitle1,
      @NonNull TextView taskTitle2, @NonNull TextView taskTitle3, @NonNull TextView taskTitle4,
      @NonNull TextView textCountTitle1, @NonNull TextView textCountTitle2,
      @NonNull TextView textCountTitle3, @NonNull TextView textCountTitle4,
      @NonNull TextView textCountTitle5, @NonNull TextView textCurseName,
      @NonNull TextView textListwords, @NonNull TextView textView1, @NonNull TextView textViewTuli1,
      @NonNull TextView textViewTuli2, @NonNull TextView textViewTuli3, @NonNull TextView tian,
      @NonNull View topLine, @NonNull TextView topView, @NonNull LinearLayout topview,
      @NonNull ImageView tuli1, @NonNull ImageView tuli2, @NonNull ImageView tuli3) {
    this.rootView = rootView;
    this.aaaa = aaaa;
    this.chartImg = chartImg;
    this.clockinButton = clockinButton;
    this.continuesDays = continuesDays;
    this.curseLearnTime = curseLearnTime;
    this.curseRemainNum = curseRemainNum;
    this.curseStudingNum = curseStudingNum;
    this.curseTotalNum = curseTotalNum;
    this.curseZhangwoNum = curseZhangwoNum;
    this.dailyLearnTime = dailyLearnTime;
    this.dailyNewNum = dailyNewNum;
    this.dailyReviewNum = dailyReviewNum;
    this.dailyTaskNum = dailyTaskNum;
    this.imageBg = imageBg;
    this.jinduTitle = jinduTitle;
    this.lianxudaka = lianxudaka;
    this.linearLayoutProgramTitle = linearLayoutProgramTitle;
    this.linearLayoutTodaytaskTitle = linearLayoutTodaytaskTitle;
    this.linearLayoutTuli = linearLayoutTuli;
    this.reviewButton = reviewButton;
    this.studyButton = studyButton;
    this.studySpace = studySpace;
    this.table1 = table1;
    this.table2 = table2;
    this.taskStat = taskStat;
    this.taskTitle = taskTitle;
    this.taskTitle1 = taskTitle1;
    this.taskTitle2 = taskTitle2;
    this.taskTitle3 = taskTitle3;
    this.taskTitle4 = taskTitle4;
    this.textCountTitle1 = textCountTitle1;
    this.textCountTitle2 = textCountTitle2;
    this.textCountTitle3 = textCountTitle3;
    this.textCountTitle4 = textCountTitle4;
    this.textCountTitle5 = textCountTitle5;
    this.textCurseName = textCurseName;
    this.textListwords = textListwords;
    this.textView1 = textView1;
    this.textViewTuli1 = textViewTuli1;
    this.textViewTuli2 = textViewTuli2;
    this.textViewTuli3 = textViewTuli3;
    this.tian = tian;
    this.topLine = topLine;
    this.topView = topView;
    this.topview = topview;
    this.tuli1 = tuli1;
    this.tuli2 = tuli2;
    this.tuli3 = tuli3;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a container;
   * the caller must add it to one itself if needed.
   */
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it to build the
    // root's layout parameters without adding the root. Attaching, when asked for, happens on the
    // next line instead, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing it throws after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from fragment_study, not only one produced by inflate. The root must
   * be a ConstraintLayout, because it is cast to one for studySpace and for the constructor.
   */
  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message after the block needs.
    int id;
    // The labeled block replaces a chain of nested ifs: each failed lookup breaks out of it, which
    // skips the constructor call and falls through to the throw after the block.
    missingId: {
      // Each step sets id before its lookup, so the order of these steps decides which id gets
      // reported when several are missing. For example, if both chart_img and table1 are absent,
      // chart_img is named, because its lookup comes first.
      id = R.id.aaaa;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. The result type is inferred from the variable, so a view of another class under
      // this id throws ClassCastException here rather than breaking out.
      ConstraintLayout aaaa = ViewBindings.findChildViewById(rootView, id);
      if (aaaa == null) {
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

      id = R.id.curse_learn_time;
      TextView curseLearnTime = ViewBindings.findChildViewById(rootView, id);
      if (curseLearnTime == null) {
        break missingId;
      }

      id = R.id.curse_remain_num;
      TextView curseRemainNum = ViewBindings.findChildViewById(rootView, id);
      if (curseRemainNum == null) {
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

      id = R.id.daily_learn_time;
      TextView dailyLearnTime = ViewBindings.findChildViewById(rootView, id);
      if (dailyLearnTime == null) {
        break missingId;
      }

      id = R.id.daily_new_num;
      TextView dailyNewNum = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewNum == null) {
        break missingId;
      }

      id = R.id.daily_review_num;
      TextView dailyReviewNum = ViewBindings.findChildViewById(rootView, id);
      if (dailyReviewNum == null) {
        break missingId;
      }

      id = R.id.daily_task_num;
      TextView dailyTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskNum == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.jindu_title;
      TextView jinduTitle = ViewBindings.findChildViewById(rootView, id);
      if (jinduTitle == null) {
        break missingId;
      }

      id = R.id.lianxudaka;
      TextView lianxudaka = ViewBindings.findChildViewById(rootView, id);
      if (lianxudaka == null) {
        break missingId;
      }

      id = R.id.linearLayout_program_title;
      LinearLayout linearLayoutProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProgramTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout_todaytask_title;
      LinearLayout linearLayoutTodaytaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTodaytaskTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout_tuli;
      LinearLayout linearLayoutTuli = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTuli == null) {
        break missingId;
      }

      id = R.id.reviewButton;
      Button reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.studyButton;
      Button studyButton = ViewBindings.findChildViewById(rootView, id);
      if (studyButton == null) {
        break missingId;
      }

      // Needs no lookup or null check, because it is rootView itself cast to ConstraintLayout. The
      // cast sits among the lookups, so a root of another type fails here with ClassCastException
      // only if every lookup before it, up to studyButton, has succeeded.
      ConstraintLayout studySpace = (ConstraintLayout) rootView;

      id = R.id.table1;
      TableLayout table1 = ViewBindings.findChildViewById(rootView, id);
      if (table1 == null) {
        break missingId;
      }

      id = R.id.table2;
      TableLayout table2 = ViewBindings.findChildViewById(rootView, id);
      if (table2 == null) {
        break missingId;
      }

      id = R.id.task_stat;
      TextView taskStat = ViewBindings.findChildViewById(rootView, id);
      if (taskStat == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.task_title1;
      TextView taskTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle1 == null) {
        break missingId;
      }

      id = R.id.task_title2;
      TextView taskTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle2 == null) {
        break missingId;
      }

      id = R.id.task_title3;
      TextView taskTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle3 == null) {
        break missingId;
      }

      id = R.id.task_title4;
      TextView taskTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle4 == null) {
        break missingId;
      }

      id = R.id.text_count_title1;
      TextView textCountTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textCountTitle1 == null) {
        break missingId;
      }

      id = R.id.text_count_title2;
      TextView textCountTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textCountTitle2 == null) {
        break missingId;
      }

      id = R.id.text_count_title3;
      TextView textCountTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textCountTitle3 == null) {
        break missingId;
      }

      id = R.id.text_count_title4;
      TextView textCountTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textCountTitle4 == null) {
        break missingId;
      }

      id = R.id.text_count_title5;
      TextView textCountTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (textCountTitle5 == null) {
        break missingId;
      }

      id = R.id.text_curse_name;
      TextView textCurseName = ViewBindings.findChildViewById(rootView, id);
      if (textCurseName == null) {
        break missingId;
      }

      id = R.id.text_listwords;
      TextView textListwords = ViewBindings.findChildViewById(rootView, id);
      if (textListwords == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView_tuli1;
      TextView textViewTuli1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTuli1 == null) {
        break missingId;
      }

      id = R.id.textView_tuli2;
      TextView textViewTuli2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTuli2 == null) {
        break missingId;
      }

      id = R.id.textView_tuli3;
      TextView textViewTuli3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTuli3 == null) {
        break missingId;
      }

      id = R.id.tian;
      TextView tian = ViewBindings.findChildViewById(rootView, id);
      if (tian == null) {
        break missingId;
      }

      // Bound as a plain View, so any view class under top_line is accepted.
      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.topView;
      TextView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Lower-case topview is a different id from topView just above, and it must resolve to a
      // LinearLayout.
      id = R.id.topview;
      LinearLayout topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.tuli1;
      ImageView tuli1 = ViewBindings.findChildViewById(rootView, id);
      if (tuli1 == null) {
        break missingId;
      }

      id = R.id.tuli2;
      ImageView tuli2 = ViewBindings.findChildViewById(rootView, id);
      if (tuli2 == null) {
        break missingId;
      }

      id = R.id.tuli3;
      ImageView tuli3 = ViewBindings.findChildViewById(rootView, id);
      if (tuli3 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. rootView is cast to
      // ConstraintLayout again here and is also passed as studySpace, so the root fills two
      // parameters.
      return new FragmentStudyBinding((ConstraintLayout) rootView, aaaa, chartImg, clockinButton,
          continuesDays, curseLearnTime, curseRemainNum, curseStudingNum, curseTotalNum,
          curseZhangwoNum, dailyLearnTime, dailyNewNum, dailyReviewNum, dailyTaskNum, imageBg,
          jinduTitle, lianxudaka, linearLayoutProgramTitle, linearLayoutTodaytaskTitle,
          linearLayoutTuli, reviewButton, studyButton, studySpace, table1, table2, taskStat,
          taskTitle, taskTitle1, taskTitle2, taskTitle3, taskTitle4, textCountTitle1, textCountTitle2,
          textCountTitle3, textCountTitle4, textCountTitle5, textCurseName, textListwords, textView1,
          textViewTuli1, textViewTuli2, textViewTuli3, tian, topLine, topView, topview, tuli1, tuli2,
          tuli3);
    }
    // Reached only through a break, with id still holding the failed lookup's id; for example, if
    // R.id.table1 is absent, this resolves that id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with the full name from
    // getResourceName, in its package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
