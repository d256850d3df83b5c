/*
 * Thin wrappers over AlertDialog.Builder that build and show a dialog in one call; the listeners
 * run when their button is pressed, and the dialog closes after any button.
 */
package app.data;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import org.apache.commons.lang.StringUtils;

/**
 * 通用对话框
 */
public class DialogUtil {

    /**
     * A confirm dialog with a positive and a negative button; an empty negText leaves the
     * negative button out.
     */
    public static void showConfirmDialog(Context context, String title, String message,
                                         String posText, DialogInterface.OnClickListener posListener,
                                         String negText, DialogInterface.OnClickListener negListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(posText, posListener);
        // A null or empty negText both omit the button, while the positive button is always added.
        if (StringUtils.isNotEmpty(negText)) {
            builder.setNegativeButton(negText, negListener);
        }
        builder.show();
    }

    public static void showDialog(Context context, String title, String message) {
        // A null listener on the single OK button just closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
