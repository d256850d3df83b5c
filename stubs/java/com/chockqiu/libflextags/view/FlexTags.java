/*
 * Stand-in for FlexTags (com.chockqiu.libflextags), which no registry here serves: lays out the
 * adapter's views as wrapping rows of tags, on the served FlexboxLayout.
 */
package com.chockqiu.libflextags.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

public class FlexTags extends FlexboxLayout {
    private Adapter adapter;

    public FlexTags(Context context) {
        this(context, null);
    }

    public FlexTags(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.tags = this;
        fill();
    }

    void fill() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = adapter.onCreateView(this);
            adapter.onBindView(view, i);
            addView(view);
        }
    }

    public abstract static class Adapter {
        FlexTags tags;

        public abstract int getItemCount();

        public abstract View onCreateView(ViewGroup parent);

        public abstract void onBindView(View view, int position);

        public void notifyDataSetChanged() {
            if (tags != null) {
                tags.fill();
            }
        }
    }
}
