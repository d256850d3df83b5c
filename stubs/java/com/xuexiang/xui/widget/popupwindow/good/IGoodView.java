/*
 * Stand-in for XUI (com.xuexiang.xui.widget.popupwindow.good.IGoodView), which no registry here
 * serves: a short text that floats up from a view and fades.
 */
package com.xuexiang.xui.widget.popupwindow.good;

import android.view.View;

public interface IGoodView {
    IGoodView setText(String text);

    IGoodView setTextColor(int color);

    IGoodView setTextSize(int sizeSp);

    void show(View anchor);
}
