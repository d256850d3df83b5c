/*
 * Helpers for a file download: a blocking HTTP GET that streams the response into the app's data
 * directory, plus small functions that choose a cache directory, take a file name from a URL and
 * map downloaded bytes onto a ProgressBar. The methods share no state and can be called in any
 * order.
 */
package com.norvero.wordapp.utils;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUtil {

    /**
     * 计算当前完成度（即 ProgressBar 的值，范围为 0~max）
     */
    public static void calcProgressToView(ProgressBar progressBar, long downloadSize, long fileLength){
        // Float division avoids integer truncation: 512 of 2048 bytes on a bar with max 100 gives
        // 0.25 * 100 = 25.
        int progress = (int)(downloadSize * 1F / fileLength * progressBar.getMax() );
        progressBar.setProgress(progress);
    }

    /**
     * 获取父级目录
     */
    public static File getParentFile(Context context){
        // getExternalCacheDir returns null when external storage is unavailable, and then the
        // internal cache directory is used instead.
        File external = context.getExternalCacheDir();
        if(null == external){
            return context.getCacheDir();
        }else {
            return external;
        }
    }

    /**
     * 获取文件名
     */
    public static String getFileName(String url){
        // Takes the text after the last slash, so a/b/c.zip gives c.zip. With no slash,
        // lastIndexOf returns -1 and the whole string is returned.
        return url.substring(url.lastIndexOf("/") + 1);
    }
    

    /**
     * 下载文件，并保存在应用存储区
     */
    public static void downloadFile(String url, Context ctx) {
        ctx.getAssets();
        
        String filename = url.substring(url.lastIndexOf("/") + 1);

        // The file is saved in the app's data root under the URL's last path segment; an existing
        // file with that name is overwritten.
        File file = new File(ctx.getFilesDir().getParent(), filename);
        
        HttpURLConnection urlConn;
        try {
            URL u = new URL(url);
            urlConn = (HttpURLConnection) u.openConnection();
            urlConn.setRequestMethod("GET");
            
            // This blocks on network I/O, so the method must run off the main thread; any
            // exception is logged, not thrown.
            int responseCode = urlConn.getResponseCode();
            // Only a 200 response is saved; other codes are just logged, and any existing file is
            // left untouched.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = urlConn.getInputStream();

                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len;

                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }

                is.close();
                fos.close();

                Log.e("tag", "Download completed to " + file.getAbsolutePath());

            } else {
                Log.e("tag", "No file to download. Server replied HTTP code: " + responseCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("tag", e.getMessage());
        }
    }
}
