/*
 * Two server-backed checks. An exception passed to MyUtils.reportException must show up in the
 * stub server's APPLOG lines. The main screen's update check reads the release.json that the test
 * writes, showing no dialog for version 1 and an update dialog for version 2. Requests are counted
 * from the shared server log, and the release file is deleted after each test.
 */
package app.data;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norvero.wordapp.AppTestCase;
import com.norvero.wordapp.MainActivity;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Error reports reach the server's app log; the main screen's update check reads release.json. */
public class UpdateAndReportTest extends AppTestCase {
    /**
     * The stub server serves this file at /release/release.json; release() writes it and
     * servedReleaseBack removes it.
     */
    private static final String RELEASE = "target/stub-server/release.json";

    @After
    public void servedReleaseBack() throws Exception {
        // Removing the file keeps a release written here from reaching later tests that launch the
        // main screen.
        Files.deleteIfExists(Paths.get(RELEASE));
    }

    @Test
    public void anErrorReportReachesTheServerLog() throws Exception {
        startServer();
        storeAccount("13800138003");
        launch(MainActivity.class);
        // nanoTime makes the marker unique, so a report left in the log by an earlier run cannot
        // satisfy the wait.
        String marker = "report-" + System.nanoTime();
        MyUtils.reportException(new IllegalStateException(marker), "UpdateAndReportTest");
        waitFor("the app log", () -> serverLog("APPLOG").contains(marker));
    }

    @Test
    public void aNewerReleaseShowsTheUpdateDialogAndTheSameOneDoesNot() throws Exception {
        startServer();
        storeAccount("13800138004");
        release(1);
        // Counting before the launch lets the wait tell this launch's check apart from earlier
        // ones in the shared log.
        long checks = releaseRequests();
        launch(MainActivity.class);
        waitFor("the check", () -> releaseRequests() > checks);
        // After the request is seen, the test waits one more second of wall time while idling the
        // looper, so an answer could arrive and open a dialog.
        long end = System.currentTimeMillis() + 1000;
        waitFor("the answer", () -> System.currentTimeMillis() > end);
        // Version 1 must not count as newer, so no dialog of any kind appears.
        assertNull(ShadowDialog.getLatestDialog());

        // A higher versionCode is written before the second launch, and its check now ends in the
        // update dialog.
        release(2);
        launch(MainActivity.class);
        waitFor("the update dialog", () -> ShadowAlertDialog.getLatestDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }

    private static long releaseRequests() {
        try {
            // The count is the number of logged requests ending in the release path; a log that
            // cannot be read yet counts as 0.
            return Files.readAllLines(Paths.get("target/stub-server/server.log")).stream()
                    .filter(line -> line.endsWith("/release/release.json")).count();
        } catch (Exception e) {
            return 0;
        }
    }

    private static void release(int versionCode) throws Exception {
        Files.createDirectories(Paths.get("target/stub-server"));
        // versionName is "1." followed by versionCode minus one, e.g. 2 gives "1.1"; forceUpdate 0
        // sets the update as optional.
        Files.writeString(Paths.get(RELEASE), "{\"versionCode\":" + versionCode + ",\"versionName\":\"1." + (versionCode - 1)
                + "\",\"url\":\"https://updates.example/release/app.apk\",\"apkName\":\"app.apk\",\"apkSize\":\"1KB\","
                + "\"description\":\"更新说明\",\"forceUpdate\":0}");
    }
}
