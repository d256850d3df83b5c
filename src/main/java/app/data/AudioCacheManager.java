/*
 * Caches remote MP3 audio on the device, using the MD5 hex of the URL as the file name. getAudio
 * first checks isCached, meaning a non-empty file exists under the final name. A hit calls back at
 * once on the caller's thread. A miss starts a new thread running downloadAndCache, which streams
 * into a .tmp file, renames it, and posts success or error to the main thread. getInstance builds
 * one shared manager. clearCache and getCacheSize walk only the files directly inside the cache
 * directory.
 */
package app.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 音频文件缓存管理器
 * 根据音频URL生成文件名，缓存MP3到本地
 */
public class AudioCacheManager {
    public static final String TAG = "AudioCacheManager";
    public static final String CACHE_DIR = "audio_cache";
    public static AudioCacheManager instance;
    /**
     * Chosen once in the constructor; every method resolves file names against this directory.
     */
    public File cacheDir;

    public AudioCacheManager(Context context) {
        initCacheDir(context);
    }

    /**
     * Synchronized so that concurrent first calls create a single instance. The context is used
     * only to pick the cache directory and is not stored.
     */
    public static synchronized AudioCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioCacheManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 初始化缓存目录
     */
    public final void initCacheDir(Context context) {
        // Uses the external app cache when it is available and the internal cache otherwise. The
        // result of mkdirs is not checked.
        File externalCache = context.getExternalCacheDir();
        if (externalCache != null) {
            cacheDir = new File(externalCache, CACHE_DIR);
        } else {
            cacheDir = new File(context.getCacheDir(), CACHE_DIR);
        }

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    /**
     * 根据音频URL生成文件名
     * 使用URL的MD5值作为文件名，确保唯一性
     */
    public final String toFileName(String audioUrl) {
        // A 16-byte MD5 digest becomes 32 hex characters plus ".mp3", 36 characters in total.
        // Masking with 0xff widens each byte to an int from 0 to 255, so a byte of -1 prints as
        // "ff" instead of a sign-extended value. The URL bytes use the platform default charset.
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(audioUrl.getBytes());
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            // 添加.mp3扩展名
            return sb.toString() + ".mp3";
        } catch (NoSuchAlgorithmException e) {
            // MD5算法不可用时，使用URL的hashCode作为备用方案
            return String.valueOf(audioUrl.hashCode()) + ".mp3";
        }
    }

    /**
     * 获取音频文件的本地缓存路径
     *
     * @param audioUrl 音频文件的URL
     * @return 本地缓存文件路径，如果未缓存则返回null
     */
    public String getCachedPath(String audioUrl) {
        // Returns null when the file is not cached; otherwise it recomputes the same name that
        // isCached checked.
        if (!isCached(audioUrl)) {
            return null;
        }

        String fileName = toFileName(audioUrl);
        File cacheFile = new File(cacheDir, fileName);
        return cacheFile.getAbsolutePath();
    }

    /**
     * 获取音频文件，如果未缓存则下载并缓存
     *
     * @param audioUrl 音频文件的URL
     * @param callback 回调接口
     */
    public void getAudio(String audioUrl, AudioCallback callback) {
        // A null or empty URL reports onError synchronously and starts no thread.
        if (audioUrl == null || audioUrl.isEmpty()) {
            if (callback != null) {
                callback.onError("音频URL为空");
            }
            return;
        }

        // 检查是否已缓存
        if (isCached(audioUrl)) {
            String cachedPath = getCachedPath(audioUrl);
            if (callback != null) {
                callback.onSuccess(cachedPath);
            }
            return;
        }

        // 未缓存，开始下载
        new Thread(() -> downloadAndCache(audioUrl, callback)).start();
    }

    /**
     * 下载并缓存音频文件
     */
    public final void downloadAndCache(String audioUrl, AudioCallback callback) {
        try {
            String fileName = toFileName(audioUrl);
            // The download writes to the .tmp name first, and isCached looks only at the final
            // name, so a half-written file is never reported as cached.
            File tempFile = new File(cacheDir, fileName + ".tmp");
            File cacheFile = new File(cacheDir, fileName);

            // 创建连接
            URL url = new URL(audioUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Waits 10 seconds for the connection and 15 seconds between reads before throwing
            // into the shared catch.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);

            int responseCode = conn.getResponseCode();
            // Any status other than 200 becomes an exception, so it reaches the caller as onError.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new Exception("下载失败，HTTP响应码: " + responseCode);
            }

            // 下载文件
            InputStream inputStream = conn.getInputStream();
            FileOutputStream outputStream = new FileOutputStream(tempFile);

            // Copies in 4 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            inputStream.close();
            outputStream.close();
            conn.disconnect();

            // 重命名为最终文件
            if (tempFile.renameTo(cacheFile)) {
                Log.d(TAG, "音频文件缓存成功: " + audioUrl);
                if (callback != null) {
                    // Results are posted to the main looper so the callback can update the UI,
                    // unlike cache hits in getAudio, which call back on the caller's thread.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        callback.onSuccess(cacheFile.getAbsolutePath());
                    });
                }
            } else {
                throw new Exception("重命名缓存文件失败");
            }

        } catch (Exception e) {
            Log.e(TAG, "下载音频文件失败: " + audioUrl, e);
            // The URL is appended to the report location so that failures can be traced to the
            // file that failed.
            MyUtils.reportException(e, "com/norvero/wordapp/utils/AudioCacheManager.java:downloadAndCache" + audioUrl);
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    callback.onError("下载失败: " + e.getMessage());
                });
            }
        }
    }

    /**
     * 清理所有缓存文件
     */
    public void clearCache() {
        // Deletes only regular files directly in the directory, including leftover .tmp files;
        // failed deletes are ignored.
        try {
            if (cacheDir.exists()) {
                File[] files = cacheDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isFile()) {
                            file.delete();
                        }
                    }
                }
            }
            Log.d(TAG, "音频缓存已清理");
        } catch (Exception e) {
            Log.e(TAG, "清理音频缓存失败", e);
            MyUtils.reportException(e, "com/norvero/wordapp/utils/AudioCacheManager.java:clearCache");
        }
    }

    /**
     * 获取缓存目录大小（字节）
     */
    public long getCacheSize() {
        // Adds up the lengths of the top-level files and returns 0 when the directory is missing
        // or cannot be listed.
        long size = 0;
        try {
            if (cacheDir.exists()) {
                File[] files = cacheDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isFile()) {
                            size += file.length();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "计算缓存大小失败", e);
        }
        return size;
    }

    /**
     * 回调接口
     */
    public interface AudioCallback {
        void onSuccess(String localPath);

        void onError(String error);
    }

    /**
     * 检查音频是否已缓存
     */
    public boolean isCached(String audioUrl) {
        // A zero-length file counts as not cached, so getAudio downloads it again.
        if (audioUrl == null || audioUrl.isEmpty()) {
            return false;
        }

        String fileName = toFileName(audioUrl);
        File cacheFile = new File(cacheDir, fileName);
        return cacheFile.exists() && cacheFile.length() > 0;
    }
}
