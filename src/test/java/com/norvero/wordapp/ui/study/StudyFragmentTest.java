/*
 * Checks the study tab end to end. It starts from an account with book 1005 imported and a saved
 * plan, reads the book name and counters, runs a two-word study session in StudyActivity, and then
 * expects the counters to change after returning. The session is driven through
 * StudyActivityTest's static helpers savePlan, study and click, so changing those helpers also
 * changes this test. Finally, every tappable area is clicked and the next started intent is
 * checked for its target class and listType extra, and the clock-in button must show a
 * MaterialClockinDialog.
 */
package com.norvero.wordapp.ui.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.norvero.wordapp.AppTestCase;
import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.R;
import com.norvero.wordapp.SearchActivity;
import com.norvero.wordapp.StudyActivity;
import com.norvero.wordapp.StudyActivityTest;
import com.norvero.wordapp.WordListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.clockin.MaterialClockinDialog;
import app.data.AppContext;
import app.model.User;

/** The study tab shows the current book's figures from the database and opens the study screens. */
public class StudyFragmentTest extends AppTestCase {

    @Test
    public void theStudyHomeShowsTheDayAndOpensItsScreens() throws Exception {
        User user = storeAccount("13700000004");
        importBook(user, 1005);
        MainActivity main = StudyActivityTest.savePlan(launch(MainActivity.class), true);
        assertEquals("大学英语四级核心词", text(main, R.id.text_curse_name));
        // Before any study, 0 of the 5 new words are done and there are no reviews.
        assertEquals("新学 0/5  复习 0", text(main, R.id.today_task));
        assertEquals("已学 0", text(main, R.id.curse_learn_num));

        // study two words (one remembered, one forgotten), then back to the tab
        StudyActivity study = StudyActivityTest.study(main);
        // busy must be true while StudyActivity is open and false again by the check after the
        // review button.
        assertTrue(AppContext.getInstance().busy);
        // Puts MainActivity through pause by hand, as leaving it for the study screen would,
        // before the back button returns to it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        // Know on the first word, next, then unknown on the second: two words learned, and one
        // each in curse_studing_num and curse_zhangwo_num.
        StudyActivityTest.click(study.binding.type3KnowButton.container);
        StudyActivityTest.click(study.binding.nextButton);
        StudyActivityTest.click(study.binding.type3UnknowButton.container);
        StudyActivityTest.click(study.binding.imageIconBack);
        assertEquals("已学 2", text(main, R.id.curse_learn_num));
        assertEquals("新学 2/5  复习 0", text(main, R.id.today_task));
        assertEquals("1", text(main, R.id.curse_studing_num));
        assertEquals("1", text(main, R.id.curse_zhangwo_num));

        main.findViewById(R.id.reviewButton).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the start
        // caused by the click just before it.
        assertEquals(StudyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppContext.getInstance().busy);
        main.findViewById(R.id.searchView).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // areas and types are parallel: each area must start WordListActivity with the matching
        // listType extra.
        int[] areas = {R.id.rectangle_top_linear, R.id.task_area, R.id.studing_area, R.id.zhangwo_area};
        String[] types = {"learned", "task", "studing", "zhangwo"};
        for (int i = 0; i < areas.length; i++) {
            main.findViewById(areas[i]).performClick();
            Intent list = shadowOf(main).getNextStartedActivity();
            assertEquals(WordListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(types[i], list.getStringExtra("listType"));
        }
        main.findViewById(R.id.clockinButton).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialClockinDialog);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
