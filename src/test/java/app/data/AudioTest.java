/*
 * Plays a word's sound twice from the word list and checks the server served it only once, so the
 * second play came from the on-device cache; a second test gives the word a spelling the audio
 * server lacks and checks the screen survives. Both tests reach the same list through
 * openWordList, which signs up a fresh account with book 1003. The shared server log is read
 * before and after the clicks so that only this test's requests are counted.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.norvero.wordapp.AppTestCase;
import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.R;
import com.norvero.wordapp.WordListActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.model.User;
import app.model.Word;

/** A word's sound is fetched from the audio server once, cached, and played from the cache after. */
public class AudioTest extends AppTestCase {

    /** The study home's list of all the book's words, for a new account. */
    private static WordListActivity openWordList() throws Exception {
        startServer();
        User user = storeAccount(newPhone("139"));
        importBook(user, 1003);
        MainActivity main = launch(MainActivity.class);
        // The click only starts WordListActivity; follow builds that activity from the intent the
        // main screen recorded.
        main.findViewById(R.id.view_list_linear).performClick();
        WordListActivity list = follow(main, WordListActivity.class);
        // Idling the main looper lets the list fill its rows before callers read getChildAt(0).
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void aWordSoundIsFetchedOnceThenPlayedFromTheCache() throws Exception {
        // Every data source reports a 300 ms sound with no preparation delay, so each play can
        // finish and clear MyUtils.soundBusy.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        WordListActivity list = openWordList();
        ListView rows = list.findViewById(R.id.word_list_view);
        Word word = (Word) rows.getAdapter().getItem(0);
        // The URL must match the one the click downloads, because isCached and getCachedPath below
        // are looked up by it.
        String url = MyUtils.buildSpellAudioUrl(word.getSpell(), AppContext.getInstance().studyQueue.getVoiceType() + 1);

        // The log outlives single tests, so its current length marks where this test's requests
        // begin.
        long logStart = Files.readAllLines(Paths.get("target/stub-server/server.log")).size();
        rows.getChildAt(0).findViewById(R.id.icon_sound).performClick();
        waitFor("the sound in the cache", () -> AudioCacheManager.getInstance(list).isCached(url));
        waitFor("the first play", () -> !MyUtils.soundBusy);
        // Moving the main looper's clock a second ahead takes it past the 300 ms sound before the
        // second click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rows.getChildAt(0).findViewById(R.id.icon_sound).performClick();
        // The second play counts only once the current player's source is the cached file's path
        // rather than the remote URL.
        waitFor("the second play", () -> MyUtils.currentPlayer != null && !MyUtils.soundBusy
                && shadowOf(MyUtils.currentPlayer).getDataSource()
                        .equals(DataSource.toDataSource(AudioCacheManager.getInstance(list).getCachedPath(url))));

        // The host is cut off because the log lines end with the request path; the filter below
        // matches on that path.
        String path = url.substring("https://media.vocab.example".length());
        long fetches = Files.readAllLines(Paths.get("target/stub-server/server.log")).stream()
                .skip(logStart).filter(line -> line.endsWith(path)).count();
        // Exactly one fetch means the first click downloaded the sound and the second read it from
        // the cache.
        assertEquals(1, fetches);
    }

    /** A sound the audio server lacks (a spelling the edit-word dialog changed) fails quietly: the app stays up. */
    @Test
    public void aSoundTheServerLacksLeavesTheAppUp() throws Exception {
        WordListActivity list = openWordList();
        ListView rows = list.findViewById(R.id.word_list_view);
        Word word = (Word) rows.getAdapter().getItem(0);
        // The spelling is changed on the adapter's own item, so the click asks for a sound file
        // the server does not have.
        word.setSpell("zzqxv");

        rows.getChildAt(0).findViewById(R.id.icon_sound).performClick();
        // The failed download is reported to the backend, then its error reaches the main thread.
        waitFor("the failed download's report", () -> serverLog("APPLOG").contains("zzqxv"));
        // A further second of main-looper time lets any posted error handling run before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(list.isFinishing());
    }
}
