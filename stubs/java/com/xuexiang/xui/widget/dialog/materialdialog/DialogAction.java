/*
 * Stand-in for XUI (com.xuexiang.xui.widget.dialog.materialdialog.DialogAction), which no registry
 * here serves: which button of a MaterialDialog was pressed.
 */
package com.xuexiang.xui.widget.dialog.materialdialog;

/**
 * This enum has no NEUTRAL value, which XUI's DialogAction has for a dialog's third button.
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
