/*
 * Drives the dictionary search screen from the main screen. A typed prefix fills the suggestion
 * adapter from word.db, and picking a suggestion fills the phonetic and definition views. Each
 * accent button then plays its sound from a file placed in the audio cache, and an unknown prefix
 * gives no suggestions.
 */
package com.norvero.wordapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.data.AudioCacheManager;
import app.data.MyUtils;

/** Dictionary search: prefix suggestions from word.db, the picked entry in full, its US / UK sound; an unknown prefix. */
public class SearchTest extends AppTestCase {

    @Test
    public void aPrefixListsWordsAndThePickedEntryShowsWithItsTwoAccents() throws Exception {
        // A stored account makes the splash screen open the main screen.
        storeAccount("13800138120");
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.searchView).performClick();
        SearchActivity search = follow(main, SearchActivity.class);

        search.binding.searchView.setText("hap");
        // The prefix "hap" yields exactly one suggestion, happy.
        assertEquals(1, search.adapter.getCount());
        assertEquals("happy - adj. 快乐的，幸福的", search.adapter.getItem(0));
        search.binding.searchView.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        search.binding.searchView.setListSelection(0);
        // performCompletion applies the row chosen with setListSelection, as a tap on it would.
        search.binding.searchView.performCompletion();
        assertEquals("🇺🇸 美音: [ˈhæpi]", search.binding.phoneticUs.getText().toString());
        String entry = search.binding.definitionText.getText().toString();
        for (String part : new String[]{"快乐的，幸福的", "We are very happy today.", "我们今天很开心。", "cheerful",
                "sad 难过的", "Happy birthday!", "happiness", "unhappy adj."}) {
            assertTrue(part, entry.contains(part));
        }
        // No brace may appear, so none of the entry's raw JSON is shown.
        assertFalse(entry, entry.contains("{"));

        // the sounds are in the cache already: 1 is the UK folder, 2 the US one
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        AudioCacheManager cache = AudioCacheManager.getInstance(search);
        play(cache, search.binding.imgSoundUs, "https://media.vocab.example/sound/spell/us/h/happy.mp3");
        play(cache, search.binding.imgSoundEn, "https://media.vocab.example/sound/spell/uk/h/happy.mp3");

        search.binding.searchView.setText("zzq");
        // A prefix that matches nothing empties the suggestions.
        assertEquals(0, search.adapter.getCount());
    }

    private static void play(AudioCacheManager cache, View button, String url) throws Exception {
        // The file name comes from the cache's own toFileName, so it sits exactly where the cache
        // looks for this URL.
        File sound = new File(cache.cacheDir, cache.toFileName(url));
        // A one-byte file at that path makes the click play the cached file instead of
        // downloading.
        Files.write(sound.toPath(), new byte[]{1});
        button.performClick();
        DataSource source = DataSource.toDataSource(sound.getAbsolutePath());
        // The play counts once the current player has finished and its source is the file written
        // above.
        waitFor(url, () -> MyUtils.currentPlayer != null && !MyUtils.soundBusy
                && source.equals(shadowOf(MyUtils.currentPlayer).getDataSource()));
    }
}
