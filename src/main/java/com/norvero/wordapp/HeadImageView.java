/*
 * Adds no behaviour of its own: both constructors pass the context, and the XML attributes when
 * inflated from a layout, straight to CircleImageView.
 */
package com.norvero.wordapp;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The avatar on the "me" tab: a round image.
 */
public class HeadImageView extends CircleImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
