/*
 * Stores one word's review state for a user and course in the user_curse_word table through xUtils
 * column annotations. reviewCount drives the review interval, nextReviewTime holds the due time in
 * epoch seconds, and totalView and faildView tally answers. Fields without @Column (visibility,
 * duplic, done) carry screen state only. Sorting uses due time and then ids, while equality and
 * hashing use id alone.
 */
package app.model;

import android.view.View;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "user_curse_word")
public class UserCurseWord implements Comparable {
    public static final int WORD_STATE_INIT= 0;
    public static final int WORD_STATE_NEW = 1;
    public static final int WORD_STATE_OLD = 2;

    @Column(isId = true, autoGen = true, name = "id")
    private int id;
    @Column(name = "user_code")
    private String userCode;
    @Column(name = "word_id")
    private int wordId;
    @Column(name = "curse_id")
    private int curseId;
    /**
     * Not a column; WordListAdapter stores whether the row is expanded here, so the state survives
     * view recycling.
     */
    public int visibility= View.VISIBLE;
    // Plain fields, not columns: a message shown once for this record, and whether its hard-word
    // toast was shown.
    private String duplic;
    private boolean done;
    @Column(name = "review_count")
    private int reviewCount = 0;
    @Column(name = "total_view")
    private int totalView = 0;
    @Column(name = "failed_view")
    private int faildView = 0;
    @Column(name = "droped")
    private int droped = 0;
    @Column(name = "next_review_time")
    private Long nextReviewTime = Long.valueOf(0L);
    /**
     * Both timestamps default to the construction time in epoch seconds.
     */
    @Column(name = "learn_time")
    private Long learnTime = Long.valueOf(System.currentTimeMillis() / 1000);
    @Column(name = "last_learn_time")
    private Long lastLearnTime = Long.valueOf(System.currentTimeMillis() / 1000);

    public UserCurseWord() {
    }

    /**
     * Orders by next review time, then by id and word id, so two different words due at the same
     * second are both kept by sorted collections and the order between them is consistent.
     */
    public int compareTo(Object other) {
        UserCurseWord right = (UserCurseWord) other;
        Long rightTime = right.getNextReviewTime();
        int result = Long.compare(this.getNextReviewTime(), rightTime);
        if (result == 0) {
            result = Integer.compare(this.id, right.getId());
        }
        return result == 0 ? Integer.compare(this.wordId, right.getWordId()) : result;
    }

    /**
     * Records are equal when their ids match, consistent with hashCode.
     */
    public boolean equals(Object other) {
        return this.id == ((UserCurseWord) other).getId();
    }

    public int getCurseId() {
        return this.curseId;
    }

    public int getDroped() {
        return this.droped;
    }

    public int getFaildView() {
        return this.faildView;
    }

    public int getId() {
        return this.id;
    }

    public Long getLastLearnTime() {
        return this.lastLearnTime;
    }

    public Long getLearnTime() {
        return this.learnTime;
    }

    public Long getNextReviewTime() {
        return this.nextReviewTime;
    }

    /**
     * Seconds left decide the unit. Under 60, overdue included, gives the under-a-minute label.
     * Under an hour rounds minutes up, so 125 s gives 1 + 124/60 = 3. Under a day truncates to
     * hours, so 7300 s gives 2. Under 31536000 s (365 days) gives whole days, and anything beyond
     * gives the no-further-review label.
     */
    public String getNextReviewTimeText() {
        long nowTime = System.currentTimeMillis()/1000;
        long lastTime = this.nextReviewTime - nowTime;

        if (lastTime < 60) {
            return "1分钟内";
        } else if (lastTime < 3600) {
            return 1 + (lastTime - 1) / 60 + "分钟后";
        } else if (lastTime < 86400) {
            return lastTime / 3600 + "小时后";
        } else {
            return lastTime < 31536000 ? lastTime / 86400 + "天后"  : "不再复习";
        }
    }

    public int getReviewCount() {
        return this.reviewCount;
    }

    /**
     * Counts views not recorded as failed.
     */
    public int getSuccessView() {
        return this.totalView - this.faildView;
    }

    public int getTotalView() {
        return this.totalView;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public int getWordId() {
        return this.wordId;
    }

    /**
     * Returns NEW while totalView is 0 and OLD after that; ReviewSession reads it before
     * computeNextReview increments totalView.
     */
    public int getWordState() {
        int result = UserCurseWord.WORD_STATE_INIT;
        if (getTotalView() == 0){
            result = UserCurseWord.WORD_STATE_NEW;
        }else{
            result = UserCurseWord.WORD_STATE_OLD;
        }
        return result;
    }

    public int hashCode() {
        return this.id;
    }

    public void setCurseId(int curseId) {
        this.curseId = curseId;
    }

    public void setDroped(int droped) {
        this.droped = droped;
    }

    public void setFaildView(int faildView) {
        this.faildView = faildView;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastLearnTime(Long lastLearnTime) {
        this.lastLearnTime = lastLearnTime;
    }

    public void setLearnTime(Long learnTime) {
        this.learnTime = learnTime;
    }

    public void setNextReviewTime(Long nextReviewTime) {
        this.nextReviewTime = nextReviewTime;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setTotalView(int totalView) {
        this.totalView = totalView;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public String getDuplic() {
        return this.duplic;
    }

    public void setDuplic(String duplic) {
        this.duplic = duplic;
    }

    public boolean isDone() {
        return this.done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
