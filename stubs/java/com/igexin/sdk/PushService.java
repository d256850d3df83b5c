/*
 * Stand-in for Getui (com.igexin.sdk.PushService), a host push service not served here: the
 * push connection service an app declares. The stand-in holds no connection; messages reach the
 * app's GTIntentService directly (see GTIntentService).
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
