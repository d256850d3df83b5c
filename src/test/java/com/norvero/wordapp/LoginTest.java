/*
 * Drives a phone login against the stub server from the login screen. The code button needs a full
 * number and stays disabled during its countdown. The SMS code is read back from the server log; a
 * wrong code is refused with a toast and stores no account. The right code finishes the screen,
 * opens the main screen, and stores the account and its user info.
 */
package com.norvero.wordapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.data.DbUtil;

/** Phone login through the stand-in sign-in service, from the launcher screen. */
public class LoginTest extends AppTestCase {

    @Test
    public void phoneLoginCreatesTheLocalUserAndOpensTheMainScreen() throws Exception {
        startServer();
        PhoneLoginActivity login = launch(PhoneLoginActivity.class);

        // Ten digits leave the code button disabled.
        login.binding.phoneNumberInput.setText("1380013800");
        assertFalse("10 digits cannot ask for a code", login.binding.smsCodeButton.isEnabled());

        // A phone number never used before, so the server has no earlier code for it.
        String phone = newPhone("139");
        login.binding.phoneNumberInput.setText(phone);
        assertTrue(login.binding.smsCodeButton.isEnabled());
        login.binding.smsCodeButton.performClick();
        assertFalse("no second code while the countdown runs", login.binding.smsCodeButton.isEnabled());
        waitFor("the code to be sent", () -> !serverLog("SMS " + phone).isEmpty());
        // The code the server sent is read from its SMS log line.
        String code = serverLog("SMS " + phone).split(" ")[2];

        // The chosen code always differs from the real one, whatever the server sent.
        login.binding.smsCodeInput.setText(code.equals("000000") ? "111111" : "000000");
        login.binding.loginButton.performClick();
        // The login is refused when the latest toast reads 验证码错误.
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A refused login stores no current account.
        assertNull(DbUtil.getCurrentAccount());

        login.binding.smsCodeInput.setText(code);
        login.binding.loginButton.performClick();
        // A successful login finishes the login screen.
        waitFor("the login", login::isFinishing);
        // follow fails unless the screen started next is MainActivity.
        follow(login, MainActivity.class);
        assertEquals(phone, DbUtil.getCurrentAccount().getPhoneNumber());
        assertNotNull(DbUtil.getUserInfoByCode(DbUtil.getCurrentAccount().getUserCode()));
    }
}
