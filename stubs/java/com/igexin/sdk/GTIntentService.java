/*
 * Stand-in for Getui (com.igexin.sdk.GTIntentService), a host push service not served here. The
 * app's subclass, declared in its manifest, is started with an intent: EXTRA_CLIENT_ID hands it
 * its client id, EXTRA_PAYLOAD (with EXTRA_TASK_ID / EXTRA_MESSAGE_ID) a pushed message, which is
 * passed on only while push is turned on (PushManager).
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    public static final String EXTRA_CLIENT_ID = "com.igexin.sdk.CLIENT_ID";
    public static final String EXTRA_PAYLOAD = "com.igexin.sdk.PAYLOAD";
    public static final String EXTRA_TASK_ID = "com.igexin.sdk.TASK_ID";
    public static final String EXTRA_MESSAGE_ID = "com.igexin.sdk.MESSAGE_ID";

    /**
     * Only the pid, client-id and pass-through message callbacks are ever called here; the SDK
     * also calls the online-state, command-result and notification callbacks.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            onReceiveServicePid(this, Process.myPid());
            String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
            if (clientId != null) {
                onReceiveClientId(this, clientId);
            }
            byte[] payload = intent.getByteArrayExtra(EXTRA_PAYLOAD);
            if (payload != null && PushManager.getInstance().isPushTurnedOn(this)) {
                onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra(EXTRA_TASK_ID),
                        intent.getStringExtra(EXTRA_MESSAGE_ID), payload));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage message);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);
}
