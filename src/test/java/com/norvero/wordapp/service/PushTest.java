/*
 * Drives the push setting from start to finish. The test opens the study settings from main tab
 * index 2, picks a choice in the notification dialog, and then hands messages to DemoIntentService
 * the way the push SDK would. With choice 0, a message posts nothing. After choice 1, the next
 * service the app started is replayed so its client id is stored in AppContext, and a later
 * message posts a notification that opens MainActivity. Each delivery builds a new service
 * instance, so no service state carries over.
 */
package com.norvero.wordapp.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.igexin.sdk.GTIntentService;
import com.norvero.wordapp.AppTestCase;
import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.R;
import com.norvero.wordapp.ui.setting.StudySettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.data.AppContext;

/** Push with the study settings' push switch: off, a pushed message shows nothing; on, the client id is kept and a message posts the reminder. */
public class PushTest extends AppTestCase {

    @Test
    public void aPushedMessagePostsTheReminderOnlyWhilePushIsOn() {
        storeAccount("13800138140");
        MainActivity main = launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        main.findViewById(R.id.studySettingButton).performClick();
        StudySettingActivity settings = follow(main, StudySettingActivity.class);
        NotificationManager notifications = main.getSystemService(NotificationManager.class);

        // Choice 0 has to leave the notification list empty once the message below is handled.
        notification(settings, 0);
        deliver("复习提醒");
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        notification(settings, 1);
        // Choosing item 1 must have started a service. Its intent is replayed so DemoIntentService
        // handles the client id extra.
        Intent clientId = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(DemoIntentService.class, clientId).create().startCommand(0, 1);
        // The client id is kept in AppContext's label field.
        assertEquals(clientId.getStringExtra(GTIntentService.EXTRA_CLIENT_ID), AppContext.getInstance().label);

        deliver("复习提醒");
        // Index 0 is this reminder, because the size check above proved nothing was posted
        // earlier.
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Opens the notification row's dialog and clicks the item at index choice. It relies on that
     * dialog being the latest one shown.
     */
    private static void notification(StudySettingActivity settings, int choice) {
        settings.binding.linearLayoutNotification.performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(choice);
    }

    private static void deliver(String payload) {
        // The payload bytes use the platform default charset.
        Intent message = new Intent(RuntimeEnvironment.getApplication(), DemoIntentService.class)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload.getBytes());
        // startCommand with flags 0 and start id 1 makes the new service handle the message once.
        Robolectric.buildService(DemoIntentService.class, message).create().startCommand(0, 1);
    }
}
