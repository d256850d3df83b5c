/*
 * Exercises the word-books tab, ProgramFragment. Category tabs, tag views and the name search
 * narrow the list. Simple mode drops the first categories. Removing a book deletes the user's
 * course and its learned words and clears the current book only when it is the one removed. A
 * custom book is typed in CustomCourseActivity and later edited from TaskActivity. Helpers reduce
 * the list to book ids and the tags to one string so each assertion compares one value. save
 * passes the editor's result to its caller by hand so the caller's result handling runs.
 */
package com.norvero.wordapp.ui.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.norvero.wordapp.AppTestCase;
import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.R;
import com.norvero.wordapp.TaskActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.AppSwitch;
import app.data.DbUtil;
import app.model.User;
import app.model.UserCurse;
import app.model.UserCurseWord;
import app.model.Word;
import app.model.WordBook2;

/** The catalogue, removing a book and custom books: the word-books tab of the main screen. */
public class WordBooksTest extends AppTestCase {

    /**
     * Launches the main screen, selects tab index 1 and returns the shared ProgramFragment
     * instance. The tab selection is what must create that fragment.
     */
    private static ProgramFragment openBooksTab() {
        MainActivity main = launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        return ProgramFragment.getInstance();
    }

    /**
     * Ids come back in adapter order. An empty adapter gives an empty list, which the removal test
     * compares against.
     */
    private static List<Integer> ids(ProgramFragment books) {
        ListAdapter adapter = books.binding.listView.getAdapter();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ids.add(((WordBook2) adapter.getItem(i)).getId());
        }
        return ids;
    }

    /**
     * Joins the tag texts with single spaces, so three tags A, B and C give "A B C".
     */
    private static String tags(ProgramFragment books) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < books.binding.tags.getChildCount(); i++) {
            text.append(i > 0 ? " " : "").append(((TextView) books.binding.tags.getChildAt(i)).getText());
        }
        return text.toString();
    }

    @Test
    public void categoriesTagsAndTheNameFilterNarrowTheBooks() throws Exception {
        // Importing 1001 is what puts it under the default tab 0, which lists only 1001. Tab 1
        // lists it together with 1002.
        importBook(storeAccount("13800138201"), 1001);
        ProgramFragment books = openBooksTab();
        assertEquals(0, books.binding.tabbar.getSelectedTabPosition());
        assertEquals(List.of(1001), ids(books));
        assertEquals("全部", tags(books));

        books.binding.tabbar.getTabAt(1).select();
        assertEquals("全部 低年级 高年级", tags(books));
        assertEquals(List.of(1001, 1002), ids(books));
        // Tag index 2 keeps only 1002. Tag 0 then restores every book before the search, so the
        // search result depends on the query alone.
        books.binding.tags.getChildAt(2).performClick();
        assertEquals(List.of(1002), ids(books));
        books.binding.tags.getChildAt(0).performClick();
        books.binding.search.setQuery("校园", false);
        assertEquals(List.of(1002), ids(books));
        // An empty query brings back the unfiltered list.
        books.binding.search.setQuery("", false);
        assertEquals(List.of(1001, 1002), ids(books));
    }

    @Test
    public void simpleModeLeavesOutTheSchoolCategories() {
        storeAccount("13800138202");
        // simpleMode is a static switch. The finally block resets it so later tests in the same
        // JVM see the default.
        AppSwitch.simpleMode = true;
        try {
            ProgramFragment books = openBooksTab();
            // With the switch on, four category tabs remain and the default selection moves to
            // index 1.
            assertEquals(4, books.binding.tabbar.getTabCount());
            assertEquals(1, books.binding.tabbar.getSelectedTabPosition());
            assertEquals(List.of(1005, 1006), ids(books));
            books.binding.tabbar.getTabAt(3).select();
            assertEquals(List.of(1009), ids(books));
        } finally {
            AppSwitch.simpleMode = false;
        }
    }

    @Test
    public void removingABookClearsItsProgressAndDropsTheCurrentBookOnlyWhenItIsThatOne() throws Exception {
        User user = storeAccount("13800138203");
        String code = user.getUserCode();
        // The test expects 1001 to be the current book after these imports, and removing 1003 must
        // leave it current.
        importBook(user, 1003);
        importBook(user, 1001);
        DbUtil.saveEntity(new UserCurse(code, 1003));
        UserCurseWord learned = new UserCurseWord();
        learned.setUserCode(code);
        learned.setCurseId(1003);
        DbUtil.saveEntity(learned);
        ProgramFragment books = openBooksTab();
        // Row 0 is 1001 and row 1 is 1003, which decides the row numbers passed to remove.
        assertEquals(List.of(1001, 1003), ids(books));

        remove(books, 1);
        assertEquals(List.of(1001), ids(books));
        // Removal deletes the user's course row and every learned-word row for that book.
        assertNull(DbUtil.getUserCourse(code, 1003));
        assertEquals(0, DbUtil.listUserCurseWords(code, 1003).size());
        assertEquals(1001, (int) DbUtil.getCurrentAccount().getCurrentCurseId());

        remove(books, 0);
        assertEquals(List.of(), ids(books));
        // Removing the current book leaves the account with no current course id.
        assertNull(DbUtil.getCurrentAccount().getCurrentCurseId());
    }

    /**
     * Builds a new row view from the adapter to reach its delete button, confirms the dialog, and
     * then idles the main looper so the posted list refresh runs.
     */
    private static void remove(ProgramFragment books, int row) {
        ListView list = books.binding.listView;
        list.getAdapter().getView(row, null, list).findViewById(R.id.program_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCustomBookIsMadeFromATypedListAndEditedFromItsPlan() throws Exception {
        storeAccount("13800138204");
        ProgramFragment books = openBooksTab();
        books.binding.tabbar.getTabAt(0).select();
        books.binding.customButton.performClick();
        CustomCourseActivity editor = follow(books.getActivity(), CustomCourseActivity.class);
        editor.etWords.setText("apple\nbanana\nzzqx");
        // The name is still empty and there are three words, so the name check fails first. After
        // a name is set, the word-count check fails.
        editor.btnConfirm.performClick();
        assertEquals("请输入词书名称", ShadowToast.getTextOfLatestToast());
        editor.etCourseName.setText("水果");
        editor.btnConfirm.performClick();
        assertEquals("请至少输入4个单词", ShadowToast.getTextOfLatestToast());
        // The list contains a blank line and spaces around zzqx, yet four words are expected.
        // Blank lines are therefore dropped and words trimmed.
        save(books.getActivity(), editor, "水果", "apple\nbanana\n\n zzqx \ncat");

        WordBook2 book = (WordBook2) books.binding.listView.getAdapter().getItem(0);
        assertEquals("水果", book.getNameCn());
        assertTrue(book.isCustom());
        Map<String, String> words = words(book.getId());
        // TreeMap sorts the keys, so this order says nothing about the input order.
        assertEquals(List.of("apple", "banana", "cat", "zzqx"), new ArrayList<>(words.keySet()));
        assertTrue(words.get("apple").contains("苹果"));
        // A word with no known translation is kept, with an empty translation.
        assertEquals("", words.get("zzqx"));

        books.binding.listView.performItemClick(null, 0, 0);
        TaskActivity plan = follow(books.getActivity(), TaskActivity.class);
        assertEquals(View.VISIBLE, plan.binding.editCourseBtn.getVisibility());
        plan.binding.editCourseBtn.performClick();
        editor = follow(plan, CustomCourseActivity.class);
        assertEquals("水果", editor.etCourseName.getText().toString());
        // Editing replaces the word list: zzqx is gone and dog and qqq are added, for five words
        // in total.
        save(plan, editor, "水果和动物", "dog\napple\nqqq\ncat\nbanana");
        assertEquals("水果和动物", plan.binding.textCurseName.getText().toString());
        assertEquals("共 5 单词", plan.binding.totalWordCount.getText().toString());
        assertEquals(List.of("apple", "banana", "cat", "dog", "qqq"), new ArrayList<>(words(book.getId()).keySet()));
    }

    /**
     * Fills in and confirms the editor, then delivers its result code and intent to the caller
     * under the editor's own starting intent.
     */
    private static void save(Activity caller, CustomCourseActivity editor, String name, String words) {
        editor.etCourseName.setText(name);
        editor.etWords.setText(words);
        editor.btnConfirm.performClick();
        shadowOf(caller).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /**
     * Maps each spelling to its translation for one book, sorted by spelling. A repeated spelling
     * keeps only the last translation.
     */
    private static Map<String, String> words(int bookId) {
        Map<String, String> words = new java.util.TreeMap<>();
        for (Word word : DbUtil.getWordsByCourseId(bookId)) {
            words.put(word.getSpell(), word.getTrans());
        }
        return words;
    }
}
