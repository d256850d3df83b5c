/*
 * Stand-in for XUI's picker (com.xuexiang.xui.widget.picker.widget.OptionsPickerView), which no
 * registry here serves: a titled single-choice list; picking an entry calls back with its index.
 */
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private CharSequence title;
    private int selected;
    private T[] items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerView<T> setTitleText(CharSequence title) {
        this.title = title;
        return this;
    }

    public OptionsPickerView<T> setSelectOptions(int position) {
        this.selected = position;
        return this;
    }

    public void setPicker(T[] items) {
        this.items = items;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = String.valueOf(items[i]);
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, selected, (d, which) -> {
                    selected = which;
                    // A tap calls back at once with a null view, whereas XUI's picker calls back
                    // only when its confirm button is pressed and passes that button's view.
                    if (!listener.onOptionsSelect(null, which, 0, 0)) {
                        d.dismiss();
                    }
                })
                .show();
    }
}
