/*
 * Stores one user's daily record in the user_daily table: a consecutive-days count that starts at
 * 1, a study-finished flag, share counters and the date. ReviewSession sets finishStudy to 1 when
 * the day's task is completed. The date constructor formats the given Date as yyyy-MM-dd text, in
 * the default time zone, so a record matches a calendar day.
 */
package app.model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(
        name = "user_daily"
)
public class UserDaily {
    @Column(
            isId = true,
            autoGen = true,
            name = "id"
    )
    private int id;
    @Column(
            name = "user_code"
    )
    private String userCode;
    @Column(
            name = "continuous_days"
    )
    private int continuousDays = 1;
    @Column(
            name = "finish_study"
    )
    private int finishStudy = 0;
    @Column(
            name = "date"
    )
    private String date;
    @Column(
            name = "share_count"
    )
    private int shareCount;
    @Column(
            name = "share_task"
    )
    private int shareTask;
    private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public UserDaily(Date date) {
        this.date = dateFormat.format(date);
    }

    public int getContinuousDays() {
        return this.continuousDays;
    }

    public String getDate() {
        return this.date;
    }

    public int getFinishStudy() {
        return this.finishStudy;
    }

    public int getId() {
        return this.id;
    }

    public int getShareCount() {
        return this.shareCount;
    }

    public int getShareTask() {
        return this.shareTask;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFinishStudy(int finishStudy) {
        this.finishStudy = finishStudy;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setShareTask(int shareTask) {
        this.shareTask = shareTask;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * Leaves date null; it must be set before the record stands for a day.
     */
    public UserDaily() {
    }
}
