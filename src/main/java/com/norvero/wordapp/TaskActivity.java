/*
 * Screen for choosing a daily study plan for one course: either the current course, or a pending
 * one opened from the program list. onCreate picks the course from AppContext according to the
 * intent flag, builds the static list of twenty plan options for it, shows progress and the
 * question-type checkboxes, wires the buttons, and finally sets up the wheel picker. The picker's
 * selection drives dailyNum and taskDays. Saving writes those two values to the daily plan,
 * creates or updates the day records, stores the checkbox choices on the study queue and opens
 * MainActivity. Returning from the course editor rebuilds the options, the progress and the
 * picker.
 */
package com.norvero.wordapp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.norvero.wordapp.ui.program.CustomCourseActivity;
import com.norvero.wordapp.ui.study.StudyFragment;
import com.xuexiang.xui.XUI;

import app.base.BaseActivity;
import app.binding.TaskActivityBinding;
import app.clockin.DataSyncDialog;
import app.data.AppContext;
import app.data.DbUtil;
import app.data.DialogUtil;
import app.data.MyUtils;
import app.data.ScreenUtils;
import app.model.BookProgress;
import app.model.DailyStat;
import app.model.UserCurse;
import app.model.WordBook2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TaskActivity extends BaseActivity {
    public TaskActivityBinding binding;
    /**
     * Course the plan is for, taken from AppContext in onCreate. Every handler reads it, and it is
     * the same object AppContext holds.
     */
    public WordBook2 course = null;

    /**
     * Static, so each initPlanOptions call replaces the list and all twenty named options, built
     * with the course of whichever instance called it last.
     */
    public static List<BookProgress> planOptions;
    public static BookProgress planOption5;
    public static BookProgress planOption10;
    public static BookProgress planOption15;
    public static BookProgress planOption20;
    public static BookProgress planOption25;
    public static BookProgress planOption30;
    public static BookProgress planOption35;
    public static BookProgress planOption40;
    public static BookProgress planOption45;
    public static BookProgress planOption50;
    public static BookProgress planOption60;
    public static BookProgress planOption70;
    public static BookProgress planOption80;
    public static BookProgress planOption90;
    public static BookProgress planOption100;
    public static BookProgress planOption120;
    public static BookProgress planOption140;
    public static BookProgress planOption160;
    public static BookProgress planOption180;
    public static BookProgress planOption200;
    /**
     * Current choice; the starting values 10 and 1 are replaced in both branches of
     * setupPlanPicker before the user can save.
     */
    public int dailyNum = 10;
    public int taskDays = 1;
    /**
     * True when opened with the isFromProgramList extra. Then the course comes from pendingCourse
     * and the data-sync button is hidden.
     */
    public boolean fromProgramList = false;

    /**
     * Must run after course is set, since every option is built with it. The list order, from 5 up
     * to 200 words per day, is the order the wheel shows. Each option has a distinct words-per-day
     * count, which setupPlanPicker relies on when matching a saved count.
     */
    private void initPlanOptions() {
        planOptions = new ArrayList<>();
        planOption5 = new BookProgress(1, 5, course);
        planOption10 = new BookProgress(2, 10, course);
        planOption15 = new BookProgress(3, 15, course);
        planOption20 = new BookProgress(4, 20, course);
        planOption25 = new BookProgress(5, 25, course);
        planOption30 = new BookProgress(6, 30, course);
        planOption35 = new BookProgress(7, 35, course);
        planOption40 = new BookProgress(8, 40, course);
        planOption45 = new BookProgress(9, 45, course);
        planOption50 = new BookProgress(10, 50, course);
        planOption60 = new BookProgress(11, 60, course);
        planOption70 = new BookProgress(12, 70, course);
        planOption80 = new BookProgress(13, 80, course);
        planOption90 = new BookProgress(14, 90, course);
        planOption100 = new BookProgress(15, 100, course);
        planOption120 = new BookProgress(16, 120, course);
        planOption140 = new BookProgress(17, 140, course);
        planOption160 = new BookProgress(18, 160, course);
        planOption180 = new BookProgress(19, 180, course);
        planOption200 = new BookProgress(20, 200, course);
        planOptions.add(planOption5);
        planOptions.add(planOption10);
        planOptions.add(planOption15);
        planOptions.add(planOption20);
        planOptions.add(planOption25);
        planOptions.add(planOption30);
        planOptions.add(planOption35);
        planOptions.add(planOption40);
        planOptions.add(planOption45);
        planOptions.add(planOption50);
        planOptions.add(planOption60);
        planOptions.add(planOption70);
        planOptions.add(planOption80);
        planOptions.add(planOption90);
        planOptions.add(planOption100);
        planOptions.add(planOption120);
        planOptions.add(planOption140);
        planOptions.add(planOption160);
        planOptions.add(planOption180);
        planOptions.add(planOption200);
    }

    /**
     * Lets the layout draw under a transparent status bar with dark icons. To compensate, onCreate
     * pushes topView down by the status bar height.
     */
    private void makeStatusBarTransparent() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Shows the course name, its word count and how many words this user has learned.
     */
    public final void refreshProgress() {
        binding.textCurseName.setText(course.getNameCn());
        binding.totalWordCount.setText("共 " + course.getTotalWordNum() + " 单词");
        UserCurse uc = DbUtil.getUserCourse(AppContext.getInstance().userProfile.getUserCode(), course.getId());
        int total = course.getTotalWordNum();
        // With no user-course record for this user and course, learned counts as 0.
        int entered = uc == null ? 0 : uc.getLearnNum();
        binding.processText.setText(entered + "/" + total);

        // Integer percentage. Example: 37 learned of 120 gives 3700 / 120 = 30. The zero check
        // avoids dividing by an empty course.
        binding.progressBar.setProgress(total == 0 ? 0 : entered * 100 / total);
        // The study queue flags use 1 for on. Boxes are only ever checked here, never cleared, so
        // a refresh after a reset keeps whatever the user ticked.
        if (AppContext.getInstance().studyQueue.getShowCheck() == 1) {
            binding.checkType0.setChecked(true);
        }
        if (AppContext.getInstance().studyQueue.getShowInput() == 1) {
            binding.checkType2.setChecked(true);
        }
        if (AppContext.getInstance().studyQueue.getShowKnownUnknow() == 1) {
            binding.checkType3.setChecked(true);
        }

    }

    /**
     * Calls loadDailyPlan for this user and course, then writes the picker's dailyNum and taskDays
     * to AppContext.dailyPlan. Both branches update the plan the same way and differ only in the
     * final call.
     */
    public final void savePlan() {
        AppContext.getInstance().loadDailyPlan(AppContext.getInstance().userProfile.getUserCode(), course.getId());
        // A daily count of 0 is treated as no plan yet. The first save creates one DailyStat per
        // day through createTaskRecords; later saves go through MyUtils.saveDailyStudyPlan
        // instead.
        if (AppContext.getInstance().dailyPlan.getDailyNum() == 0) {
            AppContext.getInstance().dailyPlan.setDailyNum(dailyNum);
            AppContext.getInstance().dailyPlan.setTaskDay(taskDays);
            DbUtil.updateEntity(AppContext.getInstance().dailyPlan);
            createTaskRecords(AppContext.getInstance().userProfile.getUserCode(), course.getId(), dailyNum, taskDays);
        } else {
            AppContext.getInstance().dailyPlan.setDailyNum(dailyNum);
            AppContext.getInstance().dailyPlan.setTaskDay(taskDays);
            DbUtil.updateEntity(AppContext.getInstance().dailyPlan);
            MyUtils.saveDailyStudyPlan(AppContext.getInstance().userProfile.getUserCode(), course.getId(), dailyNum, taskDays);
        }
        // Saves the profile, which by now carries the current course id set by the save button's
        // handler.
        DbUtil.updateEntity(AppContext.getInstance().userProfile);

        // All three flags are cleared before the boxes are read, so an unchecked box is stored as
        // 0.
        AppContext.getInstance().studyQueue.setShowCheck(0);
        AppContext.getInstance().studyQueue.setShowInput(0);
        AppContext.getInstance().studyQueue.setShowKnownUnknow(0);
        if (binding.checkType0.isChecked()) {
            AppContext.getInstance().studyQueue.setShowCheck(1);
        }
        if (binding.checkType2.isChecked()) {
            AppContext.getInstance().studyQueue.setShowInput(1);
        }
        if (binding.checkType3.isChecked()) {
            AppContext.getInstance().studyQueue.setShowKnownUnknow(1);
        }
        DbUtil.updateEntity(AppContext.getInstance().studyQueue);
    }

    /**
     * Used by openCourseEditor and matched again in onActivityResult.
     */
    public static final int courseEditRequestCode = 1002;
    /**
     * Formats the plan end date shown under the picker as year, month and day.
     */
    public static DateFormat df = new SimpleDateFormat("yyyy年MM月dd日");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before any view is inflated.
        XUI.initTheme(this);
        super.onCreate(savedInstanceState);

        fromProgramList = getIntent().getBooleanExtra("isFromProgramList", false);
        if (fromProgramList) {
            course = AppContext.getInstance().pendingCourse;
        } else {
            course = AppContext.getInstance().course;
        }

        // Looks up the course's two level books by id to print their names, one per line, on the
        // book cover.
        WordBook2 level0 = DbUtil.findById(WordBook2.class, course.getLevel0());
        WordBook2 level1 = DbUtil.findById(WordBook2.class, course.getLevel1());

        binding = TaskActivityBinding.inflate(getLayoutInflater());
        binding.curseNameOnBook.setText(level0.getNameCn() + "\n" + level1.getNameCn());
        // Needed because the window is laid out without limits, so the content would otherwise
        // start under the status bar.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.topView.getLayoutParams();
        params.topMargin = ScreenUtils.getStatusBarHeight();
        binding.topView.setLayoutParams(params);

        // The options must exist before setupPlanPicker hands them to the wheel at the end of
        // onCreate.
        initPlanOptions();
        View view = binding.getRoot();
        setContentView(view);
        makeStatusBarTransparent();

        refreshProgress();
        // Makes this course the current one in both the profile and AppContext before savePlan
        // runs, since savePlan saves the profile. It then opens MainActivity with fragment_index
        // 0.
        binding.saveTaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppContext.getInstance().userProfile.setCurrentCurseId(course.getId());
                AppContext.getInstance().course = course;
                savePlan();

                Intent intent = new Intent(binding.getRoot().getContext(), MainActivity.class);
                intent.putExtra("fragment_index", 0);
                startActivity(intent);
            }
        });

        // WordListActivity gets no listType extra, so it opens its "all" list. It reads
        // AppContext.pendingCourse, not this activity's course.
        binding.preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(binding.getRoot().getContext(), WordListActivity.class);
                startActivity(intent);
            }
        });

        // Opens MainActivity with fragment_index 1.
        binding.changeProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(binding.getRoot().getContext(), MainActivity.class);
                intent.putExtra("fragment_index", 1);
                startActivity(intent);
            }
        });

        binding.resetProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On confirm, the user's progress for this course is deleted and the progress view
                // redrawn.
                DialogUtil.showConfirmDialog(binding.getRoot().getContext(), "确定重置吗？", "1、清除本词书的学习历史。\n2、所有单词从头开始学习.\n3、重置后数据无法恢复！", "是",
                        (dialog, which) -> {
                            DbUtil.deleteCurseProgress(AppContext.getInstance().userProfile.getUserCode(), course.getId());
                            refreshProgress();
                            // Only when the reset course is also AppContext's current course: the
                            // daily plan is reloaded, AppContext is marked dirty and StudyFragment
                            // is told to refresh.
                            if (AppContext.getInstance().course != null) {
                                if (AppContext.getInstance().course.getId() == course.getId()) {
                                    AppContext.getInstance().reloadDailyPlan();
                                    AppContext.getInstance().dirty = true;
                                    StudyFragment.getInstance().refreshOnResume();
                                }
                            }
                            dialog.dismiss();

                        }, "否", (dialog, which) -> {
                            dialog.dismiss();
                        });
            }
        });

        binding.dataSync.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                DataSyncDialog syncDialog = new DataSyncDialog(TaskActivity.this);
                syncDialog.show();
            }
        });
        // Data sync is offered only for the current course, not for one opened from the program
        // list.
        if (fromProgramList) {
            binding.dataSync.setVisibility(android.view.View.GONE);
        } else {
            binding.dataSync.setVisibility(android.view.View.VISIBLE);
        }

        // Only custom courses show the edit button.
        if (course.isCustom()) {
            binding.editCourseBtn.setVisibility(android.view.View.VISIBLE);
        } else {
            binding.editCourseBtn.setVisibility(android.view.View.GONE);
        }
        binding.editCourseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCourseEditor(course);
            }
        });
        // INVISIBLE keeps the button's space in the layout. This check runs once here and is not
        // repeated after a reset.
        if (DbUtil.getUserCourse(AppContext.getInstance().userProfile.getUserCode(), course.getId()) == null) {
            binding.resetProgram.setVisibility(android.view.View.INVISIBLE);
        } else {
            binding.resetProgram.setVisibility(android.view.View.VISIBLE);
        }
        binding.imageIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // Runs last, after the options and the binding exist.
        setupPlanPicker();
    }

    /**
     * Styles the wheel and fills it with the shared options, then picks a starting option and sets
     * dailyNum, taskDays and the end date from it.
     */
    public final void setupPlanPicker() {
        UserCurse userCurse = DbUtil.getUserCourse(AppContext.getInstance().userProfile.getUserCode(), course.getId());
        int wordcount = course.getTotalWordNum();
        binding.wheelOption.setData(planOptions);
        binding.wheelOption.setVisibleItemCount(3);
        binding.wheelOption.setTextColor(ContextCompat.getColor(this, R.color.grey_normal));
        binding.wheelOption.setSelectedTextColor(ContextCompat.getColor(this, R.color.blue_selected));
        binding.wheelOption.setIndicatorEnabled(false);
        binding.wheelOption.setCurtainEnabled(true);
        binding.wheelOption.setCurtainColor(ContextCompat.getColor(this, R.color.blue_curtain));
        binding.wheelOption.setCurtainCorner(1);
        binding.wheelOption.setCurtainRadius(ScreenUtils.dpToPx(4));
        // every word of the course is done: show the saved plan and lock the picker
        if (userCurse != null && userCurse.getTotalWordNum() - userCurse.getDropNum() - userCurse.getLearnNum() <= 0) {
            // Remaining is total minus dropped minus learned. Example: 300 total, 20 dropped and
            // 280 learned gives 0, so this branch runs. The 5-per-day option is the fallback when
            // the saved daily count matches no option.
            BookProgress preOption = planOption5;
            int daily = userCurse.getDailyNum();
            for (BookProgress book : planOptions) {
                if (book.getWordsPerDay() == daily) {
                    preOption = book;
                }
            }
            dailyNum = preOption.getWordsPerDay();
            taskDays = preOption.getTotalDays();
            binding.wheelOption.setDefaultValue(preOption);
            // The wheel is disabled and no selection listener is attached, so dailyNum and
            // taskDays stay at the saved plan's values.
            binding.wheelOption.setEnabled(false);
            java.util.Calendar endDate = java.util.Calendar.getInstance();
            endDate.add(java.util.Calendar.DAY_OF_MONTH, preOption.getTotalDays());
            binding.taskEndTime.setText(df.format(endDate.getTime()));
        } else {
            // Starts from the user's saved daily count when it matches one of the options.
            BookProgress preOption = null;
            if (userCurse != null) {
                int daily = userCurse.getDailyNum();
                for (BookProgress book : planOptions) {
                    if (book.getWordsPerDay() == daily) {
                        preOption = book;
                    }
                }
            }

            // With no match, the default scales with course size: under 100 words gives 10 per
            // day, under 200 gives 20, under 300 gives 30, under 400 gives 40, and anything larger
            // gives 50. Example: 250 words picks planOption30.
            if (preOption == null) {
                if (wordcount < 100) {
                    preOption = planOption10;
                } else if (wordcount < 200) {
                    preOption = planOption20;
                } else if (wordcount < 300) {
                    preOption = planOption30;
                } else if (wordcount < 400) {
                    preOption = planOption40;
                } else {
                    preOption = planOption50;
                }

            }
            dailyNum = preOption.getWordsPerDay();

            taskDays = preOption.getTotalDays();
            binding.wheelOption.setDefaultValue(preOption);
            binding.wheelOption.setEnabled(true);
            // The end date is today plus the option's total days in calendar days.
            java.util.Calendar endDate = java.util.Calendar.getInstance();
            endDate.add(java.util.Calendar.DAY_OF_MONTH, preOption.getTotalDays());
            binding.taskEndTime.setText(df.format(endDate.getTime()));
            // Each wheel change replaces dailyNum and taskDays and recomputes the end date from
            // today. Nothing is saved until the save button is pressed.
            binding.wheelOption.setOnOptionSelectedListener(new OnOptionSelectedListener() {
                @Override
                public void onOptionSelected(int position, Object item) {
                    BookProgress book = (BookProgress) item;
                    dailyNum = book.getWordsPerDay();
                    taskDays = book.getTotalDays();

                    java.util.Calendar endDate = java.util.Calendar.getInstance();
                    endDate.add(java.util.Calendar.DAY_OF_MONTH, taskDays);
                    binding.taskEndTime.setText(df.format(endDate.getTime()));
                }
            });
        }
    }


    /**
     * Writes one DailyStat per plan day, each with the same daily target. Example: taskDays 3
     * saves records dated today, tomorrow and the day after; taskDays 0 saves none.
     */
    public final void createTaskRecords(String userCode, int courseId, int dailyNum, int taskDays) {
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < taskDays; i++) {
            DailyStat task = new DailyStat(calendar.getTime());
            task.setCurseId(courseId);
            task.setUserCode(userCode);
            task.setTaskNum(dailyNum);
            DbUtil.saveEntity(task);
            // The date advances only after saving, so the first record is dated today.
            calendar.add(java.util.Calendar.DATE, 1);
        }
    }

    /**
     * Opens the custom-course editor in edit mode for this course. The result comes back to
     * onActivityResult under courseEditRequestCode.
     */
    public final void openCourseEditor(WordBook2 course) {
        Intent intent = new Intent(this, CustomCourseActivity.class);
        intent.putExtra("edit_mode", true);
        intent.putExtra("course_id", course.getId());
        intent.putExtra("course_name", course.getNameCn());
        startActivityForResult(intent, courseEditRequestCode);
    }

    /**
     * Back from the editor: the plan shows the edited book's name and word count.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == courseEditRequestCode && resultCode == RESULT_OK) {
            // Copies only the name and word count into the existing course object; because
            // AppContext holds that same object, it sees the edit too. The rebuild then follows
            // onCreate's order: options, progress, picker.
            WordBook2 edited = DbUtil.getCurseById(course.getId());
            course.setNameCn(edited.getNameCn());
            course.setTotalWordNum(edited.getTotalWordNum());
            initPlanOptions();
            refreshProgress();
            setupPlanPicker();
        }
    }

}
