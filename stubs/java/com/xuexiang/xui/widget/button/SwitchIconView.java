/*
 * Stand-in for XUI (com.xuexiang.xui.widget.button.SwitchIconView), which no registry here
 * serves: an icon view (the project sets its image itself).
 */
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * This is only a plain image view with no switched-off state, whereas XUI's SwitchIconView draws a
 * line across the icon when it is switched off.
 */
public class SwitchIconView extends AppCompatImageView {

    public SwitchIconView(Context context) {
        super(context);
    }

    public SwitchIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
