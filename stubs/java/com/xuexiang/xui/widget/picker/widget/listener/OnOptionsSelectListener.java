/*
 * Stand-in for XUI's picker (com.xuexiang.xui.widget.picker), which no registry here serves:
 * called with the picked position(s).
 */
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Returns true to keep the picker open after the pick. */
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
