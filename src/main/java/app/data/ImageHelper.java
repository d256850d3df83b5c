/*
 * Puts a bitmap straight into an image view, with no scaling or caching of its own.
 */
package app.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片显示工具
 */
public class ImageHelper {

    public static void showBitmap(Context context, ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
