/*
 * Reports push-message events back through the push SDK's PushManager, with one fixed action code
 * for a shown message and another for a clicked one, and returns the SDK's boolean result.
 */
package com.norvero.wordapp.utils;

import android.content.Context;

import com.igexin.sdk.PushManager;

public class GTUtil {

    public static boolean pushGtShow(Context ctx, String taskid, String messageid){
        return PushManager.getInstance().sendFeedbackMessage(ctx, taskid, messageid, 60001);
    }

    public static boolean pushGtClick(Context ctx, String taskid, String messageid){
        return PushManager.getInstance().sendFeedbackMessage(ctx, taskid, messageid, 60002);
    }
}
