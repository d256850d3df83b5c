/*
 * Stand-in for XUI (com.xuexiang.xui.utils.ResUtils), which no registry here serves.
 */
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ResUtils {
    private ResUtils() {
    }

    /** The drawable an attribute at this index refers to, or null when it is not set. */
    public static Drawable getDrawableAttrRes(Context context, TypedArray typedArray, int index) {
        int resId = typedArray.getResourceId(index, 0);
        return resId != 0 ? ContextCompat.getDrawable(context, resId) : null;
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
