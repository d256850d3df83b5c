/*
 * Converts dp to pixels and reads the status bar height, both from system-wide resources.
 */
package app.data;

import android.content.res.Resources;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtils {

    /**
     * Space kept free at the bottom of lists, in px.
     */
    public static int bottomInset = 0;

    public static int dpToPx(int dp) {
        // 10 dp at density 2.75 is 27.5, which rounds to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Gives 0 when the platform has no status_bar_height dimen.
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }
}
