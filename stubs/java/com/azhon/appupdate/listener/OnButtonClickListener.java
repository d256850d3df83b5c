/*
 * Stand-in for azhon appupdate (com.azhon.appupdate), which no registry here serves: told which
 * button of the update dialog was pressed.
 */
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    /** The update button. */
    int UPDATE = 0;
    /** The "not now" button. */
    int CANCEL = 1;

    void onButtonClick(int id);
}
