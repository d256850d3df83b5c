/*
 * A ViewPager subclass with no behaviour of its own: one constructor serves creation in code, the
 * other inflation from XML.
 */
package com.norvero.wordapp;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager behind the result-page tabs; TabIndicator also creates one in code.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
