package com.norvero.wordapp.douyinapi;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;

import com.norvero.wordapp.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J25: the Douyin share callback screen is declared open to the Douyin app, starts, and closes. */
public class DouYinEntryTest extends AppTestCase {

    @Test
    public void theCallbackScreenIsExportedStartsAndCloses() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, DouYinEntryActivity.class), 0).exported);
        assertTrue(Robolectric.buildActivity(DouYinEntryActivity.class).setup().get().isFinishing());
    }
}
