/*
 * Checks which screen SplashAnim hands over to: the login screen when no account is stored, and
 * MainActivity once one is. In the second case the main screen shows StudyFragment in its
 * container and the no-book label, because no book was imported.
 */
package com.norvero.wordapp;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvero.wordapp.ui.study.StudyFragment;

import org.junit.Test;

/** The program's start: SplashAnim, as the manifest launches it, opens login or the main screen. */
public class StartTest extends AppTestCase {

    @Test
    public void freshInstallOpensTheLoginScreen() {
        launch(PhoneLoginActivity.class);
    }

    @Test
    public void storedAccountOpensTheMainScreenOnTheStudyTab() {
        storeAccount("13800138000");
        MainActivity main = launch(MainActivity.class);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(StudyFragment.class, shown.getClass());
        assertEquals("未选择词书", ((TextView) main.findViewById(R.id.text_curse_name)).getText().toString());
    }
}
