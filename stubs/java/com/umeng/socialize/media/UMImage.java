/*
 * Stand-in for Umeng share-core (com.umeng.socialize.media), a host share service not served
 * here: an image to share, from a resource or a bitmap.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    /**
     * Both constructors drop their arguments, so no image is kept here, unlike Umeng's UMImage,
     * which holds the resource or bitmap it is given.
     */
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}
