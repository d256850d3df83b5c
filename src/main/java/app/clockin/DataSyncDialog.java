/*
 * Offers two actions on the current user's study data for one course: upload a JSON snapshot to
 * Qiniu cloud storage, or download that snapshot and restore it into the local database. Each
 * action asks for confirmation, starts a background thread and then dismisses the dialog, while
 * the thread keeps using context for files, database work and toasts. Upload fetches a token,
 * writes the snapshot to the cache directory and puts it under a key built from the sanitized user
 * code and course id. Download reads the same key over HTTP, saves it and applies it. Results
 * reach the user through toasts posted to the UI thread.
 */
package app.clockin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.norvero.wordapp.R;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import app.binding.DataSyncDialogBinding;

import app.model.UserCurseWord;
import app.model.UserWord;
import app.model.WordBook;
import app.model.UserCurse;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import app.data.MyUtils;
import app.data.AppContext;
import app.data.DbUtil;
import app.data.DialogUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DataSyncDialog extends Dialog {
    /**
     * Must be an Activity, because the window metrics and every cross-thread toast cast it.
     * Background threads keep using it after the dialog is dismissed.
     */
    public Context context;
    public DataSyncDialogBinding binding;

    public DataSyncDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public interface DataSyncCallback {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int screenWidth = metrics.widthPixels;
            // 80% of the screen width, truncated: a screen 720 pixels wide gives 576 pixels, and
            // the height wraps the content.
            dialogWindow.setLayout((int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Colour value 0 is fully transparent, so only the layout's own background shows.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            dialogWindow.setDimAmount(0.7f);
            dialogWindow.setWindowAnimations(R.style.DialogAnimation);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        binding = DataSyncDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (dialogWindow != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int screenWidth = metrics.widthPixels;
            dialogWindow.setLayout((int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // 关闭对话框
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // On confirm, the work is started before both dialogs are dismissed, and it carries on in
        // its own thread after dismissal.
        binding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showConfirmDialog(
                        context,
                        "确认上传",
                        "是否要上传当前词书学习数据到服务器？",
                        "确认",
                        (dialog, which) -> {
                            startStudyDataUpload();
                            dialog.dismiss();
                            dismiss();
                        },
                        "取消",
                        (dialog, which) -> {
                            dialog.dismiss();
                        });
            }
        });

        // 下载学习数据
        binding.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showConfirmDialog(
                        context,
                        "确认下载",
                        "从服务器下载学习数据后，本机当前的学习数据会被覆盖，确认要下载吗？",
                        "确认",
                        (dialog, which) -> {
                            startStudyDataDownload();
                            dialog.dismiss();
                            dismiss();
                        },
                        "取消",
                        (dialog, which) -> {
                            dialog.dismiss();
                        });
            }
        });
    }

    /**
     * Builds the parameters on the UI thread, then hands the network and file work to a new
     * thread. The raw user code is URL-encoded for the token query. safeUserCode replaces every
     * character outside [a-zA-Z0-9_] with an underscore for the storage key, so "ab.c@d" becomes
     * "ab_c_d". A missing profile or course throws here and is shown as a failure toast.
     */
    public final void startStudyDataUpload() {
        try {
            Toast.makeText(context, "正在准备上传...", Toast.LENGTH_SHORT).show();
            // 准备参数
            String userCode = AppContext.getInstance().userProfile.getUserCode();
            String curseId = String.valueOf(AppContext.getInstance().course.getId());
            String safeUserCode = userCode.replaceAll("[^a-zA-Z0-9_]", "_");
            String tokenApiUrl = "https://vocab.example/system/appuser/qiniuToken?userCode="
                    + URLEncoder.encode(userCode, "UTF-8")
                    + "&curseId="
                    + curseId;
            // 在后台线程中执行耗时操作
            new Thread(() -> uploadStudyDataInThread(tokenApiUrl, safeUserCode, curseId)).start();
        } catch (Exception e) {
            MyUtils.reportException(e, "DataSyncDialog:uploadStudyData");
            Toast.makeText(context, "上传失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The token is fetched first, so no file is written when it cannot be obtained; a null or
     * empty token ends with an error toast. The key matches the one the download side reads: user
     * "ab_c_d" and course 7 give "userupload/ab_c_d_7". All messages go through the UI-thread
     * helpers because this method runs on a background thread.
     */
    public final void uploadStudyDataInThread(String tokenApiUrl, String safeUserCode, String curseId) {
        try {
            // 获取上传token
            String token = MyUtils.fetchQiniuToken(tokenApiUrl);
            if (token == null || token.isEmpty()) {
                showErrorOnUiThread("获取上传token失败");
                return;
            }
            // 创建学习数据文件
            File dataFile = createStudyDataFile(AppContext.getInstance().userProfile.getUserCode(), curseId);
            // createStudyDataFile gets the raw user code, not safeUserCode, because it queries the
            // database with it and sanitizes only the file name. A null return means it failed.
            if (dataFile == null || !dataFile.exists()) {
                showErrorOnUiThread("创建数据文件失败");
                return;
            }
            // 上传到七牛云
            String qiniuKey = "userupload/" + safeUserCode + "_" + curseId;
            uploadToQiniu(dataFile, token, qiniuKey);
        } catch (Exception e) {
            MyUtils.reportException(e, "DataSyncDialog:uploadStudyData_thread");
            showErrorOnUiThread("上传失败: " + e.getMessage());
        }
    }

    /**
     * 创建学习数据文件，包含用户课程、单词、学习记录
     */
    public final File createStudyDataFile(String userCode, String curseId) {
        // Course-scoped data, meaning the user course and its words, is filtered by curseId. User
        // words and word books are queried by user only, so every upload carries all of the user's
        // words and books. A curseId that is not an integer, or any database or write error, gives
        // null.
        try {
            // 创建临时文件
            File tempDir = context.getCacheDir();
            // The millisecond suffix gives each call its own name, such as
            // "ab_c_d_7_<millis>.json", so a later upload does not reuse an earlier file.
            String fileName = userCode.replaceAll("[^a-zA-Z0-9_]", "_") + "_" + curseId + "_" + System.currentTimeMillis() + ".json";
            File dataFile = new File(tempDir, fileName);

            // 从数据库获取学习数据
            List<UserCurseWord> userCourseWords = DbUtil.listUserCurseWords(userCode, Integer.parseInt(curseId));
            UserCurse userCourse = DbUtil.getUserCourse(userCode, Integer.parseInt(curseId));
            List<UserWord> userWords = DbUtil.getUserWordList(userCode);
            List<WordBook> wordBooks = DbUtil.getWordBookList(userCode);
            // 构建完整的数据结构
            JSONObject studyData = new JSONObject();
            studyData.put("userCode", userCode);
            studyData.put("curseId", curseId);
            // uploadTime is in epoch milliseconds and version is a fixed marker; applyStudyData
            // reads neither.
            studyData.put("uploadTime", new Date().getTime());
            studyData.put("version", "3.0"); // 数据版本号

            // 添加用户课程
            if (userCourse != null) {
                studyData.put("userCurse", userCourse);
            }

            // 添加课程单词
            if (userCourseWords != null && !userCourseWords.isEmpty()) {
                studyData.put("userCurseWordList", userCourseWords);
            } else {
                // Null or empty lists are still written as empty arrays, so all three list keys
                // are always present. Only userCurse is left out when absent, and applyStudyData
                // then has no user course to save.
                studyData.put("userCurseWordList", new JSONArray());
            }

            // 添加用户单词
            if (userWords != null && !userWords.isEmpty()) {
                studyData.put("userWordList", userWords);
            } else {
                studyData.put("userWordList", new JSONArray());
            }

            // 添加自定义单词本
            if (wordBooks != null && !wordBooks.isEmpty()) {
                studyData.put("wordBookList", wordBooks);
            } else {
                studyData.put("wordBookList", new JSONArray());
            }

            // 写入文件
            FileOutputStream fos = new FileOutputStream(dataFile);
            String jsonString = studyData.toString();
            // Written as UTF-8, matching the UTF-8 decode in applyStudyData.
            fos.write(jsonString.getBytes("UTF-8"));
            fos.close();

            return dataFile;

        } catch (Exception e) {
            MyUtils.reportException(e, "DataSyncDialog:createStudyDataFile");
            return null;
        }
    }

    public final void uploadToQiniu(File file, String token, String key) {
        try {
            Configuration config = new Configuration.Builder()
                    .connectTimeout(90) // 连接超时90秒
                    .useHttps(true) // 是否使用https上传域名
                    .responseTimeout(90) // 服务器响应超时90秒
                    .build();

            UploadManager uploadManager = new UploadManager(config);

            // 使用简单的上传选项，去除进度显示
            UploadOptions options = new UploadOptions(null, null, false, null, null);

            // put returns at once and reports through complete. The temporary file is deleted on
            // both success and failure there, and also in the catch below when put itself throws,
            // so the cache does not keep snapshots after an upload attempt.
            uploadManager.put(file, key, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                    if (info.isOK()) {
                        showMessageOnUiThread("学习数据上传成功，已覆盖原有文件");
                        // 清理临时文件
                        file.delete();
                    } else {
                        showErrorOnUiThread("上传失败: " + info.error);
                        MyUtils.reportException(new Exception("七牛云上传失败: " + info.error), "DataSyncDialog:uploadToQiniu");
                        file.delete();
                    }
                }
            }, options);
        } catch (Exception e) {
            MyUtils.reportException(e, "DataSyncDialog:uploadToQiniu");
            showErrorOnUiThread("上传失败: " + e.getMessage());
            file.delete();
        }
    }

    // 在UI线程显示错误消息
    public final void showErrorOnUiThread(String message) {
        ((Activity) context).runOnUiThread(() -> showErrorToast(message));
    }

    // 在UI线程显示成功消息
    public final void showMessageOnUiThread(String message) {
        ((Activity) context).runOnUiThread(() -> showMessageToast(message));
    }

    /**
     * 开始下载学习数据
     */
    public final void startStudyDataDownload() {
        // Unlike upload, this checks for a selected course first, since the download key and the
        // later plan reload both use the course id. The user code is sanitized with the same rule
        // as upload so both sides address the same key.
        try {
            // 检查是否设置了计划
            if (AppContext.getInstance().course == null) {
                Toast.makeText(context, "请先选择课程并保存学习计划！", Toast.LENGTH_LONG).show();
                return;
            }

            Toast.makeText(context, "正在准备下载...", Toast.LENGTH_SHORT).show();

            // 准备参数
            String userCode = AppContext.getInstance().userProfile.getUserCode();
            String curseId = String.valueOf(AppContext.getInstance().course.getId());
            String safeUserCode = userCode.replaceAll("[^a-zA-Z0-9_]", "_");

            // 在后台线程中执行耗时操作
            new Thread(() -> downloadStudyDataInThread(safeUserCode, curseId)).start();

        } catch (Exception e) {
            MyUtils.reportException(e, "DataSyncDialog:downloadStudyData");
            showErrorOnUiThread("下载失败: " + e.getMessage());
        }
    }

    public final void downloadStudyDataInThread(String safeUserCode, String curseId) {
        // No token is requested: the object is fetched by its path alone, using the same key
        // layout as upload.
        try {
            // 直接使用七牛云下载方式，跳过token API
            downloadFromQiniu("userupload/" + safeUserCode + "_" + curseId);
        } catch (Exception e) {
            MyUtils.reportException(e, "DataSyncDialog:downloadStudyData_thread");
            showErrorOnUiThread("下载失败: " + e.getMessage());
        }
    }

    /**
     * 从七牛云下载学习数据
     */
    public final void downloadFromQiniu(String path) {
        // Runs synchronously on the caller's thread through OkHttp's execute, so it must be called
        // off the UI thread, as downloadStudyDataInThread does. The downloads folder is created on
        // first use.
        try {
            // 创建下载目录
            File downloadDir = new File(context.getCacheDir(), "downloads");
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }
            // 拼接下载地址并添加时间戳参数防止缓存
            String downloadUrl = "https://d.vocab.example/" + path + "?v=" + System.currentTimeMillis();
            // 使用OkHttp下载
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(downloadUrl)
                    .build();

            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                // 保存文件
                String fileName = path.substring(path.lastIndexOf("/") + 1);
                fileName += ".json";
                File downloadFile = new File(downloadDir, fileName);

                FileOutputStream fos = new FileOutputStream(downloadFile);
                fos.write(response.body().bytes());
                fos.close();
                // 应用数据
                applyStudyData(downloadFile);
                showMessageOnUiThread("学习数据下载成功");
            } else {
                // Any non-2xx status is reported with its code, and nothing is applied to the
                // database.
                showErrorOnUiThread("服务器无学习数据: HTTP " + response.code());
            }

        } catch (Exception e) {
            MyUtils.reportException(e, "DataSyncDialog:downloadFromQiniu");
            showErrorOnUiThread("下载失败: " + e.getMessage());
        }
    }

    /**
     * 应用下载的学习数据
     */
    public final void applyStudyData(File dataFile) {
        // userCode and curseId come from the file, not from the current app state, so the records
        // deleted and saved belong to whatever user and course the file names. Course records are
        // deleted first, then the user course and course words are saved as they are. User words
        // and word books are merged instead, and the merge methods return the counts shown.
        try {
            // 读取文件内容
            String jsonContent = new String(Files.readAllBytes(dataFile.toPath()), "UTF-8");
            JSONObject studyData = JSONObject.parseObject(jsonContent);

            // 解析数据结构
            UserCurse userCourse = null;
            List<UserCurseWord> userCourseWords = null;
            List<UserWord> userWords = null;
            List<WordBook> wordBooks = null;

            // 解析UserCourse
            JSONObject courseJson = studyData.getJSONObject("userCurse");
            if (courseJson != null) {
                userCourse = courseJson.toJavaObject(UserCurse.class);
            }

            // 解析UserCourseWord
            JSONArray courseWordsArray = studyData.getJSONArray("userCurseWordList");
            // An empty or missing array leaves the list null, so the matching save or merge step
            // below is skipped.
            if (courseWordsArray != null && !courseWordsArray.isEmpty()) {
                // 使用 fastjson2 的 toList 方法
                userCourseWords = courseWordsArray.toList(UserCurseWord.class);
            }

            // 解析UserWord
            JSONArray wordsArray = studyData.getJSONArray("userWordList");
            if (wordsArray != null && !wordsArray.isEmpty()) {
                userWords = wordsArray.toList(UserWord.class);
            }

            // 解析WordBook
            JSONArray wordBooksArray = studyData.getJSONArray("wordBookList");
            if (wordBooksArray != null && !wordBooksArray.isEmpty()) {
                wordBooks = wordBooksArray.toList(WordBook.class);
            }

            // 获取数据
            String userCode = studyData.getString("userCode");
            // The upload side writes curseId as a string, and getInteger reads it back as an
            // Integer.
            Integer curseId = studyData.getInteger("curseId");
            // 先删除指定课程的用户学习信息
            DbUtil.deleteCurseRecords(userCode, curseId);

            int courseWordCount = 0, userWordCount = 0, wordBookCount = 0;

            // 保存用户课程
            if (userCourse != null) {
                try {
                    // A failure saving the user course is reported but does not stop the word
                    // lists from being restored, since the course records were already deleted
                    // above.
                    DbUtil.saveEntityQuietly(userCourse);
                } catch (Exception e) {
                    MyUtils.reportException(e, "DataSyncDialog:applyStudyData_saveUserCurse");
                }
            }

            // 保存课程单词
            if (userCourseWords != null && !userCourseWords.isEmpty()) {
                DbUtil.saveAll(userCourseWords);
                courseWordCount = userCourseWords.size();
            }

            // 合并用户单词列表
            if (userWords != null && !userWords.isEmpty()) {
                userWordCount = DbUtil.mergeUserWordList(userCode, userWords);
            }

            // 合并单词本列表
            if (wordBooks != null && !wordBooks.isEmpty()) {
                wordBookCount = DbUtil.mergeWordBookList(userCode, wordBooks);
            }

            // The running app's daily plan is the deleted row when this is the current book.
            if (AppContext.getInstance().course != null && AppContext.getInstance().course.getId() == curseId) {
                AppContext.getInstance().reloadDailyPlan();
                AppContext.getInstance().dirty = true;
            }

            // 显示成功消息
            StringBuilder message = new StringBuilder();
            message.append("成功同步");
            if (userCourse != null)
                message.append(" 词书信息");
            if (courseWordCount > 0)
                message.append(" ").append(courseWordCount).append("个词书单词");
            if (userWordCount > 0)
                message.append(" ").append(userWordCount).append("个学习记录");
            if (wordBookCount > 0)
                message.append(" ").append(wordBookCount).append("个生词本记录");
            message.append("!");
            showMessageOnUiThread(message.toString());

            // 删除临时文件
            dataFile.delete();

        } catch (Exception e) {
            // On this path the downloaded file stays in the downloads folder until the next
            // download of the same course overwrites it.
            MyUtils.reportException(e, "DataSyncDialog:applyStudyData");
            showErrorOnUiThread("应用学习数据失败: " + e.getMessage());
        }
    }

    /**
     * Both toast helpers show a long toast and must run on the UI thread; background code reaches
     * them through the runOnUiThread wrappers.
     */
    public final void showErrorToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public final void showMessageToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
