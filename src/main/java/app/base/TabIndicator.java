/*
 * Draws a row of equal-width text tabs with an optional sliding indicator bar and a bottom
 * separator line, and keeps the highlighted tab in step with a view pager when one is attached.
 * The constructor measures the screen and reads styled attributes into pixel sizes and colors;
 * setTabTitles then builds the tab row, indicator and separator as children of this vertical
 * layout. Tab clicks either move the pager, whose page callbacks recolor the tabs and shift the
 * indicator margin, or, with no pager, recolor directly and animate the indicator. Call
 * setTabTitles before setViewPager, because setTabTitles removes every existing child.
 */
package app.base;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvero.wordapp.MyViewPager;
import com.xuexiang.xui.R;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.ThemeUtils;

import io.github.inflationx.calligraphy3.HasTypeface;

public class TabIndicator extends LinearLayout implements View.OnClickListener, ViewPager.OnPageChangeListener, HasTypeface {
    /**
     * Created only by setTabTitles when animated is true; stays null otherwise.
     */
    public LinearLayout indicator;
    /**
     * Default given in sp; initAttributes replaces it with a pixel size.
     */
    public int indicatorHeight = 3;
    /**
     * Negative means the inner bar fills the indicator's width; the -1 default becomes a negative
     * pixel value after conversion, for example -3 at scaledDensity 3, which still selects that
     * case.
     */
    public int indicatorWidth = -1;
    public int indicatorColor;
    public Drawable indicatorDrawable;

    public int separatorColor;

    public LinearLayout tabContent;
    /**
     * Height in sp before initAttributes and in pixels after; each tab text view uses it as its
     * height.
     */
    public int tabHeight = 45;
    /**
     * -1 equals LayoutParams.MATCH_PARENT, so the tab row spans the full width; a positive pixel
     * value gives a centered row of that width.
     */
    public int tabWidth = -1;

    public MyViewPager viewPager;

    public boolean animated = true;

    public TextView[] tabViews;
    public int screenWidth;
    public int screenHeight;
    /**
     * Index of the selected page, set by onPageSelected; onPageScrolled compares it with the
     * reported position to tell forward from backward drags.
     */
    public int currentPosition;
    public int bottomLineHeight = 0;

    public int selectedTextColor;
    public int unselectedTextColor;
    public float unselectedTextSize = 14;
    public float selectedTextSize = 14;

    public int dividerWidth = 0;
    public int dividerHeight = 0;
    public int dividerColor;

    public TabClickListener tabClickListener;

    public static LinearLayout getIndicator(TabIndicator tabIndicator) {
        return tabIndicator.indicator;
    }

