/*
 * Checks that the Douyin callback activity can be opened by other apps and can launch. The
 * exported flag is read through the package manager, and Robolectric then runs the activity
 * through setup.
 */
package com.norvero.wordapp.douyinapi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;

import com.norvero.wordapp.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The Douyin share callback screen is declared open to the Douyin app and starts. */
public class DouYinEntryTest extends AppTestCase {

    @Test
    public void theCallbackScreenIsExportedAndStarts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The lookup uses flags 0, because only the exported field is needed.
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, DouYinEntryActivity.class), 0).exported);
        assertNotNull(Robolectric.buildActivity(DouYinEntryActivity.class).setup().get());
    }
}
