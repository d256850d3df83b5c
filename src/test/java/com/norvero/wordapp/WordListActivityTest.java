/*
 * Opens WordListActivity from the five entry points of the study home and checks each list's title
 * and size, the row contents, expanding a row, the mastered toggle and the PDF export.
 * startWithProgress seeds three learned words of book 1003 with review counts 0, 100 and 200, all
 * due in an hour; the first was learned now and the others a day earlier. Rows are read only after
 * rows forces a measure and layout, since a ListView with no layout has no child views.
 * ShadowPdfWriter replaces PdfDocument's natives, so the exported file records how many pages were
 * finished.
 */
package com.norvero.wordapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.pdf.PdfDocument;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import app.data.DbUtil;
import app.data.MyUtils;
import app.model.User;
import app.model.UserCurseWord;

/** The word lists of the study home. */
public class WordListActivityTest extends AppTestCase {

    private static MainActivity startWithProgress(String phone) throws Exception {
        User user = storeAccount(phone);
        importBook(user, 1003);
        // Epoch seconds, the same unit as the review and learn times stored below.
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 3; i++) {
            UserCurseWord learned = new UserCurseWord();
            learned.setUserCode(user.getUserCode());
            learned.setCurseId(1003);
            // Seeds the first three words of the course, in the order DbUtil returns them.
            learned.setWordId(DbUtil.getWordsInCourse(1003).get(i).getId());
            learned.setReviewCount(i * 100);
            learned.setNextReviewTime(now + 3600);
            // Only the first word has a learn time of now; the others are set a full day back.
            learned.setLearnTime(i == 0 ? now : now - 86400);
            DbUtil.saveEntity(learned);
        }
        return launch(MainActivity.class);
    }

    private static ListView rows(WordListActivity list) {
        ListView rows = list.binding.wordListView;
        // An exact 1080 by 4000 pixel layout is tall enough for every row these tests read through
        // getChildAt.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachListShowsItsWordsWithPhoneticsMeaningProgressAndNextReview() throws Exception {
        MainActivity main = startWithProgress("13800138501");
        int[] buttons = {R.id.view_list_linear, R.id.rectangle_top_linear, R.id.task_area, R.id.studing_area, R.id.zhangwo_area};
        // Titles pair with buttons by index; each string is a list's title followed by its adapter
        // count.
        String[] titles = {"词书单词 10", "已学 3", "今日任务 1", "学习中 2", "已掌握 1"};
        WordListActivity list = null;
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            list = follow(main, WordListActivity.class);
            assertEquals(titles[i], list.binding.titleText.getText() + " " + list.binding.wordListView.getAdapter().getCount());
        }
        // list is the last one opened, the mastered list, and its first row is science.
        View row = rows(list).getChildAt(0);
        assertEquals("science /ˈsaɪəns/ n. \t科学", text(row, R.id.word_spell) + " " + text(row, R.id.word_phone).trim()
                + " " + text(row, R.id.word_trans));
        assertTrue(text(row, R.id.review_count_100percent).startsWith("记忆程度：80%"));
        // The next-review line is built from the review count 200, not from the stored due time.
        assertEquals("下次复习时间：" + MyUtils.buildReviewInterval(200), text(row, R.id.next_review_time));
    }

    @Test
    public void aRowExpandsAndIsMarkedMasteredAndBack() throws Exception {
        MainActivity main = startWithProgress("13800138502");
        main.findViewById(R.id.view_list_linear).performClick();
        WordListActivity list = follow(main, WordListActivity.class);
        // Row 3 is a word outside the mastered set, so the mastered count starts at the seeded 1.
        View row = rows(list).getChildAt(3);

        assertEquals(View.GONE, row.findViewById(R.id.word_trans).getVisibility());
        row.findViewById(R.id.word_line).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.word_trans).getVisibility());
        row.findViewById(R.id.word_line).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.word_trans).getVisibility());
        list.binding.imageIconEye.performClick();
        // The row is read again after a fresh layout, because the eye switch changes every row and
        // the list rebinds them.
        assertEquals(View.VISIBLE, rows(list).getChildAt(3).findViewById(R.id.word_trans).getVisibility());

        String code = DbUtil.getCurrentAccount().getUserCode();
        row.findViewById(R.id.icon_shu).performClick();
        // icon_shu toggles the word: the mastered count goes from 1 to 2 and back to 1.
        assertEquals(2, DbUtil.countMasteredWords(code, 1003));
        row.findViewById(R.id.icon_shu).performClick();
        assertEquals(1, DbUtil.countMasteredWords(code, 1003));
    }

    /** The host has no native PDF writer (Robolectric's PdfDocument natives do nothing): this one writes the pages' count. */
    @Implements(PdfDocument.class)
    public static class ShadowPdfWriter {
        /**
         * Counts finished pages, and the count is written into the output so the test can read it
         * back.
         */
        private int pages;

        @Implementation
        protected long nativeCreateDocument() {
            return 1;
        }

        @Implementation
        protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
            return 1;
        }

        @Implementation
        protected void nativeFinishPage(long document) {
            pages++;
        }

        @Implementation
        protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws Exception {
            // The whole output is this text; after one finished page it reads "%PDF-1.4 pages 1".
            out.write(("%PDF-1.4 pages " + pages).getBytes());
        }
    }

    @Test
    @Config(shadows = ShadowPdfWriter.class)
    public void theListIsExportedToAPdfThatOpensThroughTheFileProvider() throws Exception {
        MainActivity main = startWithProgress("13800138503");
        main.findViewById(R.id.rectangle_top_linear).performClick();
        WordListActivity list = follow(main, WordListActivity.class);
        // A viewer activity that accepts ACTION_VIEW with type application/pdf is registered, so
        // the app's open-file intent has a handler to resolve to.
        ComponentName viewer = new ComponentName("pdf.viewer", "pdf.viewer.View");
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        shadowOf(list.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(list.getPackageManager()).addIntentFilterForActivity(viewer, pdf);

        list.binding.imageExport.performClick();
        // The file is named after book 1003 and sits in the app's external Download directory;
        // exporting the three learned words makes one page.
        File file = new File(list.getExternalFilesDir("Download"), "初中英语核心词汇.pdf");
        assertEquals("%PDF-1.4 pages 1", new String(Files.readAllBytes(file.toPath())));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The URI comes from the app's FileProvider authority, with the downloads path and then
        // the file name.
        assertEquals("com.norvero.wordapp.fileprovider/downloads/初中英语核心词汇.pdf",
                open.getData().getAuthority() + open.getData().getPath());
        assertEquals("application/pdf", open.getType());
        // The flags must equal the read grant exactly, so no other flag is set on the intent.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, open.getFlags());
    }
}
