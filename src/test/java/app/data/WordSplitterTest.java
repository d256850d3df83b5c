/*
 * Pins how WordSplitter cuts a spelling into tiles for a fill-in question. It tries vowel cuts
 * first, then even parts, then single letters, and empty or null input gives an empty array. It
 * also checks that mergeSplits and shuffleCopy return shuffled copies and treat a null array as
 * empty.
 */
package app.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** How a spelling is cut into the tiles of a fill-in question. */
public class WordSplitterTest {

    @Test
    public void aWordIsCutAtItsVowelsElseEvenlyElseIntoLetters() {
        // The leading space is dropped and the capital lowered before cutting: " Banana" gives ba,
        // na, na.
        assertArrayEquals(new String[]{"ba", "na", "na"}, WordSplitter.splitWord(" Banana"));
        // two pieces are too few: a short word goes into letters, a long one into 3..4 even parts
        assertArrayEquals(new String[]{"p", "a", "p", "e", "r"}, WordSplitter.splitWord("paper"));
        // Nine letters fall into three even parts of three.
        assertArrayEquals(new String[]{"str", "eng", "ths"}, WordSplitter.splitWord("strengths"));
        // Twenty letters with 3 to 4 parts give four parts of five each.
        assertArrayEquals(new String[]{"abcde", "fghij", "klmno", "pqrst"}, WordSplitter.splitEvenly("abcdefghijklmnopqrst", 3, 4));
        // Ten letters in three parts leave one over, which goes to the first part: 4, 3, 3.
        assertArrayEquals(new String[]{"abcd", "efg", "hij"}, WordSplitter.splitEvenly("abcdefghij", 3, 4));
        assertEquals(0, WordSplitter.splitWord("").length);
        assertEquals(0, WordSplitter.splitWord(null).length);
    }

    @Test
    public void tilesAreShuffledCopiesOfAllPieces() {
        String[] pieces = {"ac", "cu", "rate"};
        // The result is shuffled, so it is sorted before comparing.
        String[] merged = WordSplitter.mergeSplits(pieces, new String[]{"ab", "sorb"});
        Arrays.sort(merged);
        assertArrayEquals(new String[]{"ab", "ac", "cu", "rate", "sorb"}, merged);
        // The input array is left in its order, so the merge worked on copies.
        assertArrayEquals(new String[]{"ac", "cu", "rate"}, pieces);
        // A null side adds nothing, and the other side's pieces all come back.
        String[] one = WordSplitter.mergeSplits(null, pieces);
        Arrays.sort(one);
        assertArrayEquals(new String[]{"ac", "cu", "rate"}, one);
        assertEquals(0, WordSplitter.mergeSplits(null, null).length);
        assertEquals(0, WordSplitter.shuffleCopy(null).length);
    }
}
