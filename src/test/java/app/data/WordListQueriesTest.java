/*
 * Saves learned-word rows for two users and two books. It then checks which rows and in what order
 * each DbUtil list query returns for one user and one book. A second test covers the user-word
 * helpers: look-up by spelling, merging a list in, and reading the list back.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import com.norvero.wordapp.AppTestCase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.model.UserCurseWord;
import app.model.UserWord;

/** The DbUtil queries behind the word lists, and the user-word look-ups by spell and user. */
public class WordListQueriesTest extends AppTestCase {

    /**
     * Saves one learned-word row; the times are in seconds, like now below.
     */
    private static void learned(String user, int book, int wordId, int reviewCount, long nextReview, long learnTime) {
        UserCurseWord word = new UserCurseWord();
        word.setUserCode(user);
        word.setCurseId(book);
        word.setWordId(wordId);
        word.setReviewCount(reviewCount);
        word.setNextReviewTime(nextReview);
        word.setLearnTime(learnTime);
        DbUtil.saveEntity(word);
    }

    private static List<Integer> wordIds(List<UserCurseWord> words) {
        List<Integer> ids = new ArrayList<>();
        for (UserCurseWord word : words) {
            ids.add(word.getWordId());
        }
        return ids;
    }

    @Test
    public void listsTakeTheUsersBookOnlyAndSplitAtTheMasteredMark() {
        // Seconds, not milliseconds, to match the times stored by learned.
        long now = System.currentTimeMillis() / 1000;
        long yesterday = now - 86400;
        learned("U1", 1003, 1, 0, now + 600, now);
        learned("U1", 1003, 2, 129, now + 60, yesterday);
        learned("U1", 1003, 3, 130, now + 900, yesterday);
        learned("U1", 1003, 4, 250, now + 9000, now);
        // The U2 row and the book 1001 row must never appear in U1's book 1003 lists.
        learned("U2", 1003, 5, 10, now, now);
        learned("U1", 1001, 6, 10, now, now);

        // Words 1 to 4 have review counts 0, 129, 130 and 250; the sorted list returns them from 4
        // down to 1.
        assertEquals(List.of(4, 3, 2, 1), wordIds(DbUtil.getUserCurseWordsSorted("U1", 1003)));
        // Only words 4 and 1 have a learn time of now; 2 and 3 were learned yesterday.
        assertEquals(List.of(4, 1), wordIds(DbUtil.getTodayLearnedWords("U1", 1003)));
        // The mark falls between 129 and 130: words 4 (250) and 3 (130) are mastered, and words 2
        // (129) and 1 (0) are still being learned.
        assertEquals(List.of(4, 3), wordIds(DbUtil.getMasteredWords("U1", 1003)));
        assertEquals(List.of(2, 1), wordIds(DbUtil.getLearningWords("U1", 1003)));
    }

    @Test
    public void userWordsAreFoundBySpellWithinTheUser() {
        UserWord apple = new UserWord("U1", "apple");
        apple.setCreateTime(100L);
        DbUtil.saveEntity(apple);
        DbUtil.saveEntity(new UserWord("U1", "banana"));
        // banana is already stored, so its existing record is returned.
        assertEquals("banana", DbUtil.getOrCreateUserWord("U1", "banana").getSpell());

        UserWord earlier = new UserWord("U1", "apple");
        earlier.setCreateTime(50L);
        // Both incoming words count: cherry is new, and apple comes with an earlier create time,
        // 50 against 100.
        assertEquals(2, DbUtil.mergeUserWordList("U1", List.of(earlier, new UserWord("U1", "cherry"))));
        List<String> words = new ArrayList<>();
        for (UserWord word : DbUtil.getUserWordList("U1")) {
            // Only apple carries its create time, to show which apple record was kept.
            words.add(word.getSpell() + (word.getSpell().equals("apple") ? word.getCreateTime() : ""));
        }
        // Sorting drops the list's own order, which the test does not pin.
        words.sort(null);
        // apple50 shows the merge kept the earlier create time.
        assertEquals(List.of("apple50", "banana", "cherry"), words);
    }
}
