/*
 * Runnable started on a worker thread by MyUtils.showShareCard. It downloads the image
 * synchronously with the Picasso singleton, a blocking call kept off the main thread. It then
 * posts a ShareCardBinder to MyUtils' shared handler, which builds the card. Its fields carry
 * everything the binder and button listeners later need. On an IOException the failure is reported
 * and no card appears.
 */
package app.data;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.umeng.socialize.UMShareListener;

import java.io.IOException;

public class ShareImageLoader implements Runnable {
    public final String url;
    public final LayoutInflater inflater;
    public final Context context;
    public final ViewGroup container;
    public final Activity activity;
    public final UMShareListener listener;

    public ShareImageLoader(String url, LayoutInflater inflater, Context context, ViewGroup container, Activity activity, UMShareListener listener) {
        this.url = url;
        this.inflater = inflater;
        this.context = context;
        this.container = container;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            bitmap = Picasso.get().load(url).get();
        } catch (IOException e) {
            MyUtils.reportException(e, "com/norvero/wordapp/utils/MyUtils.java:298");
            return;
        }
        // 在 UI 线程显示分享卡片
        MyUtils.getMainHandler().post(new ShareCardBinder(this, bitmap));
    }
}
