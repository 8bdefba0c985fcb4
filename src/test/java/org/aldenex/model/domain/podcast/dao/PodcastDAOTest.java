/*
 * Exercises PodcastDAO on a SQLite file whose helper creates no tables, inserting podcasts and
 * audios and reading them back through blocking Rx calls. One test checks language filtering,
 * ordering, and that a repeated insert adds no row. The other marks one audio with a local file
 * and checks that a repeated insert keeps it as a favourite.
 */
package org.aldenex.model.domain.podcast.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

import org.aldenex.model.domain.podcast.Podcast;
import org.aldenex.model.domain.podcast.PodcastAudio;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The offline podcast store: podcasts by language in their order, and favourites (audios with a
 * local file) that a refetch of the list keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PodcastDAOTest {

    private PodcastDAO dao;

    @Before
    public void database() {
        // onCreate and onUpgrade do nothing, so the test relies on PodcastDAO for whatever schema
        // it reads and writes.
        dao = new PodcastDAO(new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), "podcast-test.db", null, 1) {
            @Override public void onCreate(SQLiteDatabase db) { }
            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
        });
    }

    @Test
    public void podcastsComeBackByLanguageInTheirOrder() {
        dao.insert(podcast(2, "pt", 1));
        dao.insert(podcast(1, "pt", 0));
        dao.insert(podcast(3, "en", 0));
        dao.insert(podcast(2, "pt", 1)); // stored again by the next fetch

        // Two rows, not three: the repeated id 2 adds none and the en podcast is left out. Order
        // follows ordering, so id 1 (ordering 0) comes before id 2 (ordering 1), though id 2 went
        // in first.
        List<Podcast> stored = dao.fetchPodcasts("pt").blockingGet();
        assertEquals(2, stored.size());
        assertEquals(1, stored.get(0).id);
        assertEquals(2, stored.get(1).id);
    }

    @Test
    public void favouritesAreTheAudiosWithALocalFileAndARefetchKeepsThem() {
        dao.insertAudio(audio(20, "pt"));
        dao.insertAudio(audio(21, "pt"));
        // Only audio 20 gets a local path, so it alone should count as a favourite.
        dao.update(20, "/files/20.mp3");
        // Inserting audio 20 again, as a refetch would, must not clear the local path set just
        // above.
        dao.insertAudio(audio(20, "pt"));

        List<PodcastAudio> favourites = dao.fetchPodcastAudiosFavorite(5, "pt").blockingGet();
        assertEquals(1, favourites.size());
        assertEquals("/files/20.mp3", favourites.get(0).audioLocalURL);
        // Every audio of podcast 5 counts here, with or without a file; the en query finds none
        // because both audios are pt.
        assertEquals(2, dao.fetchPodcastAudios(5, "pt").blockingGet().size());
        assertTrue(dao.fetchPodcastAudios(5, "en").blockingGet().isEmpty());
    }

    private static Podcast podcast(int id, String language, int ordering) {
        Podcast podcast = new Podcast();
        podcast.id = id;
        podcast.title = "Podcast " + id;
        podcast.language = language;
        podcast.ordering = ordering;
        return podcast;
    }

    private static PodcastAudio audio(int id, String language) {
        PodcastAudio audio = new PodcastAudio();
        audio.id = id;
        audio.podcastId = 5;
        audio.title = "Episode " + id;
        audio.language = language;
        audio.audioURL = "https://audio.example/" + id + ".mp3";
        return audio;
    }
}
