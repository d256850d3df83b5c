/*
 * Downloads the first book in main tab index 1 from the server that startServer runs, then polls
 * until the import reaches the database. It then checks that the word count matches the book's
 * total, that AppContext marks the book as pending, and that TaskActivity is the next activity
 * started.
 */
package com.norvero.wordapp.ui.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.norvero.wordapp.AppTestCase;
import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.R;
import com.norvero.wordapp.TaskActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

import app.data.AppContext;
import app.data.DbUtil;
import app.model.WordBook2;

/** A book from the word-books tab is downloaded from the books server and imported. */
public class BookDownloadTest extends AppTestCase {

    @Test
    public void downloadingABookImportsItsWordsAndOpensThePlan() throws Exception {
        startServer();
        storeAccount("13800138001");
        MainActivity main = launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        // What the system does on a device: create the library's provider, report free space.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // Total, free and available counts are all 100000 blocks, for the cache directory beside
        // the files directory.
        ShadowStatFs.registerStats(main.getFilesDir().getParent() + "/cache", 100_000, 100_000, 100_000);

        ListView books = main.findViewById(R.id.list_view);
        WordBook2 book = (WordBook2) books.getAdapter().getItem(0);
        // The book must start with no words, so the wait below proves the import happened.
        assertTrue(!DbUtil.hasCourseWords(book.getId()));
        books.performItemClick(null, 0, 0);

        // waitFor polls because the download and import are not finished when the click returns.
        waitFor("the import", () -> DbUtil.hasCourseWords(book.getId()));
        assertEquals(book.getTotalWordNum(), DbUtil.getWordsInCourse(book.getId()).size());
        assertEquals(book.getId(), AppContext.getInstance().pendingCourse.getId());
        // peekNextStartedActivity leaves the intent queued, so the check can run again on each
        // poll.
        waitFor("the plan screen", () -> TaskActivity.class.getName().equals(
                org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
    }
}
