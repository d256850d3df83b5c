/*
 * A LinearLayout that inflates a layout holding a title text, a description text and a container,
 * and exposes setters for their text and colors. Each constructor calls initView, which inflates
 * the layout into this view, looks up the three children and, when XML attributes are given,
 * applies title, description, background and both colors from them. Click listeners are passed to
 * the inner container rather than kept on this view.
 */
package com.norvero.wordapp.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvero.wordapp.R;
import com.norvero.wordapp.AppResources;

/**
 * 带描述的按钮.
 */
public class DescriptionButton extends LinearLayout {

    /**
     * Filled by initView from the inflated layout, so they are null until it has run.
     */
    public TextView titleView;
    public TextView descriptionView;
    public LinearLayout container;

    public DescriptionButton(Context context) {
        super(context);
        initView(null);
    }

    public DescriptionButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public DescriptionButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Passing attachToRoot true adds the inflated layout as children of this view, which is why
     * findViewById below can find them. With null attrs, as from the one-argument constructor, no
     * styling is applied and text and colors stay as the layout defines them.
     */
    public final void initView(@Nullable AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.component_description_button, this, true);

        titleView = findViewById(R.id.title_text);
        descriptionView = findViewById(R.id.description_text);
        container = findViewById(R.id.container);

        setClickable(true);
        setFocusable(true);

        if (attrs != null) {
            // Values are read by index into AppResources.Styleable.styleableAttrs: 3 is used as
            // the title, 1 as the description, 0 as the background, 4 as the title color and 2 as
            // the description color. Texts and background are applied only when present, while the
            // colors fall back to black and dark gray.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.styleableAttrs);
            String title = ta.getString(3);
            if (title != null) {
                setTitle(title);
            }
            String description = ta.getString(1);
            if (description != null) {
                setDescription(description);
            }
            Drawable background = ta.getDrawable(0);
            if (background != null) {
                setBackground(background);
            }
            setTitleColor(ta.getColor(4, ContextCompat.getColor(getContext(), android.R.color.black)));
            setDescriptionColor(ta.getColor(2, ContextCompat.getColor(getContext(), android.R.color.darker_gray)));
            // The TypedArray must not be read after recycle, so this stays after the last get
            // call.
            ta.recycle();
        }
    }

    public String getTitle() {
        return this.titleView.getText().toString();
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    public void setDescriptionColor(int color) {
        descriptionView.setTextColor(color);
    }

    /**
     * Overrides the view's own setter: the listener is attached to the inner container, so a tap
     * is handled there and this view itself gets no listener.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        this.container.setOnClickListener(onClickListener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }
}
