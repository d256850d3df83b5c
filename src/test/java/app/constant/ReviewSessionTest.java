/*
 * Checks two session rules without launching any screen. The first is how computeNextReview
 * changes a word's review count and next review time for each answer, in both normal and fast
 * learning mode. The second is which question mode chooseQuestionMode picks for a review count
 * under different AppConfig switches. Both tests first import book 1005 for one account, so the
 * session and the switches come from AppContext. The asserted intervals put the next review
 * e^(count/10) seconds ahead, apart from fixed 60 s and 120 s cases.
 */
package app.constant;

import static org.junit.Assert.assertEquals;

import com.norvero.wordapp.AppTestCase;
import com.norvero.wordapp.StudyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.data.AppContext;
import app.model.AppConfig;
import app.model.DisplaySettings;
import app.model.User;
import app.model.UserCurseWord;
import app.model.Word;

/** The rules a session rests on: how an answer reschedules a word, and which question a word gets. */
public class ReviewSessionTest extends AppTestCase {

    /**
     * Builds the session from the book, user and daily plan that AppContext holds after the
     * import.
     */
    private ReviewSession session() throws Exception {
        User user = storeAccount("13700000007");
        importBook(user, 1005);
        AppContext app = AppContext.getInstance();
        return new ReviewSession(app.course, app.userProfile, app.dailyPlan, RuntimeEnvironment.getApplication());
    }

    /** Answers a word (new when totalView is 0) and returns its review count and seconds to its next review. */
    private static long[] answer(ReviewSession session, int reviewCount, int sortOrder, int displayMode, int questionType) {
        UserCurseWord word = new UserCurseWord();
        word.setUserCode("U13700000007");
        word.setReviewCount(reviewCount);
        // totalView 0 marks the word as new, matching the flag passed as reviewCount == 0.
        word.setTotalView(reviewCount == 0 ? 0 : 1);
        DisplaySettings result = new DisplaySettings();
        result.setSortOrder(sortOrder);
        result.setDisplayMode(displayMode);
        session.computeNextReview(result, reviewCount == 0, false, word, questionType);
        // The interval is measured from now, in whole seconds.
        return new long[]{word.getReviewCount(), word.getNextReviewTime() - System.currentTimeMillis() / 1000};
    }

    private static void assertAnswer(long reviewCount, long seconds, long[] actual) {
        assertEquals(reviewCount, actual[0]);
        // A delta of 2 absorbs the seconds that pass between computing the review and reading the
        // clock.
        assertEquals(seconds, actual[1], 2);
    }

    @Test
    public void anAnswerSetsTheReviewCountAndTheNextReview() throws Exception {
        ReviewSession session = session();
        // new words: remembered (due in 2 min while the three-state buttons are off), forgotten, vague
        assertAnswer(250, 120, answer(session, 0, 1, 1, 0));
        // Count 40 gives e^4, about 54 s once cut to whole seconds.
        assertAnswer(40, (long) Math.exp(4), answer(session, 0, 1, 2, 0));
        // A forgotten new word gets 40 and comes back after 60 s.
        assertAnswer(40, 60, answer(session, 0, 2, 2, 0));
        // Vague, with question type 3, gives 66 and about e^6.6 ≈ 735 s.
        assertAnswer(66, (long) Math.exp(6.6), answer(session, 0, 3, 2, 3));
        // words seen before: right (+13, +26 for a spelling), wrong, vague (-50, never under 40)
        assertAnswer(113, (long) Math.exp(11.3), answer(session, 100, 1, 1, 0));
        // A correct spelling (question type 2) adds 26, pushing the next review to e^12.6 s,
        // roughly 3.4 days.
        assertAnswer(126, (long) Math.exp(12.6), answer(session, 100, 1, 1, 2));
        assertAnswer(40, (long) Math.exp(4), answer(session, 60, 1, 2, 0));
        // A wrong answer at 120 drops to 107 and returns in 60 s; the same answer on a spelling
        // keeps 120.
        assertAnswer(107, 60, answer(session, 120, 2, 2, 0));
        assertAnswer(120, 60, answer(session, 120, 2, 2, 2));
        // A wrong answer at 250 falls all the way to 40.
        assertAnswer(40, 60, answer(session, 250, 2, 2, 0));
        // Vague at 100 loses 50, giving 50 and about e^5 ≈ 148 s.
        assertAnswer(50, (long) Math.exp(5), answer(session, 100, 3, 2, 3));
        // normal learning mode lifts 82..104 to 105; the fast one has no penalty for a wrong answer
        assertAnswer(105, 60, answer(session, 100, 2, 2, 0));
        // Learn type 0 is the fast mode; the test calls applyLearnTypeSettings after changing it
        // so the session takes it up.
        AppContext.getInstance().studyQueue.setLearnType(0);
        session.applyLearnTypeSettings();
        // In fast mode a forgotten new word gets 45 instead of 40.
        assertAnswer(45, 60, answer(session, 0, 2, 2, 0));
        // A wrong answer leaves 100 unchanged.
        assertAnswer(100, 60, answer(session, 100, 2, 2, 0));
        // A right answer adds 18 instead of 13, due in about e^11.8 s.
        assertAnswer(118, (long) Math.exp(11.8), answer(session, 100, 1, 1, 0));
    }

    @Test
    public void aWordGetsTheQuestionItsReviewCountAndTheSwitchesAllow() throws Exception {
        // Called only for the state it leaves in AppContext; the returned session is not used.
        session();
        // The activity is built with new and never launched; chooseQuestionMode is called on it
        // directly.
        StudyActivity study = new StudyActivity();
        AppConfig switches = AppContext.getInstance().studyQueue;
        int[] counts = {0, 40, 53, 66, 78, 79, 92, 240};
        int[] modes = {0, 0, 0, 2, 2, 0, 2, 0};
        // Read pairwise: counts 66, 78 and 92 expect mode 2, every other count mode 0.
        for (int i = 0; i < counts.length; i++) {
            assertEquals("review count " + counts[i], modes[i], study.chooseQuestionMode(word(counts[i])));
        }
        // With a current word spelled "internationalization", count 66 expects mode 0 instead of
        // 2.
        study.currentWord = new Word();
        study.currentWord.setSpell("internationalization");
        assertEquals(0, study.chooseQuestionMode(word(66)));
        study.currentWord = null;
        // three-state buttons on: new words get them; spelling off: multiple choice instead
        switches.setShowKnownUnknow(1);
        // A new word gets mode 3 while the three-state switch is on.
        assertEquals(3, study.chooseQuestionMode(word(0)));
        switches.setShowInput(0);
        // With input off, count 66 drops from mode 2 to mode 0.
        assertEquals(0, study.chooseQuestionMode(word(66)));
        switches.setShowCheck(0);
        // With check also off, count 40 gets mode 3 instead of 0.
        assertEquals(3, study.chooseQuestionMode(word(40)));
        switches.setShowKnownUnknow(0);
        // With the three-state switch off again, a new word is back to mode 0.
        assertEquals(0, study.chooseQuestionMode(word(0)));
    }

    private static UserCurseWord word(int reviewCount) {
        UserCurseWord word = new UserCurseWord();
        word.setReviewCount(reviewCount);
        return word;
    }
}
