/*
 * Gives every caller an options picker built the same way, with the title, starting selection and
 * selection listener set in one call.
 */
package app.data;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

/**
 * Builds the single-choice pickers of the study settings screen: a title, the current choice
 * pre-selected, and the listener that gets the picked index.
 */
public class OptionsPickerFactory {

    public static OptionsPickerView create(Context context, String title, int selected,
                                           OnOptionsSelectListener listener) {
        // Option items are not set here, so the caller supplies them on the returned picker.
        return new OptionsPickerView<>(context, listener)
                .setTitleText(title)
                .setSelectOptions(selected);
    }
}
