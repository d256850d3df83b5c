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
 * 应用后台（vocab.example）的网络客户端。
 * <p>
 * Every request goes through one shared OkHttpClient and is enqueued (never run on the main
 * thread). Answers that touch views, show toasts through an activity or start screens are posted
 * to the main looper. Failures are reported with MyUtils.reportException and never thrown.
 *
 * <h2>Protocol</h2>
 * Request bodies: methods that take a {@code Map<String, String>} send it as
 * {@code application/x-www-form-urlencoded} (entries with a null value are left out); the other
 * POSTs send {@code application/json; charset=utf-8}. GET parameters are URL-encoded in the query.
 * Every answer (except release.json) is HTTP 200 with the JSON envelope
 * <pre>
 *   {"code": 0, "msg": "ok", "data": ...}
 * </pre>
 * {@code code} 0 means success (the same envelope MyUtils.fetchQiniuToken reads); any other code is
 * a refusal and {@code msg} is the Chinese text shown to the user (login, SMS code, invite code,
 * note, error report) or logged. {@code data} is described per endpoint; "-" means absent/null.
 * A userCode is 11 to 15 letters/digits, stable per phone number; the invite code shown to users is
 * its last 11 characters (AppContext.getShortUserCode).
 *
 * <h2>Endpoints</h2>
 * <pre>
 * 1. POST https://vocab.example/system/applog/add                          (postJson, JSON)
 *    request: {"codePath","userCode","captureTime","version","model","exception","appContext"}
 *             (all strings; built by MyUtils.reportException)
 *    answer:  {"code":0,"msg":"ok"}                     -> ignored
 *
 * 2. POST https://vocab.example/system/login/add                            (sendVerifyCode, form)
 *    request: phoneNumber (11 digits), template ("SMS_1111111")
 *    answer:  {"code":0,"msg":"验证码已发送"}            -> toast msg
 *             {"code":1,"msg":"手机号格式不正确"}        -> toast msg, countdown reset
 *    (the sign-in stand-in writes the 6-digit code it "sends" to its log)
 *
 * 3. POST https://vocab.example/system/appuser/login                        (loginByPhone, form)
 *    request: phoneNumber, smsCode
 *    answer:  {"code":0,"msg":"登录成功","data":{"userCode":"U13800138000","phoneNumber":"13800138000",
 *              "nickname":"用户8000","headimgurl":"https://static.example/headimg/x.jpg" or "",
 *              "desc":"" ,"coin":0,"vip":0}}
 *             {"code":1,"msg":"验证码错误"}              -> toast msg, stay on the login screen
 *
 * 4. POST https://vocab.example/system/appshare/add                         (notifyShareResult, form)
 *    request: fromUserCode (inviter: full userCode or the 11-character invite code; the server
 *             matches it as a suffix of a userCode), toUserCode (the signed-in user)
 *    answer:  {"code":0,"msg":"邀请码提交成功","data":{"fromUserCode":"...","fromUserName":"<inviter's
 *              11-character invite code>","rewardCoin":20}}  (rewardCoin: coins for the invitee, may be 0)
 *             {"code":1,"msg":"邀请码不存在" | "不能填写自己的邀请码" | "您已填写过邀请码"}
 *
 * 5. POST https://learning-site.example/system/appshare/getAppshareList     (fetchShareList, form)
 *    (host as written in ShareActivity)
 *    request: userCode
 *    answer:  {"code":0,"msg":"ok","data":{
 *               "inviteList":[{"toUserCode":"...","toUserName":"<invitee nickname>","shareCoin":20}],
 *               "inviter":{"fromUserCode":"...","fromUserName":"<inviter's invite code>"} or null,
 *               "canBeInvited":true}}
 *             canBeInvited false = this user may not enter an inviter code (already has one, or has
 *             invited others).
 *
 * 6. POST https://vocab.example/system/appuser/syncFromServer                (postShareReward, form)
 *    request: userCode, coin, currentCurseId ("null" when no book is chosen)
 *    answer:  {"code":0,"msg":"ok","data":{"rewardCoin":40}}
 *             rewardCoin = invite rewards earned since the last call; the server then marks them
 *             paid so each reward is answered once.
 *
 * 7. POST https://vocab.example/system/appwordedit/add                      (postForm, form)
 *    request: userCode, spell, curseId?, ukphone?, usphone?, trans?, otherFeedback?
 *    answer:  {"code":0,"msg":"ok"}                      -> ignored
 *
 * 8. GET  https://vocab.example/system/inspiration/increaseinspiration?spell=W   (pingUrl)
 *    GET  https://vocab.example/system/inspiration/decreaseinspiration?spell=W   (pingUrl)
 *    answer:  {"code":0,"msg":"ok","data":{"likeCount":N}}  (decrease never goes below 0) -> ignored
 *
 * 9. GET  https://updates.example/release/release.json                      (checkUpdate)
 *    answer:  a bare AppVersion object (an envelope whose "data" is that object is also accepted):
 *             {"versionCode":2,"versionName":"1.1.0","url":"https://updates.example/release/app.apk",
 *              "apkName":"app.apk","apkSize":"12.3MB","description":"...","forceUpdate":0}
 *
 * Paths chosen here (no URL at the call site):
 * 10. POST https://vocab.example/system/appuser/sync                        (syncUser, JSON)
 *    request: {"userCode","phoneNumber","coin":int,"vip":int,"currentCurseId":int or null}
 *    answer:  {"code":0,"msg":"ok"}                      -> ignored
 *
 * 11. POST https://vocab.example/system/appuser/updateUserInfo              (updateUserInfo, JSON)
 *    request: {"userCode","nickname","headimgurl"?}   (headimgurl only when a new avatar was uploaded)
 *    answer:  {"code":0,"msg":"ok"}                      -> ignored
 *
 * 12. POST https://vocab.example/system/appstudylog/add                     (uploadStudyLog, JSON)
 *    request: {"userCode","date":"yyyy-MM-dd","continuousDays":int,"finishStudy":int,"shareCount":int,
 *              "curseId":int?,"taskNum":int?,"newNum":int?,"reviewNum":int?,"zhangwoNum":int?,
 *              "learnTime":int? (seconds),"finish":int?}
 *             (the curse fields come from today's daily_stat row of the current book, when there is one;
 *              one log per userCode + date + curseId, a later upload replaces the earlier one)
 *    answer:  {"code":0,"msg":"ok"}                      -> ignored
 *
 * 13. POST https://vocab.example/system/appstudyrecord/add                  (uploadStudyRecord, JSON)
 *    request: {"userCode","curseId":int,"taskDay":int,"dailyNum":int,"learnNum":int,"dropNum":int,
 *              "totalWordNum":int,"learnTime":int,
 *              "words":[{"wordId":int,"reviewCount":int,"totalView":int,"failedView":int,"droped":int,
 *                        "nextReviewTime":long,"learnTime":long,"lastLearnTime":long}]}
 *             (words: the words first learned today; times in epoch seconds; one record per
 *              userCode + curseId, words merged by wordId)
 *    answer:  {"code":0,"msg":"ok"}                      -> ignored
 *
 * 14. GET  https://vocab.example/system/inspiration/get?spell=W             (loadInspiration)
 *    answer:  {"code":0,"msg":"ok","data":{"spell":"W","content":"<memory tip>","likeCount":N,
 *              "authorName":"...","authorImg":"<avatar url>" or ""}}   data null = no inspiration
 *
 * 15. GET  https://vocab.example/system/appnote/get?userCode=U&spell=W      (loadUserNote)
 *    answer:  {"code":0,"msg":"ok","data":{"spell":"W","note":"..."}}   data null = no note
 *
 * 16. POST https://vocab.example/system/appnote/add                         (saveNote, JSON)
 *    request: {"userCode","spell","note"}   (one note per userCode + spell; saving replaces it)
 *    answer:  {"code":0,"msg":"备注已保存"}  /  {"code":1,"msg":"..."}   -> toast msg
 *
 * 17. POST https://vocab.example/system/apperror/add                        (reportError, JSON)
 *    request: {"userCode","curseId":int,"spell","content"}
 *    answer:  {"code":0,"msg":"感谢反馈，我们会尽快处理"}  /  {"code":1,"msg":"..."}   -> toast msg
 * </pre>
 */
public class HttpUtils {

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

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    /** 全局共用的 OkHttpClient */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    /** Called on an OkHttp thread with the parsed answer. */
    private interface AnswerHandler {
        void onAnswer(JSONObject answer) throws Exception;
    }

    // ------------------------------------------------------------------ fixed URLs from callers

    /**
     * 上报应用日志。Failures are only logged here: reporting them through reportException would
     * post again and loop.
     */
    public static void postJson(String url, String json) {
        try {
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
                    response.close();
                }
            });
        } catch (Exception e) {
            Log.w(TAG, "postJson failed: " + url, e);
        }
    }

    /**
     * 提交邀请码（被邀请人填写邀请人的邀请码）。Success fills and locks the inviter field of a
     * live ShareActivity and credits rewardCoin to the signed-in user; a refusal shows msg there.
     */
    public static void notifyShareResult(String url, Map<String, String> map) {
        final String where = "app/data/HttpUtils.java:notifyShareResult";
        final String fromUserCode = map == null ? null : map.get("fromUserCode");
        enqueue(formRequest(url, map), where, answer -> {
            final boolean ok = isOk(answer);
            final String msg = answer.getString("msg");
            final JSONObject data = answer.getJSONObject("data");
            runOnMain(where, () -> {
                ShareActivity share = ShareActivity.getInstance();
                boolean shareAlive = isAlive(share);
                if (!ok) {
                    if (shareAlive) {
                        MyUtils.showToast(share, StringUtils.isNotEmpty(msg) ? msg : "邀请码提交失败");
                    }
                    return;
                }
                int rewardCoin = data == null ? 0 : data.getIntValue("rewardCoin", 0);
                User user = currentUser();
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
     * 从服务端领取邀请奖励：rewardCoin above 0 is added to the signed-in user on the main thread.
     */
    public static void postShareReward(String url, Map<String, String> map) {
        final String where = "app/data/HttpUtils.java:postShareReward";
        enqueue(formRequest(url, map), where, answer -> {
            requireOk(answer);
            JSONObject data = answer.getJSONObject("data");
            final int rewardCoin = data == null ? 0 : data.getIntValue("rewardCoin", 0);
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
     * 检查更新：reads release.json and, when its versionCode is above the installed one, shows
     * UpdateChecker.showUpdateDialog on the main thread.
     */
    public static void checkUpdate(Activity activity, String url) {
        final String where = "app/data/HttpUtils.java:checkUpdate";
        if (activity == null) {
            return;
        }
        final long installed = MyUtils.getVersionCode(activity);
        enqueue(getRequest(url), where, answer -> {
            JSONObject obj = answer;
            Object data = answer.get("data");
            if (data instanceof JSONObject) {
                obj = (JSONObject) data;
            }
            final AppVersion version = toAppVersion(obj);
            if (version == null || version.getVersionCode() <= installed) {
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
     * 手机号登录。Success stores the user, user_info and config rows, makes the account current,
     * fills AppContext, opens MainActivity and closes the login screen; a refusal shows msg and
     * the login screen stays.
     */
    public static void loginByPhone(String url, Map<String, String> map) {
        final String where = "app/data/HttpUtils.java:loginByPhone";
        final String phone = map == null ? null : map.get("phoneNumber");
        enqueue(formRequest(url, map), where, answer -> {
            final boolean ok = isOk(answer);
            final String msg = answer.getString("msg");
            final JSONObject data = answer.getJSONObject("data");
            runOnMain(where, () -> {
                PhoneLoginActivity login = PhoneLoginActivity.getInstance();
                if (!ok || data == null || StringUtils.isEmpty(data.getString("userCode"))) {
                    if (isAlive(login)) {
                        Toast.makeText(login, StringUtils.isNotEmpty(msg) ? msg : "登录失败，请稍后重试", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                applyLogin(data, phone);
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
     * 发送短信验证码。The answer's msg is shown; when the code could not be sent the 60 s countdown
     * is stopped so the button can be used again.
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
                    resetCountdown(login);
                }
            });
        }, () -> runOnMain(where, () -> {
            PhoneLoginActivity login = PhoneLoginActivity.getInstance();
            if (isAlive(login)) {
                Toast.makeText(login, "验证码发送失败，请检查网络", Toast.LENGTH_LONG).show();
                resetCountdown(login);
            }
        }));
    }

    /**
     * 获取邀请列表：the live ShareActivity gets showInvitedList(inviteList), then fillInviterCode
     * when this user already has an inviter, or disableInviteInput when canBeInvited is false.
     */
    public static void fetchShareList(String url, Map<String, String> map) {
        final String where = "app/data/HttpUtils.java:fetchShareList";
        enqueue(formRequest(url, map), where, answer -> {
            requireOk(answer);
            JSONObject data = answer.getJSONObject("data");
            final JSONArray inviteList = cleanInviteList(data == null ? null : data.getJSONArray("inviteList"));
            final JSONObject inviter = data == null ? null : data.getJSONObject("inviter");
            final boolean canBeInvited = data == null || data.getBooleanValue("canBeInvited", true);
            runOnMain(where, () -> {
                ShareActivity share = ShareActivity.getInstance();
                if (!isAlive(share)) {
                    return;
                }
                share.showInvitedList(inviteList);
                if (inviter != null && StringUtils.isNotEmpty(inviter.getString("fromUserName"))) {
                    share.fillInviterCode(inviter);
                } else if (!canBeInvited) {
                    share.disableInviteInput();
                }
            });
        }, null);
    }

    /**
     * 单词修改/反馈：posts the form; the dialog is already closed, so the answer is only checked.
     */
    public static void postForm(String url, Map<String, String> map) {
        final String where = "app/data/HttpUtils.java:postForm";
        send(formRequest(url, map), where);
    }

    /**
     * 灵感点赞 / 取消点赞：a GET whose answer is not needed (the count is already updated on screen).
     */
    public static void pingUrl(String url) {
        final String where = "app/data/HttpUtils.java:pingUrl";
        send(getRequest(url), where);
    }

    // ------------------------------------------------------------------ paths chosen here

    /**
     * 同步用户信息（金币、VIP、当前词书）到服务端。ctx may be null (User.addCoin).
     */
    public static void syncUser(Context ctx) {
        final String where = "app/data/HttpUtils.java:syncUser";
        try {
            User user = currentUser();
            if (user == null) {
                return;
            }
            JSONObject body = new JSONObject();
            body.put("userCode", user.getUserCode());
            body.put("phoneNumber", user.getPhoneNumber());
            body.put("coin", user.getCoin() == null ? 0 : user.getCoin());
            body.put("vip", user.getVip() == null ? 0 : user.getVip());
            body.put("currentCurseId", user.getCurrentCurseId());
            send(jsonRequest(URL_SYNC_USER, body), where);
        } catch (Exception e) {
            MyUtils.reportException(e, where);
        }
    }

    /**
     * 上传今日学习日志：today's user_daily row plus today's daily_stat row of the current book.
     */
    public static void uploadStudyLog(Context ctx) {
        final String where = "app/data/HttpUtils.java:uploadStudyLog";
        try {
            User user = currentUser();
            if (user == null) {
                return;
            }
            String userCode = user.getUserCode();
            Date now = new Date();
            UserDaily daily = DbUtil.getDailyStat(now, userCode);
            Integer curseId = currentCourseId(user);
            DailyStat stat = curseId == null ? null : DbUtil.getDailyProgress(now, userCode, curseId);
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
            send(jsonRequest(URL_STUDY_LOG, body), where);
        } catch (Exception e) {
            MyUtils.reportException(e, where);
        }
    }

    /**
     * 上传学习记录：the current book's plan progress (user_curse) and the words learned today.
     */
    public static void uploadStudyRecord(Context ctx) {
        final String where = "app/data/HttpUtils.java:uploadStudyRecord";
        try {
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
            if (learned != null) {
                for (UserCurseWord w : learned) {
                    JSONObject item = new JSONObject();
                    item.put("wordId", w.getWordId());
                    item.put("reviewCount", w.getReviewCount());
                    item.put("totalView", w.getTotalView());
                    item.put("failedView", w.getFaildView());
                    item.put("droped", w.getDroped());
                    item.put("nextReviewTime", w.getNextReviewTime() == null ? 0L : w.getNextReviewTime());
                    item.put("learnTime", w.getLearnTime() == null ? 0L : w.getLearnTime());
                    item.put("lastLearnTime", w.getLastLearnTime() == null ? 0L : w.getLastLearnTime());
                    words.add(item);
                }
            }
            body.put("words", words);
            send(jsonRequest(URL_STUDY_RECORD, body), where);
        } catch (Exception e) {
            MyUtils.reportException(e, where);
        }
    }

    /**
     * 更新昵称/头像到服务端；headimgurl is null when only the nickname changed. The local rows are
     * already saved by UserInfoActivity.
     */
    public static void updateUserInfo(String nickname, String headimgurl) {
        final String where = "app/data/HttpUtils.java:updateUserInfo";
        try {
            User user = currentUser();
            if (user == null) {
                return;
            }
            JSONObject body = new JSONObject();
            body.put("userCode", user.getUserCode());
            body.put("nickname", nickname);
            if (headimgurl != null) {
                body.put("headimgurl", headimgurl);
            }
            send(jsonRequest(URL_UPDATE_USER_INFO, body), where);
        } catch (Exception e) {
            MyUtils.reportException(e, where);
        }
    }

    /**
     * 加载单词灵感：shows linearLayout_inspiration with the tip, like count and author in the
     * basic result view, if the word is still the one on screen. No inspiration keeps it hidden.
     */
    public static void loadInspiration(String spell, View result, StudyActivity activity) {
        final String where = "app/data/HttpUtils.java:loadInspiration";
        try {
            if (StringUtils.isEmpty(spell) || result == null) {
                return;
            }
            HttpUrl url = HttpUrl.get(URL_INSPIRATION).newBuilder()
                    .addQueryParameter("spell", spell)
                    .build();
            enqueue(new Request.Builder().url(url).get().build(), where, answer -> {
                requireOk(answer);
                final JSONObject data = answer.getJSONObject("data");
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
                    if (layout == null || content == null) {
                        return;
                    }
                    content.setText(data.getString("content"));
                    if (likeCount != null) {
                        likeCount.setText("" + Math.max(0, data.getIntValue("likeCount", 0)));
                    }
                    String author = data.getString("authorName");
                    if (authorName != null && StringUtils.isNotEmpty(author)) {
                        authorName.setText(author);
                    }
                    String img = data.getString("authorImg");
                    if (authorImg != null && StringUtils.isNotEmpty(img)) {
                        try {
                            MyUtils.buildPicassoWithTimeout(activity, 30L).load(img).into(authorImg);
                        } catch (Exception e) {
                            MyUtils.reportException(e, where);
                        }
                    }
                    layout.setVisibility(View.VISIBLE);
                });
            }, null);
        } catch (Exception e) {
            MyUtils.reportException(e, where);
        }
    }

    /**
     * 加载用户笔记：a non-empty note is written to note_value and linearLayout_note (root) is shown,
     * if the word is still the one on screen.
     */
    public static void loadUserNote(StudyActivity activity, View root, String spell) {
        final String where = "app/data/HttpUtils.java:loadUserNote";
        try {
            User user = currentUser();
            if (user == null || StringUtils.isEmpty(spell) || root == null) {
                return;
            }
            HttpUrl url = HttpUrl.get(URL_NOTE_GET).newBuilder()
                    .addQueryParameter("userCode", user.getUserCode())
                    .addQueryParameter("spell", spell)
                    .build();
            enqueue(new Request.Builder().url(url).get().build(), where, answer -> {
                requireOk(answer);
                JSONObject data = answer.getJSONObject("data");
                final String note = data == null ? null : data.getString("note");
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
                    root.setVisibility(View.VISIBLE);
                });
            }, null);
        } catch (Exception e) {
            MyUtils.reportException(e, where);
        }
    }

    /**
     * 保存笔记到服务端；the note is already shown on the page, the answer's msg is toasted.
     */
    public static void saveNote(Context ctx, String spell, String note) {
        final String where = "app/data/HttpUtils.java:saveNote";
        try {
            User user = currentUser();
            if (user == null || StringUtils.isEmpty(spell)) {
                return;
            }
            JSONObject body = new JSONObject();
            body.put("userCode", user.getUserCode());
            body.put("spell", spell);
            body.put("note", note == null ? "" : note);
            enqueue(jsonRequest(URL_NOTE_ADD, body), where, answer -> {
                String msg = answer.getString("msg");
                if (isOk(answer)) {
                    MyUtils.showToast(ctx, StringUtils.isNotEmpty(msg) ? msg : "备注已保存");
                } else {
                    MyUtils.showToast(ctx, StringUtils.isNotEmpty(msg) ? msg : "备注保存失败");
                }
            }, () -> MyUtils.showToast(ctx, "备注保存失败，请检查网络"));
        } catch (Exception e) {
            MyUtils.reportException(e, where);
        }
    }

    /**
     * 单词报错：posts the report and toasts the answer's msg.
     */
    public static void reportError(Context ctx, int courseId, String spell, String text) {
        final String where = "app/data/HttpUtils.java:reportError";
        try {
            User user = currentUser();
            JSONObject body = new JSONObject();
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
        } catch (Exception e) {
            MyUtils.reportException(e, where);
        }
    }

    // ------------------------------------------------------------------ private helpers

    /**
     * Enqueues the request; handler runs on the OkHttp thread with the parsed JSON. Network
     * errors, non-2xx answers, unparsable bodies and exceptions from handler are reported under
     * where, then onFailure (may be null) runs on the OkHttp thread.
     */
    private static void enqueue(Request request, String where, AnswerHandler handler, Runnable onFailure) {
        if (request == null) {
            return;
        }
        try {
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(e, where, onFailure);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code() + " " + request.url());
                        }
                        String text = body == null ? "" : body.string();
                        JSONObject answer = JSON.parseObject(text);
                        if (answer == null) {
                            throw new IOException("empty answer from " + request.url());
                        }
                        handler.onAnswer(answer);
                    } catch (Exception e) {
                        fail(e, where, onFailure);
                    }
                }
            });
        } catch (Exception e) {
            fail(e, where, onFailure);
        }
    }

    private static void fail(Exception e, String where, Runnable onFailure) {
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
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                r.run();
            } catch (Exception e) {
                MyUtils.reportException(e, where);
            }
        });
    }

    private static Request getRequest(String url) {
        try {
            return new Request.Builder().url(url).get().build();
        } catch (Exception e) {
            MyUtils.reportException(e, "app/data/HttpUtils.java:getRequest");
            return null;
        }
    }

    private static Request formRequest(String url, Map<String, String> map) {
        try {
            FormBody.Builder form = new FormBody.Builder();
            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        form.add(entry.getKey(), entry.getValue());
                    }
                }
            }
            return new Request.Builder().url(url).post(form.build()).build();
        } catch (Exception e) {
            MyUtils.reportException(e, "app/data/HttpUtils.java:formRequest");
            return null;
        }
    }

    private static Request jsonRequest(String url, JSONObject body) {
        return new Request.Builder()
                .url(url)
                .post(RequestBody.create(body.toJSONString(), JSON_TYPE))
                .build();
    }

    /** Sends a request whose answer only needs to be a success. */
    private static void send(Request request, String where) {
        enqueue(request, where, HttpUtils::requireOk, null);
    }

    private static void requireOk(JSONObject answer) throws IOException {
        if (!isOk(answer)) {
            throw new IOException("server refused: " + answer.getString("msg"));
        }
    }

    private static boolean isOk(JSONObject answer) {
        return answer != null && answer.getIntValue("code", -1) == 0;
    }

    private static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** True while the study screen still shows spell (answers for an earlier word are dropped). */
    private static boolean isCurrentWord(StudyActivity activity, String spell) {
        return activity.currentWord != null && StringUtils.equals(activity.currentWord.getSpell(), spell);
    }

    /** The signed-in user: AppContext's profile, else the stored current account; null if none or without a user code. */
    private static User currentUser() {
        try {
            AppContext app = AppContext.instance;
            User user = app != null && app.userProfile != null ? app.userProfile : DbUtil.getCurrentAccount();
            return user == null || StringUtils.isEmpty(user.getUserCode()) ? null : user;
        } catch (Exception e) {
            return null;
        }
    }

    private static Integer currentCourseId(User user) {
        AppContext app = AppContext.instance;
        if (app != null && app.course != null) {
            return app.course.getId();
        }
        return user.getCurrentCurseId();
    }

    /** Stops the SMS countdown and lets its onFinish restore the button. */
    private static void resetCountdown(PhoneLoginActivity login) {
        if (login.countDownTimer != null) {
            login.countDownTimer.cancel();
            login.countDownTimer.onFinish();
        }
    }

    /**
     * Keeps only JSON objects and gives each a non-empty toUserName and a shareCoin, which
     * ShareActivity.createInvitedItemView needs.
     */
    private static JSONArray cleanInviteList(JSONArray list) {
        JSONArray clean = new JSONArray();
        if (list == null) {
            return clean;
        }
        for (Object o : list) {
            if (o instanceof JSONObject) {
                JSONObject item = (JSONObject) o;
                if (StringUtils.isEmpty(item.getString("toUserName"))) {
                    item.put("toUserName", "新用户");
                }
                if (item.getInteger("shareCoin") == null) {
                    item.put("shareCoin", 0);
                }
                clean.add(item);
            }
        }
        return clean;
    }

    /** Builds an AppVersion from release.json with defaults for the fields it may omit. */
    private static AppVersion toAppVersion(JSONObject obj) {
        int versionCode = obj.getIntValue("versionCode", 0);
        if (versionCode <= 0 || StringUtils.isEmpty(obj.getString("url"))) {
            return null;
        }
        AppVersion version = new AppVersion();
        version.setVersionCode(versionCode);
        version.setVersionName(StringUtils.defaultString(obj.getString("versionName")));
        version.setUrl(obj.getString("url"));
        String apkName = obj.getString("apkName");
        if (StringUtils.isEmpty(apkName)) {
            String url = obj.getString("url");
            apkName = url.substring(url.lastIndexOf('/') + 1);
        }
        version.setApkName(apkName);
        version.setApkSize(StringUtils.defaultString(obj.getString("apkSize")));
        version.setDescription(StringUtils.defaultString(obj.getString("description")));
        version.setForceUpdate(obj.getIntValue("forceUpdate", 0));
        version.setSkip(0);
        return version;
    }

    /**
     * Runs on the main thread after a successful login: saves the user (made the only current
     * account), its user_info row and config row, refreshes AppContext, and reports a pending
     * install-link inviter (InstallInfo.needAddCoin).
     */
    private static void applyLogin(JSONObject data, String requestPhone) {
        String userCode = data.getString("userCode");
        String phone = data.getString("phoneNumber");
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
        if (data.containsKey("coin") && data.get("coin") != null) {
            user.setCoin(data.getIntValue("coin", 0));
        }
        if (data.containsKey("vip") && data.get("vip") != null) {
            user.setVip(data.getIntValue("vip", 0));
        }
        DbUtil.clearCurrentAccount();
        user.setIsCurrent(1);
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
        if (app == null) {
            app = new AppContext();
            AppContext.instance = app;
        }
        app.reset();
        app.course = null;
        app.dailyPlan = null;
        app.settings = null;
        app.userProfile = user;
        app.userStats = info;
        app.refresh();

        // 首次安装时通过分享链接带来的邀请人
        InstallInfo install = DbUtil.getUserInfo();
        if (install != null && install.getNeedAddCoin() == 1 && StringUtils.isNotEmpty(install.getFromUserCode())) {
            MyUtils.reportShareAdd(install.getFromUserCode());
            install.setNeedAddCoin(0);
            DbUtil.updateEntity(install);
        }
    }
}
