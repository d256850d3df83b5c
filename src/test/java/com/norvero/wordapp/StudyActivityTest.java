/*
 * Drives study sessions from MainActivity's study tab and checks both the screen and what is
 * stored: review counts and due times per word, the day's figures and coins, the finish and reward
 * dialogs, and the server side of likes, notes, reports and word edits. Each test stores an
 * account, imports book 1005, saves a five-a-day plan through savePlan, and opens StudyActivity
 * with study. The words come in the order abandon, absorb, accurate, with ids 1, 2 and 3. Because
 * the main looper is paused, click and press advance virtual time after each action so that posted
 * UI work and dialogs have run before the asserts.
 */
package com.norvero.wordapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.norvero.wordapp.ui.setting.StudySettingActivity;

import app.base.WordCategory;
import app.data.AppContext;
import app.data.AppSwitch;
import app.data.AudioCacheManager;
import app.data.DbUtil;
import app.data.MyUtils;
import app.model.DailyStat;
import app.model.User;
import app.model.UserCurseWord;
import app.model.Word;

/** A study session and its extras (star, like, note, report, word edit, 熟词 / 生词), from the study tab of MainActivity. */
public class StudyActivityTest extends AppTestCase {

    /**
     * Runs every task that is posted or delayed within the given span of virtual time.
     */
    public static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The plan as the plan screen saves it (opened from the study tab's book row): 5 new words a
     * day, three-state buttons on or off. Sounds are turned off in the settings, so no word sound
     * is fetched while studying.
     */
    public static MainActivity savePlan(MainActivity main, boolean threeState) {
        AppContext.getInstance().studyQueue.setAutoVoice(0);
        main.findViewById(R.id.text_curse_name_linear).performClick();
        TaskActivity plan = follow(main, TaskActivity.class);
        plan.binding.wheelOption.performItemClick(null, 0, 0);
        plan.binding.checkType3.setChecked(threeState);
        plan.binding.saveTaskButton.performClick();
        // Saving starts MainActivity again; callers must use the returned instance, not the one
        // they passed in.
        return follow(plan, MainActivity.class);
    }

    public static StudyActivity study(MainActivity main) {
        main.findViewById(R.id.studyButton).performClick();
        return follow(main, StudyActivity.class);
    }

    public static void click(View button) {
        button.performClick();
        // Gives any delayed work the button posted 1.5 s of virtual time before the caller reads
        // the screen.
        idle(1500);
    }

    private static void confirm() {
        press(DialogInterface.BUTTON_POSITIVE);
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(500);
    }

    private static UserCurseWord stored(String userCode, int wordId) {
        // The course id is fixed at 1005, the book every test here imports.
        return DbUtil.getUserCurseWord(userCode, 1005, wordId);
    }

    private static long inSeconds(UserCurseWord word) {
        // Gives the seconds from now until the word is due, with the stored time taken as epoch
        // seconds. A word due in a minute gives about 60, which is why the asserts allow a delta
        // of 2.
        return word.getNextReviewTime() - System.currentTimeMillis() / 1000;
    }

    @Test
    public void aSessionAsksEachQuestionTypeAndReschedulesEachAnswer() throws Exception {
        User user = storeAccount("13700000001");
        importBook(user, 1005);
        StudyActivity study = study(savePlan(launch(MainActivity.class), true));
        String code = user.getUserCode();

        // a new word: three-state buttons; "vague"
        assertEquals("abandon", study.currentWord.getSpell());
        assertEquals(View.VISIBLE, study.binding.layoutThreeStateButtons.getVisibility());
        click(study.binding.type3NotsureButton.container);
        assertEquals(View.VISIBLE, study.binding.layoutResult.getVisibility());
        // Answering "vague" on a new word stores a review count of 66.
        assertEquals(66, stored(code, 1).getReviewCount());
        assertEquals(Arrays.asList("基本", "同根词", "短语", "近义词"), Arrays.asList(WordCategory.getVisibleLabels()));
        assertEquals("v. \t放弃，抛弃", study.binding.meaning1.getText().toString());
        assertTrue(((ViewGroup) study.getResultView(WordCategory.root).findViewById(R.id.linearLayout_relWord)).getChildCount() > 0);
        assertTrue(text(study.getResultView(WordCategory.phrase), R.id.phrase).contains("abandon oneself to"));
        assertTrue(text(study.getResultView(WordCategory.syno), R.id.syno).contains("give up"));

        // multiple choice: a wrong pick marks both options and waits for "continue"
        click(study.binding.nextButton);
        click(study.binding.changeToCheck);
        LinearLayout[] options = {study.binding.optionA, study.binding.optionB, study.binding.optionC, study.binding.optionD};
        int right = study.correctIndex;
        // (right + 1) % 4 is always a different option and wraps around, so right = 3 gives wrong
        // = 0.
        int wrong = (right + 1) % 4;
        click(options[wrong]);
        assertEquals(R.drawable.shape_study_option_wrong, shadowOf(options[wrong].getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_study_option_right, shadowOf(options[right].getBackground()).getCreatedFromResId());
        assertTrue(((TextView) options[right].getChildAt(0)).getText().toString().startsWith("absorb\n"));
        assertEquals(View.VISIBLE, study.binding.layoutContinue.getVisibility());
        UserCurseWord absorb = stored(code, 2);
        // A wrong pick stores absorb with count 40, due again in about 60 seconds.
        assertEquals(40, absorb.getReviewCount());
        assertEquals(60, inSeconds(absorb), 2);
        click(study.binding.continueButton);
        assertEquals(View.VISIBLE, study.binding.layoutResult.getVisibility());
        // the root tab lists absorb's one related word (a label and its text), not abandon's too
        assertEquals(2, ((ViewGroup) study.getResultView(WordCategory.root).findViewById(R.id.linearLayout_relWord)).getChildCount());

        // spelling: pieces of the word as tiles, the first letters as a hint, the second wrong try fails
        click(study.binding.nextButton);
        assertEquals("accurate", study.currentWord.getSpell());
        // The sound is cached before the spelling view opens, so the player is given the cached
        // file's path.
        File sound = cacheSound(study, MyUtils.buildSpellAudioUrl("accurate", 1));
        click(study.binding.changeToPinxie);
        assertEquals(View.VISIBLE, study.binding.layoutInput.getVisibility());
        assertEquals("The report gives an ", study.binding.examplePre.getText().toString());
        // The tiles are the children of the first child of suggestionLayout; the check needs only
        // these three pieces among them.
        ViewGroup tiles = (ViewGroup) study.suggestionLayout.getChildAt(0);
        java.util.List<String> pieces = new java.util.ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            pieces.add(((TextView) tiles.getChildAt(i)).getText().toString());
        }
        assertTrue(pieces.containsAll(Arrays.asList("ac", "cu", "rate")));
        // Submitting an empty answer counts as the first wrong try. It reveals the first two
        // letters and masks the rest, one asterisk per letter: accurate has eight letters, which
        // gives "ac" plus six asterisks.
        click(study.binding.btnSubmit.container);
        assertEquals("ac******", study.binding.inputSpell.getHint().toString());
        // "acurate" is missing a c; as the second wrong try it fails the word, so the button turns
        // into "next" and the result stays hidden until it is pressed.
        study.binding.inputSpell.setText("acurate");
        click(study.binding.btnSubmit.container);
        assertEquals("下一个", study.binding.btnSubmit.getTitle());
        assertEquals(View.GONE, study.binding.layoutResult.getVisibility());
        // the word is spoken in the accent chosen (0 = British)
        waitFor("the British sound", () -> MyUtils.currentPlayer != null
                && DataSource.toDataSource(sound.getPath()).equals(shadowOf(MyUtils.currentPlayer).getDataSource()));
        click(study.binding.btnSubmit.container);
        assertEquals(View.VISIBLE, study.binding.layoutResult.getVisibility());
        assertEquals(40, stored(code, 3).getReviewCount());

        // the day's figures, the plan and the coins (one per new word)
        DailyStat today = DbUtil.getDailyProgress(new java.util.Date(), code, 1005);
        // The three new words seen are abandon, absorb and accurate. At one coin each, the account
        // ends at 97, so it started this session with 100.
        assertEquals(3, today.getNewNum());
        assertEquals(3, DbUtil.getUserCourse(code, 1005).getLearnNum());
        assertEquals(97, (int) DbUtil.getCurrentAccount().getCoin());
    }

    /** On a dense screen, as phones have, the result tabs still span their row. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void theResultTabsSpanTheirRowOnADenseScreen() throws Exception {
        importBook(storeAccount("13700000009"), 1005);
        StudyActivity study = study(savePlan(launch(MainActivity.class), true));
        // The width is checked through the layout params, not through a measured size.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, study.binding.tabView.getTabContent().getLayoutParams().width);
    }

    @Test
    public void theSessionEndsWhereItsDialogSays() throws Exception {
        User user = storeAccount("13700000002");
        importBook(user, 1005);
        MainActivity main = savePlan(launch(MainActivity.class), true);

        // no word left (all ten marked as known): the finish message leads to the main screen
        StudyActivity study = study(main);
        for (int i = 0; i < 10; i++) {
            // Each click opens a confirm dialog and confirm presses its positive button. After the
            // tenth word the latest dialog is the finish message.
            study.binding.imageShuci.performClick();
            confirm();
        }
        assertEquals(AppSwitch.finishMessage, shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        confirm();
        assertTrue(study.isFinishing());
        follow(study, MainActivity.class);

        // out of coins: the reward prompt leads to free coins or to buying
        AppContext.getInstance().userProfile.setCoin(0);
        study = study(main);
        assertEquals(AppSwitch.rewardPromptMessage, shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        confirm();
        follow(study, com.norvero.wordapp.ui.setting.FreeCoinActivity.class);
        // Each call to study opens a new StudyActivity from the same main screen: the positive
        // answer leads to FreeCoinActivity, the negative one to BuyActivity.
        study = study(main);
        press(DialogInterface.BUTTON_NEGATIVE);
        follow(study, com.norvero.wordapp.ui.setting.BuyActivity.class);
    }

    @Test
    public void theExtrasActOnTheWordShown() throws Exception {
        startServer();
        User user = storeAccount(newPhone("136"));
        importBook(user, 1005);
        StudyActivity study = study(savePlan(launch(MainActivity.class), true));
        String code = user.getUserCode();

        // the star puts the word into the new-word book and takes it out again
        study.binding.ivWordBook.performClick();
        // Word id 1 is abandon, the word on screen.
        assertTrue(DbUtil.isWordInBook(code, 1));
        study.binding.ivWordBook.performClick();
        assertFalse(DbUtil.isWordInBook(code, 1));

        // the inspiration (memory tip) comes from the server; like, then unlike it, here and there
        View basic = study.getResultView(WordCategory.basic);
        waitFor("the inspiration", () -> basic.findViewById(R.id.linearLayout_inspiration).getVisibility() == View.VISIBLE);
        basic.findViewById(R.id.iv_good_view).performClick();
        // The like is counted on the device at once, while the server count is only polled
        // afterwards.
        assertEquals(1, DbUtil.getWordLike("abandon"));
        assertEquals("1", text(basic, R.id.inspiration_like));
        waitFor("the like", () -> likes("abandon") == 1);
        basic.findViewById(R.id.iv_good_view).performClick();
        assertEquals(0, DbUtil.getWordLike("abandon"));
        waitFor("the unlike", () -> likes("abandon") == 0);

        // a note is shown on the result page and kept on the server; an error report is sent
        study.binding.buttonEdit.performClick();
        MaterialDialog note = (MaterialDialog) ShadowDialog.getLatestDialog();
        note.getInputEditText().setText("先记词根");
        // Dialog buttons are found by their label in the dialog's decor view.
        find(note.getWindow().getDecorView(), "确定").performClick();
        assertEquals("先记词根", text(basic, R.id.note_value));
        waitFor("the note on the server", () -> get("https://vocab.example/system/appnote/get?userCode="
                + code + "&spell=abandon").contains("先记词根"));
        study.binding.buttonReportError.performClick();
        MaterialDialog report = (MaterialDialog) ShadowDialog.getLatestDialog();
        report.getInputEditText().setText("释义有误 " + code);
        find(report.getWindow().getDecorView(), "确定").performClick();
        waitFor("the report", () -> serverLog("ERROR").contains(code));

        // the settings menu: "修改单词" saves the edit on the device and sends it, "学习设置" opens the settings
        study.binding.imageIconSetting.performClick();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        // Menu position 1 is the word edit and position 0 the study settings.
        menu.performItemClick(null, 1, 1);
        MaterialDialog edit = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((TextView) edit.getCustomView().findViewById(R.id.meaning)).setText("v. 放弃");
        find(edit.getWindow().getDecorView(), "保存").performClick();
        // The new meaning is written to Word row 1 on the device at once, while the server copy is
        // checked through its log.
        assertEquals("v. 放弃", DbUtil.findById(Word.class, 1).getTrans());
        waitFor("the word edit", () -> serverLog("WORDEDIT").contains(code));
        menu.performItemClick(null, 0, 0);
        assertEquals(StudySettingActivity.class.getName(), shadowOf(study).getNextStartedActivity().getComponent().getClassName());

        // 熟词: never scheduled again; 生词: due again in two minutes; each moves on by one word
        study.binding.imageShuci.performClick();
        confirm();
        // 熟词 sets droped to 1 and the review count to 250.
        assertEquals(1, stored(code, 1).getDroped());
        assertEquals(250, stored(code, 1).getReviewCount());
        assertEquals("absorb", study.currentWord.getSpell());
        study.binding.imageShengci.performClick();
        confirm();
        assertEquals(0, stored(code, 2).getDroped());
        // 生词 keeps droped at 0 and makes absorb due in about 120 seconds.
        assertEquals(120, inSeconds(stored(code, 2)), 2);
        assertEquals("accurate", study.currentWord.getSpell());
    }

    private static int likes(String spell) {
        String answer = get("https://vocab.example/system/inspiration/get?spell=" + spell);
        // Reads data.likeCount from the JSON answer for the given spell.
        return JSON.parseObject(answer).getJSONObject("data").getIntValue("likeCount");
    }

    private static String get(String url) {
        try {
            return serverGet(url);
        } catch (Exception e) {
            return "";
        }
    }

    /** Writes a sound into the app's audio cache, so it is played from there. */
    static File cacheSound(StudyActivity study, String url) throws Exception {
        // Every media source reports a duration of 300 ms and no preparation delay, so the cached
        // file can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        AudioCacheManager cache = AudioCacheManager.getInstance(study);
        File file = new File(cache.cacheDir, cache.toFileName(url));
        // The file holds a single byte; the shadow player takes the sound's length from the
        // provider above.
        Files.write(file.toPath(), new byte[]{1});
        return file;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
