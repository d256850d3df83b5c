package com.norvero.wordapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvero.wordapp.ui.study.StudyFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.data.DbUtil;
import app.model.User;

/** The program's start: SplashAnim, as the manifest launches it, opens login or the main screen. */
public class StartTest extends AppTestCase {

    private Intent startFromLauncher() {
        SplashAnim splash = Robolectric.buildActivity(SplashAnim.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("SplashAnim opened nothing", next);
        return next;
    }

    @Test
    public void freshInstallOpensTheLoginScreen() {
        assertEquals(PhoneLoginActivity.class.getName(), startFromLauncher().getComponent().getClassName());
    }

    @Test
    public void storedAccountOpensTheMainScreenOnTheStudyTab() {
        User user = new User();
        user.setUserCode("U13800138000");
        user.setPhoneNumber("13800138000");
        user.setIsCurrent(1);
        DbUtil.saveEntity(user);

        Intent next = startFromLauncher();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(StudyFragment.class, shown.getClass());
        assertEquals("未选择词书", ((TextView) main.findViewById(R.id.text_curse_name)).getText().toString());
    }
}
