/*
 * Shared base for the app's Robolectric tests. Subclasses seed the database with storeAccount and
 * importBook, start screens with launch and follow, and start the stub server with startServer.
 * They wait on background work with waitFor and read the server's answers through serverLog and
 * the raw HTTP helpers. closeApp runs after every test and resets the static state the next test
 * would otherwise inherit.
 */
package com.norvero.wordapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xutils.x;

import com.alibaba.fastjson2.JSON;

import app.data.AppContext;
import app.data.AudioCacheManager;
import app.data.DbUtil;
import app.data.MyUtils;
import app.data.WordDatabase;
import app.model.User;
import app.model.UserInfo;
import app.model.Word;

/**
 * Each test starts the app afresh: the app keeps its open databases and its context in static
 * fields, which outlive one Robolectric application, so they are closed and cleared after each test.
 * Tests that go over the network start the stand-in server (stubs/server) once per run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @After
    public void closeApp() throws Exception {
        // Both databases are held in static fields, so they are closed here or the next test would
        // reuse this test's handles.
        DbUtil.db.close();
        WordDatabase.database.close();
        AppContext.instance = new AppContext();
        // Nulling the singleton makes the next getInstance build a cache for the next test's
        // application.
        AudioCacheManager.instance = null;
        // A sound left playing when a test ends would otherwise block the next test's plays.
        MyUtils.soundBusy = false;
        // xUtils keeps the first Application it is given, and with it that test's data folder.
        Field app = x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        // The field is cleared through reflection because it is private to x.Ext.
        app.set(null, null);
    }

    /** Stores a signed-in account, as a login leaves it. */
    public static User storeAccount(String phone) {
        User user = new User();
        // The userCode is "U" followed by the phone number, e.g. "U13800138003".
        user.setUserCode("U" + phone);
        user.setPhoneNumber(phone);
        user.setIsCurrent(1);
        user.setCoin(100);
        DbUtil.saveEntity(user);
        DbUtil.saveEntity(new UserInfo(user.getUserCode()));
        return user;
    }

    /**
     * Puts a catalogue book's words on the device as a download leaves them (the records of the
     * stand-in books server's stubs/server/books/ID.json, saved the way ProgramFragment imports them),
     * and makes it the user's current book.
     */
    public static void importBook(User user, int bookId) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/books/" + bookId + ".json")), "UTF-8");
        // Only the RECORDS array of the book file is saved, each record as a Word.
        DbUtil.saveEntityQuietly(JSON.parseObject(json).getJSONArray("RECORDS").toList(Word.class));
        user.setCurrentCurseId(bookId);
        // The user row is updated so the stored account carries the new current book.
        DbUtil.updateEntity(user);
    }

    /** Starts the app from its launcher screen and returns the screen SplashAnim opens. */
    public static <T extends Activity> T launch(Class<T> expected) {
        SplashAnim splash = Robolectric.buildActivity(SplashAnim.class).setup().get();
        // Three seconds of main-looper time let SplashAnim's delayed navigation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The test fails here if the splash screen opened a different screen than expected.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Opens the screen the activity last started, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Starts stubs/server/StubServer.java unless it already answers on port 443. */
    public static void startServer() throws Exception {
        // The server is a separate process that outlives one test, so a later test reuses the one
        // already listening.
        if (serverUp()) {
            return;
        }
        new File("target/stub-server").mkdirs();
        // The server's source file is run directly by the current JDK's java launcher, with the
        // classpath from the stub.server.cp system property.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("stub.server.cp"), "stubs/server/StubServer.java")
                .redirectErrorStream(true).redirectOutput(new File("target/stub-server/stdout.log")).start();
        // The hook destroys the server process when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Startup has 60 seconds and fails at once if the process dies; its output goes to
        // stdout.log, which the error message names.
        long end = System.currentTimeMillis() + 60_000;
        while (!serverUp()) {
            if (System.currentTimeMillis() > end || !server.isAlive()) {
                throw new IllegalStateException("stand-in server did not start: target/stub-server/stdout.log");
            }
            Thread.sleep(200);
        }
    }

    private static boolean serverUp() {
        try (Socket socket = new Socket()) {
            // Only local port 443 is tried, with a 200 ms connect timeout; any failure counts as
            // down.
            socket.connect(new InetSocketAddress("127.0.0.1", 443), 200);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // The condition has 20 seconds of wall time to come true before the wait fails with the
        // given label.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Idling on each round runs the main-thread callbacks that background threads have
            // posted, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(50);
        }
    }

    /** What the stand-in server answers to a GET (the app's own URLs). */
    public static String serverGet(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** Signs a phone number in at the stand-in server, as the app's login does; returns the userCode. */
    public static String serverLogin(String phone) throws Exception {
        serverPost("https://vocab.example/system/login/add", "phoneNumber=" + phone + "&template=SMS_1111111");
        // The third space-separated field of the SMS log line is taken as the code.
        String code = serverLog("SMS " + phone).split(" ")[2];
        String answer = serverPost("https://vocab.example/system/appuser/login", "phoneNumber=" + phone + "&smsCode=" + code);
        // The userCode is read from the data object of the login answer.
        return JSON.parseObject(answer).getJSONObject("data").getString("userCode");
    }

    private static String serverPost(String url, String form) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        // Enabling output makes HttpURLConnection send a POST carrying the form body.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(form.getBytes("UTF-8"));
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** The view under root (a dialog's window) that shows label: one of its buttons or choices. */
    public static View find(View root, String label) {
        // The search is depth-first and returns the first view whose text equals label; it returns
        // null when none does.
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A phone number no other test uses. */
    public static String newPhone(String prefix) {
        // Eight digits from nanoTime, zero-padded, follow the prefix, so "139" gives an 11-digit
        // number such as 13900012345.
        return prefix + String.format("%08d", System.nanoTime() % 100_000_000L);
    }

    /** The last line of the stand-in server's log that starts with prefix, or "" when none does yet. */
    public static String serverLog(String prefix) {
        try {
            List<String> lines = Files.readAllLines(Paths.get("target/stub-server/server.log"));
            // The log is scanned from the end, so the newest matching line wins.
            for (int i = lines.size() - 1; i >= 0; i--) {
                if (lines.get(i).startsWith(prefix)) {
                    return lines.get(i);
                }
            }
        } catch (java.io.IOException notWrittenYet) {
            // the server has not logged anything yet
        }
        return "";
    }
}
