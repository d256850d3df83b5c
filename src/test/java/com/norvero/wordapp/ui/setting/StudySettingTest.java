/*
 * Drives the study settings screen through Robolectric: each test reaches it from the main
 * activity's third tab, taps a settings row, answers the dialog that row opens, and then reads the
 * row labels or the stored config. The picker test builds a new AppContext and a new activity
 * afterwards, so the labels it reads there have to come from what was saved. The memory-mode test
 * checks that the multi-choice dialog refuses to clear every mode and that an accepted choice
 * reaches the database through DbUtil. The font-scale test sets a system scale of 1.3 and checks
 * that the activity stays at 1.0 unless the option stored under "fontScalePrep" is chosen.
 */
package com.norvero.wordapp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.norvero.wordapp.AppTestCase;
import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.R;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.AppContext;
import app.data.DbUtil;
import app.model.AppConfig;

/** Study settings: the ten pickers save to the config row and show the choice; memory mode; the font-scale lock. */
public class StudySettingTest extends AppTestCase {

    @Test
    public void eachPickerSavesItsChoiceAndTheScreenShowsItAgain() {
        storeAccount("13800138130");
        StudySettingActivity settings = open();
        // rows and picks are parallel arrays: picks[i] is the list index tapped in the dialog that
        // rows[i] opens. Both must keep the order of the views in labels(), or the expected string
        // no longer lines up.
        int[] rows = {R.id.linearLayout_phone, R.id.linearLayout_autophone, R.id.linearLayout_vibrate,
                R.id.linearLayout_rightsound, R.id.linearLayout_tip_example, R.id.linearLayout_studytype,
                R.id.linearLayout_learnmode, R.id.linearLayout_wordorder, R.id.linearLayout_notification,
                R.id.linearLayout_fontscale};
        // For example, index 2 on the word-order row gives 按字母排序 and index 1 on the font-scale row
        // gives 跟随系统, as the expected string below shows.
        int[] picks = {1, 1, 1, 0, 0, 1, 0, 2, 0, 1};
        for (int i = 0; i < rows.length; i++) {
            pick(settings, rows[i], picks[i]);
        }
        // The ten labels are joined in labels() order, and each carries its own " >" ending.
        // Changing the text or order of any option list breaks this string.
        String shown = "美式 >单词 >震动开启 >音效关闭 >不显示例句提示 >看解释选单词 >速度模式 >按字母排序 >关闭 >跟随系统 >";
        assertEquals(shown, labels(settings));

        // read back from the config row
        AppContext.instance = new AppContext();
        // The activity is built directly rather than through open(), after the AppContext reset
        // above, so only persisted state can reproduce the same labels.
        assertEquals(shown, labels(Robolectric.buildActivity(StudySettingActivity.class).setup().get()));
    }

    @Test
    public void memoryModeKeepsAtLeastOneMode() {
        storeAccount("13800138131");
        StudySettingActivity settings = open();
        // This is the object the test holds: after the refused save it must still read 1 1 0, in
        // the order check, input, known/unknown.
        AppConfig config = AppContext.getInstance().studyQueue;

        // The same MaterialDialog object is edited again below for the second save.
        settings.binding.linearLayoutStudymode.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Clearing these two boxes leaves all three unchecked, since the third starts off, as the
        // 1 1 0 check shows. The dialog must refuse this with a toast.
        box(dialog, "看单词选解释").setChecked(false);
        box(dialog, "单词拼写").setChecked(false);
        save(dialog);
        // Runs pending main-looper work so that the toast is in place before ShadowToast reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("至少要保留一种学习模式哦~", ShadowToast.getTextOfLatestToast());
        assertEquals("1 1 0", config.getShowCheck() + " " + config.getShowInput() + " " + config.getShowKnownUnknow());

        // With only the third mode checked the save is accepted, which gives 0 0 1.
        box(dialog, "看单词选熟词、模糊、不认识").setChecked(true);
        save(dialog);
        // Reloads the config by the held config's user code, so the assertion covers the stored
        // copy and not just the in-memory object.
        AppConfig saved = DbUtil.getOrCreateUserConfig(config.getUserCode());
        assertEquals("0 0 1", saved.getShowCheck() + " " + saved.getShowInput() + " " + saved.getShowKnownUnknow());
    }

    @Test
    public void fontScaleFollowsTheSystemOnlyWhenChosen() {
        storeAccount("13800138132");
        // The system scale is set before launch; with the default 固定大小 choice the activity must
        // override it back to 1.0.
        RuntimeEnvironment.setFontScale(1.3f);
        StudySettingActivity settings = open();
        assertEquals(1.0f, settings.getResources().getConfiguration().fontScale, 0f);
        assertEquals("固定大小 >", settings.binding.fontscale.getText().toString());

        // Index 1 is the follow-system choice, stored as "1". Only activities created after this,
        // like next, pick up the 1.3 scale.
        pick(settings, R.id.linearLayout_fontscale, 1);
        assertEquals("1", DbUtil.getKeyValue("fontScalePrep"));
        StudySettingActivity next = Robolectric.buildActivity(StudySettingActivity.class).setup().get();
        assertEquals(1.3f, next.getResources().getConfiguration().fontScale, 0f);

        // Index 0 returns to the fixed size, so the next new activity is at 1.0 again even though
        // the system scale is still 1.3.
        pick(next, R.id.linearLayout_fontscale, 0);
        assertEquals(1.0f, Robolectric.buildActivity(StudySettingActivity.class).setup().get()
                .getResources().getConfiguration().fontScale, 0f);
    }

    /**
     * Reaches settings the way a user would: select the tab at index 2, click the settings button,
     * then obtain the started StudySettingActivity through the inherited follow().
     */
    private static StudySettingActivity open() {
        MainActivity main = launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        main.findViewById(R.id.studySettingButton).performClick();
        return follow(main, StudySettingActivity.class);
    }

    /**
     * Clicks a settings row, then taps item choice in the newest dialog. The cast fails if the row
     * opens anything other than an android.app.AlertDialog.
     */
    private static void pick(StudySettingActivity settings, int row, int choice) {
        settings.findViewById(row).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(choice);
    }

    /**
     * Joins the ten row labels with no separator, in the same order as rows in the first test.
     */
    private static String labels(StudySettingActivity s) {
        TextView[] views = {s.binding.wordVoiceType, s.binding.wordAutoVoice, s.binding.wordVibrate, s.binding.wordRightSound,
                s.binding.tipExample, s.binding.wordStudyType, s.binding.wordLearnType, s.binding.wordOrder,
                s.binding.notification, s.binding.fontscale};
        StringBuilder text = new StringBuilder();
        for (TextView view : views) {
            text.append(view.getText());
        }
        return text.toString();
    }

    /**
     * Finds a view by its visible label anywhere in the dialog window through the inherited
     * find(). The cast assumes the label belongs to a CheckBox.
     */
    private static CheckBox box(MaterialDialog dialog, String label) {
        return (CheckBox) find(dialog.getWindow().getDecorView(), label);
    }

    private static void save(MaterialDialog dialog) {
        find(dialog.getWindow().getDecorView(), "保存").performClick();
    }
}
