/*
 * Drives a vocabulary study session for one user and one course, deciding which word to show next
 * and how far to push back its next review after each answer. The constructor calls init, which
 * loads the user's word records, the unseen word list and today's stats from DbUtil and seeds
 * session counters. getNextWord prefers words whose review time has come, then draws unseen words
 * while the user has coins. updateWord takes the current word from AppContext, rescores it through
 * updateWordStatus, then updateStat updates daily, course and coin totals and saves them. The
 * scoring constants are static, so every instance shares whatever init last set.
 */
package com.norvero.wordapp.engine;

import android.content.Context;
import android.content.DialogInterface;

import com.norvero.wordapp.StudyActivity;
import com.norvero.wordapp.model.Curse;
import com.norvero.wordapp.model.DailyStat;
import com.norvero.wordapp.model.SessionStat;
import com.norvero.wordapp.model.StudyResponse;
import com.norvero.wordapp.model.User;
import com.norvero.wordapp.model.UserCurse;
import com.norvero.wordapp.model.UserCurseWord;
import com.norvero.wordapp.model.UserDaily;
import com.norvero.wordapp.model.Word;
import com.norvero.wordapp.utils.AppContext;
import com.norvero.wordapp.utils.DbUtil;
import com.norvero.wordapp.utils.MyUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Machine {
    public static final int ENGINE_MODE_LEARNING = 1;
    public static final int ENGINE_MODE_RIVIEW = 2;
    private static int engineMode = ENGINE_MODE_LEARNING;

    public static final int TRI_STATE_NEW = 0;
    public static final int TRI_STATE_OLD = 1;
    public static final int BI_STATE_NEW = 2;  //新单词
    public static final int BI_STATE_OLD = 3;  //老单词
    public int existStat = 0; //1: 紫金不足
    private Set<Integer> dailyReviewSet; //每日复习列表，用户每次提交都加入到这里，然后保存入DailyStat，这样评估每日复习单词
    private Set<Integer> oldWordSet; //用户已经学习过该词库中的单词，第一次、或者用户复位的时候，从数据库里读取.计算老单词的时候，判断一下是否在此就可以了。
    private Set<Integer> sessionNewSet;
    private Set<Integer> sessionReviewSet; //本次学习中，已经学习过的单词，再学习列表中，不加入此列表
    private boolean considerResponseTime = false;
    public static final int FINISHED_RED = 1;
    public static final int FINISHED_YELLOW = 1;
    private Curse curse;
    private User user;
    private UserCurse userCurse;
    private SessionStat stat = new SessionStat();
    private DailyStat dailyStat;
    private List<UserCurseWord> userCurseWordList;
    private List<Word> newWordList;
    private double basicE = 2.718281828459045;
    private boolean isFinished = false;
    private Context context;
    public static int NEW_YES_RIGHT = 250;
    public static int NEW_YES_WRONG = 40;
    public static int NEW_MAYBE_RIGHT = 60;
    public static int NEW_MAYBE_WRONG = 40;
    public static int NEW_NO_NEXT = 40;

    public static int OLD_YES_RIGHT = 13;
    public static int OLD_YES_WRONG = -50;
    public static int OLD_MAYBE_RIGHT = 5;
    public static int OLD_MAYBE_WRONG = -50;
    public static int OLD_NO_NEXT = -50;

    private static int maxReviewOldCount = 30;

    /**
     * Fields are assigned before init because init reads user, curse and userCurse right away.
     */
    public Machine(Curse curse, User user, UserCurse userCurse, Context context) {
        this.context = context;
        this.curse = curse;
        this.user = user;
        this.userCurse = userCurse;
        init();
    }

    /**
     * Rebuilds all session state, so calling it again also clears the per-session sets and sets
     * existStat back to 0. needLearnNum is today's task minus today's new words, floored at 0:
     * task 20 and 5 new gives 15. remainNum is the course total minus learned words, floored the
     * same way.
     */
    public void init() {
        initLearnType();
        userCurseWordList = DbUtil.getUserCurseWordList(user.getUserCode(), curse.getId());
        newWordList = DbUtil.getNewWordList(curse.getId(), userCurseWordList);
        sessionNewSet = new HashSet<>();
        sessionReviewSet = new HashSet<>();
        // Must run after userCurseWordList is loaded, since the set is built from it; words first
        // met later in the session are never added.
        oldWordSet = getLearnedWordSet(); //出现过数据库中，表示学习过；
        dailyStat = DbUtil.getDailyStat(user.getUserCode(), curse.getId());
        dailyReviewSet = dailyStat.getDailyReviewSet();
        existStat = 0;
        stat.init();
        stat.needLearnNum = dailyStat.getTaskNum() > dailyStat.getNewNum() ? dailyStat.getTaskNum() - dailyStat.getNewNum() : 0;
        stat.remainNum = curse.getTotalWordNum() > userCurse.getLearnNum() ? curse.getTotalWordNum() - userCurse.getLearnNum() : 0;
        stat.addOldWord(userCurseWordList);
    }

    /**
     * Overwrites the shared static constants on every init. Type 0 uses a 0 penalty for wrong old
     * answers, so their rank stays put. Any other type uses -13, so a rank of 100 drops to 87.
     */
    private void initLearnType() {
        int type = AppContext.getInstance().config.getLearnType();
        if (type == 0) {
            NEW_YES_RIGHT = 250;
            NEW_YES_WRONG = 45;
            NEW_MAYBE_RIGHT = 65;
            NEW_MAYBE_WRONG = 45;
            NEW_NO_NEXT = 45;

            OLD_YES_RIGHT = 18;
            OLD_YES_WRONG = 0;
            OLD_MAYBE_RIGHT = 10;
            OLD_MAYBE_WRONG = 0;
            OLD_NO_NEXT = 0;
        } else {
            NEW_YES_RIGHT = 250;
            NEW_YES_WRONG = 40;
            NEW_MAYBE_RIGHT = 60;
            NEW_MAYBE_WRONG = 40;
            NEW_NO_NEXT = 40;

            OLD_YES_RIGHT = 13;
            OLD_YES_WRONG = -13;
            OLD_MAYBE_RIGHT = 5;
            OLD_MAYBE_WRONG = -13;
            OLD_NO_NEXT = -13;
        }
    }

    //本课程中已经学过的单词，DB中取出来后，判断今日单词列表中是否存在，不存在说明是老单词，否则是今日已经学过的单词。
    public Set<Integer> getLearnedWordSet() {
        Set<Integer> set = new HashSet<>();
        for (UserCurseWord userCurseWord : userCurseWordList) {
            set.add(userCurseWord.getWordId());
        }
        return set;
    }

    public SessionStat getStat() {
        return stat;
    }

    public DailyStat getDailyStat() {
        return dailyStat;
    }

    /**
     * Reads the learned count into a local and does nothing else; no state changes.
     */
    public void saveCurse() {
        int learnNumber = userCurse.getLearnNum();  //当前已经学习的单词个数
    }

    /**
     * The order is: the task-completion check, then a due review word, then the coin check, then
     * an unseen word. Because due reviews are returned before the coin check, reviews go on even
     * at zero coins; only new words are blocked.
     */
    public UserCurseWord getNextWord() {
        // Arms the completion flag one word before the task ends, so the dialog fires only when
        // the count moves from 1 to 0 in this session, not when a session starts with the task
        // already done.
        if (stat.needLearnNum == 1) {
            preFinishTask = true;
        }
        if (preFinishTask && stat.needLearnNum == 0) {
            // Disarmed at once so the dialog shows once per arming. The finishStudy flag keeps the
            // 10-coin reward to once per daily record, even if the flag is armed again.
            preFinishTask = false;
            UserDaily userDaily = DbUtil.getUserDaily(AppContext.getInstance().user.getUserCode());
            if (userDaily.getFinishStudy() == 0) {
                userDaily.setFinishStudy(1);
                AppContext.getInstance().user.addCoin(10);
                DbUtil.update(userDaily);
                DbUtil.update(AppContext.getInstance().user);
            }

            //如果学习计划完成，弹窗提示，展示分享界面，确定就去分享，取消就继续学习
            DialogLoader.getInstance().showConfirmDialog(
                    context,
                    "完成任务",
                    "恭喜您完成今日学习任务，分享一下学习成果吧！",
                    "打卡",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            String shareImgUrl = "https://wordapp.example/system/appshare/getShareImage?days=" + DbUtil.getAllDays(AppContext.getInstance().user.getUserCode()) + "&newWord=" +
                                    dailyStat.getNewNum() + "&reviewWord=" + dailyStat.getReviewNum() + "&userCode=" + AppContext.getInstance().user.getUserCode();

                            MyUtils.showPreviewShareImg(StudyActivity.getInstance().getApplicationContext(),StudyActivity.getInstance().binding.getRoot(),StudyActivity.getInstance().getLayoutInflater(),StudyActivity.getInstance(),StudyActivity.getInstance().umShareListener,shareImgUrl);
                        }
                    },
                    "继续学习",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        }

        UserCurseWord nextUserCurseWord;
        // The global studyNewWord flag picks the DbUtil query variant; both return null when
        // nothing is due, and control falls through to new words.
        if (AppContext.getInstance().studyNewWord) {
            //检查是否到了记忆时间 ,新词学习第一遍不检测 过了12小时的时候再去检测并提醒有复习词
            nextUserCurseWord = DbUtil.getNextReviewWordLearnIn12Hours(AppContext.getInstance().user.getUserCode(), AppContext.getInstance().curse.getId());
            if (nextUserCurseWord != null) {
                return nextUserCurseWord;
            }
        } else {
            //检查是否到了记忆时间
            nextUserCurseWord = DbUtil.getNextReviewWord(AppContext.getInstance().user.getUserCode(), AppContext.getInstance().curse.getId());
            if (nextUserCurseWord != null) {
                return nextUserCurseWord;
            }
        }

        // Uses this machine's user object, whose coin count updateStat lowers. existStat = 1 tells
        // the caller why null came back, since an empty word list also gives null.
        if (this.user.getCoin() <= 0) {
            //如果紫金为0的时候就不跳转了，提醒用户紫金不足。
            existStat = 1;
            nextUserCurseWord = null;
            return null;
        }

        //没有到记忆时间，就从新词列表中取要学习的词
        nextUserCurseWord = getNewWord();
        return nextUserCurseWord;
    }

    /**
     * Takes the head of the unseen list and removes it, so each word is handed out at most once
     * per init. The returned record is fresh, so its review count and state keep their defaults
     * and updateWord treats it as new. Returns null when the list is empty.
     */
    private UserCurseWord getNewWord() {
        if (newWordList.size() > 0) {
            UserCurseWord bestUserCurseWord = new UserCurseWord();
            bestUserCurseWord.setWordId(newWordList.get(0).getId());
            bestUserCurseWord.setUserCode(this.user.getUserCode());
            bestUserCurseWord.setCurseId(this.curse.getId());
            newWordList.remove(0);
            return bestUserCurseWord;
        }
        return null;
    }

    boolean preFinishTask = false;

    /**
     * Attributes time since the last call to both today's and the course's totals, then branches
     * on new vs. old. A new word costs a coin and lowers needLearnNum and remainNum, floored at 0.
     */
    private void updateStat(boolean isNewWord, UserCurseWord userCurseWord, int oldReviewCount) {
        if (userCurseWord == null) {
            return;
        }

        int wordElapse = stat.getWordTimeAndRefresh();
        dailyStat.addLearnTime(wordElapse);
        userCurse.addLearnTime(wordElapse);

        if (isNewWord) {
            //新单词
            user.decreaseCoin();

            stat.newNum++;
            stat.remainNum = stat.remainNum > 0 ? stat.remainNum - 1 : 0;//剩余单词数量--
            stat.needLearnNum = stat.needLearnNum > 0 ? stat.needLearnNum - 1 : 0;
            this.dailyStat.increaseNewNum();
            userCurse.increaseLearnNum();

            // Only a first-time "yes, right" reaches 130, because NEW_YES_RIGHT is 250 while the
            // other new scores are 65 or less.
            if (userCurseWord.getReviewCount() >= 130) {
                this.dailyStat.increaseZhangwoNum();//掌握数量++
            }
            sessionNewSet.add(userCurseWord.getWordId());//加入到今日已经学过的数据
        } else {
            //判断掌握数量变化情况
            if (oldReviewCount < 130 && userCurseWord.getReviewCount() >= 130) {
                //掌握数++
                this.dailyStat.increaseZhangwoNum();
            } else if (oldReviewCount >= 130 && userCurseWord.getReviewCount() < 130) {
                //已掌握的词变回未掌握
                this.dailyStat.decreaseZhangwoNum();
            }

            // A word is counted as a session review only the first time it comes back, whether it
            // first appeared as new or as a review.
            if (sessionNewSet.contains(userCurseWord.getWordId()) || sessionReviewSet.contains(userCurseWord.getWordId())) {
                //已经新词中出现过，或者已经再review中出现过
            } else {
                //老单词
                stat.reviewNum++;
                // Only words known before this session began, and not yet reviewed today, add to
                // the daily review count, so each old word counts at most once a day.
                if (oldWordSet.contains(userCurseWord.getWordId()) && !dailyReviewSet.contains(userCurseWord.getWordId())) {
                    //老词且今日未复习，加入到复习词列表，每日复习量++
                    this.dailyStat.increaseReviewNum();
                }
                sessionReviewSet.add(userCurseWord.getWordId());
            }
        }

        dailyStat.setDailyReviewWord(dailyReviewSet);
        DbUtil.saveOrUpdate(dailyStat);
        DbUtil.updateUserCurse(userCurse);
        DbUtil.saveOrUpdate(user);   //保存紫金变化

        // Added after saving, so the checks above see the set as it stood before this answer.
        dailyReviewSet.add(userCurseWord.getWordId());//加入到今日已经学过的数据
    }

    /**
     * Records with wordState 2 are scored as old; any other state, including fresh records from
     * getNewWord, is scored as new.
     */
    public void updateWord(StudyResponse resp) {
        UserCurseWord tmpUserCurseWord = AppContext.getInstance().ucw;
        if (tmpUserCurseWord == null) {
            return;
        }
        boolean isNewWord = false;
        if (tmpUserCurseWord.getWordState() == 2) {
            isNewWord = false;
        } else {
            isNewWord = true;//没有记录其状态，都属于新词
        }

        // Captured before updateWordStatus overwrites the review count, because updateStat needs
        // the before/after pair for the 130 threshold.
        int oldReviewCount = tmpUserCurseWord.getReviewCount();
        //update the word rank&detail and save
        updateWordStatus(resp, isNewWord, isFinished, tmpUserCurseWord);

        updateStat(isNewWord, tmpUserCurseWord, oldReviewCount);
    }

    /**
     * New words get a fixed rank from the answer pair; old words add a signed delta to their
     * current rank. The rank is floored at 0 and stored uncapped, then capped at 250 only for the
     * interval.
     */
    public void updateWordStatus(StudyResponse resp, boolean isNewWord, boolean isCurseFinished, UserCurseWord detail) {
        int rank = detail.getReviewCount();

        int curseMultiple = 1;  //单词等级，冗余，默认是1

        // remember: 1 yes, 2 no/next, 3 maybe. find: 1 right.
        int remember = resp.getInitResp(); //1: yes  2: no/next  3: maybe
        int find = resp.getConfirmResp();  //1: right  其他: wrong
        detail.setTotalView(detail.getTotalView() + 1);
        // Any answer that is not both "yes" and "right" counts as a failed view.
        if (remember != 1 || find != 1) {
            detail.setFaildView(detail.getFaildView() + 1);
        }

        if (isNewWord) {
            if (remember == 1) {
                if (find == 1) {
                    rank = NEW_YES_RIGHT * curseMultiple;
                    if (considerResponseTime) {
                        // With timing on, a slow correct answer (over 5) halves 250 to 125 and the
                        // word is not dropped; a fast one is dropped like the untimed case.
                        if (resp.getResponseTime() > 5) {
                            rank /= 2;
                        } else {
                            detail.setDroped(1);
                        }
                    } else {
                        detail.setDroped(1);//1:已经被drop,不再出现;
                    }
                } else {
                    rank = NEW_YES_WRONG * curseMultiple;
                }
            } else if (remember == 3) {
                if (find == 1) {
                    rank = NEW_MAYBE_RIGHT * curseMultiple;
                } else {
                    rank = NEW_MAYBE_WRONG * curseMultiple;
                }
            } else if (remember == 2) {
                rank = NEW_NO_NEXT * curseMultiple;
                if (considerResponseTime) {
                    // Times of 1 or less are treated as 2. The score is scaled by 5/time: a time
                    // of 10 turns 40 into 20, and a time of 1 gives 100.
                    double half = (resp.getResponseTime() > 1) ? resp.getResponseTime() : 2;
                    rank = (int) (rank * 5 / (double) half);
                }
            }
        } else {
            if (remember == 1) {
                if (find == 1) {
                    if (considerResponseTime) {
                        // The same 5/time scaling. OLD_YES_RIGHT 13 at a time of 10 adds
                        // (int)(65/10.0) = 6; at a time of 1 it adds 32.
                        double half = (resp.getResponseTime() > 1) ? resp.getResponseTime() : 2;  //默认从2秒钟开始递增
                        int del = (int) (OLD_YES_RIGHT * 5 / (double) half);
                        rank += del;
                    } else {
                        rank += OLD_YES_RIGHT * curseMultiple;
                    }
                } else {
                    // The floor here uses "> 2" rather than "> 1", but both paths clamp the
                    // divisor to at least 2.
                    double half = (resp.getResponseTime() > 2) ? resp.getResponseTime() : 2;
                    int del = (int) (OLD_YES_WRONG * 5 / (double) half);
                    if (considerResponseTime) {
                        rank += del;
                    } else {
                        rank += OLD_YES_WRONG * curseMultiple;
                    }
                }
            } else if (remember == 3) {
                if (find == 1) {
                    rank += OLD_MAYBE_RIGHT * curseMultiple;
                } else {
                    rank += OLD_MAYBE_WRONG * curseMultiple;
                }
            } else if (remember == 2) {
                double half = (resp.getResponseTime() > 1) ? resp.getResponseTime() : 2;
                int del = OLD_NO_NEXT;
                del = (int) (del * 5 / (double) half);
                if (considerResponseTime) {
                    rank += del;
                } else {
                    rank += OLD_NO_NEXT * curseMultiple;
                }
            }
        }

        if (rank < 0) {
            rank = 0;
        }

        // Saved before capping, so old words can hold ranks above 250; later deltas start from
        // that larger value.
        detail.setReviewCount(rank);//根据打分算出下次什么时候再学

        rank = rank > 250 ? 250 : rank;
        // The interval is e raised to rank/10, with a minimum exponent of 1: rank 0 gives 2, rank
        // 40 gives 54, rank 60 gives 403. The cast to long truncates.
        double basicPower = rank / (double) 10;
        if (basicPower < 1) {
            basicPower = 1;
        }
        long hours = (long) Math.pow(basicE, basicPower);
        // A "no/next" answer, or a confirm result of 2, replaces the computed interval with a
        // fixed 120.
        if (remember == 2 || find == 2) {
            hours = 120;
        }
        // The interval is added to the current epoch time in seconds, and the record is saved
        // through DbUtil.
        detail.setNextReviewTime(System.currentTimeMillis() / 1000 + hours);
        DbUtil.saveOrUpdate(detail);
    }

    //是否考虑响应时间，默认关闭
    public void setConsiderResponseTime(boolean considerResponseTime) {
        this.considerResponseTime = considerResponseTime;
    }
}
