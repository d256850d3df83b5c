/*
 * Drives TaskActivity, the plan screen, opened from the book catalogue or from the study tab. Its
 * tests check the end date derived from the words left and the words per day, and what saving
 * writes: the daily count, the task days, one DailyStat per day, the known/unknown switch and the
 * current book. They also check preview, reset, and the locked screen of a finished book. Expected
 * dates are built by day with the same formats the app uses, so the tests pass on any run date.
 */
package com.norvero.wordapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.norvero.wordapp.ui.program.ProgramFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import app.data.DbUtil;
import app.model.BookProgress;
import app.model.DailyStat;
import app.model.User;
import app.model.UserCurse;
import app.model.UserCurseWord;
import app.model.WordBook2;

/** The plan screen of a book; a book already on the device opens it straight from the catalogue. */
public class TaskActivityTest extends AppTestCase {

    /**
     * Formats today shifted by the given number of days; for example, 2 gives the day after
     * tomorrow.
     */
    private static String day(int fromToday, java.text.DateFormat format) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return format.format(day.getTime());
    }

    @Test
    public void aPlanPickedOnTheWheelIsSavedAndItsBookBecomesCurrent() throws Exception {
        User user = storeAccount("13800138301");
        importBook(user, 1004);
        importBook(user, 1003);
        MainActivity main = launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        ProgramFragment.getInstance().binding.tabbar.getTabAt(3).select();
        ((ListView) main.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        TaskActivity plan = follow(main, TaskActivity.class);
        assertEquals("高中英语必修词汇", plan.binding.textCurseName.getText().toString());
        // 11 words: 10 a day by default, done in 2 days; 5 a day takes 3
        assertEquals(day(2, TaskActivity.df), plan.binding.taskEndTime.getText().toString());
        plan.binding.wheelOption.performItemClick(null, 0, 0);
        assertEquals(day(3, TaskActivity.df), plan.binding.taskEndTime.getText().toString());
        plan.binding.checkType3.setChecked(true);
        plan.binding.saveTaskButton.performClick();

        String code = user.getUserCode();
        UserCurse saved = DbUtil.getUserCourse(code, 1004);
        assertEquals(5, saved.getDailyNum());
        assertEquals(3, saved.getTaskDay());
        List<String> days = new ArrayList<>();
        for (DailyStat stat : DbUtil.getDailyProgressList(code, 1004)) {
            days.add(stat.getDate() + " " + stat.getTaskNum());
        }
        // One DailyStat per plan day, starting today, each with a task of 5 words.
        assertEquals(List.of(day(0, DbUtil.dateFormat) + " 5", day(1, DbUtil.dateFormat) + " 5",
                day(2, DbUtil.dateFormat) + " 5"), days);
        // Checking checkType3 saves showKnownUnknow as 1.
        assertEquals(1, (int) DbUtil.getOrCreateUserConfig(code).getShowKnownUnknow());
        main = follow(plan, MainActivity.class);
        assertEquals("高中英语必修词汇", ((TextView) main.findViewById(R.id.text_curse_name)).getText().toString());
        // Saving also makes 1004 the account's current course, the title MainActivity now shows.
        assertEquals(1004, (int) DbUtil.getCurrentAccount().getCurrentCurseId());
    }

    @Test
    public void previewListsTheBooksWordsAndResetClearsItsProgressOnlyAfterTheConfirm() throws Exception {
        User user = storeAccount("13800138302");
        importBook(user, 1003);
        // A progress row without a word id is enough, because reset is judged by the number of
        // rows.
        UserCurseWord learned = new UserCurseWord();
        learned.setUserCode(user.getUserCode());
        learned.setCurseId(1003);
        DbUtil.saveEntity(learned);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.text_curse_name_linear).performClick();
        TaskActivity plan = follow(main, TaskActivity.class);

        plan.binding.preview.performClick();
        WordListActivity words = follow(plan, WordListActivity.class);
        // Preview lists all 10 words of book 1003.
        assertEquals(10, words.binding.wordListView.getAdapter().getCount());

        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            // The loop asserts one row before each press, so the negative press is verified on the
            // second pass and only the positive press clears the row.
            assertEquals(1, DbUtil.listUserCurseWords(user.getUserCode(), 1003).size());
            plan.binding.resetProgram.performClick();
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
            // Runs the work the dialog's button posted before the next count.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, DbUtil.listUserCurseWords(user.getUserCode(), 1003).size());
    }

    /** Days count the words still to learn (total less learned and dropped), rounded up. */
    @Test
    public void daysCountTheWordsLeftAndAFinishedBookShowsItsSavedPlanLocked() throws Exception {
        User user = storeAccount("13800138303");
        importBook(user, 1004);
        // 11 words total, 6 learned and 1 dropped leave 4 to learn: at 5 a day that takes
        // ceil(4/5) = 1 day, and at 3 a day ceil(4/3) = 2.
        UserCurse progress = new UserCurse(user.getUserCode(), 1004);
        progress.setTotalWordNum(11);
        progress.setLearnNum(6);
        progress.setDropNum(1);
        progress.setDailyNum(20);
        DbUtil.saveEntity(progress);
        MainActivity main = launch(MainActivity.class);
        WordBook2 book = DbUtil.getCurseById(1004);
        assertEquals(1, new BookProgress(1, 5, book).getTotalDays());
        assertEquals(2, new BookProgress(1, 3, book).getTotalDays());

        // With 10 learned and 1 dropped, nothing is left, yet one day is still counted.
        progress.setLearnNum(10);
        DbUtil.updateEntity(progress);
        assertEquals(1, new BookProgress(1, 5, book).getTotalDays());
        main.findViewById(R.id.text_curse_name_linear).performClick();
        TaskActivity plan = follow(main, TaskActivity.class);
        // A finished book locks the wheel and shows tomorrow as the end date from its saved plan
        // of 20 a day.
        assertFalse(plan.binding.wheelOption.isEnabled());
        assertEquals(day(1, TaskActivity.df), plan.binding.taskEndTime.getText().toString());
        plan.binding.saveTaskButton.performClick();
        assertEquals("saving keeps the saved plan", 20, DbUtil.getUserCourse(user.getUserCode(), 1004).getDailyNum());
    }
}
