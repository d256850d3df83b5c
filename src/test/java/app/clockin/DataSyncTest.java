/*
 * Runs a round trip through the plan screen's sync dialog against a local test server. The user's
 * word records and daily plan are uploaded, then changed and deleted locally, then downloaded
 * again. The assertions check that all three word records return with their review counts, and
 * that the running app's daily plan takes the uploaded value back. Upload and download finish
 * after the click, so each step waits on an observable effect: a server log line or the database.
 */
package app.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.norvero.wordapp.AppTestCase;
import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.R;
import com.norvero.wordapp.TaskActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.data.AppContext;
import app.data.DbUtil;
import app.model.User;
import app.model.UserCurse;
import app.model.UserCurseWord;

/** Data sync: the plan screen uploads the study data through Qiniu storage and brings it back. */
public class DataSyncTest extends AppTestCase {

    @Test
    public void uploadedStudyDataComesBackAfterALocalChange() throws Exception {
        // The server's log is what proves the upload reached it.
        startServer();
        String phone = newPhone("137");
        User user = storeAccount(phone);
        // Book 1005 is made the current book before any screen opens, so the plan screen works on
        // it.
        user.setCurrentCurseId(1005);
        DbUtil.updateEntity(user);
        // Three records with review counts 10, 20 and 30 and a next review an hour ahead, so each
        // can be recognised after the download.
        for (int i = 1; i <= 3; i++) {
            UserCurseWord word = new UserCurseWord();
            word.setUserCode(user.getUserCode());
            word.setCurseId(1005);
            word.setWordId(i);
            word.setReviewCount(10 * i);
            word.setNextReviewTime(System.currentTimeMillis() / 1000 + 3600);
            DbUtil.saveEntity(word);
        }

        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.text_curse_name_linear).performClick();
        TaskActivity plan = follow(main, TaskActivity.class);
        // The plan is read after TaskActivity starts; 10 is the value the upload must carry.
        UserCurse dailyPlan = AppContext.getInstance().dailyPlan;
        dailyPlan.setDailyNum(10);
        DbUtil.updateEntity(dailyPlan);

        sync(plan, true);
        // Waits for an upload logged under the user code joined to book id 1005.
        waitFor("the upload", () -> !serverLog("UPLOAD userupload/" + user.getUserCode() + "_1005").isEmpty());

        // Setting 50 and deleting the records leaves only the download able to bring back 10 and
        // the three words.
        dailyPlan.setDailyNum(50);
        DbUtil.updateEntity(dailyPlan);
        DbUtil.deleteCurseRecords(user.getUserCode(), 1005);
        assertEquals(0, DbUtil.listUserCurseWords(user.getUserCode(), 1005).size());

        sync(plan, false);
        // Waits on the record count, since the download completes after the click.
        waitFor("the download", () -> DbUtil.listUserCurseWords(user.getUserCode(), 1005).size() == 3);
        List<Integer> counts = new ArrayList<>();
        for (UserCurseWord word : DbUtil.listUserCurseWords(user.getUserCode(), 1005)) {
            counts.add(word.getReviewCount());
        }
        // Sorting removes any dependence on the order the records come back in.
        counts.sort(null);
        assertEquals(List.of(10, 20, 30), counts);
        // the running app follows the downloaded plan
        waitFor("the downloaded plan", () -> AppContext.getInstance().dailyPlan.getDailyNum() == 10);
    }

    /**
     * Opens the sync dialog, chooses upload or download, then confirms the alert that the choice
     * shows.
     */
    private static void sync(TaskActivity plan, boolean upload) {
        plan.binding.dataSync.performClick();
        DataSyncDialog dialog = (DataSyncDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        (upload ? dialog.binding.btnUpload : dialog.binding.btnDownload).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
