/*
 * A plain ScrollView subclass whose two constructors forward to the framework ones, so layouts can
 * name it as their root view.
 */
package com.norvero.wordapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view the result-page layouts use as their root.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
