/*
 * Global screen metrics that stay 0, with density 1, until assigned elsewhere, plus dp and pixel
 * conversions based on density.
 */
package com.norvero.wordapp.utils;

public class Screen {
    public static int statusBarHeight = 0,
            statusBarHeightDp = 0,
            navBarHeight = 0,
            navBarHeightDp = 0,
            screenWidth = 0,  // px
            screenHeight = 0, // px
            screenWidthDp = 0,  // dp
            screenHeightDp = 0, // dp
            navViewHeight = 100;     // px
    public static float density = 1;

    public static int dp2px(int val){
        // The result is truncated toward zero, so 10 dp at density 2.75 gives 27 px.
        return (int) (val * density);
    }

    public static int px2dp(int val){
        return (int) (val / density);
    }

    public static int getMarginTop(){ // px值
        // The extra 26 is added in raw pixels, not scaled by density.
        return statusBarHeight + 26 ;
    }
}
