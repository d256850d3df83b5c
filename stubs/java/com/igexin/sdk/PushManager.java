/*
 * Stand-in for Getui (com.igexin.sdk.PushManager), a host push service not served here: push on
 * and off (kept in the app's preferences), and the client id, which turning push on hands to the
 * app's registered GTIntentService the first time.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "push_stand_in";

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void turnOnPush(Context context) {
        SharedPreferences prefs = prefs(context);
        prefs.edit().putBoolean("on", true).apply();
        if (prefs.getString("client_id", null) == null) {
            // The client id is a random local value, made once and kept in preferences; the real
            // SDK obtains it from its server.
            String clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", clientId).apply();
            Class<?> service = registeredIntentService(context);
            if (service != null) {
                context.startService(new Intent(context, service).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
            }
        }
    }

    public void turnOffPush(Context context) {
        prefs(context).edit().putBoolean("on", false).apply();
    }

    /**
     * Package-private here, while the SDK's check is public. It reads as on until either turn call
     * has stored a value.
     */
    boolean isPushTurnedOn(Context context) {
        return prefs(context).getBoolean("on", true);
    }

    /** Records the receipt of a pushed message; there is no push server to send it to. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        Log.i("PushManager", "feedback " + actionId + " for task " + taskId + " message " + messageId);
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The app's manifest-declared subclass of GTIntentService, or null. */
    private static Class<?> registeredIntentService(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services != null) {
                for (ServiceInfo info : services) {
                    Class<?> type = Class.forName(info.name);
                    if (GTIntentService.class.isAssignableFrom(type)) {
                        return type;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Log.w("PushManager", "no intent service", e);
        }
        return null;
    }
}
