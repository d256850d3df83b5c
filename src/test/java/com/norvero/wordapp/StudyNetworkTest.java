package com.norvero.wordapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.model.User;

/** The network parts of J14 on the study screen: note, like / unlike, error report, word edit. */
public class StudyNetworkTest extends AppTestCase {

    @Test
    public void studyExtrasReachTheServerAndItsAnswersTheScreen() throws Exception {
        startServer();
        String phone = "136" + String.format("%08d", System.nanoTime() % 100_000_000L);
        User user = storeAccount(phone);
        importBook(user, 1005);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.studyButton).performClick();
        StudyActivity study = follow(main, StudyActivity.class);
        String spell = study.currentWord.getSpell();
        View result = study.getResultView(app.base.WordCategory.basic);

        // the inspiration (memory tip) comes from the server; like, then unlike it
        waitFor("the inspiration", () -> result.findViewById(R.id.linearLayout_inspiration).getVisibility() == View.VISIBLE);
        View like = result.findViewById(R.id.iv_good_view);
        like.performClick();
        waitFor("the like", () -> likes(spell) == 1);
        assertEquals("1", ((TextView) result.findViewById(R.id.inspiration_like)).getText().toString());
        like.performClick();
        waitFor("the unlike", () -> likes(spell) == 0);

        // a note is saved on the server and shown
        study.binding.buttonEdit.performClick();
        MaterialDialog note = (MaterialDialog) ShadowDialog.getLatestDialog();
        note.getInputEditText().setText("先记词根");
        positive(note).performClick();
        waitFor("the note on the server", () -> get("https://vocab.example/system/appnote/get?userCode="
                + user.getUserCode() + "&spell=" + spell).contains("先记词根"));
        assertEquals("先记词根", ((TextView) result.findViewById(R.id.note_value)).getText().toString());

        // an error report: refused while empty, then sent
        study.binding.buttonReportError.performClick();
        MaterialDialog report = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertFalse(positive(report).isEnabled());
        report.getInputEditText().setText("释义有误 " + phone);
        assertTrue(positive(report).isEnabled());
        positive(report).performClick();
        waitFor("the report", () -> serverLog("ERROR").contains(phone));

        // the word-edit feedback, from the study-settings menu
        study.binding.imageIconSetting.performClick();
        ListView menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        menu.performItemClick(null, 1, 1);
        MaterialDialog edit = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((TextView) edit.getCustomView().findViewById(R.id.meaning)).setText("v. 放弃 " + phone);
        positive(edit).performClick();
        waitFor("the word edit", () -> serverLog("WORDEDIT").contains(phone));
    }

    private static View positive(MaterialDialog dialog) {
        return new ViewGroupFinder().button(dialog.getWindow().getDecorView(), "确定", "保存");
    }

    private static int likes(String spell) {
        String answer = get("https://vocab.example/system/inspiration/get?spell=" + spell);
        return JSON.parseObject(answer).getJSONObject("data").getIntValue("likeCount");
    }

    private static String get(String url) {
        try {
            return serverGet(url);
        } catch (Exception e) {
            return "";
        }
    }


    /** Finds the dialog's button by its label. */
    private static final class ViewGroupFinder {
        View button(View view, String... labels) {
            if (view instanceof android.widget.Button) {
                String text = ((TextView) view).getText().toString();
                for (String label : labels) {
                    if (text.equals(label)) {
                        return view;
                    }
                }
            }
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = button(group.getChildAt(i), labels);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
