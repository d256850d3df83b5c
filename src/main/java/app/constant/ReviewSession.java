/*
 * Runs one study session over a user's course: the constructor calls loadSession, which loads the
 * user's word records, the pending unstudied words and today's task, and seeds the session stats.
 * fetchNextWord hands out the next due review from DbUtil, or else a fresh word from pendingWords
 * when the user is VIP or has coins. answerCurrentWord then calls computeNextReview, which sets
 * the word's new reviewCount and nextReviewTime, and then updateProgress, which updates and saves
 * the task, course progress and user. The tuning values are static, so applyLearnTypeSettings
 * changes them for every instance and for WordListAdapter, which reads maxReviewCount and
 * newFailReviewCount.
 */
package app.constant;

import android.content.Context;

import app.data.AppContext;
import app.data.DbUtil;
import app.data.MyUtils;
import app.model.DailyStat;
import app.model.DisplaySettings;
import app.model.StudySession;
import app.model.User;
import app.model.UserCurse;
import app.model.UserCurseWord;
import app.model.UserDaily;
import app.model.UserWord;
import app.model.Word;
import app.model.WordBook2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReviewSession {
    /**
     * Static and shared by all instances; loadSession rewrites hardReviewBase, newWordGain,
     * reviewFailPenalty and maxReviewCount through applyLearnTypeSettings. hardReviewBase is the
     * count a new word gets when sortOrder is 2.
     */
    public static int hardReviewBase = 40;
    public static int newWordGain = 13;
    public static int newWordFailPenalty = -50;
    public static int vipEasyGain = 5;
    public static int vipHardPenalty = -50;

    /**
     * Added to an old word's count when sortOrder is 2; applyLearnTypeSettings sets it to 0 or
     * -13.
     */
    public static int reviewFailPenalty = -50;

    public static final int statusIdle = 0;
    public final static int statusStudy = 1;
    public final static int statusReview = 2;
    public static final int statusDone = 3;

    public static int sessionSize = 30;

    public final static int typeNew = 1;
    public final static int typeReview = 2;
    public static int learnType = typeNew;

    public final static int defaultFlag = 1;
    public final static int enabledFlag = 1;

    /**
     * Caps the count used for the interval, so delta never exceeds 25.0, and is the 100% base for
     * the adapter's memory percentage.
     */
    public static int maxReviewCount = 250;
    /**
     * Count given to a new word when sortOrder is 1 and displayMode is not 1; the adapter also
     * sets it when a word is undropped.
     */
    public static int newFailReviewCount = 40;

    public static int shortReviewCount = 60;
    /**
     * Count given to a new word answered with sortOrder 3.
     */
    public static int easyReviewCount = 66;
    public static int standardReviewCount = 40;

    public Context context;
    public WordBook2 curse;
    public User user;
    public UserCurse learnProgress;
    /**
     * Records of this user and course, loaded in loadSession and passed to getWordsForStudy to
     * build pendingWords.
     */
    public List<UserCurseWord> userCurseWords;
    /**
     * Word ids first learned as new in this session; a later review of one of them does not raise
     * rightCount.
     */
    public Set<Integer> learnedWordIds;
    public Set<Integer> reviewedWordIds; // 存放已记录进度的单词wordId
    /**
     * Word ids of every record loaded in loadSession; a review raises the task's review number
     * only when its word is in this set.
     */
    public Set<Integer> todayWordIds;
    /**
     * Consumed from the head by takeNextWord, so each pending word is handed out at most once per
     * session.
     */
    public List<Word> pendingWords;
    public DailyStat studyTask; // 记录progress的完成情况

    /**
     * Word ids already counted by the task, read from and written back to it, so a word raises the
     * review number once even across sessions.
     */
    public Set<Integer> dailyReviewSet;

    /**
     * Set to 1 when no review is due and the user is neither VIP nor has coins; loadSession resets
     * it to 0.
     */
    public int stopReason=0;
    public boolean fastMode = false;
    public StudySession stats = new StudySession();

    public double eValue = 2.718281828459045;

    public boolean isReviewMode = false;

    /**
     * Loads at once, so every field is set before the first fetch; AppContext.studyQueue must
     * already be set because applyLearnTypeSettings reads it.
     */
    public ReviewSession(WordBook2 curse, User user, UserCurse learnProgress, Context context) {
        this.context = context;
        this.curse = curse;
        this.user = user;
        this.learnProgress = learnProgress;
        this.loadSession();
    }

    public DailyStat getStudyTask() {
        return this.studyTask;
    }

    public Set<Integer> collectWordIds() {
        Set<Integer> ids = new HashSet();

        for (UserCurseWord word : this.userCurseWords) {
            ids.add(word.getWordId());
        }

        return ids;
    }

    /**
     * The new record only has word id, user code and course id set, so totalView is 0 and
     * getWordState reports it as NEW. Returns null when no pending word is left.
     */
    public final UserCurseWord takeNextWord() {
        if (this.pendingWords.size() > 0) {
            UserCurseWord userCurseWord = new UserCurseWord();
            userCurseWord.setWordId((this.pendingWords.get(0)).getId());
            userCurseWord.setUserCode(this.user.getUserCode());
            userCurseWord.setCurseId(this.curse.getId());
            this.pendingWords.remove(0);
            return userCurseWord;
        } else {
            return null;
        }
    }

    /**
     * Uses the user and course held by AppContext, not this.user and this.curse. Once the task's
     * new count equals its task number, it passes 3600 instead of 0 as the third argument.
     */
    public UserCurseWord fetchNextWord() {
        UserCurseWord word = null;
        if (this.studyTask.getTaskNum() == this.studyTask.getNewNum()) {
            word = DbUtil.getNextReviewWord(AppContext.getInstance().userProfile.getUserCode(), AppContext.getInstance().course.getId(), 60*60, AppContext.getInstance().busy);

            // The finish flag makes the task and UserDaily updates and the share dialog happen
            // only the first time no review is left after the quota is met.
            if (word == null && this.studyTask.getFinish() == 0) {
                this.studyTask.setFinish(1);
                DbUtil.updateEntity(this.studyTask);
                UserDaily daily = DbUtil.getOrCreateTodayStat(AppContext.getInstance().userProfile.getUserCode());
                if (daily.getFinishStudy() == 0) {
                    daily.setFinishStudy(1);
                    DbUtil.updateEntity(daily);
                }
                MyUtils.showShareDialog(this.context);
            }
        } else {
            word = DbUtil.getNextReviewWord(AppContext.getInstance().userProfile.getUserCode(), AppContext.getInstance().course.getId(), 0, AppContext.getInstance().busy);
        }

        // A due review always takes precedence over a new word.
        if (word != null) {
            return word;
        } else if (this.user.isVip() || this.user.getCoin() > 0) {
            // May still return null when pendingWords is empty; stopReason stays 0 in that case.
            return this.takeNextWord();
        }else {
            this.stopReason = 1;
            return null;
        }
    }

    /** The new-word button's fetch (StudyActivity passes 0); it picks as fetchNextWord() does. */
    public UserCurseWord fetchNextWord(int from) {
        return fetchNextWord();
    }

    public StudySession getStats() {
        return this.stats;
    }

    public void loadSession() {
        // Must run first so that the static tuning values match the current learn type before any
        // answer is scored.
        this.applyLearnTypeSettings();
        this.userCurseWords = DbUtil.listUserCurseWords(this.user.getUserCode(), this.curse.getId());
        this.pendingWords = DbUtil.getWordsForStudy(this.curse.getId(), this.userCurseWords);
        this.learnedWordIds = new HashSet<>();
        this.reviewedWordIds = new HashSet<>();
        this.todayWordIds = this.collectWordIds();
        this.studyTask = DbUtil.getOrCreateDailyProgress(this.user.getUserCode(), this.curse.getId());
        this.dailyReviewSet = this.studyTask.getDailyReviewSet();

        this.stopReason = 0;

        this.stats.reset();

        // wrongCount starts as the new words left in today's quota, for example task 20 and new 15
        // gives 5, or 0 once the quota is passed.
        int newWordCount = 0;
        if (this.studyTask.getTaskNum() > this.studyTask.getNewNum()) {
            newWordCount = this.studyTask.getTaskNum() - this.studyTask.getNewNum();
        }

        this.stats.wrongCount = newWordCount;

        newWordCount = 0;
        // skipCount starts as the course words not yet learned, for example 3000 total and 1200
        // learned gives 1800.
        if (this.curse.getTotalWordNum() > this.learnProgress.getLearnNum()) {
            newWordCount = this.curse.getTotalWordNum() - this.learnProgress.getLearnNum();
        }

        this.stats.skipCount = newWordCount;

        this.stats.collectWordIds(this.userCurseWords);
    }

    /**
     * Learn type 0 gives base 45, gain 18 and no review penalty; any other type gives 40, 13 and
     * -13. maxReviewCount is 250 either way.
     */
    public final void applyLearnTypeSettings() {
        if(AppContext.getInstance().studyQueue.getLearnType()==0){
            maxReviewCount = 250;
            hardReviewBase = 45;
            newWordGain = 18;
            reviewFailPenalty = 0;
        }else{
            maxReviewCount = 250;
            hardReviewBase = 40;
            newWordGain = 13;
            reviewFailPenalty = -13;
        }
    }

    public void refreshProgress() {
        this.learnProgress.getLearnNum();
    }

    public void setFastMode(boolean fastMode) {
        this.fastMode = fastMode;
    }

    public final void updateProgress(boolean isNewWord, UserCurseWord userCurseWord, int oldReviewCount) {
        if (userCurseWord != null) {
            // The elapsed seconds are added to both the daily task and the course progress on
            // every answer, new or old.
            int intervalTime = this.stats.getIntervalSeconds();
            this.studyTask.addLearnTime(intervalTime);
            this.learnProgress.addLearnTime(intervalTime);

            if (isNewWord) {
                Word word = DbUtil.findById(Word.class, userCurseWord.getWordId());
                // A coin is taken when the spelling is new to the user, and also when the word or
                // its spelling cannot be found. A spelling the user has already learned costs
                // nothing.
                if (word != null && word.getSpell() != null) {

                    String spell = word.getSpell();
                    String userCode = this.user.getUserCode();
                    if (!DbUtil.hasLearnedWord(userCode, spell)) {

                        UserWord userWord = new UserWord(userCode, spell);
                        DbUtil.saveUserWord(userWord);

                                this.user.decreaseCoin();

                    }
                } else {

                    this.user.decreaseCoin();

                }

                this.stats.fuzzyCount++;
                // Both counters count down toward 0 and never go below it.
                this.stats.skipCount = this.stats.skipCount > 0 ? this.stats.skipCount - 1 : 0;
                this.stats.wrongCount = this.stats.wrongCount > 0 ? this.stats.wrongCount - 1 : 0;

                this.studyTask.increaseNewNum();

                this.learnProgress.increaseLearnNum();
                // A new word that already reaches 130, such as 250 after a first known answer,
                // counts toward ZhangwoNum at once.
                if (userCurseWord.getReviewCount() >= 130) {
                    this.studyTask.increaseZhangwoNum();
                }

                this.learnedWordIds.add(userCurseWord.getWordId());
            } else {
                // For old words, ZhangwoNum follows crossings of 130 in both directions: 120 to
                // 133 adds one, 140 to 90 removes one, and 140 to 150 changes nothing.
                if (oldReviewCount < 130 && userCurseWord.getReviewCount() >= 130) {
                    this.studyTask.increaseZhangwoNum();
                } else if (oldReviewCount >= 130 && userCurseWord.getReviewCount() < 130) {
                    this.studyTask.decreaseZhangwoNum();
                }

                // Each word adds to rightCount at most once per session.
                if (!this.learnedWordIds.contains(userCurseWord.getWordId()) && !this.reviewedWordIds.contains(userCurseWord.getWordId())) {
                    ++this.stats.rightCount;
                    if (this.todayWordIds.contains(userCurseWord.getWordId()) && !this.dailyReviewSet.contains(userCurseWord.getWordId())) {
                        this.studyTask.increaseReviewNum();
                    }

                    this.reviewedWordIds.add(userCurseWord.getWordId());
                }
            }

            // The task, course progress and user are saved after every answer.
            this.studyTask.setDailyReviewWord(this.dailyReviewSet);
            DbUtil.saveOrUpdateEntity(this.studyTask);
            DbUtil.updateUserCourse(this.learnProgress);
            DbUtil.saveOrUpdateEntity(this.user);
            this.dailyReviewSet.add(userCurseWord.getWordId());
        }
    }

    /**
     * Acts on the current word held in AppContext settings and does nothing if there is none.
     */
    public void answerCurrentWord(DisplaySettings displaySettings, int knowState) {

        UserCurseWord userCurseWord = AppContext.getInstance().settings;
        if (userCurseWord == null) {
            return;
        }

        // Read before computeNextReview because that call overwrites reviewCount and increments
        // totalView, which would turn getWordState into OLD and break the new-word branch and the
        // 130 crossing check.
        int oldReviewCount = userCurseWord.getReviewCount();
        boolean isNewWord = userCurseWord.getWordState() != UserCurseWord.WORD_STATE_OLD;

        computeNextReview(displaySettings, isNewWord, this.isReviewMode, userCurseWord, knowState);
        updateProgress(isNewWord,userCurseWord,oldReviewCount);
    }


    /**
     * sortOrder and displayMode pick the case. totalView always rises by one, and faildView rises
     * unless both are 1.
     */
    public void computeNextReview(DisplaySettings displaySettings, boolean isNewWord, boolean isReviewMode, UserCurseWord userCurseWord, int knowState) {
        int reviewCount = userCurseWord.getReviewCount();

        int sortOrder = displaySettings.getSortOrder();
        int displayMode = displaySettings.getDisplayMode();

        userCurseWord.setTotalView(userCurseWord.getTotalView() + 1);
        if (sortOrder != 1 || displayMode != 1) {
            userCurseWord.setFaildView(userCurseWord.getFaildView() + 1);
        }

        userCurseWord.setLastLearnTime(System.currentTimeMillis() / 1000);

        if (isNewWord) {
            // New word with sortOrder 2: hardReviewBase, or in fast mode base*5/max(page,2). With
            // base 40, page 4 gives 50 and page 1 gives 100.
            if (sortOrder == 2) {

                reviewCount = hardReviewBase;
                if (this.fastMode) {
                    reviewCount = hardReviewBase * 5 / (displaySettings.getPageIndex() > 1 ? displaySettings.getPageIndex() : 2);
                }
            } else if (sortOrder == 1) {
                // A known new word jumps to maxReviewCount (250); fast mode past page 5 halves
                // this to 125.
                if (displayMode == 1) {
                    reviewCount = maxReviewCount;
                    if (this.fastMode && displaySettings.getPageIndex() > 5) {
                        reviewCount /= 2;
                    }
                } else {
                    reviewCount = newFailReviewCount;
                }
            } else if (sortOrder == 3) {
                // Other sortOrders keep the fresh record's 0, which the floor below raises to 40.
                reviewCount = easyReviewCount;
            }
        } else {
            if (sortOrder == 1) {
                // An old word known with knowState 2 gains double, for example 60 + 13*2 = 86.
                // Fast mode gains gain*5/max(page,2) instead.
                if (displayMode == 1) {
                    if (!this.fastMode) {
                        if (knowState == 2) {
                            reviewCount += newWordGain * 2;
                        } else {
                            reviewCount += newWordGain;
                        }

                    } else {
                        reviewCount += newWordGain * 5 / (displaySettings.getPageIndex() > 1 ? displaySettings.getPageIndex() : 2);
                    }
                } else {
                    int penalty = newWordFailPenalty;
                    if (this.fastMode) {
                        // This divisor uses page > 2, so pages 1 and 2 both divide by 2. For
                        // example, -50*5/5 = -50 on page 5.
                        penalty = newWordFailPenalty * 5 / (displaySettings.getPageIndex() > 2 ? displaySettings.getPageIndex() : 2);
                    }
                    reviewCount += penalty;
                }

            } else if (sortOrder == 2) {
                // A word exactly at maxReviewCount drops to hardReviewBase. Otherwise the penalty
                // applies, always in fast mode and only when knowState is not 2 outside it.
                if (reviewCount == maxReviewCount) {
                    reviewCount = hardReviewBase;
                } else {
                    int penalty = reviewFailPenalty;
                    if (this.fastMode) {
                        penalty = reviewFailPenalty * 5 / (displaySettings.getPageIndex() > 1 ? displaySettings.getPageIndex() : 2);
                        reviewCount += penalty;
                    } else if (knowState != 2) {
                        reviewCount += penalty;
                    }
                }
            } else if (sortOrder == 3) {
                // sortOrder 3 adds 5 when displayMode is 1 and subtracts 50 otherwise.
                int gain = displayMode == 1 ? vipEasyGain : vipHardPenalty;
                reviewCount += gain;
            }
        }

        // The floor keeps the interval at least e^4, about 54 seconds.
        if (reviewCount < 40) {
            reviewCount = 40;//设定最小值
        }

        // For learn type 1, counts from 82 to 104 are lifted to 105, for example 86 becomes 105.
        if (reviewCount >= 82 && reviewCount <= 104&&AppContext.getInstance().studyQueue.getLearnType()==1) {
            reviewCount = 105;
        }

        userCurseWord.setReviewCount(reviewCount);

        //开始计算下次复习时间
        double delta = reviewCount > maxReviewCount ? maxReviewCount / 10.0D : reviewCount / 10.0D;
        if (delta < 1.0D) {
            delta = 1.0D;
        }

        // The interval is e raised to min(count, max)/10 seconds, truncated. A count of 40 gives
        // 54 s, 105 gives about 36315 s (roughly 10 hours), and 250 gives about 7.2e10 s.
        long interval = (long) Math.pow(Math.E, delta);
        // These overrides replace the computed interval: 60 s for sortOrder 2 with displayMode 2,
        // and 120 s for a new word known at first sight when showKnownUnknow is 0.
        if (sortOrder == 2) {
            if (displayMode == 2) {
                interval = 60L;
            }
        } else {
            if (AppContext.getInstance().studyQueue.getShowKnownUnknow() == 0 && isNewWord && sortOrder == 1 && displayMode == 1) {
                interval = 60 * 2;
            }
        }

        // Stored as epoch seconds, matching lastLearnTime and what getNextReviewTimeText subtracts
        // from.
        long nextReviewTime = System.currentTimeMillis() / 1000L + interval;
        userCurseWord.setNextReviewTime(nextReviewTime);
        DbUtil.saveOrUpdateEntity(userCurseWord);
    }


}
