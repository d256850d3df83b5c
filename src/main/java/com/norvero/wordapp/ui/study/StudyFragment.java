/*
 * Shows the current book and today's figures, refreshing them from the database on every resume,
 * and starts the study, search, list and plan screens. The screens it opens take their input from
 * the shared AppContext rather than from the intent. busy tells StudyActivity which session to
 * run, and pendingCourse names the book for the list and plan screens, so each field is set just
 * before startActivity. When no book is chosen, every entry that needs one sends the user to the
 * word-book tab instead.
 */
package com.norvero.wordapp.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.SearchActivity;
import com.norvero.wordapp.StudyActivity;
import com.norvero.wordapp.TaskActivity;
import com.norvero.wordapp.WordListActivity;

import app.binding.FragmentStudyBinding;
import app.data.AppContext;
import app.data.DbUtil;
import app.data.MyUtils;
import app.model.DailyStat;
import app.model.WordBook2;

/**
 * The study tab: the current book, today's task, the book's learned / studying / mastered counts,
 * today's learning time and the check-in streak; study, review, search, word lists and check-in.
 */
public class StudyFragment extends Fragment {
    /**
     * Set on every view creation and never cleared, so it can point at a fragment whose view is
     * gone. refreshOnResume guards against that by checking binding.
     */
    private static StudyFragment instance;
    public FragmentStudyBinding binding;

    public static StudyFragment getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        binding = FragmentStudyBinding.inflate(inflater, container, false);
        // "study" keeps the session to new words and those learned in the last 12 hours; "review"
        // takes every due word (AppContext.busy is the inStudy flag of the review queries).
        binding.studyButton.setOnClickListener(v -> startStudy(true));
        // The review button passes false, so the session takes every due word.
        binding.reviewButton.setOnClickListener(v -> startStudy(false));
        binding.searchView.setOnClickListener(v -> startActivity(new Intent(getContext(), SearchActivity.class)));
        // The check-in calendar opens from here without needing a chosen book.
        binding.clockinButton.setOnClickListener(v -> MyUtils.showClockinPanel(getContext()));
        binding.textCurseNameLinear.setOnClickListener(v -> openPlan());
        // Each area opens the word list with its own listType string; the strings are passed
        // exactly as written.
        binding.viewListLinear.setOnClickListener(v -> openWordList("all"));
        binding.rectangleTopLinear.setOnClickListener(v -> openWordList("learned"));
        binding.taskArea.setOnClickListener(v -> openWordList("task"));
        binding.studingArea.setOnClickListener(v -> openWordList("studing"));
        binding.zhangwoArea.setOnClickListener(v -> openWordList("zhangwo"));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records in AppContext that the study tab has left the screen.
        AppContext.getInstance().paused = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Shows the figures of the current book and of today from the database. */
    public void refreshOnResume() {
        // The method is public and reachable through getInstance, so it may be called after
        // onDestroyView, when binding is null.
        if (binding == null) {
            return;
        }
        AppContext app = AppContext.getInstance();
        String userCode = app.userProfile.getUserCode();
        // The check-in streak shows even with no book chosen, so it is set before the book check.
        binding.continuesDays.setText(String.valueOf(DbUtil.getContinuousClockinDays(userCode)));
        WordBook2 course = app.course;
        // With no book only the name line changes; the other figures keep their previous text.
        if (course == null) {
            binding.textCurseName.setText("未选择词书");
            return;
        }
        int courseId = course.getId();
        DailyStat today = DbUtil.getOrCreateDailyProgress(userCode, courseId);
        binding.textCurseName.setText(course.getNameCn());
        // The learned count is the number of stored word records for this book and user, for
        // example "已学 120" followed by "/ 共 3000 词".
        binding.curseLearnNum.setText("已学 " + DbUtil.listUserCurseWords(userCode, courseId).size());
        binding.curseTotalNum.setText("/ 共 " + course.getTotalWordNum() + " 词");
        // Combines today's new-word progress, for example 新学 5/10, with the words due today. The
        // due count uses inStudy false, the same filter a review session uses.
        binding.todayTask.setText("新学 " + today.getNewNum() + "/" + today.getTaskNum()
                + "  复习 " + DbUtil.countDueToday(userCode, courseId, false));
        // Studying and mastered counts are per book, unlike the all-books totals on the "me" tab.
        binding.curseStudingNum.setText(String.valueOf(DbUtil.countLearningWords(userCode, courseId)));
        binding.curseZhangwoNum.setText(String.valueOf(DbUtil.countMasteredWords(userCode, courseId)));
        binding.curseLearnTime.setText(today.getLearnTimeText());
    }

    /**
     * inStudy is true for the study button and false for review. It is stored in AppContext before
     * the launch because the intent carries nothing.
     */
    private void startStudy(boolean inStudy) {
        if (AppContext.getInstance().course == null) {
            MyUtils.showToast(getContext(), "请先选择词书");
            showBookTab();
            return;
        }
        AppContext.getInstance().busy = inStudy;
        startActivity(new Intent(getContext(), StudyActivity.class));
    }

    /**
     * Opens the word list for the current book; with no book chosen it goes to the word-book tab
     * without a message.
     */
    private void openWordList(String listType) {
        if (AppContext.getInstance().course == null) {
            showBookTab();
            return;
        }
        // The book reaches the next screen through pendingCourse; the intent carries only the list
        // type.
        AppContext.getInstance().pendingCourse = AppContext.getInstance().course;
        startActivity(new Intent(getContext(), WordListActivity.class).putExtra("listType", listType));
    }

    /** The current book's plan screen (TaskActivity works on the current book when not opened from the catalogue). */
    private void openPlan() {
        if (AppContext.getInstance().course == null) {
            showBookTab();
            return;
        }
        // The current book is named as pending so the plan screen works on it.
        AppContext.getInstance().pendingCourse = AppContext.getInstance().course;
        startActivity(new Intent(getContext(), TaskActivity.class));
    }

    private void showBookTab() {
        // MainActivity reads fragment_index and selects tab 1, the word-book tab, whether it reads
        // the extra at creation or in onNewIntent.
        startActivity(new Intent(getContext(), MainActivity.class).putExtra("fragment_index", 1));
    }
}
