/*
 * Parses a word's translation JSON through TranslationText and WordDic. The short forms keep two
 * parts of speech, and long meanings are cut to a set length. Part-of-speech labels depend on the
 * current book's level0, set through book(). Unparsable text is shown as it is, and the
 * related-word, phrase and synonym tabs render as HTML. Tile splits come from the entry's dotted
 * spelling, or single letters when that is empty.
 */
package app.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import com.norvero.wordapp.AppTestCase;

import app.data.AppContext;

/** TranslationText and WordDic: the meanings, answer options and tabs parsed from a word's JSON. */
public class TranslationTextTest extends AppTestCase {

    /**
     * Three parts of speech, noun, verb and adjective, where the short forms keep only two.
     */
    private static final String FISH = "[{\"pos\":\"n\",\"tranCn\":\"鱼\"},{\"pos\":\"v\",\"tranCn\":\"钓鱼\"},{\"pos\":\"adj\",\"tranCn\":\"鱼的\"}]";
    /**
     * Sixteen characters, long enough to be cut in both the short and the full forms.
     */
    private static final String LONG = "[{\"pos\":\"n\",\"tranCn\":\"一二三四五六七八九十一二三四五六\"}]";

    /** The current book decides the part-of-speech labels (none for primary-school books, level0 187). */
    private static void book(int level0) {
        // A fresh user, plan and book go into the shared context, so the formatting reads only the
        // level0 set here.
        AppContext.instance.userProfile = new User();
        AppContext.instance.dailyPlan = new UserCurse();
        AppContext.instance.course = new WordBook2();
        AppContext.instance.course.setLevel0(level0);
    }

    private static TranslationText option(String json) {
        TranslationText text = new TranslationText();
        text.setHeadline("fish");
        text.setTranJson(json);
        return text;
    }

    private static WordDic entry(String trans) {
        WordDic dic = new WordDic();
        dic.setSpell("fish");
        dic.setTrans(trans);
        return dic;
    }

    private static HashSet<String> lines(String text) {
        // The meanings are compared as sets of lines, since their order is not pinned.
        return new HashSet<>(Arrays.asList(text.split("\n")));
    }

    @Test
    public void meaningsKeepTwoPartsOfSpeechAndCutLongLines() {
        book(190);
        // The adjective line is dropped from the short forms; the labels appear because level0 is
        // 190.
        assertEquals(lines("n. \t鱼\nv. \t钓鱼"), lines(option(FISH).formatShortTrans()));
        assertEquals(lines("n. \t鱼\nv. \t钓鱼"), lines(entry(FISH).getTransCn()));
        assertEquals(lines("n. \t鱼\nv. \t钓鱼"), lines(entry(FISH).getTransCnForOption()));
        // The short form keeps 12 characters of the long meaning and adds "...".
        assertEquals("n. \t一二三四五六七八九十一二...", option(LONG).formatShortTrans());
        assertEquals("n. \t一二三四五六七八九十一二...", entry(LONG).getTransCnForOption());
        // the full forms and the answer keep one part of speech under the word
        assertEquals("fish\nn. \t一二三四五六七八九十一二三...", option(LONG).formatFullTrans());
        assertEquals("fish\nn. \t一二三四五六七八九十一二三...", entry(LONG).getTransCnShowAnswer());
        book(187);
        // Under level0 187 the same meanings come back with no labels.
        assertEquals(lines("鱼\n钓鱼"), lines(option(FISH).formatShortTrans()));
        // what cannot be parsed is shown as it is
        assertEquals("鱼", option("鱼").formatShortTrans());
        // An empty JSON array comes back as its raw text.
        assertEquals("[]", entry("[]").getTransCn());
        assertEquals("fish\n鱼", entry("鱼").getTransCnShowAnswer());
    }

    @Test
    public void theTabsAndTilesComeFromTheEntry() {
        WordDic dic = entry(FISH);
        dic.setSpellSplit("a·ban·don");
        // The dots in the stored split mark the tile cuts.
        assertArrayEquals(new String[]{"a", "ban", "don"}, dic.getSpellSplits());
        dic.setSpellSplit("");
        // With no stored split, the spelling falls back to single letters.
        assertArrayEquals(new String[]{"f", "i", "s", "h"}, dic.getSpellSplits());
        dic.setRelWord("{\"rels\":[{\"pos\":\"n\",\"words\":[{\"hwd\":\"fisherman\",\"tran\":\"渔民\"},{\"hwd\":\"fishing\",\"tran\":\"钓鱼\"}]}]}");
        // Related words are grouped under their part of speech, each as a bold headword and an
        // indented meaning.
        assertEquals("&nbsp;&nbsp;&nbsp;<b>fisherman</b><br>&nbsp;&nbsp;&nbsp;渔民<br/>&nbsp;&nbsp;&nbsp;<b>fishing</b><br>&nbsp;&nbsp;&nbsp;钓鱼",
                dic.getRelWordMap().get("n"));
        dic.setRelWord("");
        // No related-word JSON gives no map at all, not an empty one.
        assertNull(dic.getRelWordMap());
        dic.setPhrase("{\"phrases\":[{\"pContent\":\"go fishing\",\"pCn\":\"去钓鱼\"}]}");
        assertEquals("<b>go fishing</b><br/>去钓鱼<br/>", dic.getPhraseStr());
        dic.setSyno("{\"synos\":[{\"pos\":\"v\",\"tran\":\"捕鱼\",\"hwds\":[{\"w\":\"angle\"}]}]}");
        assertEquals("<b>v. 捕鱼</b><br>angle<br><br>", dic.getSynoStr());
    }
}
