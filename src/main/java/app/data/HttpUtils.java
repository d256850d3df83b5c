/*
 * Each public method either builds a form, JSON or GET request and passes it to enqueue with an
 * AnswerHandler, or calls send when only a success check is needed. enqueue turns a non-2xx
 * status, an empty or unparsable body, or a handler exception into one failure path, fail. isOk
 * accepts an answer only when its code field is 0. Handlers run on OkHttp threads, so view work
 * goes through runOnMain after checking that the target activity is alive, and study-screen
 * answers also check that the word has not changed. The shared state is AppContext.instance and
 * the stored current account, read by currentUser and replaced by applyLogin.
 */
package app.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.PhoneLoginActivity;
import com.norvero.wordapp.R;
import com.norvero.wordapp.StudyActivity;
import com.norvero.wordapp.ui.setting.ShareActivity;

import org.apache.commons.lang.StringUtils;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.model.AppVersion;
import app.model.DailyStat;
import app.model.InstallInfo;
import app.model.User;
import app.model.UserCurse;
import app.model.UserCurseWord;
import app.model.UserDaily;
import app.model.UserInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Client of the app's backend. Every request is enqueued on one shared OkHttpClient; answers that
 * touch views or start screens are posted to the main looper; failures are reported with
 * MyUtils.reportException and never thrown. Endpoints and the methods that call them:
 * <pre>
 * POST https://vocab.example/system/applog/add                          postJson
 * POST https://vocab.example/system/login/add                           sendVerifyCode
 * POST https://vocab.example/system/appuser/login                       loginByPhone
 * POST https://vocab.example/system/appshare/add                        notifyShareResult
 * POST https://learning-site.example/system/appshare/getAppshareList    fetchShareList
 * POST https://vocab.example/system/appuser/syncFromServer              postShareReward
 * POST https://vocab.example/system/appwordedit/add                     postForm
 * GET  https://vocab.example/system/inspiration/increaseinspiration     pingUrl
 * GET  https://vocab.example/system/inspiration/decreaseinspiration     pingUrl
 * GET  https://updates.example/release/release.json                     checkUpdate
 * POST https://vocab.example/system/appuser/sync                        syncUser
 * POST https://vocab.example/system/appuser/updateUserInfo              updateUserInfo
 * POST https://vocab.example/system/appstudylog/add                     uploadStudyLog
 * POST https://vocab.example/system/appstudyrecord/add                  uploadStudyRecord
 * GET  https://vocab.example/system/inspiration/get                     loadInspiration
 * GET  https://vocab.example/system/appnote/get                         loadUserNote
 * POST https://vocab.example/system/appnote/add                         saveNote
 * POST https://vocab.example/system/apperror/add                        reportError
 * </pre>
 */
public class HttpUtils {

    /**
     * Log tag, used only by postJson.
     */
    private static final String TAG = "HttpUtils";

    /** 服务端根地址 */
    private static final String BASE_URL = "https://vocab.example";
    /** 没有调用方URL的接口路径，集中在这里 */
    private static final String URL_SYNC_USER = BASE_URL + "/system/appuser/sync";
    private static final String URL_UPDATE_USER_INFO = BASE_URL + "/system/appuser/updateUserInfo";
    private static final String URL_STUDY_LOG = BASE_URL + "/system/appstudylog/add";
    private static final String URL_STUDY_RECORD = BASE_URL + "/system/appstudyrecord/add";
    private static final String URL_INSPIRATION = BASE_URL + "/system/inspiration/get";
    private static final String URL_NOTE_GET = BASE_URL + "/system/appnote/get";
    private static final String URL_NOTE_ADD = BASE_URL + "/system/appnote/add";
    private static final String URL_ERROR_ADD = BASE_URL + "/system/apperror/add";

    /**
     * Content type of every JSON body, used by postJson and jsonRequest.
     */
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    /** 全局共用的 OkHttpClient */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    /** Called on an OkHttp thread with the parsed answer. */
    private interface AnswerHandler {
        /**
         * May throw; enqueue catches the exception and takes the failure path, which is why
         * handlers call requireOk to turn a refusal into a failure.
         */
        void onAnswer(JSONObject answer) throws Exception;
    }

