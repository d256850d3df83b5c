/*
 * Drives the study screen through a whole day's new words for a freshly imported book and checks
 * what finishing the day leads to. The checks cover the finish dialog's figures, the coin reward,
 * the check-in record and the share-task count. One test shares straight from the finish dialog.
 * The other seeds nine earlier check-ins, leaves the finish dialog without sharing, and checks in
 * from the calendar, where the tenth day in a row earns the streak bonus. Each step takes the
 * latest dialog shown.
 */
package app.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.norvero.wordapp.AppTestCase;
import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.R;
import com.norvero.wordapp.StudyActivity;
import com.norvero.wordapp.StudyActivityTest;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.data.DbUtil;
import app.model.ClockinRecord;
import app.model.User;

/** The daily finish and the check-in calendar, after today's new words are learned. */
public class ClockinTest extends AppTestCase {

    /** Learns today's five new words; the daily-finish dialog then shows. */
    private static ClockinShareDialog finishTheDay(StudyActivity study) {
        // Five rounds match the five new words the finish dialog reports; each round answers
        // "know" and then moves on.
        for (int i = 0; i < 5; i++) {
            StudyActivityTest.click(study.binding.type3KnowButton.container);
            StudyActivityTest.click(study.binding.nextButton);
        }
        // The cast fails the test if any other dialog shows last.
        return (ClockinShareDialog) ShadowDialog.getLatestDialog();
    }

    /** The share stand-in: the panel of platforms, the first one, then "发送". */
    private static void share() {
        // Idling lets the platform panel appear before it is read; the idle afterwards lets the
        // share result reach the app.
        StudyActivityTest.idle(500);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StudyActivityTest.idle(500);
    }

    @Test
    public void theDailyFinishSharesForTheRewardAndTheCheckIn() throws Exception {
        User user = storeAccount("13700000005");
        importBook(user, 1005);
        StudyActivity study = StudyActivityTest.study(StudyActivityTest.savePlan(launch(MainActivity.class), true));
        ClockinShareDialog finish = finishTheDay(study);
        assertTrue(finish.binding.tvContent.getText().toString().contains("新学单词：5/5 个"));
        // With no earlier check-ins, the text promises 20 coins today and the 50-coin bonus after
        // ten more days in a row.
        assertEquals("今日打卡可得20金币，再连续打卡10天可额外获得50金币", finish.binding.tvRewardInfo.getText().toString());

        finish.binding.btnShare.performClick();
        share();
        // After the share, the study screen leads back to the main screen.
        follow(study, MainActivity.class);
        String code = user.getUserCode();
        // 115 is the 95 coins left after five new words plus the 20-coin check-in reward.
        assertEquals(115, (int) DbUtil.getCurrentAccount().getCoin());
        // The first coin record carries the check-in reason.
        assertEquals("每日打卡", DbUtil.getCoinRecords(code).get(0).getReason());
        assertTrue(DbUtil.hasClockinToday(code));
        // Sharing from the finish dialog counts the share task once for today.
        assertEquals(1, DbUtil.getOrCreateTodayStat(code).getShareTask());
    }

    @Test
    public void theCalendarChecksTodayInOnceTheShareTaskIsReady() throws Exception {
        User user = storeAccount("13700000006");
        importBook(user, 1005);
        // checked in on each of the nine days before today
        Calendar day = Calendar.getInstance();
        // Each step goes back one more day, so after the loop day is the ninth day before today,
        // which the calendar must mark.
        for (int i = 0; i < 9; i++) {
            day.add(Calendar.DATE, -1);
            ClockinRecord record = new ClockinRecord();
            record.setUserCode(user.getUserCode());
            // Dates use DbUtil's own format, so the seeded records read back as check-ins.
            record.setDate(DbUtil.dateFormat.format(day.getTime()));
            DbUtil.saveClockinRecord(record);
        }
        MainActivity main = StudyActivityTest.savePlan(launch(MainActivity.class), true);
        main.findViewById(R.id.clockinButton).performClick();
        MaterialClockinDialog calendar = (MaterialClockinDialog) ShadowDialog.getLatestDialog();
        // Nine days in total and nine in a row, because yesterday closes the streak.
        assertEquals("9", calendar.totalDaysText.getText().toString());
        assertEquals("9", calendar.continuousDaysText.getText().toString());
        assertTrue(calendar.markedDays.contains(CalendarDay.from(day)));
        // Checking in is not yet possible, since today's words are not finished.
        assertFalse(calendar.clockinButton.isEnabled());
        calendar.dismiss();

        // today's words learned, the finish dialog left by "back"
        StudyActivity study = StudyActivityTest.study(main);
        // Leaving by back skips the share, so today is not yet checked in.
        finishTheDay(study).binding.btnBack.performClick();
        main = follow(study, MainActivity.class);
        main.findViewById(R.id.clockinButton).performClick();
        calendar = (MaterialClockinDialog) ShadowDialog.getLatestDialog();
        // Enabled now that today's new words are finished.
        assertTrue(calendar.clockinButton.isEnabled());
        calendar.clockinButton.performClick();
        share();
        // Today's check-in makes ten days in total and in a row, the streak that earns the bonus.
        assertEquals("10", calendar.totalDaysText.getText().toString());
        assertEquals("10", calendar.continuousDaysText.getText().toString());
        assertTrue(calendar.markedDays.contains(CalendarDay.today()));
        assertFalse(calendar.clockinButton.isEnabled());
        // 20 coins a day, 50 more on the tenth day in a row (95 left after five new words)
        assertEquals(165, (int) DbUtil.getCurrentAccount().getCoin());
        // Two coin records: the daily reward and the streak bonus, 20 + 50 on top of 95.
        assertEquals(2, DbUtil.getCoinRecords(user.getUserCode()).size());
        // The calendar share is the only share today, so the task counts 1.
        assertEquals(1, DbUtil.getOrCreateTodayStat(user.getUserCode()).getShareTask());
    }
}
