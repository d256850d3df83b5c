/*
 * Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout),
 * which no registry here serves: a short scrolling list of options in which one is chosen. The
 * chosen row shows in the selected colour on the "curtain"; tapping a row chooses it and tells
 * the listener.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The published widget is a wheel whose centred row is the choice; this stub is a plain list,
 * where scrolling changes nothing and only a tap selects.
 */
public class OptionWheelLayout extends ListView {
    private final List<Object> data = new ArrayList<>();
    private final int rowHeight;
    private int selectedPosition = -1;
    private int visibleItemCount = 5;
    private int textColor = 0xFF888888;
    private int selectedTextColor = 0xFF000000;
    private boolean curtainEnabled;
    private int curtainColor;
    private int curtainCorner;
    private float curtainRadius;
    private OnOptionSelectedListener listener;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        setAdapter(new RowAdapter());
        setOnItemClickListener((parent, view, position, id) -> {
            selectedPosition = position;
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();
            if (listener != null) {
                listener.onOptionSelected(position, data.get(position));
            }
        });
    }

    public void setData(List<?> options) {
        data.clear();
        data.addAll(options);
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    public void setDefaultValue(Object value) {
        selectedPosition = data.indexOf(value);
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        if (selectedPosition >= 0) {
            setSelectionFromTop(selectedPosition, rowHeight * (visibleItemCount / 2));
        }
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    public void setVisibleItemCount(int count) {
        this.visibleItemCount = count;
        requestLayout();
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
    }

    /** The lines between rows. */
    public void setIndicatorEnabled(boolean enabled) {
        // The published widget draws indicator lines only around the selected row; here a divider
        // in the text colour separates every row.
        setDivider(enabled ? new ColorDrawable(textColor) : null);
        setDividerHeight(enabled ? 1 : 0);
    }

    public void setCurtainEnabled(boolean enabled) {
        this.curtainEnabled = enabled;
    }

    public void setCurtainColor(int color) {
        this.curtainColor = color;
    }

    /** Non-zero rounds the curtain's corners by the curtain radius. */
    public void setCurtainCorner(int corner) {
        this.curtainCorner = corner;
    }

    public void setCurtainRadius(float radius) {
        this.curtainRadius = radius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(rowHeight * visibleItemCount, MeasureSpec.EXACTLY));
    }

    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
            row.setGravity(Gravity.CENTER);
            Object item = data.get(position);
            row.setText(item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item));
            boolean chosen = position == selectedPosition;
            row.setTextColor(chosen ? selectedTextColor : textColor);
            if (chosen && curtainEnabled) {
                GradientDrawable curtain = new GradientDrawable();
                curtain.setColor(curtainColor);
                // Any non-zero corner value rounds all four corners here, whereas the published
                // widget reads the value as a choice of which corners to round.
                curtain.setCornerRadius(curtainCorner != 0 ? curtainRadius : 0);
                row.setBackground(curtain);
            } else {
                row.setBackground(null);
            }
            return row;
        }
    }
}
