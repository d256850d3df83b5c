/*
 * Static data access over one xUtils DbManager kept in the shared field db, which initDatabase
 * must fill before any other method runs; it copies a bundled SQLite file from assets on first
 * start and then opens it. The other methods read and write study progress per user and course
 * (user_curse_word rows scheduled by next_review_time in Unix seconds), daily stats, clock-ins,
 * coins, the word book, accounts and key-value settings. Calendar days are stored as yyyy-MM-dd
 * strings produced by the shared dateFormat. Most methods catch DbException, report it through
 * MyUtils.reportException and return a fallback (null, 0, false or an empty list);
 * deleteCurseProgress and deleteCurseRecords rethrow instead.
 */
package app.data;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.util.Log;

import app.model.AppConfig;
import app.model.AppVersion;
import app.model.ClockinRecord;
import app.model.CoinRecord;
import app.model.DailyStat;
import app.model.InspirationLike;
import app.model.InstallInfo;
import app.model.KeyValue;
import app.model.Payment;
import app.model.TranslationText;
import app.model.User;
import app.model.UserCurse;
import app.model.UserCurseWord;
import app.model.UserDaily;
import app.model.UserInfo;
import app.model.UserWord;
import app.model.Word;
import app.model.WordBook;
import app.model.WordBook2;
import app.model.WordDic;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.SqlInfo;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;

public class DbUtil {
    /**
     * Shared handle set only by initDatabase; every query here goes through it, so calls made
     * before initDatabase, or after it failed to open the file, have no database to use.
     */
    public static DbManager db;
    /**
     * Single formatter for the day keys stored in date columns. Fixed-width yyyy-MM-dd strings
     * sort in calendar order, which the range and greater-than comparisons on date below rely on.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Wraps raw SQL with positional bind values: each argument fills the next '?' in order. For
     * example, boundSql("... where user_code = ? and curse_id = ?", "u1", 4) binds "u1" then 4.
     * The key is null because only the value of each pair is used for binding.
     */
    private static SqlInfo boundSql(String sql, Object... args) {
        SqlInfo info = new SqlInfo(sql);
        for (Object arg : args) {
            info.addBindArg(new org.xutils.common.util.KeyValue(null, arg));
        }
        return info;
    }

    /**
     * Looks up the per-course stat row for one calendar day by matching the formatted date string
     * together with user and course; returns null if there is no row or the query fails.
     */
    public static DailyStat getDailyProgress(Date date, String userCode, int curseId) {
        DailyStat progress = null;
        try {
            WhereBuilder expr = WhereBuilder.b("date", "=", dateFormat.format(date))
                    .and("user_code", "=", userCode)
                    .and("curse_id", "=", curseId);
            progress = db.selector(DailyStat.class).where(expr).findFirst();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:706");
        }
        return progress;
    }

    /**
     * Removes every trace of one course for one user in three steps: word progress, then the
     * enrollment row, then daily stats. No transaction wraps them, so a failure leaves the earlier
     * deletes applied and is rethrown unchecked instead of being reported.
     */
    public static void deleteCurseProgress(String userCode, int curseId){
        try {
            db.executeUpdateDelete(boundSql("delete from user_curse_word where user_code = ? and curse_id = ?", userCode, curseId));
            db.executeUpdateDelete(boundSql("delete from user_curse where user_code = ? and curse_id = ?", userCode, curseId));
            db.executeUpdateDelete(boundSql("delete from daily_stat where user_code = ? and curse_id = ?", userCode, curseId));
        }catch (DbException e){
            throw new RuntimeException(e);
        }
    }


    /**
     * All daily stat rows for a user's course in ascending date order; the result is null, not an
     * empty list, when the query fails.
     */
    public static List<DailyStat> getDailyProgressList(String userCode, int curseId) {
        List<DailyStat> list=null;
        try {
            list=db.selector(DailyStat.class).where(WhereBuilder.b("user_code", "=", userCode).and("curse_id", "=", curseId)).orderBy("date").findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:687");
        }
        return list;
    }

    /**
     * Runs the same three deletes as deleteCurseProgress, in the same order and with the same
     * rethrow on failure.
     */
    public static void deleteCurseRecords(String userCode, int curseId){
        try {
            db.executeUpdateDelete(boundSql("delete from user_curse_word where user_code = ? and curse_id = ?", userCode, curseId));
            db.executeUpdateDelete(boundSql("delete from user_curse where user_code = ? and curse_id = ?", userCode, curseId));
            db.executeUpdateDelete(boundSql("delete from daily_stat where user_code = ? and curse_id = ?", userCode, curseId));
        }catch (DbException e){
            throw new RuntimeException(e);
        }
    }


    public static DbManager getDb() {
        return db;
    }

    /**
     * saveBindingId inserts the row and writes the generated id back onto the object, so callers
     * can use t's id right after this returns. On failure the object keeps no id and only a report
     * is made.
     */
    public static void saveEntity(Object t) {
        try {
            db.saveBindingId(t);
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:549");
        }
    }

