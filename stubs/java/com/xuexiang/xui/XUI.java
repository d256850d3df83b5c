/*
 * Stand-in for XUI (com.xuexiang.xui), which no registry here serves: the theme set-up and the
 * default typeface the project asks it for.
 */
package com.xuexiang.xui;

import android.app.Activity;
import android.graphics.Typeface;

public final class XUI {
    private XUI() {
    }

    /** Lays the values XUI's widgets read (separator colour, ...) over the activity's theme. */
    public static void initTheme(Activity activity) {
        activity.getTheme().applyStyle(R.style.XUITheme, false);
    }

    public static Typeface getDefaultTypeface() {
        return Typeface.DEFAULT;
    }
}
