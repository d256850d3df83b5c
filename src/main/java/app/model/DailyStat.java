/*
 * Holds one day's learning record for a user and course, which xUtils stores in the daily_stat
 * table. Counters change in place through the increase, decrease and addLearnTime methods. The day
 * is kept as a yyyy-MM-dd string, which the Date constructor writes and getUtilDate and
 * getSimpleDate read, all through the shared formatter. The words reviewed that day are stored as
 * one comma-separated id string, written by setDailyReviewWord(Set) and read back by
 * getDailyReviewSet.
 */
package app.model;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import app.data.AppContext;
import app.data.DbUtil;
import app.data.MyUtils;

import org.apache.commons.lang.StringUtils;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = DailyStat.TABLE_NAME)
public class DailyStat {
    public static final String TABLE_NAME = "daily_stat";
    /**
     * Shared formatter for the date column; the Date constructor writes with it and getUtilDate
     * parses with it, so both depend on this one pattern.
     */
    private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    @Column(name = "id", autoGen = true, isId = true)
    private int id;
    @Column(name = "user_code")
    private String userCode;
    @Column(name = "curse_id")
    private int curseId;
    @Column(name = "date")
    private String date;
    @Column(name = "task_num")
    private int taskNum;
    @Column(name = "new_num")
    private int newNum;
    @Column(name = "zhangwo_num")
    private int zhangwoNum;
    @Column(name = "review_num")
    private int reviewNum;
    @Column(name = "learn_time")
    private int learnTime;
    @Column(name = "finish")
    private int finish;
    /**
     * Comma-separated word ids with a comma after each one, as written by setDailyReviewWord(Set).
     */
    @Column(name = "daily_review_word")
    private String dailyReviewWord;

    public DailyStat() {

    }

    public void addLearnTime(int learnTimeInSecond) {
        learnTime += learnTimeInSecond;
    }

    public void decreaseZhangwoNum() {
        zhangwoNum--;
    }

    public int getCurseId() {
        return curseId;
    }

    /**
     * Splits the stored string back into ids; String.split drops the trailing empty piece, so
     * "3,7," yields {3, 7}. Null or empty gives an empty set, and a non-numeric piece throws
     * NumberFormatException.
     */
    public Set<Integer> getDailyReviewSet() {
        Set<Integer> dailyReviewSet = new HashSet<>();
        if (StringUtils.isNotEmpty(dailyReviewWord)) {
            String[] wordArray = dailyReviewWord.split(",");
            for (String wordId : wordArray) {
                dailyReviewSet.add(Integer.parseInt(wordId));
            }
        }

        return dailyReviewSet;
    }

    public String getDailyReviewWord() {
        return dailyReviewWord;
    }

    public String getDate() {
        return date;
    }

    public int getFinish() {
        return finish;
    }

    public int getId() {
        return id;
    }

    public int getLearnTime() {
        return learnTime;
    }

    /**
     * Rounds seconds up to whole minutes: 0 gives "0", 1 to 59 give "1分钟", and 61 gives (60 / 60)
     * + 1 = 2 minutes. From an hour up, the hours are shown with the remainder rounded up, so 3725
     * gives "1时3分".
     */
    public String getLearnTimeText() {
        String learnTimeText;
        if (learnTime == 0) {
            learnTimeText = "0";
        } else if (learnTime < 60) {
            learnTimeText = "1分钟";
        } else if(learnTime < 3600){
            learnTimeText = (learnTime - 1) / 60 + 1 + "分钟";
        } else {
            learnTimeText = (learnTime / 3600) + "时" + (((learnTime % 3600) - 1) / 60 + 1) + "分";
        }
        return learnTimeText;
    }

    public int getNewNum() {
        return newNum;
    }

    public int getReviewNum() {
        return reviewNum;
    }

    /**
     * Drops the first five characters, turning yyyy-MM-dd into MM-dd.
     */
    public String getSimpleDate() {
        return date.substring(5);
    }

    /**
     * The due count comes from the app-wide current user and course in AppContext, not from this
     * record's userCode and curseId, so both must be set there before this is called.
     */
    public String getStatText() {
        int dueCount = DbUtil.countDueWords(AppContext.getInstance().userProfile.getUserCode(), AppContext.getInstance().course.getId());
        return "新学:" + this.newNum + "/" + taskNum + "　需复习:" + dueCount + "　学习:" + getLearnTimeText();
    }

    public int getTaskNum() {
        return taskNum;
    }

    public String getUserCode() {
        return userCode;
    }

    /**
     * On a ParseException the error is reported and null is returned, so callers must handle null.
     */
    public Date getUtilDate() {
        try {
            return df.parse(date);
        } catch (ParseException e) {
            MyUtils.reportException(e, "com/norvero/wordapp/model/DailyStat.java:103");
        }
        return null;
    }

    public int getZhangwoNum() {
        return zhangwoNum;
    }

    public void increaseNewNum() {
        newNum++;
    }

    public void increaseReviewNum() {
        reviewNum++;
    }

    public void increaseZhangwoNum() {
        zhangwoNum++;
    }

    public void setCurseId(int curseId) {
        this.curseId = curseId;
    }

    public void setDailyReviewWord(String dailyReviewWord) {
        this.dailyReviewWord = dailyReviewWord;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLearnTime(int learnTime) {
        this.learnTime = learnTime;
    }

    public void setNewNum(int newNum) {
        this.newNum = newNum;
    }

    public void setReviewNum(int reviewNum) {
        this.reviewNum = reviewNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setZhangwoNum(int zhangwoNum) {
        this.zhangwoNum = zhangwoNum;
    }

    public DailyStat(Date date) {
        this.date = df.format(date);
    }

    /**
     * Rebuilds the string from scratch; an empty set stores "", and the ids follow the set's
     * iteration order.
     */
    public void setDailyReviewWord(Set<Integer> dailyReviewSet) {
        dailyReviewWord = "";
        for (Integer wordId : dailyReviewSet) {
            dailyReviewWord += wordId + ",";
        }
    }
}
