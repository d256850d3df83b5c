/*
 * Stand-in for XUI (com.xuexiang.xui.widget.popupwindow.good.GoodView), which no registry here
 * serves: shows its text just above the anchor, floats it up while it fades, then closes.
 */
package com.xuexiang.xui.widget.popupwindow.good;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class GoodView extends PopupWindow implements IGoodView {
    private static final int DURATION_MS = 800;
    private final TextView textView;

    public GoodView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setTouchable(false);
    }

    @Override
    public IGoodView setText(String text) {
        textView.setText(text);
        return this;
    }

    @Override
    public IGoodView setTextColor(int color) {
        textView.setTextColor(color);
        return this;
    }

    @Override
    public IGoodView setTextSize(int sizeSp) {
        textView.setTextSize(sizeSp);
        return this;
    }

    @Override
    public void show(View anchor) {
        if (isShowing()) {
            dismiss();
        }
        textView.setAlpha(1f);
        textView.setTranslationY(0f);
        showAsDropDown(anchor, 0, -2 * anchor.getHeight());
        textView.animate().translationY(-anchor.getHeight()).alpha(0f).setDuration(DURATION_MS)
                .withEndAction(this::dismiss).start();
    }
}