    /**
     * Derives a snake_case table name from the class's simple name by putting an underscore before
     * every uppercase letter except the first. For example, UserCurseWord becomes user_curse_word,
     * and WordBook2 becomes word_book2 because the digit is not uppercase.
     */
    public static String getTableName(Class<?> clazz) {
        String name = clazz.getSimpleName();
        StringBuilder tableName = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c) && i > 0) {
                tableName.append('_');
            }
            tableName.append(Character.toLowerCase(c));
        }
        return tableName.toString();
    }

    /**
     * Takes the first row of the install-info table with no filter or ordering, so it expects at
     * most one such row.
     */
    public static InstallInfo getInstallInfo() {
        InstallInfo info = null;
        try {
            info = db.selector(InstallInfo.class).findFirst();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:781");
        }
        return info;
    }

    /**
     * Saves items one at a time with id binding; the first failure ends the loop, and items saved
     * before it stay stored.
     */
    public static void saveAll(List<?> data) {
        try {
            for (Object one : data) {
                db.saveBindingId(one);
            }
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:saveAll");
        }
    }

    /**
     * Reads a setting stored as text and parses it as an int. A missing key or a database error
     * gives null, but a non-numeric value throws NumberFormatException to the caller, since only
     * DbException is caught.
     */
    public static Integer getIntConfig(String keyName) {
        try {
            KeyValue keyValue = db.selector(KeyValue.class).where("key_name", "=", keyName).findFirst();
            if (keyValue != null) {
                return Integer.parseInt(keyValue.getValue());
            }
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:795");
        }
        return null;
    }

    /**
     * Same insert-with-id-binding as saveEntity, with failures only reported.
     */
    public static void saveEntityQuietly(Object t) {
        try {
            db.saveBindingId(t);
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:565");
        }
    }

    /**
     * All word-progress rows of one course, with the highest review_count first (the true flag
     * makes the order descending).
     */
    public static List<UserCurseWord> getUserCurseWordsSorted(String user_code, int curse_id) {
        List<UserCurseWord> userWords = new ArrayList<>();
        try {
            WhereBuilder expr = WhereBuilder.b("user_code", "=", user_code).and("curse_id", "=", curse_id);
            userWords = db.selector(UserCurseWord.class).where(expr).orderBy("review_count", true).findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:293");
        }
        return userWords;
    }

    /**
     * Plain save: the generated id is not written back onto record.
     */
    public static void saveClockinRecord(ClockinRecord record) {
        try {
            db.save(record);
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:saveClockinRecord");
        }
    }

    /**
     * Counts word-progress rows for a user across all courses; the long count is cast to int.
     */
    public static int countUserCurseWords(String user_code) {
        try {
            long rowCount = db.selector(UserCurseWord.class).where("user_code", "=", user_code).count();
            return (int) rowCount;
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:306");
            return 0;
        }
    }

    public static void saveCoinRecord(CoinRecord record) {
        try {
            db.save(record);
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:saveCoinRecord");
        }
    }

    /**
     * Builds the table name from the class with getTableName and reads the largest id. Returns 0
     * when the query fails or produces no row.
     */
    public static int getMaxId(Class<?> clazz) {
        try {
            // 获取表名
            String table = getTableName(clazz);

            // 构造 SQL 查询语句
            String sql = "SELECT MAX(id) FROM " + table;

            // 执行查询
            Cursor cursor = db.execQuery(sql);

            // 获取最大值
            if (cursor != null && cursor.moveToFirst()) {
                int max = cursor.getInt(0);
                cursor.close();
                return max;
            }
        } catch (Exception e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:getMaxId");
        }
        return 0;
    }

    /**
     * saveOrUpdate inserts or updates depending on whether the row's id is already present.
     */
    public static void saveOrUpdateEntity(Object t) {
        try {
            db.saveOrUpdate(t);
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:541");
        }
    }

    /**
     * Two queries: first the user's enrollment rows, then the course rows whose ids appear in
     * them. The id list is built as text, and the trailing -1 keeps it well-formed. For
     * enrollments in courses 3 and 7 the filter is "id in (3,7,-1)"; with no enrollments it is "id
     * in (-1)".
     */
    public static List<WordBook2> getCourses(String user_code) {
        List<WordBook2> courses = new ArrayList<>();
        try {
            List<UserCurse> userCurses = db.selector(UserCurse.class).where("user_code", "=", user_code)
                    .findAll();
            if (userCurses == null) {
                return courses;
            }
            String curseIds = "";
            for (UserCurse one : userCurses) {
                curseIds += one.getCurseId() +",";
            }
            curseIds+="-1";
            courses = db.selector(WordBook2.class)
                    .expr("id in ("+curseIds+")")
                    .findAll();
        } catch (Exception e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:152");
        }
        return courses;
    }

    /**
     * Enrollment rows are inserted with id binding through saveEntity.
     */
    public static void saveUserCourse(UserCurse userCurse) {
        saveEntity(userCurse);
    }

    /**
     * Counts words of the course that are not dropped and whose next review time lies before the
     * current Unix second, i.e. overdue now.
     */
    public static int countDueWords(String user_code, int curse_id) {
        try {
            WhereBuilder exp = WhereBuilder.b("user_code", "=", user_code)
                    .and("curse_id", "=", curse_id)
                    .and("droped", "=", 0)
                    .and("next_review_time", "<", System.currentTimeMillis() / 1000);
            long recordCount = db.selector(UserCurseWord.class).where(exp).count();
            return (int) recordCount;
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:189");
        }
        return 0;
    }

    public static void saveUserWord(UserWord userWord) {
        try {
            db.save(userWord);
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:saveUserWord");
        }
    }

    /**
     * Like countDueWords, but when today's task count equals today's new-word count the window
     * stretches one hour ahead. For example, with now = 10000 and taskNum == newNum, words due
     * before 13600 count. The stat row is fetched through getOrCreateDailyProgress, so calling
     * this may create today's row.
     */
    public static int countDueToday(String user_code, int curse_id, boolean inStudy) {
        try {
            DailyStat dailyProgress = DbUtil.getOrCreateDailyProgress(user_code, curse_id);
            int lookAheadSeconds = 0;
            if (dailyProgress.getTaskNum() == dailyProgress.getNewNum()) {
                lookAheadSeconds = 3600;
            }
            WhereBuilder exp = WhereBuilder.b("user_code", "=", user_code)
                    .and("curse_id", "=", curse_id)
                    .and("droped", "=", 0)
                    .and("next_review_time", "<", System.currentTimeMillis() / 1000 + lookAheadSeconds);
            // In study mode only words whose learn_time falls within the last 12 hours (43200
            // seconds) count.
            if (inStudy) {
                exp.and("learn_time", ">", System.currentTimeMillis() / 1000 - 3600 * 12);
            }
            long recordCount = db.selector(UserCurseWord.class)
                    .where(exp)
                    .count();
            return (int) recordCount;
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:210");
        }
        return 0;
    }

    /**
     * Upserts each word in order; a failure stops the loop and leaves earlier rows saved.
     */
    public static void saveUserWordList(List<UserWord> data) {
        try {
            for (UserWord one : data) {
                db.saveOrUpdate(one);
            }
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:saveUserWordList");
        }
    }

    /**
     * New words of a course not yet learned. The ids of learnedWords are joined into a not-in list
     * that ends with -1, so null or empty input still gives valid SQL; learned ids 5 and 9 give
     * "id not in (5,9, -1)". The ordering comes from the study queue's word-order setting: 1
     * random, 2 case-insensitive spelling, 3 frequency descending, anything else rank. The clause
     * is placed inside the expression text, after the WHERE conditions. Returns null if the query
     * fails.
     */
    public static List<Word> getWordsForStudy(int curse_id, List<UserCurseWord> learnedWords) {
        String doneIds = "";
        if (learnedWords != null) {
            for (UserCurseWord one : learnedWords) {
                doneIds += one.getWordId() + ",";
            }
        }
        doneIds += " -1";
        int ordering = AppContext.getInstance().studyQueue.getWordOrder();
        String order = " order by rank";
        if (ordering == 1) {
            order = " ORDER BY RANDOM() limit 10000 ";
        } else if (ordering == 2) {
            order = " ORDER BY spell COLLATE NOCASE ";
        } else if (ordering == 3) {
            order = " ORDER BY frequency desc ";
        }
        List<Word> freshwords = null;
        try {
            freshwords = db.selector(Word.class)
                    .expr("curse_id = " + curse_id +
                            " and id not in (" + doneIds + ")  " +
                            order
                    ).findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:471");
        }

        return freshwords;
    }

    public static void saveEntityPlain(Object t) {
        try {
            db.save(t);
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:549");
        }
    }

    /**
     * Joins every next_review_time of a course, ascending, into one comma-separated string, such
     * as "100,250,900". The first value is written without a comma and each later one gets a
     * leading comma. The result is "" when there are no rows or the query fails.
     */
    public static String getNextReviewTimes(String user_code, int curse_id) {
        String times = "";
        try {
            String sql = "select next_review_time from user_curse_word where user_code = ? " +
                    "and curse_id = " + curse_id + " order by next_review_time asc";
            Cursor c = db.execQuery(boundSql(sql, user_code));
            if (c != null) {
                if (c.moveToNext()) {
                    times = "" + c.getLong(0);
                }
                while (c.moveToNext()) {
                    times += "," + c.getLong(0);
                }
                c.close();
            }
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:385");
        }

        return times;
    }

    /**
     * Upserts each entry in order; a failure stops the rest.
     */
    public static void saveWordBookList(List<WordBook> data) {
        try {
            for (WordBook one : data) {
                db.saveOrUpdate(one);
            }

        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:saveWordBookList");
        }
    }

    /**
     * The earliest overdue, non-dropped word of the course, or null when nothing is due or the
     * query fails.
     */
    public static UserCurseWord getNextDueWord(String user_code, int curse_id) {
        UserCurseWord userWord = null;
        try {
            WhereBuilder exp = WhereBuilder.b("user_code", "=", user_code)
                    .and("curse_id", "=", curse_id)
                    .and("droped", "=", 0)
                    .and("next_review_time", "<", System.currentTimeMillis() / 1000);
            userWord = db.selector(UserCurseWord.class).where(exp).orderBy("next_review_time").findFirst();

        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:400");
        }

        return userWord;
    }

    /**
     * Upserts a like value keyed only by spelling, shared by all users: an existing row is
     * updated, otherwise a new row is inserted.
     */
    public static void setWordLike(String spell, int like) {
        try {
            InspirationLike one = db.selector(InspirationLike.class).where("spell", "=", spell).findFirst();
            if (one != null) {
                one.setLike(like);
                db.update(one);
            } else {
                InspirationLike newLike = new InspirationLike();
                newLike.setSpell(spell);
                newLike.setLike(like);
                db.save(newLike);
            }
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:845");
        }
    }

    /**
     * Words due within the last hour are preferred through getRecentDueWord. Otherwise the
     * earliest non-dropped word due before now + lookAheadSeconds is returned, including overdue
     * ones.
     */
    public static UserCurseWord getNextReviewWord(String user_code, int curse_id, int lookAheadSeconds, boolean inStudy) {
        // A hit inside the recent one-hour window takes priority over older overdue words.
        UserCurseWord userWord = getRecentDueWord(user_code, curse_id, lookAheadSeconds, inStudy);
        if (userWord != null) {
            return userWord;
        }

        try {
            WhereBuilder exp = WhereBuilder.b("user_code", "=", user_code)
                    .and("curse_id", "=", curse_id)
                    .and("droped", "=", 0)
                    .and("next_review_time", "<", System.currentTimeMillis() / 1000 + lookAheadSeconds);
            // Restricts the fallback to words learned in the last 12 hours, matching the filter in
            // getRecentDueWord and countDueToday.
            if (inStudy) {
                exp.and("learn_time", ">", System.currentTimeMillis() / 1000 - 3600 * 12);
            }
            userWord = db.selector(UserCurseWord.class).where(exp).orderBy("next_review_time").findFirst();

        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:423");
        }

        return userWord;
    }

    /**
     * Upserts a setting by key_name: it updates the value when the key exists and inserts a new
     * row otherwise.
     */
    public static void setKeyValue(String key, String value) {
        try {
            KeyValue kv = db.selector(KeyValue.class).where("key_name", "=", key).findFirst();
            if (kv != null) {
                kv.setValue(value);
                db.update(kv);
            } else {
                kv = new KeyValue();
                kv.setName(key);
                kv.setValue(value);
                db.save(kv);
            }
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:813");
        }
    }

    /*获取最近一小时之内的到期单词*/
    public static UserCurseWord getRecentDueWord(String user_code, int curse_id, int lookAheadSeconds, boolean inStudy) {
        UserCurseWord userWord = null;
        try {
            // Limits the window to due times between one hour ago and now plus lookAheadSeconds,
            // both ends exclusive. For example, with now = 10000 and lookAheadSeconds = 0 only
            // 6400 < next_review_time < 10000 matches, so a word due at 5000 is left to the
            // fallback in getNextReviewWord.
            WhereBuilder exp = WhereBuilder.b("user_code", "=", user_code)
                    .and("curse_id", "=", curse_id)
                    .and("droped", "=", 0)
                    .and("next_review_time", "<", System.currentTimeMillis() / 1000 + lookAheadSeconds)
                    .and("next_review_time", ">", System.currentTimeMillis() / 1000 - 3600)
                    ;
            if (inStudy) {
                exp.and("learn_time", ">", System.currentTimeMillis() / 1000 - 3600 * 12);
            }
            userWord = db.selector(UserCurseWord.class).where(exp).orderBy("next_review_time").findFirst();

        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:423");
        }

        return userWord;
    }

    /**
     * Updates by primary key; an object without a stored id is only reported on failure.
     */
    public static void updateEntity(Object t) {
        try {
            db.update(t);
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:557");
        }
    }

    /**
     * Finds the word record by spelling and user, inserting one if absent. If any query fails, a
     * new UserWord that was never saved is returned, so callers always get a non-null object.
     */
    public static UserWord getOrCreateUserWord(String user_code, String spell) {

        try {
            UserWord res = db.selector(UserWord.class).where("spell", "=", spell).and("user_code", "=", user_code)
                    .findFirst();
            if (res == null) {
                res = new UserWord(user_code, spell);
                db.save(res);
            }
            return res;
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:getOrCreateUserWord");
        }
        return new UserWord(user_code, spell);
    }

    public static void updateUserCourse(UserCurse userCurse) {
        updateEntity(userCurse);
    }

    /**
     * Payments of a user, newest id first; empty list on failure.
     */
    public static List<Payment> getPayments(String user_code) {
        List<Payment> payments = new ArrayList<>();
        try {
            payments = db.selector(Payment.class).where("user_code", "=", user_code).orderBy("id", true)
                    .findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:762");
        }
        return payments;
    }

    /**
     * The newest NOTPAY payment created within the last 600 seconds. For example, at now = 5000
     * only create_time > 4400 qualifies. Returns null otherwise.
     */
    public static Payment getPendingOrder(String user_code) {
        try {
            long now = System.currentTimeMillis() / 1000 - 10 * 60;
            return db.selector(Payment.class).where(WhereBuilder.b("user_code", "=", user_code)
                    .and("state", "=", "NOTPAY")
                    .and("create_time", ">", now)).orderBy("id", true)
                    .findFirst();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:772");
        }
        return null;
    }

    /**
     * Raw text form of a setting, or null when the key is absent or the query fails.
     */
    public static String getKeyValue(String key) {
        try {
            KeyValue kv = db.selector(KeyValue.class).where("key_name", "=", key).findFirst();
            if (kv != null) {
                return kv.getValue();
            }
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:795");
        }
        return null;
    }

    /**
     * Counts words with review_count below 130; countMasteredWords counts the rest of the course
     * (130 and above), so the two split every row of the course.
     */
    public static int countLearningWords(String user_code, int curse_id) {
        try {
            WhereBuilder exp = WhereBuilder.b("user_code", "=", user_code)
                    .and("curse_id", "=", curse_id)
                    .and("review_count", "<", 130);
            long recordCount = db.selector(UserCurseWord.class).where(exp).count();
            return (int) recordCount;
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:268");
        }
        return 0;
    }

    /**
     * The same rows as countLearningWords, ordered by next review time ascending.
     */
    public static List<UserCurseWord> getLearningWords(String user_code, int curse_id) {
        List<UserCurseWord> res = new ArrayList<>();
        try {
            WhereBuilder exp = WhereBuilder.b("user_code", "=", user_code)
                    .and("curse_id", "=", curse_id)
                    .and("review_count", "<", 130);
            res = db.selector(UserCurseWord.class).where(exp).orderBy("next_review_time").findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:278");
        }
        return res;
    }

    /**
     * Root courses of a first-level group are those with level1 = 0, ordered by level1 and then
     * order_number.
     */
    public static List<WordBook2> getRootCourses(int level0) {
        List<WordBook2> rootCourses = new ArrayList<>();
        try {
            String exp = "level0=" + level0 + " and level1 = 0";
            rootCourses = db.selector(WordBook2.class).expr(exp).orderBy("level1").orderBy("order_number").findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:179");
        }

        return rootCourses;
    }

    public static List<UserCurseWord> getTodayLearnedWords(String user_code, int curse_id) {
        List<UserCurseWord> res = new ArrayList<>();
        try {
            // Local midnight of today as Unix seconds, using the device time zone; a word learned
            // at any second after that counts as learned today.
            long start = LocalDateTime.now()
                    .withHour(0)
                    .withMinute(0)
                    .withSecond(0)
                    .withNano(0)
                    .atZone(ZoneId.systemDefault())
                    .toEpochSecond();
            WhereBuilder exp = WhereBuilder.b("user_code", "=", user_code)
                    .and("curse_id", "=", curse_id)
                    .and("learn_time", ">", start);
            res = db.selector(UserCurseWord.class).where(exp).orderBy("review_count", true).findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:330");
        }
        return res;


    }

    /**
     * Each clock-in row counts as one day, so the total is the row count for the user.
     */
    public static int getTotalClockinDays(String user_code) {
        try {
            long rowCount = db.selector(ClockinRecord.class).where("user_code", "=", user_code).count();
            return (int) rowCount;
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:getTotalClockinDays");
        }
        return 0;
    }

    /**
     * Returns false both when the word is already in the book and when saving fails, so true means
     * a new row was inserted.
     */
    public static boolean addToWordBook(String user_code, Integer wordId) {
        try {
            if (isWordInBook(user_code, wordId)) {
                return false;
            }
            WordBook data = new WordBook(wordId, user_code);
            db.save(data);
            return true;
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:addToWordBook");
        }
        return false;
    }

    public static User getAccountByOpenid(String openId) {
        User account = null;
        try {
            account = db.selector(User.class).where("openid", "=", openId).findFirst();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:623");
        }
        return account;
    }

    /**
     * Clears the current-account flag on every user row; getCurrentAccount then finds none until
     * some row's is_current is set to 1 again.
     */
    public static void clearCurrentAccount() {
        try {
            db.executeUpdateDelete("update user set is_current = 0");
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:632");
        }
    }

    public static User getAccountByPhone(String phone) {
        User account = null;
        try {
            account = db.selector(User.class).where("phone_number", "=", phone).findFirst();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:614");
        }
        return account;
    }

    /**
     * Deletes all word-book entries of the user in one statement.
     */
    public static void clearWordBook(String user_code) {
        try {
            db.executeUpdateDelete(boundSql("delete from word_book where user_code = ?", user_code));
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:clearWordBook");
        }
    }

    public static UserCurse getUserCourse(String user_code, int curse_id) {
        try {
            return db.selector(UserCurse.class).where(WhereBuilder.b("user_code", "=", user_code).and("curse_id", "=", curse_id))
                    .findFirst();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:587");
        }
        return null;
    }

    /**
     * Removes a course's stats for days after dateStr. The comparison is on yyyy-MM-dd strings,
     * which order the same way as the dates, so "2024-05-03" > "2024-05-02" holds.
     */
    public static void deleteStatsAfter(String user_code, int curse_id, String dateStr) {
        try {
            db.executeUpdateDelete(boundSql("delete from daily_stat where user_code = ? and curse_id = ? and date > ?", user_code, curse_id, dateStr));
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:696");
        }
    }

    /**
     * Progress row for one word in one course, or null.
     */
    public static UserCurseWord getUserCurseWord(String user_code, int curseId, int wordId) {
        UserCurseWord res = null;
        try {
            WhereBuilder exp = WhereBuilder.b("user_code", "=", user_code)
                    .and("curse_id", "=", curseId)
                    .and("word_id", "=", wordId);
            res = db.selector(UserCurseWord.class).where(exp).findFirst();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:357");
        }
        return res;
    }

    /**
     * Deletes the user's rows from eight tables in sequence. No transaction wraps them, so if one
     * fails the remaining deletes are skipped and the earlier ones stay applied. Word-book and
     * user_word rows are not touched here.
     */
    public static void deleteUserData(String user_code) {
        try {
            db.executeUpdateDelete(boundSql("delete from user where user_code = ?", user_code));
            db.executeUpdateDelete(boundSql("delete from config where user_code = ?", user_code));
            db.executeUpdateDelete(boundSql("delete from daily_stat where user_code = ?", user_code));
            db.executeUpdateDelete(boundSql("delete from user_curse where user_code = ?", user_code));
            db.executeUpdateDelete(boundSql("delete from user_curse_word where user_code = ?", user_code));
            db.executeUpdateDelete(boundSql("delete from user_daily where user_code = ?", user_code));
            db.executeUpdateDelete(boundSql("delete from user_info where user_code = ?", user_code));
            db.executeUpdateDelete(boundSql("delete from payment where user_code = ?", user_code));
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:647");
        }
    }

    /**
     * Unordered progress rows for a course; null on failure.
     */
    public static List<UserCurseWord> listUserCurseWords(String userCode, int curseId) {
        List<UserCurseWord> res = null;
        try {
            WhereBuilder exp = WhereBuilder.b("user_code", "=", userCode).and("curse_id", "=", curseId);
            res = db.selector(UserCurseWord.class).where(exp).findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:348");
        }
        return res;
    }


    public static void deleteUserWordList(String user_code) {
        try {
            db.executeUpdateDelete(boundSql("delete from user_word where user_code = ?", user_code));
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:deleteUserWordList");
        }
    }

    /**
     * Today's user-level stat, created and inserted with id binding when missing, so later updates
     * to the returned object can find its row.
     */
    public static UserDaily getOrCreateTodayStat(String user_code) {
        Date date = new Date();
        UserDaily dailyStat = DbUtil.getDailyStat(date, user_code);
        if (dailyStat == null) {
            dailyStat = new UserDaily(date);
            dailyStat.setUserCode(user_code);
            DbUtil.saveEntity(dailyStat);
        }
        return dailyStat;
    }

    /**
     * Loads the course's words and deletes them one by one; a failure stops the loop, leaving the
     * words not yet reached.
     */
    public static void deleteWordsByCourseId(int curseId) {
        try {
            List<Word> wordsToDelete = db.selector(Word.class).where("curse_id", "=", curseId).findAll();
            for (Word word : wordsToDelete) {
                db.delete(word);
            }
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:deleteWordsByCourseId");
        }

    }

    /**
     * User-level daily row keyed by yyyy-MM-dd date and user code; null when absent or on failure.
     */
    public static UserDaily getDailyStat(Date date, String user_code) {
        UserDaily dailyStat = null;
        try {
            WhereBuilder expre = WhereBuilder.b("date", "=", dateFormat.format(date)).and("user_code", "=", user_code);
            dailyStat = db.selector(UserDaily.class).where(expre).findFirst();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:727");
        }
        return dailyStat;
    }

    /**
     * Catches any Exception, not only DbException, and then returns null.
     */
    public static <T> T findById(Class<T> t, Integer id) {
        T res = null;
        try {
            res = db.findById(t, id);
        } catch (Exception e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:596");
        }
        return res;
    }

    public static UserInfo getUserInfoByCode(String user_code) {
        UserInfo userInfo = null;
        try {
            userInfo = db.selector(UserInfo.class).where("user_code", "=", user_code)
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:656");
        }

        return userInfo;
    }

    /**
     * Counts days whose finish_study flag is 1.
     */
    public static int countFinishedDays(String user_code) {
        try {
            WhereBuilder expre = WhereBuilder.b("user_code", "=", user_code).and("finish_study", "=", 1);
            long rowCount = db.selector(UserDaily.class).where(expre).count();
            return (int) rowCount;
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:881");
        }
        return 0;
    }

    /**
     * The user's words in ascending creation time, or an empty list on failure.
     */
    public static List<UserWord> getUserWordList(String user_code) {
        try {
            return db.selector(UserWord.class).where("user_code", "=", user_code).orderBy("create_time").findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:getUserWordList");
        }
        return new ArrayList<>();
    }

    /**
     * The version number is compared as a quoted string against version_code.
     */
    public static AppVersion getAppVersion(int target) {
        AppVersion res = null;
        try {
            String expre = " version_code='" + target + "' ";
            res = db.selector(AppVersion.class).expr(expre).findFirst();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:753");
        }
        return res;
    }

    /**
     * The user's word-book entries, newest creation time first.
     */
    public static List<WordBook> getWordBookList(String user_code) {
        try {
            return db.selector(WordBook.class).where("user_code", "=", user_code).orderBy("create_time", true).findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:getWordBookList");
        }
        return new ArrayList<>();
    }

    /**
     * Builds the answer choices shown with a study card. The dictionary lookup is used only when
     * it returns exactly 3 entries; otherwise up to 3 random other words from the same course are
     * used. If both give nothing, 3 random words from course 10453 fill the list. Each entry
     * carries a spelling as its headline and the translation JSON.
     */
    public static List<TranslationText> getStudyWordCards(int curse_id, int word_id, String spell) {
        List<TranslationText> res = new ArrayList<>();
        List<Word> data;
        List<WordDic> dic = WordDatabase.findOptionEntries(spell);
        if (dic != null && dic.size() == 3) {
            for (WordDic one : dic) {
                TranslationText tt = new TranslationText();
                tt.setHeadline(one.getSpell());
                tt.setTranJson(one.getTrans());
                res.add(tt);
            }
        } else {
            data = getRandomCurseWords(curse_id, word_id);
            for (Word one : data) {
                TranslationText tt = new TranslationText();
                tt.setHeadline(one.getSpell());
                tt.setTranJson(one.getTrans());
                res.add(tt);
            }
        }
        if (res.size() == 0) {
            data = getRandomCurseWords(10453, word_id);
            for (Word one : data) {
                TranslationText tt = new TranslationText();
                tt.setHeadline(one.getSpell());
                tt.setTranJson(one.getTrans());
                res.add(tt);
            }
        }
        return res;
    }

    /**
     * Attaches the full Word to each word-book entry. A lookup failure for one entry is reported
     * and skips only that entry, which then keeps no word, while the rest continue.
     */
    public static List<WordBook> getWordBookListWithDetails(String user_code) {
        try {
            List<WordBook> wordBooks = getWordBookList(user_code);
            if (wordBooks != null && !wordBooks.isEmpty()) {
                for (WordBook wordBook : wordBooks) {
                    try {
                        Word word = db.selector(Word.class).expr("id=" + wordBook.getWordId()).findFirst();
                        if (word != null) {
                            wordBook.setWord(word);
                        }
                    } catch (DbException e) {
                        MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:getWordBookListWithDetails_word");
                    }
                }
            }
            return wordBooks;
        } catch (Exception e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:getWordBookListWithDetails");
        }
        return new ArrayList<>();
    }

    /**
     * Up to 3 random words of a course, excluding word_id itself.
     */
    public static List<Word> getRandomCurseWords(int curse_id, int word_id) {
        List<Word> result = new ArrayList<>();
        try {
            result = db.selector(Word.class).expr("curse_id = " + curse_id + " and id <> " + word_id + " ORDER BY RANDOM() limit 3").findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:514");
        }
        return result;
    }

    /**
     * All words of a course in rank order.
     */
    public static List<Word> getWordsInCourse(int curse_id) {
        List<Word> result = new ArrayList<>();
        try {
            result = db.selector(Word.class).expr("curse_id = " + curse_id).orderBy("rank").findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:480");
        }
        return result;
    }

    /**
     * Returns 2 when today's share task is done, 1 when the study task for the current course is
     * met (new words at or above the task count) but not shared yet, and 0 otherwise, including
     * when no course is selected or either stat is missing. Looking up the course stat may create
     * today's row.
     */
    public static int getShareTaskStatus(String user_code) {
        try {
            if (AppContext.getInstance().course == null){
                return 0;
            }
            UserDaily userDaily = getDailyStat(new Date(), user_code);
            DailyStat dailyStat = DbUtil.getOrCreateDailyProgress(user_code, AppContext.getInstance().course.getId());
            if (userDaily != null && dailyStat != null) {
                if (userDaily.getShareTask() == 1) {
                    return 2;//今天已经完成分享任务
                }
                if (dailyStat.getNewNum() >= dailyStat.getTaskNum() && userDaily.getShareTask() != 1) {
                    return 1;//今天已完成学习任务
                }
            }

        } catch (Exception e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:910");
        }
        return 0;
    }

    /**
     * Same rows as getWordsInCourse, without ordering.
     */
    public static List<Word>  getWordsByCourseId(int courseId){
        List<Word> res = new ArrayList<>();
        try {
            res = db.selector(Word.class).where("curse_id","=",courseId).findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:getWordsByCourseId");
        }
        return res;
    }

    /**
     * Clock-in for one calendar day, matched through the formatted date string.
     */
    public static ClockinRecord getClockinRecord(Date date, String user_code) {
        ClockinRecord clockin = null;
        try {
            String dateStr = dateFormat.format(date);
            clockin = db.selector(ClockinRecord.class)
                    .where(WhereBuilder.b("date", "=", dateStr).and("user_code", "=", user_code)).findFirst();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:getClockinRecord");
        }
        return clockin;
    }

    /**
     * Counts course words with review_count of 130 or more.
     */
    public static int countMasteredWords(String user_code, int curse_id) {
        try {
            WhereBuilder exp = WhereBuilder.b("user_code", "=", user_code)
                    .and("curse_id", "=", curse_id)
                    .and("review_count", ">=", 130);
            long recordCount = db.selector(UserCurseWord.class).where(exp).count();
            return (int) recordCount;
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:250");
        }
        return 0;
    }

    /**
     * Clock-ins between two days, with both ends included and ordered by date; this works because
     * yyyy-MM-dd strings compare in date order.
     */
    public static List<ClockinRecord> getClockinRecords(String user_code, Date start, Date end) {
        try {
            String startDate = dateFormat.format(start);
            String endDate = dateFormat.format(end);
            return db.selector(ClockinRecord.class)
                    .where(WhereBuilder.b("user_code", "=", user_code)
                            .and("date", ">=", startDate)
                            .and("date", "<=", endDate))
                    .orderBy("date").findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:getClockinRecords");
        }
        return new ArrayList<>();
    }

    /**
     * Mastered rows with the highest review_count first; an empty list on failure.
     */
    public static List<UserCurseWord> getMasteredWords(String user_code, int curse_id) {
        List<UserCurseWord> res;
        try {
            WhereBuilder exp = WhereBuilder.b("user_code", "=", user_code)
                    .and("curse_id", "=", curse_id)
                    .and("review_count", ">=", 130);
            res = db.selector(UserCurseWord.class).where(exp).orderBy("review_count", true).findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:259");
            return new ArrayList<>();
        }
        return res;
    }

    public static int getCoinRecordCount(String user_code) {
        try {
            long count = db.selector(CoinRecord.class)
                    .where("user_code", "=", user_code)
                    .count();
            return (int) count;
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:getCoinRecordCount");
        }
        return 0;
    }

    /**
     * Counts mastered words across all of the user's courses; the ordering has no effect on the
     * count.
     */
    public static int countMasteredWordsByUser(String user_code) {
        try {
            long rowCount = db.selector(UserCurseWord.class).where(WhereBuilder.b("user_code", "=", user_code).and("review_count", ">=", 130))
                    .orderBy("review_count", true).count();
            return (int) rowCount;
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:235");
        }
        return 0;
    }

    /**
     * The user's coin records, newest timestamp first.
     */
    public static List<CoinRecord> getCoinRecords(String user_code) {
        try {
            return db.selector(CoinRecord.class).where("user_code", "=", user_code)
                    .orderBy("timestamp", true).findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:getCoinRecords");
        }
        return new ArrayList<>();
    }

    /**
     * True only if a clock-in row exists for today's date string.
     */
    public static boolean hasClockinToday(String user_code) {
        try {
            ClockinRecord clockin = getClockinRecord(new Date(), user_code);
            return clockin != null;
        } catch (Exception e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:hasClockinToday");
        }
        return false;
    }

    /**
     * One page of coin records, newest first; start is a row offset, so page n of size 20 uses
     * start = 20 * n.
     */
    public static List<CoinRecord> getCoinRecordsPaged(String user_code, int pageSize, int start) {
        try {
            return db.selector(CoinRecord.class).where("user_code", "=", user_code)
                    .orderBy("timestamp", true).limit(pageSize).offset(start).findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:getCoinRecords_paged");
        }
        return new ArrayList<>();
    }

    /**
     * True when a word record exists for this user and spelling.
     */
    public static boolean hasLearnedWord(String user_code, String spell) {
        try {
            UserWord word = db.selector(UserWord.class).where("spell", "=", spell).and("user_code", "=", user_code)
                    .findFirst();
            return word != null;
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:hasLearnedWord");
        }
        return false;
    }

    /**
     * Returns the user's config, inserting a new one if none exists or the read fails. A created
     * config takes its user code from AppContext's userProfile rather than from user_code.
     */
    public static AppConfig getOrCreateUserConfig(String user_code) {
        AppConfig config = null;
        try {
            config = db.selector(AppConfig.class).where("user_code", "=", user_code).findFirst();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:737");
        }
        if (config == null) {
            config = new AppConfig();
            config.setUserCode(AppContext.getInstance().userProfile.getUserCode());
            DbUtil.saveEntity(config);
        }
        return config;
    }

    /**
     * On first run, the bundled ete.db asset is copied into the app's databases directory so
     * xUtils opens the prebuilt file. A copy that fails part-way deletes the partial file and opens
     * no database, so the next start copies it again.
     */
    public static void initDatabase(Context context) {
        AssetManager assetManager = context.getAssets();
        //目标文件
        File targetFile = new File(context.getFilesDir().getParent()+"/databases", "ete.db");
        // Logs where the database file is expected.
        Log.i("examplelog","targetFile："+targetFile.getAbsolutePath());
        //如果目标文件不存在，则从assets中拷贝
        if (!targetFile.exists()){
            //设置存放数据库的文件路径
            File targetPath = new File(context.getFilesDir().getParent()+"/databases");
            //存放文件的目标文件夹不存在，则新建一个
            if (!targetPath.exists()){
                // mkdir creates only the last folder, relying on the app data folder already
                // existing.
                targetPath.mkdir();
            }
            Log.i("examplelog","拷贝数据库 "+"ete.db");
            InputStream inputStream = null;
                    //把assets中的数据库复制到targetFile
            try {
                inputStream = assetManager.open("ete.db");
                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(targetFile);
                    // Copies the asset in 1 KB chunks until read returns -1 at end of stream.
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }

                } catch (IOException e) {
                    MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:77");
                    // Deletes the partial file so that exists() is false on the next start and the
                    // copy runs again. The finally block below still closes both streams before
                    // this return takes effect.
                    targetFile.delete();
                    return;

                }finally {
                    try {
                        inputStream.close();
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (IOException e) {
                        MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:88");
                    }
                }
            } catch (IOException e) {
                // Reached when the asset cannot be opened; nothing was written, and the code still
                // goes on to open the database.
                MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:77");
            }

        }

        DbManager.DaoConfig daoConfig = null;
        try {
            daoConfig = new DbManager.DaoConfig()
                    .setDbName("ete.db")
                    .setDbVersion(12)
                    .setTableCreateListener(new DbManager.TableCreateListener() {
                        @Override
                        public void onTableCreated(DbManager db, TableEntity<?> table) {
                        }
                    })
                    .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                        @Override
                        public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                            // Schema migrations between versions are delegated to DbUpgrader.
                            DbUpgrader.handleUpgrade(db, oldVersion, newVersion);
                        }
                    });
        } catch (Exception e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:126");
        }

        try {
            // If this fails, db keeps whatever value it had before and the error is only reported.
            db = org.xutils.x.getDb(daoConfig);
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:131");
        }

    }

    /**
     * Counts consecutive clock-in days going back from today, or from yesterday when today has
     * none yet, so the streak is not broken before today's clock-in. For example, with clock-ins
     * today, yesterday and three days ago the result is 2. The walk stops at the first missing day
     * or after 365 days, and each day scans the whole record list.
     */
    public static int getContinuousClockinDays(String user_code) {
        try {
            List<ClockinRecord> clockins = db.selector(ClockinRecord.class)
                    .where("user_code", "=", user_code).orderBy("date", true).findAll();
            if (clockins.isEmpty()) {
                return 0;
            }
            // Starts at the current time; only its date part matters, because days are compared
            // through dateFormat.
            Calendar calendar = Calendar.getInstance();
            if (!hasClockinOn(calendar.getTime(), user_code)) {
                calendar.add(Calendar.DATE, -1);
            }

            int res = 0;
            for (int i = 0; i < 365; i++) {
                Date date = calendar.getTime();
                boolean hasClockin = false;
                for (ClockinRecord one : clockins) {
                    if (one.getDate().equals(dateFormat.format(date))) {
                        hasClockin = true;
                        res++;
                        break;
                    }
                }
                if (!hasClockin) {
                    break;
                }
                calendar.add(Calendar.DATE, -1);
            }
            return res;
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:getContinuousClockinDays");
        }
        return 0;
    }

    public static boolean hasClockinOn(Date date, String user_code) {
        ClockinRecord clock = getClockinRecord(date, user_code);
        return clock != null;
    }

    /**
     * Streak value for today: yesterday's continuousDays plus 1 when yesterday's share task was
     * done, otherwise 1. For example, yesterday at 4 with its share task done gives 5. Errors also
     * give 1.
     */
    public static int getYesterdayContinuousDays(String user_code) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -1);
            UserDaily yesterdayStat = getDailyStat(calendar.getTime(), user_code);
            if (yesterdayStat != null && yesterdayStat.getShareTask() == 1) {
                return yesterdayStat.getContinuousDays() + 1;
            } else {
                return 1;
            }

        } catch (Exception e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:868");
        }
        return 1;
    }

    /**
     * True when the course has at least one word; a failed count gives false.
     */
    public static boolean hasCourseWords(int curse_id) {
        int rcount = 0;
        try {
            String exp = " curse_id = "+curse_id;
            long recordCount = db.selector(Word.class).expr(exp).count();
            rcount = (int) recordCount;
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:575");
        }
        if (rcount>0){
            return true;
        }else {
            return false;
        }
    }

    /**
     * The account whose is_current flag is 1, or null.
     */
    public static User getCurrentAccount() {
        User user = null;
        try {
            user = db.selector(User.class).expr("is_current=1").findFirst();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:605");
        }
        return user;
    }

    /**
     * Like value stored for the spelling, or 0 when absent or on failure.
     */
    public static int getWordLike(String spell) {
        try {
            InspirationLike like = db.selector(InspirationLike.class).where("spell", "=", spell).findFirst();
            if (like != null) {
                return like.getLike();
            }
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:827");
        }
        return 0;
    }

    public static WordBook2 getCurseById(int curse_id) {
        WordBook2 curse = null;
        try {
            curse = db.selector(WordBook2.class).where("id", "=", curse_id).findFirst();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:getCurseById");
        }
        return curse;
    }

    /**
     * True when the user already has this word in the word book; a failed query gives false, which
     * lets addToWordBook try to insert.
     */
    public static boolean isWordInBook(String user_code, Integer wordId) {
        WordBook word = null;
        try {
            word = db.selector(WordBook.class).where(WhereBuilder.b("user_code", "=", user_code).and("word_id", "=", wordId)).findFirst();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:isWordInBook");
            return false;
        }
        return word != null;
    }

    /**
     * Sub-courses of a group are the rows with nonzero level1, ordered by level1 and then
     * order_number.
     */
    public static List<WordBook2> getSubCourses(int level0) {
        List<WordBook2> subCourses = new ArrayList<>();
        try {
            String exp = "level0=" + level0 + " and level1 <> 0";
            subCourses = db.selector(WordBook2.class).expr(exp).orderBy("level1").orderBy("order_number").findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:161");
        }

        return subCourses;
    }

    /**
     * Merges imported words into the user's list and returns how many rows were inserted or
     * changed. Matching is by spelling and user_code. New words are saved as given, so they keep
     * their own user code. For an existing word, a newer updateTime brings over the importance and
     * updateTime, and an earlier createTime replaces the stored one. A database error returns 0
     * even though rows may already have been written.
     */
    public static int mergeUserWordList(String user_code, List<UserWord> words) {
        int count = 0;
        try {
            if (words != null && !words.isEmpty()) {
                for (UserWord word : words) {
                    // 检查单词是否已存在
                    UserWord existingWord = db.selector(UserWord.class)
                            .where("spell", "=", word.getSpell())
                            .and("user_code", "=", user_code)
                            .findFirst();

                    if (existingWord == null) {
                        // 不存在则新增
                        db.save(word);
                        count++;
                    } else {
                        // 已存在则比较updateTime和createTime
                        boolean needUpdate = false;

                        // Example: stored updateTime 100 with imported 150 copies the imported
                        // importance; imported 80 leaves the row unchanged.
                        if (word.getUpdateTime() != null) {
                            if (existingWord.getUpdateTime() == null ||
                                    word.getUpdateTime() > existingWord.getUpdateTime()) {
                                // 本地记录为null或导入的更新时间更大，更新重要性级别和updateTime
                                existingWord.setIsImportant(word.getIsImportant());
                                existingWord.setUpdateTime(word.getUpdateTime());
                                needUpdate = true;
                            }
                        }

                        if (word.getCreateTime() != null) {
                            if (existingWord.getCreateTime() == null || word.getCreateTime() < existingWord.getCreateTime()) {
                                // 本地createTime为null或导入的创建时间更小，更新createTime
                                existingWord.setCreateTime(word.getCreateTime());
                                needUpdate = true;
                            }
                        }

                        // One write and one count per changed word, even when both the update time
                        // and the create time changed.
                        if (needUpdate) {
                            db.saveOrUpdate(existingWord);
                            count++;
                        }
                    }
                }
            }
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:mergeUserWordList");
            return 0;
        }
        return count;
    }

    /**
     * Courses at one exact level pair, ordered by order_number.
     */
    public static List<WordBook2> getCoursesByLevel(int level0, int level1) {
        List<WordBook2> data = new ArrayList<>();

        try {
            String exp = "level0=" + level0 + " and level1 = " + level1;
            data = db.selector(WordBook2.class).expr(exp).orderBy("level1").orderBy("order_number").findAll();
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:170");
        }

        return data;
    }

    /**
     * Merges imported word-book entries, matched by user code and word id. Missing ones are
     * inserted as given. For present ones only an earlier createTime is copied, so each entry
     * keeps its oldest creation time. The return value counts inserts plus changed rows, and 0 on
     * a database error.
     */
    public static int mergeWordBookList(String userCode, List<WordBook> wordBooks) {
        int mergeCount = 0;
        try {
            if (wordBooks != null && !wordBooks.isEmpty()) {
                for (WordBook wordBook : wordBooks) {
                    // 检查生词本记录是否已存在
                    WordBook existingWordBook = db.selector(WordBook.class)
                            .where(WhereBuilder.b("user_code", "=", userCode).and("word_id", "=", wordBook.getWordId()))
                            .findFirst();

                    if (existingWordBook == null) {
                        // 不存在则新增
                        db.save(wordBook);
                        mergeCount++;
                    } else {
                        // 已存在则比较createTime，使用更早的时间
                        if (wordBook.getCreateTime() != null) {
                            if (existingWordBook.getCreateTime() == null ||
                                    wordBook.getCreateTime() < existingWordBook.getCreateTime()) {
                                // 导入的创建时间更早，更新现有记录的createTime
                                existingWordBook.setCreateTime(wordBook.getCreateTime());
                                db.saveOrUpdate(existingWordBook);
                                mergeCount++;
                            }
                        }
                    }
                }
            }
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:mergeWordBookList");
            return 0;
        }
        return mergeCount;
    }

    /**
     * Today's stat for the course, created on first use with its task count taken from the daily
     * plan. The plan is loaded first if AppContext has none. Any failure gives a new unsaved
     * DailyStat from the no-argument constructor, so callers never receive null.
     */
    public static DailyStat getOrCreateDailyProgress(String user_code, int curseId) {
        try {
            Date date = new Date();
            DailyStat dailyProgress = getDailyProgress(date, user_code, curseId);
            if (dailyProgress == null) {
                dailyProgress = new DailyStat(date);
                dailyProgress.setUserCode(user_code);
                dailyProgress.setCurseId(curseId);
                if (AppContext.getInstance().dailyPlan == null) {
                    AppContext.getInstance().loadDailyPlan(user_code, curseId);
                }
                dailyProgress.setTaskNum(AppContext.getInstance().dailyPlan.getDailyNum());
                // saveOrUpdate is used here, so the id of the new row is decided by the library
                // rather than bound the way saveEntity does.
                DbUtil.saveOrUpdateEntity(dailyProgress);
            }
            return dailyProgress;
        } catch (Exception e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:677");
        }
        return new DailyStat();
    }

    /**
     * True only when at least one row was deleted; a missing entry or a failure gives false.
     */
    public static boolean removeFromWordBook(String user_code, Integer wordId) {
        try {
            int deletedRows = db.executeUpdateDelete(boundSql("delete from word_book where user_code = ? and word_id = ?", user_code, wordId));
            return deletedRows > 0;
        } catch (DbException e) {
            MyUtils.reportException(e, "com/example/wordapp/utils/DbUtil.java:removeFromWordBook");
        }
        return false;
    }
}
