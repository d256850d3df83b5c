/*
 * Static helpers for a vocabulary app: input validation patterns, date strings, audio URL building
 * and playback, bracket-marked diff text and its coloured rendering, study-data upload, PDF export
 * of word lists, notifications, sharing and server reporting. Sound playback shares state across
 * calls. playSpellSound and playExampleWord build a URL, and playSoundFile checks soundBusy, stops
 * currentPlayer, then plays from the audio cache or streams. The player listeners later clear
 * soundBusy and soundCallback. Uploads run fetchQiniuToken and then uploadToQiniu on one worker
 * thread and report results through showToast, which posts to the main looper. Nearly every method
 * catches its own exceptions and hands them to reportException, which posts a JSON record to the
 * server instead of rethrowing.
 */
package app.data;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson2.JSONObject;
import android.util.Log;
import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.MyApp;
import com.norvero.wordapp.R;
import com.norvero.wordapp.WordListActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.umcrash.UMCrash;

import app.clockin.ClockinShareDialog;
import app.clockin.MaterialClockinDialog;
import app.constant.ReviewSession;
import app.model.DailyStat;
import app.model.Word;
import app.model.WordForms;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang.StringUtils;

/**
 * Everything here is static, so the player, flag and callback fields below exist once for the
 * whole process, and each caller sees the changes made by the others.
 */
public class MyUtils {

    /**
     * Holds the player created by playUrlSound or playUriSound on their worker threads;
     * stopCurrentSound releases it and sets it back to null, so null means no streamed or cached
     * sound is loaded.
     */
    public static MediaPlayer currentPlayer;
    public static final String spellSoundUrl = "https://media.vocab.example/sound/spell/";
    public static final String exampleSoundUrl = "https://media.vocab.example/sound/example/";
    public static final String closeBracket = "]";
    public static final String openBracket = "[";
    public static DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Three to fifteen ASCII letters or digits and nothing else; isValidUserCode uses matches(),
     * so the whole string must fit.
     */
    public static String userCodeRegex = "^[A-Za-z0-9]{3,15}$";
    /**
     * Six to fourteen characters of any kind except whitespace, so punctuation and non-ASCII
     * characters are allowed.
     */
    public static String passwordRegex = "^\\S{6,14}$";
    /**
     * The local part is dot-joined runs of letters, digits, underscore and hyphen. Domain labels
     * allow only letters and digits, and the last label must be two or more letters, so a
     * one-letter final label is rejected.
     */
    public static String emailRegex = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    /**
     * Compiled once at class load, so the isValid methods only create a Matcher per call.
     */
    public static Pattern userCodePattern = Pattern.compile(userCodeRegex);
    public static Pattern passwordPattern = Pattern.compile(passwordRegex);
    public static Pattern emailPattern = Pattern.compile(emailRegex);
    /**
     * Keys are the strings "1" to "7" that weekdayFormat's "u" pattern yields, where 1 is Monday
     * and 7 is Sunday; weekdayName looks values up here.
     */
    public static final Map<String, String> weekdayNames = new HashMap<>();

    static {
        weekdayNames.put("1", "星期一");
        weekdayNames.put("2", "星期二");
        weekdayNames.put("3", "星期三");
        weekdayNames.put("4", "星期四");
        weekdayNames.put("5", "星期五");
        weekdayNames.put("6", "星期六");
        weekdayNames.put("7", "星期日");
    }

    /**
     * The pattern ends in a space and todayWithWeekday adds another, so the date and the weekday
     * name are separated by two spaces.
     */
    public static DateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd ");
    public static DateFormat weekdayFormat = new SimpleDateFormat("u");
    /**
     * This pattern also ends in a space, so todayCompactDate strings, such as the album file name
     * suffix used by SaveClickListener, end with one.
     */
    public static DateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd ");
    /**
     * The no-argument Handler binds to the Looper of whichever thread initialises this class, and
     * initialisation fails if that thread has none. ShareImageLoader posts ShareCardBinder here,
     * so the card is built on that thread.
     */
    public static Handler mainHandler = new Handler();
    // 定义时间格式化对象
    public static android.icu.text.DateFormat timeFormat = new android.icu.text.SimpleDateFormat("HH-mm-ss");
    /**
     * Created lazily by playZhanSound and then reused by every later call, just as
     * clickRightPlayer is by playClickRightSound.
     */
    public static MediaPlayer zhanPlayer = null;
    public static MediaPlayer clickRightPlayer = null;
    /**
     * True from the moment playSoundFile starts a streamed or cached sound until its player is
     * prepared, completes, fails or throws. While it is true, playSoundFile ignores new requests.
     */
    public static boolean soundBusy = false;

    /**
     * Animation target of the sound being played. playSpellSoundWithCallback sets it, playUrlSound
     * and playUriSound call startAnimation on it, and their completion and error listeners stop it
     * and set it to null.
     */
    public static SoundAnimator soundCallback = null;

