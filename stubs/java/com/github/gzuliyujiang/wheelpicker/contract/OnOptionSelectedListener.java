/*
 * Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), which no registry here
 * serves: told which option the user picked.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
