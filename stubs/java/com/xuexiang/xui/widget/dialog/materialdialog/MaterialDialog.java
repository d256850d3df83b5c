/*
 * Stand-in for XUI (com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog), which no
 * registry here serves: a dialog with a title, an input field, a multi-choice list or a custom
 * view, and positive / negative buttons that call back.
 */
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaterialDialog extends Dialog {

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }

    public interface ListCallbackMultiChoice {
        /** Returns whether the choice is accepted; the dialog stays open when it is not. */
        boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text);
    }

    private final Builder builder;
    private EditText inputEditText;
    private View customView;
    private final List<CheckBox> itemBoxes = new ArrayList<>();
    private Button positiveButton;

    MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(builder.cancelable);
        setContentView(createContent());
    }

    private View createContent() {
        Context context = builder.context;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);

        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(18);
            if (builder.iconRes != 0) {
                title.setCompoundDrawablesWithIntrinsicBounds(builder.iconRes, 0, 0, 0);
                title.setCompoundDrawablePadding(pad / 2);
            }
            root.addView(title);
        }
        // Items always show as check boxes here, even without a multi-choice callback, whereas
        // XUI's dialog shows a plain list when no multi-choice callback is set.
        if (builder.items != null) {
            List<Integer> selected = builder.selectedIndices == null
                    ? new ArrayList<>() : Arrays.asList(builder.selectedIndices);
            for (int i = 0; i < builder.items.length; i++) {
                CheckBox box = new CheckBox(context);
                box.setText(builder.items[i]);
                box.setChecked(selected.contains(i));
                itemBoxes.add(box);
                root.addView(box);
            }
        }
        if (builder.inputCallback != null) {
            inputEditText = new EditText(context);
            inputEditText.setHint(builder.inputHint);
            inputEditText.setText(builder.inputPrefill);
            if (builder.inputType != -1) {
                inputEditText.setInputType(builder.inputType);
            }
            root.addView(inputEditText);
        }
        if (builder.customViewRes != 0) {
            customView = LayoutInflater.from(context).inflate(builder.customViewRes, root, false);
            if (builder.wrapInScrollView) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(customView);
                root.addView(scroll);
            } else {
                root.addView(customView);
            }
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(android.view.Gravity.END);
        if (builder.negativeText != null) {
            Button negative = new Button(context);
            negative.setText(builder.negativeText);
            negative.setOnClickListener(v -> onNegativeClick());
            buttons.addView(negative);
        }
        if (builder.positiveText != null) {
            positiveButton = new Button(context);
            positiveButton.setText(builder.positiveText);
            positiveButton.setOnClickListener(v -> onPositiveClick());
            buttons.addView(positiveButton);
        }
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (inputEditText != null && positiveButton != null) {
            inputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updatePositiveForInput();
                }
            });
            updatePositiveForInput();
        }
        return root;
    }

    /** The positive button is enabled only while the input's length is allowed. */
    private void updatePositiveForInput() {
        int length = inputEditText.getText().length();
        int min = builder.inputAllowEmpty ? 0 : Math.max(1, builder.inputMin);
        boolean ok = length >= min && (builder.inputMax <= 0 || length <= builder.inputMax);
        positiveButton.setEnabled(ok);
    }

    private void onPositiveClick() {
        if (builder.multiChoiceCallback != null) {
            List<Integer> which = new ArrayList<>();
            List<CharSequence> text = new ArrayList<>();
            for (int i = 0; i < itemBoxes.size(); i++) {
                if (itemBoxes.get(i).isChecked()) {
                    which.add(i);
                    text.add(builder.items[i]);
                }
            }
            if (!builder.multiChoiceCallback.onSelection(this, which.toArray(new Integer[0]),
                    text.toArray(new CharSequence[0]))) {
                return;
            }
        }
        if (builder.inputCallback != null) {
            builder.inputCallback.onInput(this, inputEditText.getText());
        }
        if (builder.onPositive != null) {
            builder.onPositive.onClick(this, DialogAction.POSITIVE);
        }
        dismiss();
    }

    private void onNegativeClick() {
        if (builder.onNegative != null) {
            builder.onNegative.onClick(this, DialogAction.NEGATIVE);
        }
        dismiss();
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public View getCustomView() {
        return customView;
    }

    public Builder getBuilder() {
        return builder;
    }

    public static class Builder {
        final Context context;
        CharSequence title;
        int iconRes;
        CharSequence positiveText;
        CharSequence negativeText;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;
        CharSequence inputHint;
        CharSequence inputPrefill;
        boolean inputAllowEmpty = true;
        InputCallback inputCallback;
        int inputType = -1;
        int inputMin;
        int inputMax;
        CharSequence[] items;
        Integer[] selectedIndices;
        ListCallbackMultiChoice multiChoiceCallback;
        int customViewRes;
        boolean wrapInScrollView;
        boolean cancelable = true;
        private MaterialDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder iconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmpty, InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmpty;
            this.inputCallback = callback;
            return this;
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        public Builder inputRange(int min, int max) {
            this.inputMin = min;
            this.inputMax = max;
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder itemsCallbackMultiChoice(Integer[] selectedIndices, ListCallbackMultiChoice callback) {
            this.selectedIndices = selectedIndices;
            this.multiChoiceCallback = callback;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Builds the dialog once; later calls hand back the same one. */
        public MaterialDialog build() {
            // XUI's Builder makes a new dialog on every build(), but here build() and show() hand
            // back one cached dialog whose views were made in its constructor, so builder settings
            // changed after the first build never reach it.
            if (dialog == null) {
                dialog = new MaterialDialog(this);
            }
            return dialog;
        }

        public MaterialDialog show() {
            MaterialDialog d = build();
            d.show();
            return d;
        }
    }
}
