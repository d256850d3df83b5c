/*
 * Starts SplashAnim with and without an install link. It then reads the InstallInfo row the first
 * start leaves. With a link carrying from_user_code, the code is stored and needAddCoin is set.
 * Without one, the first-install flag is cleared and nothing else is recorded.
 */
package com.norvero.wordapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.data.DbUtil;
import app.model.InstallInfo;

/** First-install attribution: on the first start SplashAnim reads the install link; an inviter code there is kept for coins. */
public class InstallAttributionTest extends AppTestCase {

    @Test
    public void anInviterCodeInTheInstallLinkIsKeptForCoins() {
        // The inviter code travels in the from_user_code query parameter of the launch intent's
        // data.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SplashAnim.class)
                .setData(Uri.parse("https://vocab.example/app?from_user_code=13900139000"));
        Robolectric.buildActivity(SplashAnim.class, start).setup();
        // Three seconds of main-looper time let the splash screen finish its first-start work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        InstallInfo install = DbUtil.getInstallInfo();
        // The first-install flag, the inviter code and the coin flag are joined into one string,
        // so a single assert checks all three.
        assertEquals("0 13900139000 1", install.getFirstInstall() + " " + install.getFromUserCode() + " " + install.getNeedAddCoin());
    }

    @Test
    public void withoutALinkTheFirstInstallMarkIsCleared() {
        // No account is stored, so the splash screen opens the login screen.
        launch(PhoneLoginActivity.class);
        InstallInfo install = DbUtil.getInstallInfo();
        // The first-install flag is cleared, no inviter is recorded, and no coins are due.
        assertEquals("0 null 0", install.getFirstInstall() + " " + install.getFromUserCode() + " " + install.getNeedAddCoin());
    }
}
