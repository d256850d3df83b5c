/*
 * Stand-in for XUI (com.xuexiang.xui.widget.button.SmoothCheckBox), which no registry here
 * serves: a check box.
 */
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * This is a plain AppCompat check box with the platform's look and no drawn animation, whereas
 * XUI's SmoothCheckBox is a custom view that draws and animates its own box.
 */
public class SmoothCheckBox extends AppCompatCheckBox {

    public SmoothCheckBox(Context context) {
        super(context);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
