/*
 * Stand-in for Umeng share-core (com.umeng.socialize.ShareAction), a host share service not
 * served here. open() shows a panel of the given platforms; the user picks one (onStart), then
 * sends (onResult) or backs out (onCancel) on that platform's sheet. Nothing succeeds unless the
 * user sends.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] platforms = SHARE_MEDIA.values();
    private UMShareListener listener;
    private String subject = "图片";

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.subject = web.title != null ? web.title : web.url;
        return this;
    }

    /**
     * The image itself is ignored; the sheet shows only the fixed subject text.
     */
    public ShareAction withMedia(UMImage image) {
        this.subject = "图片";
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        CharSequence[] names = new CharSequence[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = platforms[i].getName();
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, (d, which) -> share(platforms[which]))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * No platform app opens; a local sheet stands in for it, and onError, which the real SDK calls
     * on failure, is never called.
     */
    private void share(SHARE_MEDIA platform) {
        if (listener != null) {
            listener.onStart(platform);
        }
        new AlertDialog.Builder(activity)
                .setTitle(platform.getName())
                .setMessage(subject)
                .setCancelable(false)
                .setPositiveButton("发送", (d, w) -> {
                    if (listener != null) {
                        listener.onResult(platform);
                    }
                })
                .setNegativeButton("返回", (d, w) -> {
                    if (listener != null) {
                        listener.onCancel(platform);
                    }
                })
                .show();
    }
}
