/*
 * Receives callbacks from the igexin push SDK. When a client id arrives, it is stored in the
 * AppContext singleton's label field. When a pass-through message arrives, its payload is logged
 * and a reminder notification is shown. The other callbacks are left empty.
 */
package com.norvero.wordapp.service;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import app.data.MyUtils;
import app.data.AppContext;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cId <br>
 * onReceiveOnlineState cId 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("intentSer",	"onReceiveClientId -> " + "clientid = " + clientid);
        // Later code reads the client id from this shared field. Each new id overwrites the
        // previous one.
        AppContext.getInstance().label = clientid;
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();

        // The payload bytes are decoded with the platform default charset and used only for this
        // log line.
        Log.d("intentSer", "receiver payload = " + new String(payload));

        msg.getTaskId();
        msg.getMessageId();

        // The notification uses a fixed id and fixed channel strings, so its content does not
        // depend on the message payload.
        MyUtils.showReminderNotification(context, 666123, "wordapp_channel_id", "wordapp_channel_name", "wordapp_desc");
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean isOnline) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
