/*
 * Stand-in for azhon appupdate (com.azhon.appupdate.manager.DownloadManager), which no registry
 * here serves: shows the update dialog for the given version and, on "update", downloads the apk
 * with the served OkHttp into the app's cache folder.
 */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.azhon.appupdate.listener.OnButtonClickListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    private final Builder builder;
    private AlertDialog dialog;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    /** Shows the update dialog; the download starts when its update button is pressed. */
    public void download() {
        // Unlike the published library, this stub never compares versionCode with the installed
        // app's version, so the dialog shows for any version.
        Activity activity = builder.activity;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        if (builder.dialogImage != 0) {
            ImageView image = new ImageView(activity);
            image.setImageResource(builder.dialogImage);
            content.addView(image);
        }
        TextView text = new TextView(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText("新版本 " + builder.versionName
                + (builder.apkSize != null ? "（" + builder.apkSize + "）" : "")
                + "\n" + (builder.description != null ? builder.description : ""));
        content.addView(text);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setIcon(builder.smallIcon)
                .setView(content)
                .setCancelable(!builder.forcedUpgrade)
                .setPositiveButton("升级", (d, which) -> {
                    notifyClick(OnButtonClickListener.UPDATE);
                    startDownload();
                });
        if (!builder.forcedUpgrade) {
            dialogBuilder.setNegativeButton("以后再说", (d, which) -> notifyClick(OnButtonClickListener.CANCEL));
        }
        dialog = dialogBuilder.create();
        dialog.show();
        if (builder.buttonColor != 0) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(builder.buttonColor);
        }
    }

    private void notifyClick(int id) {
        if (builder.listener != null) {
            builder.listener.onButtonClick(id);
        }
    }

    /**
     * Unlike the published library, the apk is only copied into the cache folder. There is no
     * progress notification and no install prompt, and a failed download is only logged.
     */
    private void startDownload() {
        File target = new File(builder.activity.getCacheDir(), builder.apkName);
        new Thread(() -> {
            Request request = new Request.Builder().url(builder.apkUrl).build();
            try (Response response = new OkHttpClient().newCall(request).execute();
                 InputStream in = response.body().byteStream()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                Log.e("DownloadManager", "download failed: " + builder.apkUrl, e);
            }
        }).start();
    }

    public static class Builder {
        final Activity activity;
        String apkUrl;
        String apkName;
        int smallIcon;
        int versionCode;
        String versionName;
        String apkSize;
        String description;
        boolean forcedUpgrade;
        int dialogImage;
        int buttonColor;
        OnButtonClickListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String url) {
            this.apkUrl = url;
            return this;
        }

        public Builder apkName(String name) {
            this.apkName = name;
            return this;
        }

        public Builder smallIcon(int icon) {
            this.smallIcon = icon;
            return this;
        }

        public Builder apkVersionCode(int code) {
            this.versionCode = code;
            return this;
        }

        public Builder apkVersionName(String name) {
            this.versionName = name;
            return this;
        }

        public Builder apkSize(String size) {
            this.apkSize = size;
            return this;
        }

        public Builder apkDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder forcedUpgrade(boolean forced) {
            this.forcedUpgrade = forced;
            return this;
        }

        public Builder dialogImage(int image) {
            this.dialogImage = image;
            return this;
        }

        public Builder dialogButtonColor(int color) {
            this.buttonColor = color;
            return this;
        }

        public Builder onButtonClickListener(OnButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