    /**
     * Animates the indicator onto the given tab: its width runs from the current layout width to
     * the tab's measured width, and its X to the tab's X plus the tab row's X, because the tab's X
     * is relative to the tab row while the indicator is a sibling of that row. Both animations run
     * together on a fast-out-slow-in curve.
     */
    public final AnimatorSet createIndicatorAnimation(final TextView textView) {
        final float originX = tabContent.getX();
        float endX = textView.getX() + originX;

        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        int endWidth = textView.getMeasuredWidth();

        ValueAnimator widthAnim = ValueAnimator.ofInt(params.width, endWidth);
        widthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.width = (int) animation.getAnimatedValue();
                getIndicator(TabIndicator.this).setLayoutParams(params);
            }
        });

        ObjectAnimator transAnim = ObjectAnimator.ofFloat(indicator, "X", indicator.getX(), endX);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.playTogether(transAnim, widthAnim);

        return animatorSet;
    }

    /**
     * Resets every tab to the unselected style, then styles only the given tab as selected; sizes
     * are pixels, hence COMPLEX_UNIT_PX.
     */
    private void setSelectorColor(TextView textView) {
        for (TextView tv : tabViews) {
            tv.setTextColor(this.unselectedTextColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.unselectedTextSize);
        }
        textView.setTextColor(this.selectedTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.selectedTextSize);
    }

    /**
     * A resource reference in the attribute is resolved to its pixel size; otherwise a literal
     * dimension is read, with the default converted from sp. Example: a default of 14 at
     * scaledDensity 2.0 gives 28 px.
     */
    public final float getDimensionAttr(TypedArray typedArray, int attr, int defaultSizeSp) {
        int dimensionRes = typedArray.getResourceId(attr, 0);
        if (dimensionRes > 0) {
            return typedArray.getResources().getDimensionPixelSize(dimensionRes);
        }
        return typedArray.getDimensionPixelSize(attr, (int) spToPx(defaultSizeSp));
    }

    public final float spToPx(int sp) {
        // scaledDensity includes the font scale of this view's resources, so sp sizes follow it.
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Reads styleable entries by numeric index into the field each is assigned to; each default
     * passed in is the field's current value, taken as sp. Must run after initScreenSize, since
     * tabWidth is clamped to screenWidth below.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EasyIndicator, defStyle, 0);

        // hasValue keeps the -1 default from being converted to pixels, so an absent attribute
        // leaves tabWidth at -1.
        this.tabWidth = typedArray.hasValue(16) ? (int) getDimensionAttr(typedArray, 16, this.tabWidth) : this.tabWidth;
        this.tabHeight = (int) getDimensionAttr(typedArray, 3, this.tabHeight);
        Drawable backgroundDrawable = ResUtils.getDrawableAttrRes(context, typedArray, 0);
        this.animated = typedArray.getBoolean(7, this.animated);
        this.indicatorWidth = (int) getDimensionAttr(typedArray, 8, this.indicatorWidth);
        this.indicatorHeight = (int) getDimensionAttr(typedArray, 5, this.indicatorHeight);
        this.indicatorColor = typedArray.getColor(4, ThemeUtils.getMainThemeColor(context));
        this.indicatorDrawable = ResUtils.getDrawableAttrRes(context, typedArray, 6);
        this.bottomLineHeight = (int) getDimensionAttr(typedArray, 2, this.bottomLineHeight);
        this.separatorColor = typedArray.getColor(1, ThemeUtils.resolveColor(context, com.norvero.wordapp.R.attr.xui_config_color_separator_dark));

        this.selectedTextColor = typedArray.getColor(11, ThemeUtils.getMainThemeColor(context));
        this.unselectedTextColor = typedArray.getColor(9, ResUtils.getColor(context, com.norvero.wordapp.R.color.xui_config_color_black));
        this.unselectedTextSize = getDimensionAttr(typedArray, 12, (int) this.unselectedTextSize);

        this.dividerWidth = (int) getDimensionAttr(typedArray, 15, this.dividerWidth);
        this.dividerColor = typedArray.getColor(13, ThemeUtils.resolveColor(context, com.norvero.wordapp.R.attr.xui_config_color_separator_dark));
        this.dividerHeight = (int) getDimensionAttr(typedArray, 14, this.dividerHeight);

        // Unlike the unselected size, the default here is a fixed 14 sp rather than the field's
        // value.
        this.selectedTextSize = getDimensionAttr(typedArray, 10, 14);

        // recycle releases the array, so no attribute may be read after this.
        typedArray.recycle();

        // Clamp to the screen: 2000 on a 1080-pixel screen becomes 1080. A resulting 0 is mapped
        // to -1 so the row matches the parent instead of collapsing to zero width.
        this.tabWidth = Math.min(this.tabWidth, this.screenWidth);
        if (this.tabWidth == 0) this.tabWidth = -1;

        // Built here but attached to this layout only in setTabTitles.
        this.tabContent = new LinearLayout(getContext());

        LayoutParams tabContentParams = new LayoutParams(this.tabWidth, LayoutParams.WRAP_CONTENT);
        if (backgroundDrawable != null) {
            this.tabContent.setBackground(backgroundDrawable);
        } else {
            this.tabContent.setBackgroundColor(Color.WHITE);
        }
        tabContentParams.gravity = Gravity.CENTER;
        tabContent.setLayoutParams(tabContentParams);
        tabContent.setGravity(Gravity.CENTER);
    }

    /**
     * Must run before initAttributes and before any indicator layout, as both use screenWidth.
     */
    public final void initScreenSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
    }

    public TabIndicator(Context context) {
        this(context, null);
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, com.norvero.wordapp.R.attr.EasyIndicatorStyle);
    }

    public TabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        initScreenSize();
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Uses an external pager that is not added to this layout. setCurrentItem(0) runs before the
     * listener is registered, so no onPageSelected fires for it; setTabTitles has already styled
     * tab 0 as selected, matching currentPosition 0.
     */
    public void setupWithViewPager(MyViewPager viewPager, PagerAdapter adapter) {
        this.viewPager = viewPager;
        this.viewPager.setAdapter(adapter);
        this.viewPager.setCurrentItem(0);
        this.viewPager.addOnPageChangeListener(this);
    }

    public LinearLayout getTabContent() {
        return tabContent;
    }

    @Override
    public void onClick(View v) {
        // Only tab text views get this listener, and the tag set in setTabTitles holds the tab
        // index.
        TextView textView = (TextView) v;
        int position = (int) v.getTag();

        // With a pager, changing the page drives the restyling and indicator movement through the
        // page callbacks.
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        } else {
            setSelectorColor(textView);

            if (animated) {
                AnimatorSet animatorSet = createIndicatorAnimation(textView);
                animatorSet.start();
            }
        }

        // The listener hears every click, with or without a pager.
        if (tabClickListener != null) {
            tabClickListener.onTabClick(((TextView) v).getText().toString(), position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Does nothing unless animated is true, since indicator exists only then.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator == null) {
            return;
        }
        // 根据滑动偏移移动指示器的左边距
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        // Offset of a centered tab row: (1080 - 900) / 2 = 90 when tabWidth is 900.
        int baseMargin = tabWidth > 0 ? (screenWidth - tabWidth) / 2 : 0;
        // Dragging forward reports the current position with an offset growing from 0 to 1: at
        // indicator width 300, position 1 and offset 0.5 give 90 + 300 + 150 = 540.
        if (currentPosition == position) {
            params.setMarginStart(baseMargin + (int) (currentPosition * indicator.getMeasuredWidth() + (positionOffset) * indicator.getMeasuredWidth()));
        } else if (currentPosition > position) {
            params.setMarginStart(baseMargin + (int) (currentPosition * indicator.getMeasuredWidth() - (1.0f - positionOffset) * indicator.getMeasuredWidth()));
        }
        indicator.setLayoutParams(params);
    }

    @Override
    public void onPageSelected(int position) {
        // Requires setTabTitles to have run with more titles than position.
        this.currentPosition = position;
        setSelectorColor(this.tabViews[position]);
    }

    public void setOnTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * Rebuilds everything from scratch, dropping every child of this layout, including a pager
     * added by setViewPager.
     */
    public void setTabTitles(String[] titles) {
        this.tabViews = new TextView[titles.length];
        this.tabContent.removeAllViews();
        for (int i=0;i<titles.length;i++) {
            String title = titles[i];

            TextView textView = new TextView(getContext());
            // onClick reads this tag back as the tab index.
            textView.setTag(i);
            textView.setText(title);
            textView.setTypeface(XUI.getDefaultTypeface());
            textView.setGravity(Gravity.CENTER);
            // Zero width with weight 1 splits the row equally among the tabs.
            textView.setLayoutParams(new LayoutParams(0, tabHeight, 1));

            // Tab 0 starts selected, matching the initial currentPosition and the pager's starting
            // page.
            if (i == 0) {
                textView.setTextColor(this.selectedTextColor);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.selectedTextSize);
            } else {
                textView.setTextColor(this.unselectedTextColor);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.unselectedTextSize);
            }

            textView.setOnClickListener(this);

            this.tabViews[i] = textView;
            tabContent.addView(textView);
            // Dividers go only between tabs, so tabContent holds 2n - 1 children and child indexes
            // differ from tab indexes.
            if (i != titles.length-1) {
                View dividerView = new View(getContext());
                dividerView.setBackgroundColor(this.dividerColor);
                dividerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(this.dividerWidth, this.dividerHeight));
                tabContent.addView(dividerView);
            }
        }
        removeAllViews();
        addView(tabContent);

        if (animated) {
            this.indicator = new LinearLayout(getContext());
            this.indicator.setGravity(Gravity.CENTER);
            int width;
            // The indicator width is one tab's share of the row, for example 900 / 3 = 300; titles
            // must be non-empty here, since their count is the divisor.
            if (this.tabWidth > 0) {
                width = this.tabWidth / this.tabViews.length;
            } else {
                width = this.screenWidth / this.tabViews.length;
            }

            LinearLayoutCompat.LayoutParams indicatorParams = new LinearLayoutCompat.LayoutParams(width, this.indicatorHeight);
            this.indicator.setLayoutParams(indicatorParams);

            View view = new View(getContext());
            // The inner bar uses indicatorWidth when positive and is centered by the indicator's
            // gravity; otherwise it fills the indicator.
            LinearLayoutCompat.LayoutParams viewParams = new LinearLayoutCompat.LayoutParams(indicatorWidth > 0 ? indicatorWidth : LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            view.setLayoutParams(viewParams);
            if (indicatorDrawable != null) {
                view.setBackground(indicatorDrawable);
            } else {
                view.setBackgroundColor(indicatorColor);
            }

            indicator.addView(view);
            addView(this.indicator);

            // Aligns the indicator's starting position with the centered tab row, using the same
            // margin that onPageScrolled adds.
            if (tabWidth > 0) {
                LayoutParams params = (LayoutParams) indicator.getLayoutParams();
                int margin = (screenWidth - tabWidth) / 2;
                params.setMarginStart(margin);
                indicator.setLayoutParams(params);
            }
        }

        View separator = new View(getContext());
        // With the default bottomLineHeight of 0 the separator takes no space.
        separator.setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, this.bottomLineHeight));
        separator.setBackgroundColor(this.separatorColor);
        addView(separator);
    }

    /**
     * Affects only tabs that already exist; tabs built later by setTabTitles get the library
     * default typeface again.
     */
    public void setTypeface(Typeface typeface) {
        if (tabViews != null) {
            for (TextView textView : tabViews) {
                textView.setTypeface(typeface);
            }
        }
    }

    /**
     * Adds the pager as a child below the tab row, so call it after setTabTitles; the
     * initial-selection order matches setupWithViewPager.
     */
    public void setViewPager(PagerAdapter pagerAdapter) {
        this.viewPager = new MyViewPager(this.getContext());
        this.viewPager.setId(com.norvero.wordapp.R.id.view_pager);
        this.viewPager.setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.viewPager.setAdapter(pagerAdapter);
        this.viewPager.setCurrentItem(0);
        this.viewPager.addOnPageChangeListener(this);
        addView(this.viewPager);
    }

    public interface TabClickListener {
        void onTabClick(String title, int position);
    }
}
