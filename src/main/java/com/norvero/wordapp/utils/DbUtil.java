/*
 * Wraps one xUtils DbManager over the bundled SQLite database ete.db and offers static queries and
 * writes for courses, words, per-user study progress, daily statistics, settings and small
 * key-value tables. initDb must run first: on first launch it copies the database out of the app's
 * assets, then opens it and stores the manager in the static field that the query methods read.
 * Most queries build SQL expression strings, passing text through sqlEscape and numbers in
 * directly. A DbException is caught, printed and turned into 0, false, null or an empty list,
 * depending on the method. Several getters read AppContext for the current user, course, daily
 * target or word order, and some create and save a default row when none exists.
 */
package com.norvero.wordapp.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.util.Log;

import com.norvero.wordapp.model.APPVersion;
import com.norvero.wordapp.model.Config;
import com.norvero.wordapp.model.Curse;
import com.norvero.wordapp.model.DailyStat;
import com.norvero.wordapp.model.InspirationLike;
import com.norvero.wordapp.model.InstallInfo;
import com.norvero.wordapp.model.Payment;
import com.norvero.wordapp.model.Properties;
import com.norvero.wordapp.model.User;
import com.norvero.wordapp.model.UserCurse;
import com.norvero.wordapp.model.UserCurseWord;
import com.norvero.wordapp.model.UserDaily;
import com.norvero.wordapp.model.UserInfo;
import com.norvero.wordapp.model.Word;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DbUtil {
    
    /**
     * Set only by initDb and null until initDb has opened the database; the query methods
     * dereference it without a check, so initDb has to run before any of them.
     */
    private static DbManager db;
    /**
     * Shared formatter producing yyyy-MM-dd text, which is matched against the date column of
     * daily_stat and user_daily so that a Date selects the row for its calendar day.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    // Doubles single quotes so the value can sit inside a quoted SQL literal; null stays null.
    private static String sqlEscape(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    
    /**
     * Makes sure the database file exists in the app's databases directory, copying it from assets
     * only when it is missing, then opens it through xUtils at schema version 5. An existing file
     * is left as it is, so later schema changes have to arrive through the upgrade listener rather
     * than through a fresh copy.
     */
    public static void initDb(final Context ctx) {
        AssetManager assetManager = ctx.getAssets();
        String sourceFile = "ete.db";
        // The parent of the files directory is the app's data root; the file goes into its
        // databases subdirectory.
        String targetFile = ctx.getFilesDir().getParent() + "/databases";
        
        File file = new File(targetFile, "ete.db");
        Log.i("jizhanlog", "targetFile：" + file.getAbsolutePath());
        
        // The asset is copied only when no file is present, on first run or after the file was
        // deleted.
        if (!file.exists()) {
            File dir = new File(ctx.getFilesDir().getParent() + "/databases");
            if (!dir.exists()) {
                // mkdir creates just this one level; the parent already exists because getFilesDir
                // returned a path beneath it.
                dir.mkdir();
            }
            Log.i("jizhanlog", "拷贝数据库 " + sourceFile);
            
            InputStream is = null;
            FileOutputStream fos = null;
            // If the copy fails partway, the incomplete file is removed and the database is not
            // opened, so the next launch copies it again.
            try {
                is = assetManager.open(sourceFile);
                fos = new FileOutputStream(file);
                // Copies in 1 KB chunks and writes only the number of bytes each read returned, so
                // the last partial chunk is not padded.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, length);
                }
            } catch (IOException e) {
                e.printStackTrace();
                file.delete();
                return;
            } finally {
                try {
                    if(is != null) {
                        is.close();
                    }
                    if(fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        
        DbManager.DaoConfig daoConfig = null;
        try {
			daoConfig = new DbManager.DaoConfig()
					.setDbName("ete.db")
					.setDbVersion(5).setTableCreateListener(new DbManager.TableCreateListener() {
						@Override
						public void onTableCreated(DbManager db, TableEntity<?> table) {

						}
					}).setDbUpgradeListener(new DbManager.DbUpgradeListener() {
						@Override
						public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
							// Schema migration from oldVersion to newVersion is handled entirely
							// by DbUpgrade.
							DbUpgrade.onUpgrade(db, oldVersion, newVersion);
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
        
        try {
			// The copy above has already finished at this point, so the opened database holds the
			// bundled tables and rows.
			db = x.getDb(daoConfig);
		} catch (DbException e) {
			e.printStackTrace();
		}
    }
    
    public static DbManager getDb() {
        return db;
    }

    /**
     * Two-step lookup: it gathers the course ids from the user's user_curse rows into a comma
     * list, then loads the matching Curse rows. For ids 3 and 7 the second query becomes id in
     * (3,7,-1).
     */
    public static List<Curse> getMyCurses(String userCode) {
        List<UserCurse> UserCurseList;
        String curseIds = "";
        try {
            Selector<UserCurse> selector1 = db.selector(UserCurse.class);
            // sqlEscape doubles any quote in the user code so the value stays inside the quoted
            // literal.
            UserCurseList = selector1.expr("user_code = '" + sqlEscape(userCode) + "'").findAll();
            for (UserCurse uc : UserCurseList) {
                curseIds += uc.getCurseId() + ",";
            }
            // Appending -1 keeps the IN list non-empty, so a user with no courses produces id in
            // (-1) instead of malformed SQL.
            curseIds += "-1";
            Selector<Curse> selector = db.selector(Curse.class);
            List<Curse> curses = selector.expr("id in (" + curseIds + ")").findAll();
            return curses;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Returns the language's courses whose level1 is non-zero, sorted by level1 and then
     * order_number; rows with level1 = 0 are returned by getTags instead.
     */
    public static List<Curse> getCurses(int language) {
        try {
            Selector<Curse> selector = db.selector(Curse.class);
            List<Curse> languageCourses = selector.expr("level0=" + language + " and level1 <> 0").orderBy("level1").orderBy("order_number").findAll();
            return languageCourses;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Same ordering as the overload above, but restricted to a single level1 value for the
     * language.
     */
    public static List<Curse> getCurses(int language, int level) {
        try {
            Selector<Curse> selector = db.selector(Curse.class);
            List<Curse> languageCourses = selector.expr("level0=" + language + " and level1 = " + level).orderBy("level1").orderBy("order_number").findAll();
            return languageCourses;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Tags are the language's Curse rows with level1 = 0, the complement of getCurses(language).
     */
    public static List<Curse> getTags(int language) {
        try {
            Selector<Curse> selector = db.selector(Curse.class);
            List<Curse> languageCourses = selector.expr("level0=" + language + " and level1 = 0").orderBy("level1").orderBy("order_number").findAll();
            return languageCourses;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Counts the course words that are not dropped and whose next_review_time has already passed.
     * getNextReviewWord applies the same filter and returns the earliest of these rows.
     */
    public static int getNeedReviewWordNum(String userCode, int curseId) {
        int total = 0;
        try {
            // Dividing currentTimeMillis by 1000 compares in epoch seconds, the unit
            // next_review_time is stored in.
            Selector<UserCurseWord> selector = db.selector(UserCurseWord.class).expr("user_code = '" + sqlEscape(userCode) + "' and curse_id = " + curseId + " and droped = 0 and next_review_time < " + System.currentTimeMillis()/1000);
            total = (int) selector.count();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return total;
    }
    
    /**
     * Counts the user's course words with review_count of 130 or more. getStudingNum counts those
     * below 130, so together the two split the rows at that threshold. Dropped words are included
     * in both counts.
     */
    public static int getZhangwoNum(String userCode, int curseId) {
        int total = 0;
        try {
            Selector<UserCurseWord> selector = db.selector(UserCurseWord.class).expr("user_code = '" + sqlEscape(userCode) + "' and curse_id = " + curseId + " and review_count >= 130");
            total = (int) selector.count();
        } catch (DbException e) {
            e.printStackTrace();
        }
        
        return total;
    }
    
    public static int getStudingNum(String userCode, int curseId) {
        int total = 0;
        try {
            Selector<UserCurseWord> selector = db.selector(UserCurseWord.class).expr("user_code = '" + sqlEscape(userCode) + "' and curse_id = " + curseId + " and review_count < 130");
            total = (int) selector.count();
        } catch (DbException e) {
            e.printStackTrace();
        }
        
        return total;
    }

    /**
     * Returns every progress row the user has for the course, or null if the query fails.
     */
    public static List<UserCurseWord> getUserCurseWordList(String userCode, int curseId) {
        try {
            Selector<UserCurseWord> selector = db.selector(UserCurseWord.class).expr("user_code = '" + sqlEscape(userCode) + "' and curse_id = " + curseId);
            List<UserCurseWord> words = selector.findAll();
            return words;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up the progress row for one word in one course, or null if there is none.
     */
    public static UserCurseWord getUserCurseWord(String userCode, int curseId, int wordId) {
        try {
            Selector<UserCurseWord> selector = db.selector(UserCurseWord.class)
                    .expr("user_code = '" + sqlEscape(userCode) + "' and curse_id = " + curseId + " and word_id = " + wordId);
            UserCurseWord word = selector.findFirst();
            return word;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a comma-separated string of the course's next_review_time values in ascending order:
     * rows 100, 250 and 900 give 100,250,900. No rows give an empty string.
     */
    public static String getNextReviewTimeListString(String userCode, int curseId) {
        String sql = "select next_review_time from user_curse_word where user_code = '" + sqlEscape(userCode) + "' and curse_id = " + curseId + " order by next_review_time asc";
        String words = "";
        try {
            Cursor cursor = db.execQuery(sql);
            if (cursor != null) {
                // The first row is appended without a leading comma, and the loop then puts a
                // comma before each later value.
                if (cursor.moveToNext()) {
                    Long nrt = cursor.getLong(0);
                    if (nrt != null) {
                        words += nrt;
                    }
                }
                while(cursor.moveToNext()) {
                    Long nrt = cursor.getLong(0);
                    if (nrt != null) {
                        words += "," + nrt;
                    }
                }
                cursor.close();
            }
            return words;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return words;
    }

    /**
     * Returns the due word with the smallest next_review_time, that is, the one overdue the
     * longest.
     */
    public static UserCurseWord getNextReviewWord(String userCode, int curseId) {
        try {
            Selector<UserCurseWord> selector = db.selector(UserCurseWord.class)
                    .expr("user_code = '" + sqlEscape(userCode) + "' and curse_id = " + curseId + " and droped = 0 and next_review_time < " + System.currentTimeMillis()/1000)
                    .orderBy("next_review_time");
            UserCurseWord word = selector.findFirst();
            return word;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Like getNextReviewWord, but learn_time must also fall within the last twelve hours. With now
     * at 100000 seconds the cutoff is 100000 - 43200 = 56800, so only words learned after that
     * qualify.
     */
    public static UserCurseWord getNextReviewWordLearnIn12Hours(String userCode, int curseId) {
        try {
        	long twelve_hours_ago = System.currentTimeMillis()/1000 - 60*60*12;
            Selector<UserCurseWord> selector = db.selector(UserCurseWord.class)
                    .expr("user_code = '" + sqlEscape(userCode) + "' and curse_id = " + curseId + " and droped = 0 and next_review_time < " + System.currentTimeMillis()/1000 +" and learn_time  > " + twelve_hours_ago)
                    .orderBy("next_review_time");
            UserCurseWord word = selector.findFirst();
            return word;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the course's words that have no row in the given progress list, in the configured
     * word order. The ORDER BY text is appended after the WHERE expression. Returns null if the
     * query fails.
     */
    public static List<Word> getNewWordList(int courseId, List<UserCurseWord> list) {
        String str = "";
        if (list != null) {
            for (UserCurseWord w : list) {
                str += w.getWordId() + ",";
            }
        }
        // The trailing -1 keeps the NOT IN list valid when the list is null or empty.
        str += " -1";
        String orders = "";
        int sort = AppContext.getInstance().config.getWordOrder();//1-随机排序；2-拼写排序；其他-默认排序
        if (sort == 1) {//随机排序
            orders = " ORDER BY RANDOM() limit 10000 ";
        } else if (sort == 2) {//拼写排序
            orders = " ORDER BY spell COLLATE NOCASE ";
        }
        
        try {
            // With progress rows for words 5 and 9, the expression reads id not in (5,9, -1).
            Selector<Word> selector = db.selector(Word.class).expr("curse_id = " + courseId + " and id not in (" + str + ")  " + orders);
            List<Word> words = selector.findAll();
            return words;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns all words of the course, or an empty list on failure.
     */
    public static List<Word> getWordList(int courseId) {
        try {
            Selector<Word> selector = db.selector(Word.class).expr("curse_id = " + courseId);
            List<Word> words = selector.findAll();
            return words;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Picks up to three random words from the same course, excluding wordId; fewer come back when
     * the course has fewer than four words.
     */
    public static List<Word> getWordListForConfirm(int courseId, int wordId) {
        try {
            Selector<Word> selector = db.selector(Word.class).expr("curse_id = " + courseId + " and id <> " + wordId + " ORDER BY RANDOM() limit 3");
            List<Word> words = selector.findAll();
            return words;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static void saveUserCurse(UserCurse uc) {
        save(uc);
    }

    public static void updateUserCurse(UserCurse uc) {
        update(uc);
    }
    
    /**
     * Inserts the row, or replaces the existing row with the same id.
     */
    public static void saveOrUpdate(Object obj) {
        try {
            db.saveOrUpdate(obj);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void save(Object obj) {
        try {
            db.saveBindingId(obj);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the existing row identified by obj's id.
     */
    public static void update(Object obj) {
        try {
            db.update(obj);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void saveBindingId(Object obj) {
        try {
            db.saveBindingId(obj);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * A course counts as downloaded once at least one Word row references it; a failed query
     * reports false.
     */
    public static boolean isCurseDownloaded(int curseId) {
        int total = 0;
        try {
            total = (int) db.selector(Word.class).expr(" curse_id = " + curseId).count();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return total > 0;
    }

    /**
     * Returns the first user_curse row linking the user to the course, or null.
     */
    public static UserCurse getUserCurse(String userCode, int curseId) {
        try {
            UserCurse uc = db.selector(UserCurse.class).expr("user_code='" + sqlEscape(userCode) + "' and curse_id=" + curseId).findFirst();
            return uc;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Generic primary-key lookup; any exception, not only DbException, results in null.
     */
    public static <T> T findById(Class<T> clazz, Integer id) {
        try {
            return db.findById(clazz, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The current user is the first row flagged is_current=1. clearCurrentUser resets that flag on
     * every row, and afterwards this returns null until a row is flagged again.
     */
    public static User getCurrentUser() {
        try {
            User user = db.selector(User.class).expr("is_current=1").findFirst();
            return user;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static User getUserByPhoneNumber(String phoneNumber) {
        try {
            // Returns the first user with this phone number, or null; getUserByOpenid does the
            // same for openid.
            User user = db.selector(User.class).expr("phone_number='" + sqlEscape(phoneNumber) + "'").findFirst();
            return user;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public static User getUserByOpenid(String openid) {
        try {
            User user = db.selector(User.class).expr("openid='" + sqlEscape(openid) + "'").findFirst();
            return user;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void clearCurrentUser() {
        try {
            db.executeUpdateDelete("update user set is_current = 0");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Deletes the user's rows from eight tables in turn, matching each by user_code. The
     * statements run one after another inside a single try, so a DbException skips the remaining
     * deletes while those already run stay applied.
     */
    public static void deleteUserData(String userCode) {
        String code = sqlEscape(userCode);
        try {
            db.executeUpdateDelete("delete from user where user_code = '" + code + "'");
            db.executeUpdateDelete("delete from config where user_code = '" + code + "'");
            db.executeUpdateDelete("delete from daily_stat where user_code = '" + code + "'");
            db.executeUpdateDelete("delete from user_curse where user_code = '" + code + "'");
            db.executeUpdateDelete("delete from user_curse_word where user_code = '" + code + "'");
            db.executeUpdateDelete("delete from user_daily where user_code = '" + code + "'");
            db.executeUpdateDelete("delete from user_info where user_code = '" + code + "'");
            db.executeUpdateDelete("delete from payment where user_code = '" + code + "'");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static UserInfo getUserInfoByUserCode(String userCode) {
        try {
            UserInfo ui = db.selector(UserInfo.class).expr("user_code='" + sqlEscape(userCode) + "'").findFirst();
            return ui;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns today's DailyStat for the user and course, creating and saving one if it is absent.
     * A new row takes its task number from the daily target of AppContext's current userCurse,
     * which must be set in that case.
     */
    public static DailyStat getDailyStat(String userCode, int curseId) {
        Date date = new Date();
        DailyStat ds = DbUtil.getDailyStat(date, userCode, curseId);
        if (ds == null) {
            ds = new DailyStat(date);
            ds.setUserCode(userCode);
            ds.setCurseId(curseId);
            ds.setTaskNum(AppContext.getInstance().userCurse.getDailyNum());
            saveOrUpdate(ds);
        }
        return ds;
    }

    public static List<DailyStat> getDailyStatList(String userCode, int curseId) {
        try {
            // Returns all of the user's stats for the course in ascending date order, or null on
            // failure.
            Selector<DailyStat> selector = db.selector(DailyStat.class).expr(" user_code='" + sqlEscape(userCode) + "' and curse_id=" + curseId).orderBy("date");
            List<DailyStat> list = selector.findAll();
            return list;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void deleteFutureDailyStat(String userCode, int curseId, String dateStr) {
        try {
            // The dates are compared as text. For zero-padded yyyy-MM-dd strings, text order
            // equals date order, so this removes every row dated after dateStr.
            db.executeUpdateDelete("delete from daily_stat where user_code = '" + sqlEscape(userCode) + "' and curse_id = " + curseId + " and date > '" + sqlEscape(dateStr) + "'");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the row whose date text equals the given Date formatted by sdf, so the time of day
     * plays no part.
     */
    public static DailyStat getDailyStat(Date date, String userCode, int curseId) {
        try {
            DailyStat ds = db.selector(DailyStat.class).expr("date='" + sdf.format(date) + "' and user_code='" + sqlEscape(userCode) + "' and curse_id=" + curseId).findFirst();
            return ds;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns today's UserDaily for the user; when none exists, a new row is inserted and gets its
     * generated id.
     */
    public static UserDaily getUserDaily(String userCode) {
        Date date = new Date();
        UserDaily ud = getUserDaily(date, userCode);
        if (ud == null) {
            ud = new UserDaily(date);
            ud.setUserCode(userCode);
            save(ud);
        }
        return ud;
    }

    /**
     * Only reads and never creates, unlike the one-argument overload.
     */
    public static UserDaily getUserDaily(Date date, String userCode) {
        try {
            UserDaily ud = db.selector(UserDaily.class).expr("date='" + sdf.format(date) + "' and user_code='" + sqlEscape(userCode) + "' ").findFirst();
            return ud;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads the user's Config. If there is none, or the query fails, a new Config is saved whose
     * user code comes from AppContext's current user, not from the userCode argument.
     */
    public static Config getConfig(String userCode) {
        Config c = null;
        try {
            c = db.selector(Config.class).expr(" user_code='" + sqlEscape(userCode) + "' ").findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        if(c == null) {
        	c = new Config();
        	c.setUserCode(AppContext.getInstance().user.getUserCode());
        	DbUtil.save(c);
        }
        return c;
    }

    /**
     * Returns the first APPVersion row whose version_code equals versionCode, written as a quoted
     * literal, or null.
     */
    public static APPVersion getAppVersion(int versionCode) {
        APPVersion v = null;
        try {
            Selector<APPVersion> selector = DbUtil.getDb().selector(APPVersion.class).expr(" version_code='" + versionCode + "' ");
            v = selector.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return v;
    }

    public static List<Payment> getPaymentList(String userCode) {
        List<Payment> list = new ArrayList<>();
        try {
            Selector<Payment> selector = DbUtil.getDb().selector(Payment.class);
            // Passing true to orderBy sorts by id in descending order, newest first; if the query
            // fails, the empty list created above is returned.
            list = selector.expr("user_code = '" + sqlEscape(userCode) + "'").orderBy("id", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns whichever install_info row comes first, with no filter.
     */
    public static InstallInfo getInstallInfo() {
        try {
            InstallInfo ii = DbUtil.getDb().selector(InstallInfo.class).findFirst();
            return ii;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Key-value lookup on key_name; returns null both when the key is absent and when the query
     * fails.
     */
    public static String getProperties(String name) {
        try {
            Properties p = DbUtil.getDb().selector(Properties.class).expr("key_name = '" + sqlEscape(name) +"'").findFirst();
            return p != null ? p.getValue() : null;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Updates the value of an existing key_name row, or inserts a new row when the key is absent.
     */
    public static void setProperties(String name, String value) {
        try {
            Properties p = DbUtil.getDb().selector(Properties.class).expr("key_name = '" + sqlEscape(name) +"'").findFirst();
            if(p != null) {
                p.setValue(value);
                DbUtil.getDb().update(p);
            } else {
                p = new Properties();
                p.setName(name);
                p.setValue(value);
                DbUtil.getDb().save(p);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns the stored like value for the spell, or 0 when no row exists or the query fails.
     */
    public static int isInspirationLike(String spell) {
    	try {
            InspirationLike il = DbUtil.getDb().selector(InspirationLike.class).expr("spell = '" + sqlEscape(spell) + "'").findFirst();
            if(il != null) {
            	return il.getLike();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    /**
     * Same update-or-insert pattern as setProperties, keyed by spell.
     */
    public static void setInspirationLike(String spell, int like) {
    	try {
            InspirationLike il = DbUtil.getDb().selector(InspirationLike.class).expr("spell = '" + sqlEscape(spell) + "'").findFirst();
            if(il != null) {
            	il.setLike(like);
                DbUtil.getDb().update(il);
            } else {
            	il = new InspirationLike();
            	il.setSpell(spell);
            	il.setLike(like);
                DbUtil.getDb().save(il);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算当前连续打卡天数
     */
    public static int getContinuousDays(String userCode) {
        // Starts at 1, so a day without a streak behind it counts as the first day.
        int continuousDays = 1;
        try {
            Calendar now = Calendar.getInstance();
            // Steps back one calendar day to read yesterday's record.
            now.add(Calendar.DATE, -1);
            UserDaily ud = getUserDaily(now.getTime(), userCode);
            // The streak continues only if yesterday's record has shareTask 1: yesterday's
            // continuousDays of 4 gives 5 today. No record, or any other shareTask, gives 1.
            if(ud != null && ud.getShareTask() == 1) {
                continuousDays = ud.getContinuousDays() + 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return continuousDays;
    }

    /**
     * 计算完成学习的总天数
     */
    public static int getAllDays(String userCode) {
        int allDaysNum = 0;
        try {
            // Counts every UserDaily row for the user with finish_study = 1, whatever the gaps
            // between the dates.
            allDaysNum = (int)DbUtil.getDb().selector(UserDaily.class).expr("user_code='" + sqlEscape(userCode) + "' and finish_study = 1 ").count();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return allDaysNum;
    }
    
    /**
     * 获取任务是否可以打卡
     * @return 0-不可以；1-可以；2-已打过卡
     */
    public static int getClockinAble(String userCode) {
    	try {
            // Without a current course there is no daily stat to compare, so the answer is 0.
            if(AppContext.getInstance().curse == null) {
            	return 0;
            }
            // This overload only reads, so when today has no UserDaily row ud is null and the
            // result is 0.
            UserDaily ud = getUserDaily(new Date(), userCode);
            
            // This call also creates and saves today's DailyStat for the current course if it does
            // not exist yet.
            DailyStat ds = getDailyStat(userCode, AppContext.getInstance().curse.getId());
            if(ud != null && ud.getShareTask() == 1) {//今日已打卡
                return 2;
            } else if(ud != null && ds != null && ds.getNewNum() >= ds.getTaskNum() && ud.getShareTask() != 1) {//完成当日任务但没有打卡
                // Reached when newNum has reached taskNum: newNum 20 with taskNum 20 gives 1,
                // while newNum 19 falls through to 0.
                return 1;
            } else {//当日任务没有完成
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
