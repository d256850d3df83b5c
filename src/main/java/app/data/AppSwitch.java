/*
 * Holds app-wide switches and message texts as mutable statics that any screen can read or
 * reassign. It also builds the share link and the share-text figures from AppContext's signed-in
 * user, its current course and today's DailyStat row.
 */
package app.data;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.model.DailyStat;

/**
 * 应用开关与分享文案
 */
public class AppSwitch {

    /**
     * Simple mode hides the three school categories of the word-book tabs and the coin amounts in
     * reward messages.
     */
    public static boolean simpleMode = false;

    /**
     * Like the other statics here it can be reassigned at run time, so readers see the latest
     * value.
     */
    public static String rewardPromptMessage = "金币不足，无法继续学习新单词。领取免费金币或购买VIP后即可继续。";

    public static String finishMessage = "恭喜你，今天的学习任务已经完成，明天继续加油！";

    public static boolean isSimpleMode() {
        return simpleMode;
    }

    /**
     * The page a share links to; it carries the sharer's user code, which the install link hands
     * back to the invited user's first start.
     */
    public static String getShareUrl() {
        // Needs AppContext's userProfile to be set; the user code is appended to the query as is.
        return "https://vocab.example/share?from_user_code="
                + AppContext.getInstance().userProfile.getUserCode();
    }

    /**
     * Today's figures for the share text: curse_name, url, new_word and review_word.
     */
    public static Map<String, String> getShareData() {
        AppContext app = AppContext.getInstance();
        Map<String, String> data = new HashMap<>();
        data.put("url", getShareUrl());
        // Without a current course only url is filled; with a course but no stat row for today,
        // both counts are "0".
        if (app.course != null) {
            DailyStat today = DbUtil.getDailyProgress(new Date(), app.userProfile.getUserCode(), app.course.getId());
            data.put("curse_name", app.course.getNameCn());
            data.put("new_word", String.valueOf(today != null ? today.getNewNum() : 0));
            data.put("review_word", String.valueOf(today != null ? today.getReviewNum() : 0));
        }
        return data;
    }
}