    // ------------------------------------------------------------------ fixed URLs from callers

    /**
     * Posts an app log. Failures are only logged here: reporting them through reportException would
     * post again and loop.
     */
    public static void postJson(String url, String json) {
        // A null json is sent as an empty object.
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(json == null ? "{}" : json, JSON_TYPE))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "postJson failed: " + url, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is never read; closing it releases the connection.
                response.close();
            }
        });
    }

    /**
     * Submits the inviter's code that the invitee entered. Success fills and locks the inviter
     * field of a live ShareActivity and credits rewardCoin to the signed-in user; a refusal shows
     * msg there.
     */
    public static void notifyShareResult(String url, Map<String, String> map) {
        // The where tags go into every report, so a failure can be traced to the method that sent
        // the request.
        final String where = "app/data/HttpUtils.java:notifyShareResult";
        // Read before the call so the entered code can serve as the inviter's name when the server
        // returns none.
        final String fromUserCode = map == null ? null : map.get("fromUserCode");
        enqueue(formRequest(url, map), where, answer -> {
            // Everything the main-thread part needs is read here on the OkHttp thread and captured
            // as finals.
            final boolean ok = isOk(answer);
            final String msg = answer.getString("msg");
            final JSONObject data = answer.getJSONObject("data");
            runOnMain(where, () -> {
                // ShareActivity is looked up when the post runs, not when the call started, so a
                // screen that closed meanwhile is skipped.
                ShareActivity share = ShareActivity.getInstance();
                boolean shareAlive = isAlive(share);
                if (!ok) {
                    if (shareAlive) {
                        MyUtils.showToast(share, StringUtils.isNotEmpty(msg) ? msg : "邀请码提交失败");
                    }
                    return;
                }
                // A missing rewardCoin reads as 0, which means no coins.
                int rewardCoin = data == null ? 0 : data.getIntValue("rewardCoin", 0);
                User user = currentUser();
                // Coins are credited even when ShareActivity is gone; only the screen updates need
                // it.
                if (rewardCoin > 0 && user != null) {
                    user.addCoin(rewardCoin, "填写邀请码奖励", "邀请");
                }
                if (shareAlive) {
                    JSONObject inviter = new JSONObject();
                    String name = data == null ? null : data.getString("fromUserName");
                    inviter.put("fromUserName", StringUtils.isNotEmpty(name) ? name : fromUserCode);
                    share.fillInviterCode(inviter);
                    String text = StringUtils.isNotEmpty(msg) ? msg : "邀请码提交成功";
                    if (rewardCoin > 0) {
                        text = text + "，获得" + rewardCoin + "金币";
                    }
                    MyUtils.showToast(share, text);
                }
            });
        }, () -> {
            ShareActivity share = ShareActivity.getInstance();
            if (isAlive(share)) {
                MyUtils.showToast(share, "网络连接失败，请稍后重试");
            }
        });
    }

    /**
     * Collects invite rewards from the server: rewardCoin above 0 is added to the signed-in user on
     * the main thread.
     */
    public static void postShareReward(String url, Map<String, String> map) {
        final String where = "app/data/HttpUtils.java:postShareReward";
        enqueue(formRequest(url, map), where, answer -> {
            // A refusal throws here, so it is reported and no coins are added.
            requireOk(answer);
            JSONObject data = answer.getJSONObject("data");
            final int rewardCoin = data == null ? 0 : data.getIntValue("rewardCoin", 0);
            // Nothing is posted to the main thread when there is no reward.
            if (rewardCoin > 0) {
                runOnMain(where, () -> {
                    User user = currentUser();
                    if (user != null) {
                        user.addCoin(rewardCoin, "邀请好友奖励", "邀请");
                    }
                });
            }
        }, null);
    }

    /**
     * Checks for an update: reads release.json and, when its versionCode is above the installed
     * one, shows UpdateChecker.showUpdateDialog on the main thread.
     */
    public static void checkUpdate(Activity activity, String url) {
        final String where = "app/data/HttpUtils.java:checkUpdate";
        if (activity == null) {
            return;
        }
        // Read on the calling thread before enqueueing, so the background handler never touches
        // the activity.
        final long installed = MyUtils.getVersionCode(activity);
        enqueue(getRequest(url), where, answer -> {
            // This answer is not checked with isOk; the JSON object itself is mapped to
            // AppVersion.
            final AppVersion version = answer.to(AppVersion.class);
            // An equal or lower versionCode counts as up to date, and nothing is shown.
            if (version.getVersionCode() <= installed) {
                return;
            }
            runOnMain(where, () -> {
                if (isAlive(activity)) {
                    UpdateChecker.showUpdateDialog(activity, version);
                }
            });
        }, null);
    }

    /**
     * Phone login. Success stores the user, user_info and config rows, makes the account current,
     * fills AppContext, opens MainActivity and closes the login screen; a refusal shows msg and
     * the login screen stays.
     */
    public static void loginByPhone(String url, Map<String, String> map) {
        final String where = "app/data/HttpUtils.java:loginByPhone";
        // The requested phone is kept for applyLogin in case the answer's data lacks phoneNumber.
        final String phone = map == null ? null : map.get("phoneNumber");
        enqueue(formRequest(url, map), where, answer -> {
            final boolean ok = isOk(answer);
            final String msg = answer.getString("msg");
            final JSONObject data = answer.getJSONObject("data");
            runOnMain(where, () -> {
                PhoneLoginActivity login = PhoneLoginActivity.getInstance();
                // An answer with code 0 but no data or no userCode still counts as a failed login.
                if (!ok || data == null || StringUtils.isEmpty(data.getString("userCode"))) {
                    if (isAlive(login)) {
                        Toast.makeText(login, StringUtils.isNotEmpty(msg) ? msg : "登录失败，请稍后重试", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                // Local state changes before the screen switch, so MainActivity starts with the
                // new account already in AppContext.
                applyLogin(data, phone);
                // If the login screen is gone, the account is still applied, but no screen is
                // opened.
                if (isAlive(login)) {
                    if (StringUtils.isNotEmpty(msg)) {
                        Toast.makeText(login, msg, Toast.LENGTH_SHORT).show();
                    }
                    Intent intent = new Intent(login, MainActivity.class);
                    login.startActivity(intent);
                    login.finish();
                }
            });
        }, () -> {
            PhoneLoginActivity login = PhoneLoginActivity.getInstance();
            if (isAlive(login)) {
                MyUtils.showToast(login, "网络连接失败，请稍后重试");
            }
        });
    }

    /**
     * Requests an SMS code; the answer's msg is shown.
     */
    public static void sendVerifyCode(String url, Map<String, String> map) {
        final String where = "app/data/HttpUtils.java:sendVerifyCode";
        enqueue(formRequest(url, map), where, answer -> {
            final boolean ok = isOk(answer);
            final String msg = answer.getString("msg");
            runOnMain(where, () -> {
                PhoneLoginActivity login = PhoneLoginActivity.getInstance();
                if (!isAlive(login)) {
                    return;
                }
                if (ok) {
                    Toast.makeText(login, StringUtils.isNotEmpty(msg) ? msg : "验证码已发送", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(login, StringUtils.isNotEmpty(msg) ? msg : "验证码发送失败", Toast.LENGTH_LONG).show();
                }
            });
        }, () -> runOnMain(where, () -> {
            PhoneLoginActivity login = PhoneLoginActivity.getInstance();
            if (isAlive(login)) {
                Toast.makeText(login, "验证码发送失败，请检查网络", Toast.LENGTH_LONG).show();
            }
        }));
    }

    /**
     * Fetches the invite list: the live ShareActivity gets showInvitedList(inviteList), then
     * fillInviterCode when this user already has an inviter, or disableInviteInput when
     * canBeInvited is false.
     */
    public static void fetchShareList(String url, Map<String, String> map) {
        final String where = "app/data/HttpUtils.java:fetchShareList";
        enqueue(formRequest(url, map), where, answer -> {
            requireOk(answer);
            JSONObject data = answer.getJSONObject("data");
            final JSONArray inviteList = data == null ? null : data.getJSONArray("inviteList");
            final JSONObject inviter = data == null ? null : data.getJSONObject("inviter");
            // A missing data object or a missing flag both count as canBeInvited true, so the
            // input stays enabled.
            final boolean canBeInvited = data == null || data.getBooleanValue("canBeInvited", true);
            runOnMain(where, () -> {
                ShareActivity share = ShareActivity.getInstance();
                if (!isAlive(share)) {
                    return;
                }
                share.showInvitedList(inviteList);
                // A known inviter takes precedence: the input is filled and locked, and
                // canBeInvited is not consulted.
                if (inviter != null && StringUtils.isNotEmpty(inviter.getString("fromUserName"))) {
                    share.fillInviterCode(inviter);
                } else if (!canBeInvited) {
                    share.disableInviteInput();
                }
            });
        }, null);
    }

    /**
     * Word edit or feedback: posts the form; the dialog is already closed, so the answer is only
     * checked.
     */
    public static void postForm(String url, Map<String, String> map) {
        final String where = "app/data/HttpUtils.java:postForm";
        send(formRequest(url, map), where);
    }

    /**
     * Like or unlike an inspiration: a GET whose answer is not needed (the count is already updated
     * on screen).
     */
    public static void pingUrl(String url) {
        final String where = "app/data/HttpUtils.java:pingUrl";
        send(getRequest(url), where);
    }

    // ------------------------------------------------------------------ paths chosen here

    /**
     * Sends the user's coins, VIP and current book to the server. ctx may be null (User.addCoin).
     */
    public static void syncUser(Context ctx) {
        final String where = "app/data/HttpUtils.java:syncUser";
        // Nothing is sent when nobody is signed in.
        User user = currentUser();
        if (user == null) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("userCode", user.getUserCode());
        body.put("phoneNumber", user.getPhoneNumber());
        // Null coin and vip are sent as 0; currentCurseId is passed as it is.
        body.put("coin", user.getCoin() == null ? 0 : user.getCoin());
        body.put("vip", user.getVip() == null ? 0 : user.getVip());
        body.put("currentCurseId", user.getCurrentCurseId());
        send(jsonRequest(URL_SYNC_USER, body), where);
    }

    /**
     * Uploads today's study log: today's user_daily row plus today's daily_stat row of the current
     * book.
     */
    public static void uploadStudyLog(Context ctx) {
        final String where = "app/data/HttpUtils.java:uploadStudyLog";
        User user = currentUser();
        if (user == null) {
            return;
        }
        String userCode = user.getUserCode();
        Date now = new Date();
        UserDaily daily = DbUtil.getDailyStat(now, userCode);
        // The loaded course in AppContext is used first, else the user's stored current book,
        // which can be null.
        Integer curseId = currentCourseId(user);
        DailyStat stat = curseId == null ? null : DbUtil.getDailyProgress(now, userCode, curseId);
        // Nothing is sent when neither row exists. With only one of them, the other's counters are
        // 0 or left out.
        if (daily == null && stat == null) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("userCode", userCode);
        body.put("date", DbUtil.dateFormat.format(now));
        body.put("continuousDays", daily == null ? 0 : daily.getContinuousDays());
        body.put("finishStudy", daily == null ? 0 : daily.getFinishStudy());
        body.put("shareCount", daily == null ? 0 : daily.getShareCount());
        if (stat != null) {
            body.put("curseId", stat.getCurseId());
            body.put("taskNum", stat.getTaskNum());
            body.put("newNum", stat.getNewNum());
            body.put("reviewNum", stat.getReviewNum());
            body.put("zhangwoNum", stat.getZhangwoNum());
            body.put("learnTime", stat.getLearnTime());
            body.put("finish", stat.getFinish());
        }
        // Only the success code is checked; a failure is reported and not retried.
        send(jsonRequest(URL_STUDY_LOG, body), where);
    }

    /**
     * Uploads the study record: the current book's plan progress (user_curse) and the words learned
     * today.
     */
    public static void uploadStudyRecord(Context ctx) {
        final String where = "app/data/HttpUtils.java:uploadStudyRecord";
        User user = currentUser();
        if (user == null) {
            return;
        }
        String userCode = user.getUserCode();
        Integer curseId = currentCourseId(user);
        if (curseId == null) {
            return;
        }
        UserCurse plan = null;
        AppContext app = AppContext.instance;
        // The in-memory plan is used only when it belongs to this user and this book; otherwise
        // the stored user_curse row is read, and a missing row ends the upload.
        if (app != null && app.dailyPlan != null && app.dailyPlan.getCurseId() == curseId
                && StringUtils.equals(app.dailyPlan.getUserCode(), userCode)) {
            plan = app.dailyPlan;
        }
        if (plan == null) {
            plan = DbUtil.getUserCourse(userCode, curseId);
        }
        if (plan == null) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("userCode", userCode);
        body.put("curseId", curseId);
        body.put("taskDay", plan.getTaskDay());
        body.put("dailyNum", plan.getDailyNum());
        body.put("learnNum", plan.getLearnNum());
        body.put("dropNum", plan.getDropNum());
        body.put("totalWordNum", plan.getTotalWordNum());
        body.put("learnTime", plan.getLearnTime());
        JSONArray words = new JSONArray();
        List<UserCurseWord> learned = DbUtil.getTodayLearnedWords(userCode, curseId);
        // A null list still sends an empty words array.
        if (learned != null) {
            for (UserCurseWord w : learned) {
                JSONObject item = new JSONObject();
                item.put("wordId", w.getWordId());
                item.put("reviewCount", w.getReviewCount());
                item.put("totalView", w.getTotalView());
                item.put("failedView", w.getFaildView());
                item.put("droped", w.getDroped());
                // Null times go out as 0, so every word carries numbers in these fields.
                item.put("nextReviewTime", w.getNextReviewTime() == null ? 0L : w.getNextReviewTime());
                item.put("learnTime", w.getLearnTime() == null ? 0L : w.getLearnTime());
                item.put("lastLearnTime", w.getLastLearnTime() == null ? 0L : w.getLastLearnTime());
                words.add(item);
            }
        }
        body.put("words", words);
        send(jsonRequest(URL_STUDY_RECORD, body), where);
    }

    /**
     * Sends the nickname and avatar to the server; headimgurl is null when only the nickname
     * changed. The local rows are already saved by UserInfoActivity.
     */
    public static void updateUserInfo(String nickname, String headimgurl) {
        final String where = "app/data/HttpUtils.java:updateUserInfo";
        User user = currentUser();
        if (user == null) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("userCode", user.getUserCode());
        body.put("nickname", nickname);
        // When headimgurl is null the key is left out of the body, so only the nickname is sent.
        if (headimgurl != null) {
            body.put("headimgurl", headimgurl);
        }
        send(jsonRequest(URL_UPDATE_USER_INFO, body), where);
    }

    /**
     * Loads the word's inspiration: shows linearLayout_inspiration with the tip, like count and
     * author in the basic result view, if the word is still the one on screen. No inspiration keeps
     * it hidden.
     */
    public static void loadInspiration(String spell, View result, StudyActivity activity) {
        final String where = "app/data/HttpUtils.java:loadInspiration";
        if (StringUtils.isEmpty(spell) || result == null) {
            return;
        }
        // HttpUrl encodes spell as a query value, so spaces or apostrophes in a phrase are
        // escaped.
        HttpUrl url = HttpUrl.get(URL_INSPIRATION).newBuilder()
                .addQueryParameter("spell", spell)
                .build();
        enqueue(new Request.Builder().url(url).get().build(), where, answer -> {
            // A refusal is reported through the failure path even though nothing is shown on
            // screen.
            requireOk(answer);
            final JSONObject data = answer.getJSONObject("data");
            // Empty content ends here, off the main thread, leaving the layout hidden.
            if (data == null || StringUtils.isEmpty(data.getString("content"))) {
                return;
            }
            runOnMain(where, () -> {
                if (!isAlive(activity) || !isCurrentWord(activity, spell)) {
                    return;
                }
                View layout = result.findViewById(R.id.linearLayout_inspiration);
                TextView content = result.findViewById(R.id.inspiration);
                TextView likeCount = result.findViewById(R.id.inspiration_like);
                TextView authorName = result.findViewById(R.id.inspiration_author_name);
                ImageView authorImg = result.findViewById(R.id.inspiration_author_img);
                // The layout is shown only if it and the content view exist; the like, author and
                // image views are optional.
                if (layout == null || content == null) {
                    return;
                }
                content.setText(data.getString("content"));
                if (likeCount != null) {
                    // Negative counts show as 0, e.g. -3 is displayed as "0".
                    likeCount.setText("" + Math.max(0, data.getIntValue("likeCount", 0)));
                }
                String author = data.getString("authorName");
                if (authorName != null && StringUtils.isNotEmpty(author)) {
                    authorName.setText(author);
                }
                String img = data.getString("authorImg");
                if (authorImg != null && StringUtils.isNotEmpty(img)) {
                    // A Picasso error is reported and does not stop the layout from being shown
                    // below.
                    try {
                        MyUtils.buildPicassoWithTimeout(activity, 30L).load(img).into(authorImg);
                    } catch (Exception e) {
                        MyUtils.reportException(e, where);
                    }
                }
                // Made visible last, after every field has been filled.
                layout.setVisibility(View.VISIBLE);
            });
        }, null);
    }

    /**
     * Loads the user's note: a non-empty note is written to note_value and linearLayout_note (root)
     * is shown, if the word is still the one on screen.
     */
    public static void loadUserNote(StudyActivity activity, View root, String spell) {
        final String where = "app/data/HttpUtils.java:loadUserNote";
        User user = currentUser();
        if (user == null || StringUtils.isEmpty(spell) || root == null) {
            return;
        }
        // Both query values are encoded by HttpUrl.
        HttpUrl url = HttpUrl.get(URL_NOTE_GET).newBuilder()
                .addQueryParameter("userCode", user.getUserCode())
                .addQueryParameter("spell", spell)
                .build();
        enqueue(new Request.Builder().url(url).get().build(), where, answer -> {
            requireOk(answer);
            JSONObject data = answer.getJSONObject("data");
            final String note = data == null ? null : data.getString("note");
            // A missing or empty note ends here without touching the views.
            if (StringUtils.isEmpty(note)) {
                return;
            }
            runOnMain(where, () -> {
                if (!isAlive(activity) || !isCurrentWord(activity, spell)) {
                    return;
                }
                TextView noteValue = root.findViewById(R.id.note_value);
                if (noteValue != null) {
                    noteValue.setText(note);
                }
                // root is the note layout itself and is shown even if note_value cannot be found.
                root.setVisibility(View.VISIBLE);
            });
        }, null);
    }

    /**
     * Saves the note on the server; the note is already shown on the page, the answer's msg is
     * toasted.
     */
    public static void saveNote(Context ctx, String spell, String note) {
        final String where = "app/data/HttpUtils.java:saveNote";
        User user = currentUser();
        if (user == null || StringUtils.isEmpty(spell)) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("userCode", user.getUserCode());
        body.put("spell", spell);
        // A null note is saved as an empty string.
        body.put("note", note == null ? "" : note);
        enqueue(jsonRequest(URL_NOTE_ADD, body), where, answer -> {
            String msg = answer.getString("msg");
            if (isOk(answer)) {
                MyUtils.showToast(ctx, StringUtils.isNotEmpty(msg) ? msg : "备注已保存");
            } else {
                MyUtils.showToast(ctx, StringUtils.isNotEmpty(msg) ? msg : "备注保存失败");
            }
        }, () -> MyUtils.showToast(ctx, "备注保存失败，请检查网络"));
    }

    /**
     * Reports an error in a word: posts the report and toasts the answer's msg.
     */
    public static void reportError(Context ctx, int courseId, String spell, String text) {
        final String where = "app/data/HttpUtils.java:reportError";
        User user = currentUser();
        JSONObject body = new JSONObject();
        // Sent even when nobody is signed in, with an empty userCode.
        body.put("userCode", user == null ? "" : user.getUserCode());
        body.put("curseId", courseId);
        body.put("spell", spell);
        body.put("content", text);
        enqueue(jsonRequest(URL_ERROR_ADD, body), where, answer -> {
            String msg = answer.getString("msg");
            if (isOk(answer)) {
                MyUtils.showToast(ctx, StringUtils.isNotEmpty(msg) ? msg : "感谢反馈，我们会尽快处理");
            } else {
                MyUtils.showToast(ctx, StringUtils.isNotEmpty(msg) ? msg : "提交失败，请稍后重试");
            }
        }, () -> MyUtils.showToast(ctx, "提交失败，请检查网络"));
    }

    // ------------------------------------------------------------------ private helpers

    /**
     * Enqueues the request; handler runs on the OkHttp thread with the parsed JSON. Network
     * errors, non-2xx answers, unparsable bodies and exceptions from handler are reported under
     * where, then onFailure (may be null) runs on the OkHttp thread.
     */
    private static void enqueue(Request request, String where, AnswerHandler handler, Runnable onFailure) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e, where, onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, the thrown ones included.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status is thrown into the catch below so it takes the same
                        // path as a network error.
                        throw new IOException("HTTP " + response.code() + " " + request.url());
                    }
                    String text = body == null ? "" : body.string();
                    JSONObject answer = JSON.parseObject(text);
                    // A null parse result, as for an empty body, is turned into an IOException as
                    // well.
                    if (answer == null) {
                        throw new IOException("empty answer from " + request.url());
                    }
                    // Exceptions from the handler, requireOk's included, are caught here too.
                    handler.onAnswer(answer);
                } catch (Exception e) {
                    fail(e, where, onFailure);
                }
            }
        });
    }

    private static void fail(Exception e, String where, Runnable onFailure) {
        // Reported first; an exception inside onFailure is reported as well and never rethrown
        // into OkHttp.
        MyUtils.reportException(e, where);
        if (onFailure != null) {
            try {
                onFailure.run();
            } catch (Exception err) {
                MyUtils.reportException(err, where);
            }
        }
    }

    /** Posts r to the main looper; an exception inside it is reported, not thrown. */
    private static void runOnMain(String where, Runnable r) {
        // A new Handler on the main looper each time; r runs later, after the main thread's
        // current work, and its exceptions are reported.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                r.run();
            } catch (Exception e) {
                MyUtils.reportException(e, where);
            }
        });
    }

    private static Request getRequest(String url) {
        return new Request.Builder().url(url).get().build();
    }

    private static Request formRequest(String url, Map<String, String> map) {
        FormBody.Builder form = new FormBody.Builder();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Entries with a null key or value are dropped instead of being sent empty.
                if (entry.getKey() != null && entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        // A null or empty map still posts, with an empty form body.
        return new Request.Builder().url(url).post(form.build()).build();
    }

    private static Request jsonRequest(String url, JSONObject body) {
        // body must be non-null; it is serialized with toJSONString.
        return new Request.Builder()
                .url(url)
                .post(RequestBody.create(body.toJSONString(), JSON_TYPE))
                .build();
    }

    /** Sends a request whose answer only needs to be a success. */
    private static void send(Request request, String where) {
        // Success needs only code 0; a refusal becomes a reported failure.
        enqueue(request, where, HttpUtils::requireOk, null);
    }

    private static void requireOk(JSONObject answer) throws IOException {
        if (!isOk(answer)) {
            // The server's msg goes into the exception text, so the report shows why it refused.
            throw new IOException("server refused: " + answer.getString("msg"));
        }
    }

    private static boolean isOk(JSONObject answer) {
        // A missing code reads as -1, so an answer without code is refused.
        return answer != null && answer.getIntValue("code", -1) == 0;
    }

    private static boolean isAlive(Activity activity) {
        // Both flags are checked: isFinishing turns true at finish(), isDestroyed only after
        // onDestroy.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** True while the study screen still shows spell (answers for an earlier word are dropped). */
    private static boolean isCurrentWord(StudyActivity activity, String spell) {
        // Null-safe comparison; with no current word, every answer is dropped.
        return activity.currentWord != null && StringUtils.equals(activity.currentWord.getSpell(), spell);
    }

    /** The signed-in user: AppContext's profile, else the stored current account; null if none or without a user code. */
    private static User currentUser() {
        try {
            AppContext app = AppContext.instance;
            // AppContext's profile wins when present; the stored current account is read only when
            // it is not.
            User user = app != null && app.userProfile != null ? app.userProfile : DbUtil.getCurrentAccount();
            return user == null || StringUtils.isEmpty(user.getUserCode()) ? null : user;
        } catch (Exception e) {
            // Any exception while reading, e.g. from the database, gives null, so callers simply
            // skip their request.
            return null;
        }
    }

    /**
     * user must be non-null; the loaded course comes first, else the stored currentCurseId, which
     * may be null.
     */
    private static Integer currentCourseId(User user) {
        AppContext app = AppContext.instance;
        if (app != null && app.course != null) {
            return app.course.getId();
        }
        return user.getCurrentCurseId();
    }

    /**
     * Runs on the main thread after a successful login: saves the user (made the only current
     * account), its user_info row and config row, refreshes AppContext, and reports a pending
     * install-link inviter (InstallInfo.needAddCoin).
     */
    private static void applyLogin(JSONObject data, String requestPhone) {
        String userCode = data.getString("userCode");
        String phone = data.getString("phoneNumber");
        // The phone from the server wins, and the one entered on the login screen fills in when it
        // is missing.
        if (StringUtils.isEmpty(phone)) {
            phone = requestPhone;
        }

        // 本地账号：同一手机号复用原来的行
        User user = StringUtils.isEmpty(phone) ? null : DbUtil.getAccountByPhone(phone);
        if (user == null) {
            user = new User();
        }
        user.setUserCode(userCode);
        user.setPhoneNumber(phone);
        // coin and vip are overwritten only when the server sends them, so a reused row otherwise
        // keeps its local values.
        if (data.containsKey("coin") && data.get("coin") != null) {
            user.setCoin(data.getIntValue("coin", 0));
        }
        if (data.containsKey("vip") && data.get("vip") != null) {
            user.setVip(data.getIntValue("vip", 0));
        }
        // Cleared before setIsCurrent and the save below, so the flag written last belongs to this
        // account.
        DbUtil.clearCurrentAccount();
        user.setIsCurrent(1);
        // A null id means a new User from above, which is inserted; a reused row is updated.
        if (user.getId() == null) {
            DbUtil.saveEntity(user);
        } else {
            DbUtil.updateEntity(user);
        }

        // user_info 行
        UserInfo info = DbUtil.getUserInfoByCode(userCode);
        boolean newInfo = info == null;
        if (newInfo) {
            info = new UserInfo(userCode);
        }
        String nickname = data.getString("nickname");
        if (StringUtils.isNotEmpty(nickname)) {
            info.setNickname(nickname);
        } else if (StringUtils.isEmpty(info.getNickname())) {
            String tail = phone == null ? "" : phone.substring(Math.max(0, phone.length() - 4));
            info.setNickname("用户" + tail);
        }
        String headimgurl = data.getString("headimgurl");
        if (StringUtils.isNotEmpty(headimgurl)) {
            info.setHeadimgurl(headimgurl);
        }
        String desc = data.getString("desc");
        // Unlike nickname and headimgurl, desc is applied whenever present, so an empty desc from
        // the server clears the local one.
        if (desc != null) {
            info.setDesc(desc);
        }
        if (newInfo) {
            DbUtil.saveEntity(info);
        } else {
            DbUtil.updateEntity(info);
        }

        // AppContext：换成新登录的账号，重新加载词书、计划和配置（配置行不存在时创建）
        AppContext app = AppContext.instance;
        // A new AppContext is created and installed when none exists yet.
        if (app == null) {
            app = new AppContext();
            AppContext.instance = app;
        }
        // Course, plan and settings are nulled after reset so that refresh loads them for the new
        // user rather than keeping the previous account's.
        app.reset();
        app.course = null;
        app.dailyPlan = null;
        app.settings = null;
        app.userProfile = user;
        app.userStats = info;
        app.refresh();

        // 首次安装时通过分享链接带来的邀请人
        InstallInfo install = DbUtil.getInstallInfo();
        // Reported only once: needAddCoin is set to 0 and saved right after, so later logins do
        // not report the same inviter again.
        if (install != null && install.getNeedAddCoin() == 1 && StringUtils.isNotEmpty(install.getFromUserCode())) {
            MyUtils.reportShareAdd(install.getFromUserCode());
            install.setNeedAddCoin(0);
            DbUtil.updateEntity(install);
        }
    }
}
