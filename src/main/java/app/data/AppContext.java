/*
 * Holds the logged-in user, their stats, their study config, the selected course and the plan for
 * that user and course as one shared object reached through getInstance. Each getInstance call
 * fills in only what is still missing. It loads the user and config first, then the course named
 * by the user's current course id, then the plan for that user and course. refresh re-reads the
 * same chain, and reset drops the user, stats and config so that the next getInstance reloads
 * them. loadDailyPlan reads this.course when it has to create a plan, so a course must be loaded
 * before it is called.
 */
package app.data;

import com.alibaba.fastjson2.JSONObject;
import com.umeng.analytics.MobclickAgent;

import app.model.AppConfig;
import app.model.UserCurse;
import app.model.UserCurseWord;
import app.model.UserInfo;
import app.model.User;
import app.model.WordBook2;

public class AppContext {

    /**
     * reset sets ready back to true and dirty and paused back to false; busy, label, pageIndex and
     * enabled are not changed by it.
     */
    public boolean busy = false;
    public boolean ready = true;
    public boolean dirty = false;
    public boolean paused = false;
    public String label = "";
    public int pageIndex = 1;
    public boolean enabled = true;

    public JSONObject stateJson;

    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }

    //单例
    public static AppContext instance = new AppContext();

    /**
     * Repeated calls only touch the database for missing pieces. For example, a user whose current
     * course id is null gets the user and config loaded, but course and dailyPlan stay null.
     */
    public static AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
        }
        if (instance.userProfile == null) {
            instance.loadUserData();
            instance.studyQueue = DbUtil.getOrCreateUserConfig(instance.userProfile.getUserCode());
        }
        // The plan is loaded only after loadCourse has found the course, because a newly created
        // plan takes its total word count from this.course.
        if (instance.course == null && instance.userProfile != null && instance.userProfile.getCurrentCurseId() != null) {
            instance.loadCourse(instance.userProfile.getCurrentCurseId());
            if (instance.course != null) {
                instance.loadDailyPlan(instance.userProfile.getUserCode(), instance.course.getId());
            }
        } else if (instance.dailyPlan == null && instance.course != null && instance.userProfile != null) {
            instance.loadDailyPlan(instance.userProfile.getUserCode(), instance.course.getId());
        }
        return instance;
    }

    /**
     * Returns at most the last 11 characters of the user code. A 15-character code gives
     * startIndex 4 and returns characters 4 to 14. An 8-character code clamps startIndex to 0 and
     * returns the whole code.
     */
    public String getShortUserCode() {
        try {
            if (userProfile == null || userProfile.getUserCode() == null) {
                return "error!!!";
            }

            int len = userProfile.getUserCode().length();
            int startIndex = len - 11;
            if (startIndex < 0) {
                startIndex = 0;
            }

            String shortCode = userProfile.getUserCode().substring(startIndex, len);
            return shortCode;
        } catch (Exception e) {
            MyUtils.reportException(e, "com/norvero/wordapp/utils/AppContext.java:138");
        }

        return "";

    }

    /**
     * loadUserData keeps an existing userProfile and only re-reads the stats, so the account
     * itself changes only after reset. The course and plan are re-read whenever a current course
     * id is set.
     */
    public void refresh() {
        loadUserData();
        if (this.userProfile != null && this.userProfile.getCurrentCurseId() != null) {
            this.loadCourse(this.userProfile.getCurrentCurseId());
            if (this.course != null) {
                this.loadDailyPlan(this.userProfile.getUserCode(), course.getId());
            }
        }
        if (this.userProfile != null) {
            this.studyQueue = DbUtil.getOrCreateUserConfig(this.userProfile.getUserCode());
        }
    }

    /**
     * When the course row is gone, the user's current course id is cleared and saved, so later
     * getInstance calls stop trying to load it.
     */
    public void loadCourse(int courseId) {
        this.course = DbUtil.findById(WordBook2.class, courseId);

        if (this.course == null) {
            //说明当前课本被删除了。
            if (this.userProfile != null) {
                this.userProfile.setCurrentCurseId(null);
                DbUtil.updateEntity(this.userProfile);
            }
        }

    }

    /**
     * The account is fetched, and signed in with the analytics SDK, only when none is held. The
     * stats are re-read on every call using the held user's code.
     */
    public void loadUserData() {
        if (this.userProfile == null) {
            // 获取登录账号
            this.userProfile = DbUtil.getCurrentAccount();
            MobclickAgent.onProfileSignIn(userProfile.getUserCode());
        }

        this.userStats = DbUtil.getUserInfoByCode(this.userProfile.getUserCode());
    }

    /**
     * A missing plan is created with 50 words a day and the word total of this.course, then saved
     * before it is assigned.
     */
    public void loadDailyPlan(String userCode, int courseId) {
        UserCurse dailyPlan = DbUtil.getUserCourse(userCode, courseId);
        if (dailyPlan == null) {
            dailyPlan = new UserCurse(userCode, courseId);
            dailyPlan.setTotalWordNum(this.course.getTotalWordNum());
            dailyPlan.setDailyNum(50);
            DbUtil.saveUserCourse(dailyPlan);
        }
        this.dailyPlan = dailyPlan;
    }

    /**
     * course, dailyPlan and settings are kept, so the next getInstance reloads only the user and
     * config.
     */
    public void reset() {
        this.userProfile = null;
        this.userStats = null;
        this.studyQueue = null;


        this.ready = true;
        this.dirty = false;
        this.paused = false;
    }

    /**
     * Does not create a plan; if a call throws, the report is sent and the previous dailyPlan
     * stays in place because the assignment never runs.
     */
    public void reloadDailyPlan() {
        try {
            this.dailyPlan = DbUtil.getUserCourse(this.userProfile.getUserCode(), this.course.getId());
        } catch (Exception e) {
            MyUtils.reportException(e, "com/norvero/wordapp/utils/AppContext.java:100");
        }

    }

    //当前登录用户
    public User userProfile;
    public UserInfo userStats;

    /**
     * Starts as an empty AppConfig until getInstance or refresh replaces it with the result of
     * DbUtil.getOrCreateUserConfig for the user code.
     */
    public AppConfig studyQueue = new AppConfig();


    //当前选中课程（用户可能会切换不同的课程）
    public WordBook2 course;

    //当前选中的用户课程（一个User,一个Course对应一个UserCourse）
    public UserCurse dailyPlan;

    public UserCurseWord settings;


    public WordBook2 pendingCourse;
}
