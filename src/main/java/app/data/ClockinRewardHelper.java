/*
 * Computes and grants check-in rewards. grantClockinReward stores one ClockinRecord per day with
 * the streak length and coins, then credits the signed-in user; updateRewardInfo reads the same
 * records to tell the user what today's check-in earns. Both take the streak from
 * DbUtil.getContinuousClockinDays.
 */
package app.data;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

import app.model.ClockinRecord;
import app.model.User;
import app.model.UserDaily;

/**
 * 打卡奖励：每次打卡 20 金币，连续打卡每满 10 天再奖励 50 金币。
 */
public class ClockinRewardHelper {

    public static final int DAILY_COINS = 20;
    public static final int STREAK_DAYS = 10;
    public static final int STREAK_COINS = 50;

    /** Whether the day-th day of a streak earns the streak bonus. */
    public static boolean hasReward(int day) {
        // e.g. days 10, 20 and 30 earn the bonus; 0 and negative days never do.
        return day > 0 && day % STREAK_DAYS == 0;
    }

    /** The streak bonus for the day-th day of a streak, 0 when there is none. */
    public static int getRewardCoins(int day) {
        return hasReward(day) ? STREAK_COINS : 0;
    }

    /**
     * Records today's check-in and grants its coins, plus the streak bonus on every tenth day in
     * a row. A second call on the same day grants nothing.
     */
    public static void grantClockinReward(Context context) {
        User user = AppContext.getInstance().userProfile;
        String userCode = user.getUserCode();
        if (DbUtil.hasClockinToday(userCode)) {
            return;
        }
        // No record for today yet, so the streak counted so far ends yesterday.
        int continuousDays = DbUtil.getContinuousClockinDays(userCode) + 1;
        int bonus = getRewardCoins(continuousDays);

        ClockinRecord record = new ClockinRecord();
        record.setUserCode(userCode);
        record.setDate(DbUtil.dateFormat.format(new Date()));
        record.setContinuousDays(continuousDays);
        record.setRewardCoins(DAILY_COINS + bonus);
        record.setClockinTime(System.currentTimeMillis());
        DbUtil.saveClockinRecord(record);

        // Two separate coin entries, so the daily coins and the streak bonus are recorded with
        // their own reasons.
        user.addCoin(DAILY_COINS, "每日打卡", "打卡");
        if (bonus > 0) {
            user.addCoin(bonus, "连续打卡" + continuousDays + "天", "连续打卡奖励");
        }
        // Only the toast depends on MyUtils.isEnabled(); the coins are granted either way.
        if (MyUtils.isEnabled()) {
            MyUtils.showToast(context, "打卡成功，获得" + (DAILY_COINS + bonus) + "金币");
        }
    }

    /** Marks today's share task as done and carries the share streak on from yesterday. */
    public static void markClockin(String userCode) {
        UserDaily today = DbUtil.getOrCreateTodayStat(userCode);
        today.setShareTask(1);
        // The streak stored is yesterday's value, copied unchanged.
        today.setContinuousDays(DbUtil.getYesterdayContinuousDays(userCode));
        DbUtil.updateEntity(today);
    }

    /** Shows what today's check-in earns, or today's streak once it is done. */
    public static void updateRewardInfo(Context context, LinearLayout layout, TextView text) {
        String userCode = AppContext.getInstance().userProfile.getUserCode();
        int continuousDays = DbUtil.getContinuousClockinDays(userCode);
        String info;
        if (DbUtil.hasClockinToday(userCode)) {
            info = "今日已打卡，已连续打卡" + continuousDays + "天";
        } else {
            // Check-ins still needed, today's included, to reach the next bonus day.
            int daysToBonus = STREAK_DAYS - continuousDays % STREAK_DAYS;
            // e.g. 9 days so far gives 10 - 9 = 1, so today's check-in earns the bonus; 10 days
            // gives 10, the start of a new round.
            info = "今日打卡可得" + DAILY_COINS + "金币"
                    + (daysToBonus == 1 ? "，并获得连续打卡奖励" + STREAK_COINS + "金币"
                    : "，再连续打卡" + daysToBonus + "天可额外获得" + STREAK_COINS + "金币");
        }
        text.setText(info);
        // The text is always set, but the whole line is hidden unless MyUtils.isEnabled().
        layout.setVisibility(MyUtils.isEnabled() ? View.VISIBLE : View.GONE);
    }
}
