/*
 * Seeds six daily records for one user and book, from yesterday to four days ahead. It then saves
 * a new plan of 20 words and reads back the daily progress list. The expected list pins what
 * saveDailyStudyPlan keeps: the past untouched, today's target raised with its progress kept, and
 * the days ahead replaced.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import com.norvero.wordapp.AppTestCase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

import app.model.DailyStat;
import app.model.User;

/** MyUtils.saveDailyStudyPlan: a changed plan rewrites today's target and the days ahead. */
public class DailyStudyPlanTest extends AppTestCase {

    /**
     * The date is formatted with DbUtil.dateFormat so it compares equal to the dates DbUtil
     * stores; day(-1) is yesterday and day(0) today.
     */
    private static String day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return DbUtil.dateFormat.format(day.getTime());
    }

    @Test
    public void todayKeepsItsProgressThePastStaysAndTheDaysAheadFollowTheNewPlan() throws Exception {
        User user = storeAccount("13800138401");
        importBook(user, 1003);
        String code = user.getUserCode();
        // d runs from -1 to 4, giving yesterday, today and four later days, each with a target of
        // 5; only yesterday and today have 3 new words.
        for (int d = -1; d <= 4; d++) {
            DailyStat stat = new DailyStat();
            stat.setDate(day(d));
            stat.setUserCode(code);
            stat.setCurseId(1003);
            stat.setTaskNum(5);
            stat.setNewNum(d <= 0 ? 3 : 0);
            DbUtil.saveEntity(stat);
        }
        // The context's plan is given the same 20 the call below saves.
        AppContext.getInstance().dailyPlan.setDailyNum(20);
        MyUtils.saveDailyStudyPlan(code, 1003, 20, 2);

        List<String> days = new ArrayList<>();
        for (DailyStat stat : DbUtil.getDailyProgressList(code, 1003)) {
            days.add(stat.getDate() + " " + stat.getTaskNum() + " " + stat.getNewNum());
        }
        // Yesterday keeps 5/3, today becomes 20 and keeps its 3 new words, and of the later days
        // only tomorrow remains, now at 20/0.
        assertEquals(List.of(day(-1) + " 5 3", day(0) + " 20 3", day(1) + " 20 0"), days);
    }
}