    /**
     * Removes every [ and ] and colours each remaining character, highlightColor between brackets
     * and normalColor elsewhere, one span per character. For "ab[c]d" the text becomes "abcd" with
     * only c highlighted. A null text throws inside the try, is reported, and an empty span is
     * returned.
     */
    public static SpannableString buildColoredSpan(String text, @ColorInt int normalColor, @ColorInt int highlightColor) {
        try {
            String cleanText = text.replaceAll("[\\[\\]]", "");
            SpannableString result = new SpannableString(cleanText);
            boolean inBrackets = false;
            int cleanPos = 0;
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c == '[') {
                    inBrackets = true;
                    continue;
                }
                if (c == ']') {
                    inBrackets = false;
                    continue;
                }
                int color = inBrackets ? highlightColor : normalColor;
                result.setSpan(new ForegroundColorSpan(color), cleanPos, cleanPos + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Advances only for kept characters, so span positions refer to the stripped text:
                // in "ab[c]d" the d at index 5 lands at position 3.
                cleanPos++;
            }
            return result;
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:990");
        }
        return new SpannableString("");
    }

    /**
     * Returns at once and does the work on a new thread, since fetchQiniuToken is a blocking
     * network call. filePath and fileName go into the token query as given and are later joined
     * into the upload key. The token is fetched before the file is checked. Each failure ends in a
     * toast through showToast, which posts to the main looper and so can be called from this
     * thread.
     */
    public static void uploadStudyData(final Context context, final File zipFile, final String filePath, final String fileName) {
        // 创建获取上传token的URL
        final String tokenUrl = "https://vocab.example/system/appuser/qiniuToken1?filePath=" + filePath + "&fileName=" + fileName;
        new Thread(() -> {
            try {
                // 1. 先获取上传token
                String uploadToken = fetchQiniuToken(tokenUrl);
                if (uploadToken == null || uploadToken.isEmpty()) {
                    showToast(context, "获取上传token失败");
                    return;
                }
                // 2. 检查文件是否存在
                if (zipFile == null || !zipFile.exists()) {
                    showToast(context, "创建数据文件失败");
                    return;
                }
                // 3. 执行上传
                String key = filePath + "/" + fileName;
                // The storage key joins the two parts with a slash, e.g. filePath "backup" and
                // fileName "s.zip" give "backup/s.zip".
                uploadToQiniu(context, zipFile, uploadToken, key);
            } catch (Exception e) {
                reportException(e, "DataSyncDialog:uploadStudyData_thread");
                showToast(context, "上传失败: " + e.getMessage());
            }
        }).start();
    }

    /**
     * Integer division drops the milliseconds, e.g. 12999 ms gives 12.
     */
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Collects the code path, the user code (empty when no profile is loaded), the time from
     * logTimeFormat, the app version, the device model, the full stack trace and AppContext's
     * string form into one JSON object. It then posts that object with HttpUtils.postJson. Any
     * Exception raised while building or sending is only printed, so callers inside catch blocks
     * are not interrupted by a second failure.
     */
    public static void reportException(Exception e, String codePath) {
        // 上报应用异常
        try {
            JSONObject object = new JSONObject();
            Date now = new Date();
            String captureTime = logTimeFormat.format(now);
            String userCode = "";
            if (AppContext.getInstance().userProfile != null) {
                userCode = AppContext.getInstance().userProfile.getUserCode();
            }
            object.put("codePath", codePath);
            object.put("userCode", userCode);
            object.put("captureTime", captureTime);
            object.put("version", getAppVersionName());
            object.put("model", getDeviceModel());
            object.put("exception", stackTraceToString(e));
            object.put("appContext", AppContext.getInstance().toString());
            String content = object.toJSONString();
            HttpUtils.postJson("https://vocab.example/system/applog/add", content);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Example: "Hello, World!" with voiceType 1 builds "hello_world_" (the comma and the "!" each
     * add one underscore, and the space after the comma is swallowed). That is trimmed to
     * "hello_world" in folder "h", so the path ends in uk/h/hello_world.mp3; any voiceType other
     * than 1 uses us. Character.isLetterOrDigit keeps non-ASCII letters too, while
     * firstLetterFolder sends anything not starting with an ASCII letter to "other". Null or empty
     * input, or any exception, returns an empty string, which playSoundFile ignores.
     */
    public static String buildExampleAudioUrl(String sentence, int voiceType) {
        // 生成句子音频Url
        String url = "";
        try {
            if (sentence == null || sentence.isEmpty()) return url;
            // 保留字母、数字；其他字符用 _ 代替；多个 _ 合并；去掉开头/结尾 _
            StringBuilder sb = new StringBuilder();
            boolean lastUnderscore = false;
            for (char c : sentence.toCharArray()) {
                if (Character.isLetterOrDigit(c)) {
                    sb.append(Character.toLowerCase(c));   // 全部转小写
                    lastUnderscore = false;
                } else {
                    if (!lastUnderscore && sb.length() > 0) {   // 避免开头就是下划线
                        sb.append('_');
                        lastUnderscore = true;
                    }
                }
            }

            // 去掉首尾可能残留的下划线
            String baseName = sb.toString().replaceAll("^_+", "").replaceAll("_+$", "");
            // 地区路径
            String region = voiceType == 1 ? "uk" : "us";
            // 首字母目录：如果是字母就小写，否则“other”
            String firstLetter = firstLetterFolder(sentence);
            // 完整URL
            url = exampleSoundUrl + region + "/" + firstLetter + "/" + baseName + ".mp3";
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:898");
        }
        return url;
    }

    /**
     * put only starts the upload and returns. The result arrives later in the completion handler,
     * which shows a success or failure toast and reports a failure with info.error. Connect and
     * response timeouts are 90 seconds, over HTTPS. An exception while building the configuration
     * or starting the upload is reported and shown as a failure instead.
     */
    public static void uploadToQiniu(final Context context, File zipFile, String token, String key) {
        try {
            Configuration cfg = new Configuration.Builder()
                    .connectTimeout(90)
                    .useHttps(true)
                    .responseTimeout(90)
                    .build();
            UploadManager uploadManager = new UploadManager(cfg);
            uploadManager.put(zipFile, key, token,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                            if (info.isOK()) {
                                showToast(context, "上传成功");
                            } else {
                                showToast(context, "上传失败");
                                Exception e = new Exception("七牛云上传失败: " + info.error);
                                reportException(e, "uploadToQiniu");
                            }
                        }
                    }, new UploadOptions(null, null, false, null, null));
        } catch (Exception e) {
            reportException(e, "DataSyncDialog:uploadToQiniu");
            showToast(context, "上传失败");
        }
    }

    /**
     * The content resolver's MIME type wins; only when it has none does the extension come from
     * the URI path. MimeTypeMap returns extensions without a dot, e.g. "application/pdf" gives
     * "pdf". Null comes back for a null uri, a missing path or an unknown MIME type.
     */
    public static String getFileExtension(Context context, Uri uri) {
        if (uri == null) return null;
        ContentResolver resolver = context.getContentResolver();
        String mimeType = resolver.getType(uri);
        if (mimeType == null) {
            // 如果无法获取MIME类型，从文件路径推断
            String path = uri.getPath();
            if (path != null) {
                // getFileExtensionFromUrl yields an empty string, not null, when the path has no
                // extension.
                return MimeTypeMap.getFileExtensionFromUrl(path);
            }
            return null;
        }
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    }
    /**
     * Calls DbUtil.listUserCurseWords and ignores any result; no audio is played in this method.
     */
    public static void playLocalAudio(String userCode, int curseId) {
        DbUtil.listUserCurseWords(userCode, curseId);
    }
    /**
     * 获取首字母目录
     */
    public static String firstLetterFolder(String text) {
        // Only ASCII A-Z and a-z select a folder, lower-cased. Digits, punctuation, non-Latin
        // first letters, null and empty text all give "other", e.g. "Apple" gives "a" and "3D"
        // gives "other".
        String folder = "other";
        try {
            if (text != null && !text.isEmpty()) {
                char first = text.charAt(0);
                if ((first >= 'A' && first <= 'Z') || (first >= 'a' && first <= 'z')) {
                    folder = String.valueOf(Character.toLowerCase(first));
                }
            }
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:922");
        }
        return folder;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * Returns whatever DbUtil.getMaxId reports for the class; nothing is computed here.
     */
    public static int resolveClassId(Class<?> clazz) {
        return DbUtil.getMaxId(clazz);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Turns a memory level into a Chinese label for the next review time. The level is clamped to
     * at least 40 and at most ReviewSession.maxReviewCount, and levels 82 to 104 become 105. The
     * wait is e raised to level/10 seconds, floored at 60. Level 40 gives e^4 ≈ 54 s, raised to
     * 60, shown as 1 minute.
     */
    public static String buildReviewInterval(int level) {
        if (level < 40) {
            level = 40;
        }
        // This gap makes the label jump: level 81 gives e^8.1 ≈ 3294 s, or 55 minutes, while 105
        // gives e^10.5 ≈ 36315 s, or 10 hours.
        if (level >= 82 && level <= 104) {
            level = 105;
        }
        if (level > ReviewSession.maxReviewCount){
            level = ReviewSession.maxReviewCount;
        }
        double exponent = level / 10.0;
        // The cast truncates, e.g. level 50 gives e^5 ≈ 148.41 and so 148 seconds.
        long seconds = (long) Math.pow(Math.E, exponent < 1 ? 1.0 : exponent);
        // After this floor seconds is at least 60, so the "1分钟内复习" branch below never runs.
        if (seconds < 60) {
            seconds = 60;
        }
        String text = "不再复习";
        if (seconds < 60) {
            text = "1分钟内复习";
        } else if (seconds < 3600) {
            // Minutes round up: 148 s gives (147 / 60) + 1 = 3, and exactly 120 s gives 119 / 60 +
            // 1 = 2. The hour and day branches truncate instead, e.g. 36315 s is 10 hours.
            text = (seconds - 1) / 60 + 1 + "分钟后复习";
        } else if (seconds < 86400) {
            text = seconds / 3600 + "小时后复习";
        } else if (seconds < 31536000) {
            // The cut-off is 365 days in seconds; a longer wait keeps the default "不再复习" text.
            text = seconds / 86400 + "天后复习";
        }
        return text;
    }


    /**
     * Builds a new Picasso on each call, backed by its own OkHttpClient with the same timeout for
     * connecting and reading. It is returned, not installed as the global instance, so
     * Picasso.get() callers such as ShareImageLoader are not affected.
     */
    public static Picasso buildPicassoWithTimeout(Context ctx, long timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();

        return new Picasso.Builder(ctx)
                .downloader(new OkHttp3Downloader(client))
                .build();
    }

    /**
     * 从服务器获取七牛云上传token
     */
    public static String fetchQiniuToken(String tokenUrl) {
        // Blocking: the request runs on the calling thread, so callers must be off the main
        // thread, as uploadStudyData is. It sends an empty form POST and returns data.token only
        // when the JSON code is 0 and data exists. All other outcomes return null: an HTTP error,
        // a non-zero code (whose msg is reported), a missing data object, unparsable JSON, or a
        // missing code field, whose null Integer throws on unboxing and is caught below.
        try {
            OkHttpClient client = new OkHttpClient();

            // 创建请求体
            FormBody formBody = new FormBody.Builder().build();

            // 创建请求
            Request request = new Request.Builder()
                    .url(tokenUrl)
                    .post(formBody)
                    .build();

            // 执行请求
            Response response = client.newCall(request).execute();

            if (response.isSuccessful()) {
                String json = response.body().string();
                JSONObject jsonObj = com.alibaba.fastjson2.JSONObject.parseObject(json);

                int code = jsonObj.getInteger("code");
                if (code == 0) {
                    JSONObject data = jsonObj.getJSONObject("data");
                    if (data != null) {
                        return data.getString("token");
                    }
                } else {
                    String msg = jsonObj.getString("msg");
                    Exception e = new Exception("获取七牛云token失败: " + msg);
                    reportException(e, "DataSyncDialog:getQiniuToken");
                }
            } else {
                Exception e = new Exception("网络请求失败: " + response.code());
                reportException(e, "DataSyncDialog:getQiniuToken");
            }
        } catch (Exception e) {
            reportException(e, "DataSyncDialog:getQiniuToken");
        }
        return null;
    }

    /**
     * Characters replaced by underscores are backslash, slash, colon, asterisk, question mark,
     * double quote, angle brackets, pipe and any whitespace. Other punctuation, such as an
     * apostrophe or hyphen, stays in the name. A null word throws IllegalArgumentException, which
     * is reported, and an empty URL is returned.
     */
    public static String buildSpellAudioUrl(String word, int voiceType) {
        String url = "";
        try {
            if (word == null) {
                throw new IllegalArgumentException("Input cannot be null");
            }
            // 替换非法字符为下划线
            String replaced = word.replaceAll("[\\\\/:*?\"<>|\\s]", "_");
            // 大写字母前插入下划线并转小写
            StringBuilder builder = new StringBuilder();
            char[] chars = replaced.toCharArray();
            for (char aChar : chars) {
                // Each capital gets an underscore and is lower-cased: "New York" first became
                // "New_York", turns into "_new__york" here, and the next step makes it "new_york"
                // in folder "n".
                if (Character.isUpperCase(aChar)) {
                    builder.append('_');
                    builder.append(Character.toLowerCase(aChar));
                } else {
                    builder.append(aChar);
                }
            }
            // 合并连续下划线并去除首尾下划线
            String processed = builder.toString().replaceAll("_+", "_").replaceAll("^_|_$", "");
            // After collapsing, at most one underscore sits at each end, so removing a single one
            // per side is enough. Input made only of replaced characters, such as "?", ends up
            // empty and is named "file" in folder "other".
            if (processed.isEmpty()) {
                processed = "file";
            }
            // 构建完整路径
            String region = voiceType == 1 ? "uk" : "us";
            String firstLetter = firstLetterFolder(word);
            url = spellSoundUrl + region + "/" + firstLetter + "/" + processed + ".mp3";
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:855");
        }
        return url;
    }

    /**
     * Returns "" for null; otherwise returns the text printStackTrace would print, including any
     * cause chain.
     */
    public static String stackTraceToString(Exception e) {
        if (e == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    public static String nowDateTime() {
        return dateTimeFormat.format(new Date());
    }

    /**
     * Joins the slash date, the extra space and the weekday name looked up from the "u" number; a
     * number outside 1 to 7 would leave the name empty.
     */
    public static String todayWithWeekday() {
        Date today = new Date();
        String datePart = slashDateFormat.format(today);
        String weekNumber = weekdayFormat.format(today);
        return datePart + " " + weekdayName(weekNumber);
    }

    // 获取紧凑格式的日期字符串
    public static String todayCompactDate() {
        Date today = new Date();
        return compactDateFormat.format(today);
    }

    /**
     * A random UUID without its four hyphens, so the result is 32 hexadecimal characters.
     */
    public static String randomUuid() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static String weekdayName(String dayNumber) {
        return weekdayNames.getOrDefault(dayNumber, "");
    }

    /**
     * Backtracks the table from lcsMatrix, prepending characters as it goes. Characters shared
     * with t are kept, characters only in s are wrapped as [x], and characters only in t are
     * dropped. Removing the brackets therefore gives s back, and the brackets are the marks
     * buildColoredSpan highlights. E.g. s "cat" and t "cut" give "c[a]t". A null argument is
     * reported and s itself is returned.
     */
    public static String buildDiffString(String s, String t) {
        try {
            int m = s.length();
            int n = t.length();
            int[][] dp = lcsMatrix(s, t);
            StringBuilder result = new StringBuilder();
            // 从后向前遍历构建结果字符串
            int i = m, j = n;
            while (i > 0 || j > 0) {
                // A match is taken first. Otherwise a t character is skipped whenever that keeps
                // at least as long a common part as skipping an s character. For "cat" against
                // "cut" at i=2, j=2 both neighbours hold 1, so u is skipped before a is bracketed.
                if (i > 0 && j > 0 && s.charAt(i - 1) == t.charAt(j - 1)) {
                    // 字符相同，属于公共部分，不添加括号
                    result.insert(0, t.charAt(j - 1));
                    i--;
                    j--;
                } else if (j > 0 && (i == 0 || dp[i][j - 1] >= dp[i - 1][j])) {
                    // t中的字符，只在t中出现（s中没有），跳过
                    j--;
                } else if (i > 0) {
                    // s中的字符，只在s中出现（t中没有），添加括号
                    result.insert(0, "[" + s.charAt(i - 1) + "]");
                    i--;
                }
            }

            return result.toString();
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:1041");
        }
        return s;
    }

    /**
     * Pattern.matcher throws NullPointerException for a null argument, and none of these three
     * checks catch it.
     */
    public static boolean isValidEmail(String email) {
        Matcher matcher = emailPattern.matcher(email);
        return matcher.matches();
    }

    public static boolean isValidUserCode(String userCode) {
        Matcher matcher = userCodePattern.matcher(userCode);
        return matcher.matches();
    }

    public static boolean isValidPassword(String password) {
        Matcher matcher = passwordPattern.matcher(password);
        return matcher.matches();
    }

    /**
     * Returns true unconditionally; no flag or setting is read.
     */
    public static boolean newFunction() {
        return true;
    }

    /**
     * dp[i][j] is the length of the longest common subsequence of the first i characters of s and
     * the first j of t; row 0 and column 0 stay 0. For "cat" and "cut", dp[3][3] is 2 (c and t).
     * Memory is (m+1) by (n+1) ints.
     */
    public static int[][] lcsMatrix(String s, String t) {
        int m = s.length();
        int n = t.length();
        int[][] dp = new int[m + 1][n + 1];
        for (int i = 1; i <= m; i++) {
            for (int j = 1; j <= n; j++) {
                if (s.charAt(i - 1) == t.charAt(j - 1)) {
                    dp[i][j] = dp[i - 1][j - 1] + 1;
                } else {
                    dp[i][j] = Math.max(dp[i - 1][j], dp[i][j - 1]);
                }
            }
        }
        return dp;
    }

    /**
     * Reads only the fields declared on the object's runtime class, not inherited ones, and
     * includes static fields too. Entries are keyed by field name, with primitives boxed. A null
     * obj throws NullPointerException, and setAccessible can throw where access is restricted.
     */
    public static Map<String, Object> objectFieldsToMap(Object obj) throws IllegalAccessException {
        Map<String, Object> map = new HashMap<>();

        // 获取本类声明的所有字段
        Class<?> clazz = obj.getClass();
        Field[] fields = clazz.getDeclaredFields();

        for (Field field : fields) {
            field.setAccessible(true); // 允许访问私有字段
            map.put(field.getName(), field.get(obj));
        }

        return map;
    }

    /**
     * The FileProvider authority is the package name plus ".fileprovider", which must match a
     * provider declared for the app. The file must lie in one of that provider's configured paths,
     * or getUriForFile throws into the catch. The read-grant flag lets the viewer open the content
     * URI, and resolveActivity is checked first so a missing PDF viewer gives a toast rather than
     * an ActivityNotFoundException.
     */
    public static void openPdfFile(Context context, File file) {
        try {
            // 使用FileProvider获取文件的URI
            Uri pdfUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    file
            );

            // 创建打开PDF文件的Intent
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(pdfUri, "application/pdf");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // 检查是否有应用可以打开PDF
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "没有找到可以打开PDF文件的应用", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:openPdfFile");
            Toast.makeText(context, "打开PDF文件失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One shared player is created on first use and started on every call; starting a player that
     * has finished replays it from the beginning. If create returns null, the resulting
     * NullPointerException is reported.
     */
    public static void playClickRightSound(Context context) {
        try {
            if (clickRightPlayer == null) {
                clickRightPlayer = MediaPlayer.create(context, R.raw.clickright);
            }
            clickRightPlayer.start();
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:706");
        }
    }

    /**
     * Creates a separate player on each call rather than reusing a shared field.
     */
    public static void playClockinSuccessSound(Context context) {
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.clockin_success);
            mediaPlayer.start();
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:706");
        }
    }

    /**
     * Plays the clockin_success sound twice in a row. The first player's completion listener
     * releases it and starts a second one, which releases itself when it finishes. Errors inside
     * the listener are reported under their own code path, since they occur after this method has
     * returned.
     */
    public static void playContinuousClockinRewardSound(Context context) {
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.clockin_success);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    try {
                        mp.release();
                        MediaPlayer mediaPlayer2 = MediaPlayer.create(context, R.raw.clockin_success);
                        mediaPlayer2.start();
                        mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp2) {
                                mp2.release();
                            }
                        });
                    } catch (Exception e) {
                        reportException(e, "com/norvero/wordapp/utils/MyUtils.java:playContinuousClockinRewardSound_second");
                    }
                }
            });
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:playContinuousClockinRewardSound");
        }
    }

    /**
     * Goes through playSoundFile, so the busy check, the cache lookup and the empty-URL early
     * return all apply.
     */
    public static void playExampleWord(Context ctx, int voiceType, String sentence) {
        String url = buildExampleAudioUrl(sentence,voiceType);
        playSoundFile(ctx, url);
    }

    /**
     * Used for cached files: the path goes straight to setDataSource(String). The player is
     * created on a new thread without a Looper, so MediaPlayer delivers its listener callbacks on
     * the main looper, while startAnimation runs on this worker thread. Preparation is
     * asynchronous; the prepared listener clears soundBusy and starts playback if it is not
     * already playing.
     */
    public static void playUrlSound(String url) {
        // 在后台线程执行网络播放，避免阻塞 UI
        new Thread(() -> {
            try {
                if (soundCallback != null) {
                    soundCallback.startAnimation();
                }
                // 创建 MediaPlayer 播放器
                currentPlayer = new MediaPlayer();
                currentPlayer.setDataSource(url);
                currentPlayer.setOnErrorListener((mp, what, extra) -> {
                    soundBusy = false;
                    stopCurrentSound();
                    if (soundCallback != null) {
                        soundCallback.stopAnimation();
                        soundCallback = null;
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener; stopCurrentSound has already detached it as well.
                    return true;
                });

                // 设置播放完成监听
                currentPlayer.setOnCompletionListener(mp -> {
                    soundBusy = false;
                    if (soundCallback != null) {
                        soundCallback.stopAnimation();
                        soundCallback = null;
                    }
                });
                // 准备完成后开始播放
                currentPlayer.prepareAsync();
                currentPlayer.setOnPreparedListener(mp -> {
                    soundBusy = false;
                    if (mp != null) {
                        try {
                            if (!mp.isPlaying()) {
                                mp.start(); // 播放音频
                            }
                        } catch (IllegalStateException e) {
                            stopCurrentSound();
                            UMCrash.generateCustomLog(e, "UmengException");
                        }
                    }
                });
            } catch (Exception e) {
                soundBusy = false;
                stopCurrentSound();
                UMCrash.generateCustomLog(e, "UmengException");
            }
        }).start();
    }

    /**
     * Same flow as playUrlSound, but the address is parsed as a Uri and passed to setDataSource
     * with the context; playSoundFile uses this path to stream uncached remote audio.
     */
    public static void playUriSound(final Context ctx, String addr) {
        // 在后台线程执行网络播放，避免阻塞 UI
        new Thread(() -> {
            try {
                // 开始播放动画
                if (soundCallback != null) {
                    soundCallback.startAnimation();
                }
                // 创建 MediaPlayer 播放器，设置数据源为目标 URL
                currentPlayer = new MediaPlayer();
                currentPlayer.setDataSource(ctx, Uri.parse(addr));
                currentPlayer.setOnErrorListener((mp, what, extra) -> {
                    soundBusy = false;
                    stopCurrentSound();
                    if (soundCallback != null) {
                        soundCallback.stopAnimation();
                        soundCallback = null;
                    }
                    return true;
                });

                // 设置播放完成监听
                currentPlayer.setOnCompletionListener(mp -> {
                    soundBusy = false;
                    if (soundCallback != null) {
                        soundCallback.stopAnimation();
                        soundCallback = null;
                    }
                });
                // 准备完成后开始播放
                currentPlayer.prepareAsync();
                currentPlayer.setOnPreparedListener(mp -> {
                    soundBusy = false;
                    if (mp != null) {
                        try {
                            if (!mp.isPlaying()) {
                                mp.start(); // 播放音频
                            }
                        } catch (IllegalStateException e) {
                            stopCurrentSound();
                            UMCrash.generateCustomLog(e, "UmengException");
                        }
                    }
                });
            } catch (Exception e) {
                soundBusy = false;
                stopCurrentSound();
                UMCrash.generateCustomLog(e, "UmengException");
            }
        }).start();
    }

    /**
     * Central entry for spell and example audio. While an earlier sound is still preparing
     * (soundBusy), new requests return immediately; once it is prepared, a new request stops it
     * and starts the new one. An empty or null address is ignored.
     */
    public static void playSoundFile(Context ctx, String addr) {
        if (soundBusy) {
            return;
        }
        if (StringUtils.isEmpty(addr)) {
            soundBusy = false;
            return;
        }
        try {
            // 停止当前正在播放的音频，确保单次播放效果
            stopCurrentSound();
            // Set only after stopCurrentSound has detached the old player's listeners, so a late
            // callback from that player cannot clear this flag or soundCallback for the new sound.
            soundBusy = true;
            AudioCacheManager audioCacheManager = AudioCacheManager.getInstance(ctx);
            // A cached copy plays from its local path. Otherwise the sound streams from the
            // network, while AudioCacheManager.getAudio is called for the same address; its
            // success callback does nothing here, and only failures are logged.
            if (audioCacheManager.isCached(addr)) {
                // 播放已缓存的音频文件
                String path = audioCacheManager.getCachedPath(addr);
                playUrlSound(path);
            } else {
                // 在后台线程执行网络播放，避免阻塞 UI
                playUriSound(ctx, addr);
                audioCacheManager.getAudio(addr, new AudioCacheManager.AudioCallback() {
                    @Override
                    public void onSuccess(String filePath) {

                    }

                    @Override
                    public void onError(String errorMessage) {
                        Log.e("MyUtils", "缓存音频文件失败: " + errorMessage);
                    }
                });
            }
        } catch (Exception e) {
            // Clearing the flag on failure keeps later requests from being ignored, since no
            // player listener exists to clear it.
            soundBusy = false;
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:playSound");
        }
    }

    public static void playSpellSound(Context ctx, int voiceType, String word) {
        String url = buildSpellAudioUrl(word, voiceType);
        playSoundFile(ctx, url);
    }

    /**
     * The previous callback's animation is stopped before the new one replaces it. If
     * playSoundFile then returns early because a sound is still preparing, the new callback is
     * stored but its startAnimation is not called. The running sound's listeners later stop it and
     * clear the field.
     */
    public static void playSpellSoundWithCallback(Context ctx, int voiceType, String word, SoundAnimator callback) {
        if (soundCallback != null) {
            soundCallback.stopAnimation();
        }
        soundCallback = callback;
        playSpellSound(ctx, voiceType, word);
    }

    /**
     * Same lazy shared-player pattern as playClickRightSound, using the zhan sound.
     */
    public static void playZhanSound(Context context) {
        try {
            if (zhanPlayer == null) {
                zhanPlayer = MediaPlayer.create(context, R.raw.zhan);
            }
            zhanPlayer.start();
        } catch (Exception e) {
            // 处理异常
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:693");
        }
    }

    /**
     * Listeners are detached before stopping, so stopping or releasing cannot fire callbacks that
     * clear soundBusy or soundCallback for a newer sound. isPlaying can throw
     * IllegalStateException on a player in an error state. That is caught, and finally still nulls
     * the field, so a second call does nothing.
     */
    public static void stopCurrentSound() {
        if (currentPlayer != null) {
            try {
                currentPlayer.setOnPreparedListener(null);
                currentPlayer.setOnCompletionListener(null);
                currentPlayer.setOnErrorListener(null);
                if (currentPlayer.isPlaying()) {
                    currentPlayer.stop(); // 停止播放
                }
                currentPlayer.release();  // 防止资源未释放
            } catch (Exception e) {
                reportException(e, "com/norvero/wordapp/utils/MyUtils.java:804");
            } finally {
                currentPlayer = null;  // 确保状态清空，避免重复调用
            }
        }
    }

    /**
     * Writes a JPEG at quality 100 into the app-specific external files directory under fileName
     * as given, with no extension added. It then asks MediaStore to insert that file into the
     * system image collection. Stream errors are reported by the inner catch, and errors locating
     * the directory by the outer one.
     */
    public static void saveBitmapToAlbum(Context context, Bitmap bitmap, String fileName) {
        try {
            File picturesDir = context.getExternalFilesDir(null);
            // 创建要保存的文件
            File file = new File(picturesDir, fileName);
            // 保存图片到文件
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                // 插入系统相册
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (Exception e) {
                reportException(e, "com/norvero/wordapp/utils/MyUtils.java:280");
            }
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:283");
        }
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect, and
     * FLAG_LAYOUT_NO_LIMITS lets content extend under the status bar. setSystemUiVisibility
     * replaces all earlier system UI flags with just the light status bar flag, which requests
     * dark status bar icons.
     */
    public static void setTransparentStatusBar(Activity activity) {
        try {
            // 获取当前Activity的Window对象
            Window window = activity.getWindow();
            // 允许绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);  // 设置状态栏颜色为透明
            // 允许布局延伸到屏幕之外
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            // 状态栏文字使用深色
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:937");
        }
    }

    /**
     * Hashes the bytes of plainText in the platform default charset and returns 32 lowercase hex
     * characters. A null argument throws NullPointerException, which is not caught here; "" is
     * returned only if MD5 is unavailable.
     */
    public static String md5(String plainText) {
        try {
            // 获取MD5实例
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 更新摘要
            md.update(plainText.getBytes());
            // 计算摘要值
            byte[] digest = md.digest();
            // 将字节数组转换为16进制字符串
            StringBuffer hexString = new StringBuffer("");
            for (int i = 0; i < digest.length; i++) {
                // Maps each signed byte to 0..255, and values under 16 get a leading zero: byte
                // -16 becomes 240 and "f0", while byte 10 becomes "0a".
                int temp = digest[i] < 0 ? digest[i] + 256 : digest[i];
                if (temp < 16){
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(temp));
            }
            // 返回32位MD5摘要
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:138");
        }
        return "";
    }

    /**
     * Must be called on a thread with a Looper, because new Handler() binds to the caller's. The
     * storage permission request (code 123) is asynchronous and its result is not awaited. The
     * panel with four share platforms opens 100 ms later through that Handler, and share results
     * go to listener. Errors in the delayed open are reported separately because they happen after
     * this method returns.
     */
    public static void shareBitmap(Activity activity, UMShareListener listener, Bitmap bitmap) {
        try {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, 123);
            UMImage image = new UMImage(activity, bitmap);
            ShareAction shareAction = new ShareAction(activity)
                    .withMedia(image) // 设置要分享的图片
                    .setDisplayList(
                            SHARE_MEDIA.QQ,
                            SHARE_MEDIA.QZONE,
                            SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(listener); // 设置分享回调
            // 显示分享面板
            new android.os.Handler().postDelayed(() -> {
                try {
                    shareAction.open();
                } catch (Exception e) {
                    reportException(e, "com/norvero/wordapp/utils/MyUtils.java:share_delayed");
                }
            }, 100);
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:383");
        }
    }

    /**
     * Reads the current user's code from AppContext without a null check, so a profile must be
     * loaded. The sharer and the current user are sent as fromUserCode and toUserCode.
     */
    public static void reportShareAdd(String fromUserCode) {
        Map<String, String> parms = new HashMap<>();
        parms.put("fromUserCode", fromUserCode);
        parms.put("toUserCode", AppContext.getInstance().userProfile.getUserCode());
        HttpUtils.notifyShareResult("https://vocab.example/system/appshare/add", parms);
    }

    /**
     * Errors are both written to Logcat and reported.
     */
    public static void showClockinPanel(Context context) {
        try {
            MaterialClockinDialog dialog = new MaterialClockinDialog(context);
            dialog.show();
        } catch (Exception e) {
            Log.e("MyUtils", e.getMessage(), e);
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:showClickinPanel");
        }
    }

    /**
     * Above 80, r grows by (i - 80) percent, e.g. r 10 at i 90 gives 11. From 71 to 80 it shrinks
     * by (80 - i) percent, e.g. i 75 gives 9.5 and i 80 leaves 10. At 70 or below it takes a flat
     * 10 percent cut, giving 9, which is also the value the middle rule would give at 70.
     */
    public static double applyDecayFactor(double r, int i) {
        double r2;
        if (i > 80) {
            r2 = r + (i - 80) * r / 100.0;
        } else if (80 - i < 10) {
            r2 = r - (80 - i) * r / 100.0;
        } else {
            r2 = r * 0.9;
        }
        return r2;
    }

    /**
     * Posts to the main looper so it can be called from any thread. An exception thrown by
     * DialogUtil.showDialog happens later on the main thread and is not caught by this try.
     */
    public static void showDialogOnMainThread(Context context, String title, String message) {
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    DialogUtil.showDialog(context, title, message);
                }
            });
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:645");
        }
    }

    /**
     * Order matters. Zero-width characters are deleted, not turned into spaces, so a U+200B
     * between "ab" and "c" gives "abc". The special spaces must become ASCII spaces before trim
     * and \s+, because trim and Java's default \s only cover ASCII whitespace. E.g. U+3000, a
     * space, "a", two tabs, "b" and a space become "a b". Null in, null out.
     */
    public static String normalizeWhitespace(String text) {
        if (text == null) {
            return null;
        }

        // ==================== 第一步：清理非打印字符 ====================

        // 1. 去除零宽字符
        //   - U+200B: 零宽空格
        //   - U+200C: 零宽非连字
        //   - U+200D: 零宽连字
        //   - U+2060: 单词连接符（不换行）
        //   - U+FEFF: 字节序标记（BOM）
        String cleaned = text.replaceAll("[\u200B\u200C\u200D\u2060\uFEFF]", "");

        // ==================== 第二步：规范化空格 ====================

        // 2. 将所有特殊空格字符替换为普通空格
        //   - U+00A0: 不间断空格（&nbsp;）
        //   - U+1680: 欧甘语空格
        //   - U+2000-U+200A: 各种宽度的空格（如em space, en space等）
        //   - U+202F: 窄不间断空格
        //   - U+205F: 中号数学空格
        //   - U+3000: 全角空格（CJK）
        cleaned = cleaned.replaceAll("[\u00A0\u1680\u2000-\u200A\u202F\u205F\u3000]", " ");

        // 3. 去掉首尾空白字符
        cleaned = cleaned.trim();

        // 4. 将多个连续空格合并为一个空格
        cleaned = cleaned.replaceAll("\\s+", " ");

        return cleaned;
    }

    /**
     * The dialog is hosted by WordListActivity.getInstance(). context is used only when the "打开文件"
     * button opens the PDF, and the message shows the file's absolute path.
     */
    public static void showExportedDialog(final Context context,File pdfFile, String exportFileName) {
        DialogInterface.OnClickListener listener = (dialog, which) -> openPdfFile(context, pdfFile);
        DialogUtil.showConfirmDialog(WordListActivity.getInstance(), "提示", "文件已保存到下载目录，文件路径："+pdfFile.getAbsolutePath(), "打开文件", listener, "关闭", (dialog, which) -> dialog.dismiss());
    }

    /**
     * Failures are reported, not rethrown.
     */
    public static void clearAudioCache(Context context) {
        try {
            AudioCacheManager audioCacheManager = AudioCacheManager.getInstance(context);
            audioCacheManager.clearCache();
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:clearAudioCache");
        }
    }

    /**
     * Returns at once: ShareImageLoader downloads the image on a new thread and then posts
     * ShareCardBinder to mainHandler, which adds the card to root.
     */
    public static void showShareCard(Context context, ViewGroup root, LayoutInflater inflater, Activity shareActivity, UMShareListener shareListener, String url) {
        try {
            ShareImageLoader runnable = new ShareImageLoader(url, inflater, context, root, shareActivity, shareListener);
            new Thread(runnable).start();
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:359");
        }
    }

    /**
     * Registers the channel on every call; re-creating an existing channel id updates its name and
     * description but not its importance. Tapping the notification opens MainActivity, and reusing
     * an id replaces a notification still shown with that id. setVisibility(1) and setPriority(1)
     * are NotificationCompat's VISIBILITY_PUBLIC and PRIORITY_HIGH. The badge number is fixed at
     * 999.
     */
    public static void showReminderNotification(Context context, int id, String channelId, String channelName, String channelDescription) {
        try {
            // 创建一个启动Activity的Intent
            Intent intent = new Intent(context, MainActivity.class);
            // 创建一个PendingIntent，指定Intent将被触发的动作
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            // 设置红点数量
            int badgeCount = 999;
            // 创建通知渠道
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            // 显示红点
            channel.setShowBadge(true);
            // 设置描述
            channel.setDescription(channelDescription);
            // 注册通道
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
            Date now = new Date();
            String timeString = timeFormat.format(now);
            // 创建通知
            Notification notification = new NotificationCompat.Builder(context, channelId)
                    .setContentTitle("重要通知")
                    .setContentText("重要通知内容" + timeString)
                    .setSmallIcon(R.drawable.icon_msg)
                    .setAutoCancel(true)
                    .setNumber(badgeCount)
                    .setContentIntent(pendingIntent)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setVisibility(1)
                    .setPriority(1)
                    .build();
            // 发送通知
            notificationManager.notify(id, notification);
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:418");
        }
    }

    /**
     * The success sound starts before the dialog is built, so it plays even if showing the dialog
     * fails.
     */
    public static void showShareDialog(Context context){
        try {
            MyUtils.playClockinSuccessSound(context);
            // 创建对话框
            ClockinShareDialog shareDialog = new ClockinShareDialog(context);
            // 显示对话框
            shareDialog.show();
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:showShare");
        }
    }

    /**
     * Same as playLocalAudio: it only calls DbUtil.listUserCurseWords and plays nothing.
     */
    public static void playAudioUrl(String userCode, int curseId) {
        DbUtil.listUserCurseWords(userCode, curseId);
    }

    /**
     * Whether reward messages name the coin amounts; simple mode leaves them out.
     */
    public static boolean isEnabled() {
        return !AppSwitch.isSimpleMode();
    }

    /**
     * A null context cannot show a toast, so the message goes to UMCrash's custom log instead.
     * Otherwise the toast is posted to the main looper, which lets worker threads such as the
     * upload thread call this.
     */
    public static void showToast(final Context context, final String message) {
        if (context == null){
            UMCrash.generateCustomLog(message, "UmengException");
            return;
        }
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:663");
        }
    }

    /**
     * Runs synchronously and shows Toasts directly, so it needs a thread with a Looper; the file
     * is written before the method returns. Pages are A4 at 595 by 842 points with 30 words each,
     * e.g. 65 words give ceil(65 / 30) = 3 pages of 30, 30 and 5. An empty list produces no pages.
     * Columns start at x 50, 200 and 320, and the title is centred at x 297.
     */
    public static void exportWordListPdf(View view, String bookName, List<Word> wordList) {
        Toast.makeText(WordListActivity.getInstance(), "开始导出词书单词,请稍后", Toast.LENGTH_LONG).show();
        try {
            File pdfFile = new File(WordListActivity.getInstance().getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), bookName + ".pdf");

            // 创建PDF文档
            PdfDocument pdfDocument = new PdfDocument();

            // 每页的单词数量
            int wordsPerPage = 30;
            // 计算需要的页数
            int totalPages = (int) Math.ceil((double) wordList.size() / wordsPerPage);

            // 循环创建每一页
            for (int pageNum = 0; pageNum < totalPages; pageNum++) {
                // 创建新页面
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, pageNum + 1).create(); // A4大小
                PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                Canvas canvas = page.getCanvas();

                // 设置画笔
                Paint titlePaint = new TextPaint();
                titlePaint.setAntiAlias(true);
                titlePaint.setTextSize(18);
                titlePaint.setColor(Color.BLACK);
                titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
                titlePaint.setTextAlign(Paint.Align.CENTER);

                Paint headerPaint = new TextPaint();
                headerPaint.setAntiAlias(true);
                headerPaint.setTextSize(12);
                headerPaint.setColor(Color.BLACK);
                headerPaint.setTypeface(Typeface.DEFAULT_BOLD);
                headerPaint.setTextAlign(Paint.Align.LEFT);

                Paint textPaint = new TextPaint();
                textPaint.setAntiAlias(true);
                textPaint.setTextSize(10);
                textPaint.setColor(Color.BLACK);
                textPaint.setTypeface(Typeface.DEFAULT);
                textPaint.setTextAlign(Paint.Align.LEFT);

                // 绘制标题
                String pageTitle = "单词列表 - " + bookName;
                // The page counter appears only for multi-page exports and counts the planned
                // pages, not the continuation pages added below.
                if (totalPages > 1) {
                    pageTitle += " (第" + (pageNum + 1) + "页/共" + totalPages + "页)";
                }
                canvas.drawText(pageTitle, 297, 40, titlePaint);

                // 绘制列标题
                int yPos = 80;
                canvas.drawText("单词", 50, yPos, headerPaint);
                canvas.drawText("音标", 200, yPos, headerPaint);
                canvas.drawText("中文解释", 320, yPos, headerPaint);

                // 绘制分隔线
                Paint linePaint = new Paint();
                linePaint.setColor(Color.BLACK);
                linePaint.setStrokeWidth(1);
                canvas.drawLine(50, yPos + 5, 545, yPos + 5, linePaint);

                // 计算当前页的起始和结束索引
                int startIndex = pageNum * wordsPerPage;
                // endIndex is capped at the list size, so the last page holds only the remainder.
                int endIndex = Math.min(startIndex + wordsPerPage, wordList.size());

                // 绘制当前页的单词内容
                yPos += 20;
                for (int i = startIndex; i < endIndex; i++) {
                    Word word = wordList.get(i);

                    // 检查是否超过当前页面底部
                    if (yPos > 792) { // A4高度-50像素底部边距
                        // Once y has passed 792 before a row, the page is finished and a
                        // continuation page is started, numbered one past the pages already
                        // finished. That page has no title or column headers, and y resets to 100.
                        pdfDocument.finishPage(page);
                        page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, pdfDocument.getPages().size() + 1).create());
                        canvas = page.getCanvas();
                        yPos = 100;
                    }

                    // 绘制单词内容
                    String spell = word.getSpell() != null ? word.getSpell() : "";
                    canvas.drawText(spell, 50, yPos, textPaint);

                    // 绘制音标
                    String usphone = word.getUsphone() != null && !word.getUsphone().isEmpty() ?
                            "/" + word.getUsphone() + "/" : "";
                    canvas.drawText(usphone, 200, yPos, textPaint);

                    // 绘制中文解释（可能需要换行处理）
                    String meaning = word.getTransCn() != null ? word.getTransCn() : "";
                    int maxCharsPerLine = 25;

                    // Meanings over 25 characters are wrapped by wrapText and drawn 15 points
                    // apart. y then moves down 15 per extra line plus the usual 25, e.g. three
                    // lines add 30 + 25 = 55.
                    if (meaning.length() > maxCharsPerLine) {
                        // 分割长文本为多行显示
                        String[] meaningLines = wrapText(meaning, maxCharsPerLine);
                        for (int j = 0; j < meaningLines.length; j++) {
                            canvas.drawText(meaningLines[j], 320, yPos + j * 15, textPaint);
                        }
                        // 调整行间距，因为中文解释占用了多行
                        yPos += (meaningLines.length - 1) * 15;
                    } else {
                        canvas.drawText(meaning, 320, yPos, textPaint);
                    }

                    // 移动到下一行
                    yPos += 25;
                }

                // 完成当前页面
                pdfDocument.finishPage(page);
            }

            // 写入文件
            FileOutputStream fos = new FileOutputStream(pdfFile);
            // Saved as bookName.pdf in the app-specific Downloads directory, replacing any file of
            // the same name; the document is closed after writing and before the stream.
            pdfDocument.writeTo(fos);
            pdfDocument.close();
            fos.close();

            // 显示成功对话框
            showExportedDialog(WordListActivity.getInstance(), pdfFile, bookName);

        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:exportPdf");
            Toast.makeText(WordListActivity.getInstance(), "PDF导出失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a LENGTH_SHORT toast; showToast is the LENGTH_LONG one.
     */
    public static void showShortToast(final Context context, final String message) {
        // Unlike showToast, a null context is not checked. The toast is posted to the main looper,
        // so a failure inside Toast happens there, outside this try.
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:677");
        }
    }

    // 辅助方法：使用单词边界查找单词位置
    public static int[] findWordRange(String word, String text) {
        // Only text is lower-cased here; the word is quoted as given, so callers pass it already
        // lower-case, as findMatchRange does. \b keeps partial words out: "run" matches in "I Run
        // fast" at [2, 5] but not inside "running". Returns the first match's start and end in the
        // lower-cased text, or null when there is no match or on error.
        try {
            // 使用单词边界确保只匹配完整单词
            String pattern = "\\b" + Pattern.quote(word) + "\\b";
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(text.toLowerCase());

            if (m.find()) {
                return new int[]{m.start(), m.end()};
            }
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:626");
        }
        return null;
    }


    /**
     * Returns the prefix, the matched text and the suffix of contain, all cut from the original
     * string so its case is kept, e.g. match "run" in "I Run fast" gives "I ", "Run", " fast". A
     * null match returns null. A null contain, no match, or an error returns "", match, "", so a
     * non-null match always yields three parts.
     */
    public static String[] splitAroundMatch(String match, String contain) {
        String s = contain;
        String clue = match;
        if (clue == null) {
            return null;
        }
        try {
            if (s == null) {
                return new String[]{"", clue, ""};
            }
            int[] pos = findMatchRange(clue, s);
            if (pos == null) {
                return new String[]{"", clue, ""};
            }
            String[] arr = new String[3];  // 初始化数组
            arr[0] = s.substring(0, pos[0]);  // 前缀
            arr[1] = s.substring(pos[0], pos[1]);  // 匹配项
            arr[2] = s.substring(pos[1]);  // 后缀
            return arr;
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:956");
        }
        return new String[]{"", clue, ""};
    }

    /**
     * Lower-cases both inputs and first tries the item itself as a whole word. Only on a miss does
     * it look up the item's WordForms record and try its five forms in a fixed order, returning
     * the first hit. Null inputs, no hit or an exception return null. Positions refer to the
     * lower-cased text.
     */
    public static int[] findMatchRange(String item, String text) {
        if (item != null && text != null) {
            String lowerItem = item.toLowerCase();
            String lowerText = text.toLowerCase();
            try {
                // 方法1：尝试直接匹配
                int[] result = findWordRange(lowerItem, lowerText);
                if (result != null) {
                    return result;
                }
                // 方法2：尝试匹配单词形式 - 直接查询当前数据库
                WordForms forms = WordDatabase.findSpellRecord(lowerItem);
                if (forms != null) {
                    // 尝试匹配复数形式
                    if (forms.getFushu() != null) {
                        result = findWordRange(forms.getFushu(), lowerText);
                        if (result != null) return result;
                    }
                    // 尝试匹配单数第三人称
                    if (forms.getDansan() != null) {
                        result = findWordRange(forms.getDansan(), lowerText);
                        if (result != null) return result;
                    }
                    // 尝试匹配现在分词
                    if (forms.getXianzaifenci() != null) {
                        result = findWordRange(forms.getXianzaifenci(), lowerText);
                        if (result != null) return result;
                    }
                    // 尝试匹配过去式
                    if (forms.getGuoqushi() != null) {
                        result = findWordRange(forms.getGuoqushi(), lowerText);
                        if (result != null) return result;
                    }
                    // 尝试匹配过去分词
                    if (forms.getGuoqufenci() != null) {
                        result = findWordRange(forms.getGuoqufenci(), lowerText);
                        if (result != null) return result;
                    }
                }
            } catch (Exception e) {
                reportException(e, "com/norvero/wordapp/utils/MyUtils.java:610");
            }
        }
        return null;
    }

    // 辅助方法：文本换行
    public static String[] wrapText(String text, int maxLength) {
        // Greedy wrap: each line takes up to maxLength characters, then backs up to the last space
        // at or before the cut, and the next line skips that one space. Text without spaces, such
        // as Chinese meanings, is cut every maxLength characters. E.g. with maxLength 10 and "aaaa
        // bbbb cccc", lastIndexOf(' ', 10) is 9, giving "aaaa bbbb"; start moves to 10, giving
        // "cccc". Null or short text comes back as a one-element array.
        if (text == null || text.length() <= maxLength) {
            return new String[]{text};
        }

        List<String> lines = new ArrayList<>();
        int start = 0;

        while (start < text.length()) {
            int end = Math.min(start + maxLength, text.length());

            // 尝试在单词边界分割
            if (end < text.length()) {
                int lastSpace = text.lastIndexOf(' ', end);
                if (lastSpace > start) {
                    end = lastSpace;
                }
            }

            lines.add(text.substring(start, end));

            // 跳过空格
            start = end;
            if (start < text.length() && text.charAt(start) == ' ') {
                start++;
            }
        }

        return lines.toArray(new String[0]);
    }

    /**
     * Returns 0 if the package lookup fails.
     */
    public static long getVersionCode(Context context) {
        long versionCode = 0;
        try {
            // 获取应用包信息
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:195");
        }
        return versionCode;
    }

    /**
     * Reads userProfile without a null check, so it must be loaded first; coin and course id are
     * sent as decimal strings.
     */
    public static void syncFromServer() {
        Map<String, String> parms = new HashMap<>();
        parms.put("userCode", AppContext.getInstance().userProfile.getUserCode());
        parms.put("coin", ""+ AppContext.getInstance().userProfile.getCoin());
        parms.put("currentCurseId", ""+ AppContext.getInstance().userProfile.getCurrentCurseId());
        HttpUtils.postShareReward("https://vocab.example/system/appuser/syncFromServer", parms);
    }

    /**
     * Uses the application context rather than a caller's, so reportException can call it from
     * anywhere. An empty string is returned if the package lookup fails.
     */
    public static String getAppVersionName() {
        String versionName = "";
        try {
            Context context = MyApp.getAppContext();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:210");
        }
        return versionName;
    }

    /**
     * Builds a report of the reward flag and coins for fixed day counts from 1 to 100 and writes
     * it to Logcat under ClockinRewardTest. With a null context nothing is shown or logged, since
     * both happen inside the null check.
     */
    public static void testContinuousClockinReward(Context context) {
        try {
            StringBuilder result = new StringBuilder();
            result.append("连续打卡奖励测试结果:\n");

            int[] testDays = {1, 5, 9, 10, 15, 20, 25, 30, 40, 50, 100};

            for (int day : testDays) {
                int coin = ClockinRewardHelper.getRewardCoins(day);
                boolean has = ClockinRewardHelper.hasReward(day);
                result.append(String.format("第%d天: %s, 奖励%d金币\n",
                        day, has ? "获得奖励" : "无奖励", coin));
            }

            if (context != null) {
                showToast(context, "测试完成，查看日志");
                Log.i("ClockinRewardTest", result.toString());
            }

        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:testContinuousClockinReward");
        }
    }

    /**
     * 0 comes back both for an empty cache and after a reported failure.
     */
    public static long getAudioCacheSize(Context context) {
        try {
            AudioCacheManager audioCacheManager = AudioCacheManager.getInstance(context);
            return audioCacheManager.getCacheSize();
        } catch (Exception e) {
            reportException(e, "com/norvero/wordapp/utils/MyUtils.java:getAudioCacheSize");
        }
        return 0L;
    }

    /**
     * Day-only format that gives saveDailyStudyPlan its cut-off string. It and logTimeFormat are
     * initialised at class load like the fields above, before any method can run.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static DateFormat logTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Rebuilds the study plan from today. Stats for this user and course from today on are deleted
     * first, so re-planning replaces entries rather than duplicating them. Today's record, reused
     * if getDailyProgress still returns one, gets the daily number from AppContext's dailyPlan,
     * not finalBatchSize. The next actualDaysNeeded - 1 days each get a new record with
     * finalBatchSize, e.g. 3 days needed gives today plus two; 0 or 1 gives only today.
     */
    public static void saveDailyStudyPlan(String currentUserCode, int newCurrentCurseId, int finalBatchSize, int actualDaysNeeded) {
        Calendar calendar = Calendar.getInstance();
        Date today = calendar.getTime();
        String todayStr = dateFormat.format(today);
        // 删除 >= todayStr 的所有日期的plan
        DbUtil.deleteStatsAfter(currentUserCode, newCurrentCurseId, todayStr);
        DailyStat todayStat = DbUtil.getDailyProgress(today, currentUserCode, newCurrentCurseId);
        if (todayStat == null) {
            todayStat = new DailyStat(today);
            todayStat.setUserCode(currentUserCode);
            todayStat.setCurseId(newCurrentCurseId);
        }
        todayStat.setTaskNum(AppContext.getInstance().dailyPlan.getDailyNum()); // 直接修改属性，不new
        DbUtil.saveOrUpdateEntity(todayStat);
        for (int i = 0; i < actualDaysNeeded - 1; i++) {
            // Calendar.add rolls over month and year ends, so the plan can span them.
            calendar.add(Calendar.DAY_OF_MONTH, 1); // 移动到下一天
            DailyStat stat = new DailyStat(calendar.getTime());
            stat.setCurseId(newCurrentCurseId);
            stat.setUserCode(currentUserCode);
            stat.setTaskNum(finalBatchSize);
            DbUtil.saveOrUpdateEntity(stat);
        }
    }
}
