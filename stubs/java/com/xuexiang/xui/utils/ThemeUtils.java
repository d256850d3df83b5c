/*
 * Stand-in for XUI (com.xuexiang.xui.utils.ThemeUtils), which no registry here serves.
 */
package com.xuexiang.xui.utils;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The colour a theme attribute holds, or 0 when the theme does not set it. */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** The theme's accent colour (AppCompat's colorAccent). */
    public static int getMainThemeColor(Context context) {
        return resolveColor(context, androidx.appcompat.R.attr.colorAccent);
    }
}
