/*
 * Stand-in for XUI (com.xuexiang.xui.adapter.simple.AdapterItem), which no registry here serves:
 * one row of a simple list.
 */
package com.xuexiang.xui.adapter.simple;

public class AdapterItem {
    private final CharSequence title;

    public AdapterItem(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return String.valueOf(title);
    }
}
