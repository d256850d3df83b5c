/*
 * Tracks one study sitting: answer counters, the set of word ids seen, and two clocks in epoch
 * seconds. reset zeroes the counters and stamps startTime, which getElapsedSeconds and
 * formatElapsed measure from. getIntervalSeconds measures separately from lastTick and moves
 * lastTick forward on each call.
 */
package app.model;

import app.data.AppContext;
import app.data.DbUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StudySession {
    public int wrongCount;
    public int rightCount;
    public int fuzzyCount;
    public int skipCount;
    public int startTime;
    /**
     * Duplicate ids collapse in the set, so collectWordIds can be called repeatedly and
     * containsWordId is a plain membership test.
     */
    public Set<Integer> wordIds = new HashSet<>();
    public long lastTick = (int) (System.currentTimeMillis() / 1000);

    public static void main(String[] args) {
        StudySession session = new StudySession();
        String elapsed = session.formatElapsed();
        System.out.println(elapsed);
    }

    public void collectWordIds(List<UserCurseWord> words){
        for (UserCurseWord word: words) {
            wordIds.add(word.getWordId());
        }
    }

    public int getElapsedSeconds() {
        return (int) (System.currentTimeMillis() / 1000) - startTime;

    }

    public String formatElapsed() {
        int elapsed = getElapsedSeconds() ;
        if (elapsed < 60) {
            return "1分钟" ;
        }
        if (elapsed < 60 * 60) {
            // Subtracting one before dividing rounds partial minutes up while leaving exact
            // minutes alone: 60 s gives 59/60+1 = 1 minute, and 61 s gives 2.
            elapsed -= 1;
            int min = elapsed / 60 + 1;
            return min + "分钟";
        }

        int hour = elapsed / (60 * 60);
        // The remainder is rounded up the same way: 3700 s gives 1 hour and 99/60+1 = 2 minutes.
        elapsed = elapsed % (60 * 60) - 1;
        int min = (elapsed / 60 + 1);

        return hour + "小时" + min + "分钟";
    }

    public int getLearnedCount() {
        return DbUtil.countDueToday(
                AppContext.getInstance().userProfile.getUserCode(),
                AppContext.getInstance().course.getId(),
                AppContext.getInstance().busy);
    }

    public int getIntervalSeconds() {
        // Returns the seconds since the previous call, or since construction, and then restarts
        // the clock. Two back-to-back calls give the full span and then about 0.
        int interval = (int) ((System.currentTimeMillis() / 1000 - lastTick));
        lastTick = (int) (System.currentTimeMillis() / 1000) ;
        return interval;
    }

    public void reset() {
        wrongCount = 0;
        rightCount = 0;
        fuzzyCount = 0;
        skipCount = 0;
        startTime = (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Words studied in this session: new words learned plus words reviewed.
     */
    public int getValue() {
        return fuzzyCount + rightCount;
    }

    public boolean containsWordId(int wordId) {
        return this.wordIds.contains(wordId);
    }

}
