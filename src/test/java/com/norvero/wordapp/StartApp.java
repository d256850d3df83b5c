/*
 * Boots the app as a launcher would by starting SplashAnim, lets its delayed handoff run on
 * Robolectric's paused main looper, and then builds whichever activity the splash started from the
 * captured intent. If a phone property is set and the login screen opened, it fills in the login
 * form, reads the SMS code from the server log, and builds MainActivity from the intent the login
 * starts. The final window is printed as an indented tree of its visible texts, inputs and
 * clickable images. It is also drawn to a PNG, but only under native graphics mode.
 */
package com.norvero.wordapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * The start command (README): launches the app as its host does, from SplashAnim, follows the
 * screen it opens, prints that screen's texts and controls, and writes it as a PNG
 * (target/start.png) where Robolectric can draw (native graphics). With -Dstart.phone=NUMBER it
 * logs in on the login screen through the stand-in server and shows the main screen instead.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        // The server is started first so that the login branch below can request an SMS code and
        // read it back.
        startServer();
        SplashAnim splash = Robolectric.buildActivity(SplashAnim.class).setup().get();
        // The main looper is paused, so work that the splash posts with a delay runs only as this
        // virtual time passes; if nothing has been started by then, next is null and the following
        // line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class is resolved by name from the intent's component, so the same code follows
        // either the login screen or the main screen, and passing the intent keeps its extras.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The default is empty, which skips the login branch even when the login screen is the one
        // shown.
        String phone = System.getProperty("start.phone", "");
        if (screen instanceof PhoneLoginActivity && !phone.isEmpty()) {
            // Logs in as a user would: the code the sign-in stand-in "sends" is read from its log.
            print(screen);
            PhoneLoginActivity login = (PhoneLoginActivity) screen;
            login.binding.phoneNumberInput.setText(phone);
            login.binding.smsCodeButton.performClick();
            waitFor("the SMS code", () -> !serverLog("SMS " + phone).isEmpty());
            // The code is the third space-separated field of the logged entry, after "SMS" and the
            // phone.
            login.binding.smsCodeInput.setText(serverLog("SMS " + phone).split(" ")[2]);
            login.binding.loginButton.performClick();
            // The login screen finishing is the signal that it has started the next activity,
            // which is read just below.
            waitFor("the login", login::isFinishing);
            next = shadowOf(login).getNextStartedActivity();
            screen = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        View root = print(screen);
        // Other graphics modes draw no pixels, so there the printed tree is the only output.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            // The size comes from the layout that visible() triggered; a zero width or height
            // would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen drawn to target/start.png");
        }
    }

    private static View print(Activity screen) {
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(root, 0);
        return root;
    }


    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. EditText is tested
     * before TextView because an EditText is also a TextView, and TextViews with empty text print
     * nothing.
     */
    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String indent = "  ".repeat(depth);
        if (view instanceof EditText) {
            System.out.println(indent + "[input] " + ((EditText) view).getText() + " (" + ((EditText) view).getHint() + ")"
                    + (view.isEnabled() ? "" : " disabled"));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + (view.isClickable() ? "[button] " : "") + ((TextView) view).getText()
                    + (view.isEnabled() ? "" : " (disabled)"));
        } else if (view instanceof ImageView && view.isClickable()) {
            System.out.println(indent + "[image button] " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth grows only below groups that have an id, so a wrapper layout without an id
                // adds no indent: a child of an id-less layout at depth 2 also prints at depth 2.
                print(group.getChildAt(i), depth + (view.getId() != View.NO_ID ? 1 : 0));
            }
        }
    }
}
