package app.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "user_curse")
public class UserCurse {

    @Column(name = "user_code")
    private String userCode;
    @Column(name = "curse_id")
    private int curseId;
    @Column(name = "task_day")
    private int taskDay;
    @Column(name="daily_num")
    private int dailyNum;

    @Column(name = "learn_num")
    private int learnNum;
    @Column(name = "drop_num")
    private int dropNum;
    @Column(isId = true, name = "id", autoGen = true)
    private int id;

    @Column(name = "total_word_num")
    private int totalWordNum;
    
    /**
     * Seconds of study: addLearnTime adds to it and getLearnTimeText formats it.
     */
    @Column(name = "learn_time")
    private int learnTime;

    public void addLearnTime(int seconds) {
        this.learnTime+=seconds;
    }

    public int getCurseId() {
        return curseId;
    }

    public int getDailyNum() {
        return dailyNum;
    }

    public int getDropNum() {
        return dropNum;
    }

    public int getId() {
        return id;
    }

    public int getLearnNum() {
        return learnNum;
    }

    public int getLearnTime() {
        return learnTime;
    }

    public String getLearnTimeText() {
        // Anything under a minute, including 0, is shown as one minute.
        if (learnTime < 60) {
            return "1分钟";
        }
        if (learnTime < 60 * 60) {

            // Rounds partial minutes up: 90 s gives 89/60+1 = 2 minutes, and 120 s gives exactly
            // 2.
            int min = (learnTime - 1) / 60 + 1;
            return min + "分钟";
        }
        int hour = learnTime / (60 * 60);
        // The remainder is rounded up the same way: 3661 s gives 1 hour and (61−1)/60+1 = 2
        // minutes, shown as "1时2分".
        int min = ((learnTime % (60 * 60)) - 1) / 60 + 1;
        return hour + "时" + min + "分";
    }

    public int getTaskDay() {
        return taskDay;
    }

    public int getTotalWordNum() {
        return totalWordNum;
    }

    public String getUserCode() {
        return userCode;
    }

    public void increaseLearnNum() {
        // Changes only the field; nothing is saved here, so the caller has to persist the entity.
        this.learnNum+=1;
    }


    public UserCurse() {
    }

    public void setCurseId(int curseId) {
        this.curseId = curseId;
    }

    public void setDailyNum(int dailyNum) {
        this.dailyNum = dailyNum;
    }

    public void setDropNum(int dropNum) {
        this.dropNum = dropNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLearnNum(int learnNum) {
        this.learnNum = learnNum;
    }

    public void setLearnTime(int learnTime) {
        this.learnTime = learnTime;
    }

    public void setTaskDay(int taskDay) {
        this.taskDay = taskDay;
    }

    public void setTotalWordNum(int totalWordNum) {
        this.totalWordNum = totalWordNum;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public UserCurse(String userCode, int curseId) {
        this.userCode = userCode;
        this.curseId = curseId;
    }
}
