/*
 * Keeps podcasts and their audios in two SQLite tables reached through the given SQLiteOpenHelper.
 * Every public method goes through db(), which creates both tables the first time this instance
 * touches the database. An insert replaces a podcast row whole. An audio row is instead updated in
 * place, so a saved local file survives a refresh; update() later sets or clears that file. Reads
 * are RxJava Maybe values that query only when subscribed and emit a list each time, empty when
 * nothing matches, because the callable never returns null.
 */
package org.aldenex.model.domain.podcast.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.model.domain.podcast.Podcast;
import org.aldenex.model.domain.podcast.PodcastAudio;

/**
 * Podcasts and their audios stored in the app database (UniversalDB hands out this DAO through
 * podcastDAO()). The tables are created on first use. A favourite is an audio with a local file.
 */
public class PodcastDAO {

    private static final String TABLE_PODCAST = "podcast";
    private static final String TABLE_AUDIO = "podcast_audio";

    private final SQLiteOpenHelper helper;
    /**
     * This flag is per instance, so another DAO on the same helper runs the CREATE TABLE IF NOT
     * EXISTS statements again, which leaves existing tables and rows untouched.
     */
    private boolean created;

    public PodcastDAO(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * Returns the writable database and creates the tables on the first call. It is synchronized
     * so that one thread at a time checks and sets the flag.
     */
    private synchronized SQLiteDatabase db() {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!created) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_PODCAST + " (id INTEGER PRIMARY KEY, audios INTEGER,"
                    + " ordering INTEGER, title TEXT, cover TEXT, author TEXT, language TEXT, thumbnail TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_AUDIO + " (id INTEGER PRIMARY KEY, date TEXT, title TEXT,"
                    + " duration INTEGER, podcastId INTEGER, author TEXT, language TEXT, audioURL TEXT, shareURL TEXT,"
                    + " description TEXT, audioLocalURL TEXT)");
            created = true;
        }
        return db;
    }

    public void insert(Podcast podcast) {
        ContentValues values = new ContentValues();
        values.put("id", podcast.id);
        values.put("audios", podcast.audios);
        values.put("ordering", podcast.ordering);
        values.put("title", podcast.title);
        values.put("cover", podcast.cover);
        values.put("author", podcast.author);
        values.put("language", podcast.language);
        values.put("thumbnail", podcast.thumbnail);
        // CONFLICT_REPLACE removes any row with the same id before inserting, so storing podcast 4
        // again overwrites every column instead of failing on the primary key.
        db().insertWithOnConflict(TABLE_PODCAST, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Maybe<List<Podcast>> fetchPodcasts(String language) {
        return Maybe.fromCallable(() -> {
            List<Podcast> list = new ArrayList<>();
            // Only rows in the given language are read, sorted by ordering ascending.
            // Try-with-resources closes the cursor even if a column lookup throws.
            try (Cursor c = db().query(TABLE_PODCAST, null, "language = ?", new String[]{language},
                    null, null, "ordering")) {
                while (c.moveToNext()) {
                    Podcast podcast = new Podcast();
                    podcast.id = c.getInt(c.getColumnIndexOrThrow("id"));
                    podcast.audios = c.getInt(c.getColumnIndexOrThrow("audios"));
                    podcast.ordering = c.getInt(c.getColumnIndexOrThrow("ordering"));
                    podcast.title = c.getString(c.getColumnIndexOrThrow("title"));
                    podcast.cover = c.getString(c.getColumnIndexOrThrow("cover"));
                    podcast.author = c.getString(c.getColumnIndexOrThrow("author"));
                    podcast.language = c.getString(c.getColumnIndexOrThrow("language"));
                    podcast.thumbnail = c.getString(c.getColumnIndexOrThrow("thumbnail"));
                    list.add(podcast);
                }
            }
            return list;
        });
    }

    /**
     * Stores a fetched audio; a stored local file (favourite) is kept.
     */
    public void insertAudio(PodcastAudio audio) {
        ContentValues values = new ContentValues();
        values.put("date", audio.date);
        values.put("title", audio.title);
        values.put("duration", audio.duration);
        values.put("podcastId", audio.podcastId);
        values.put("author", audio.author);
        values.put("language", audio.language);
        values.put("audioURL", audio.audioURL);
        values.put("shareURL", audio.shareURL);
        values.put("description", audio.description);
        SQLiteDatabase db = db();
        // The update runs first and leaves id and audioLocalURL out of the values, so a stored
        // audio keeps its local file: audio 7 saved with a file and fetched again with none still
        // has the file. A new row is inserted only when no row matched (0 rows updated), and that
        // row carries the fetched id and local URL.
        if (db.update(TABLE_AUDIO, values, "id = ?", new String[]{String.valueOf(audio.id)}) == 0) {
            values.put("id", audio.id);
            values.put("audioLocalURL", audio.audioLocalURL);
            db.insert(TABLE_AUDIO, null, values);
        }
    }

    /**
     * Sets the local file of one stored audio, or clears it when given null, which adds the audio
     * to or drops it from the favourites. An unknown id changes no row.
     */
    public void update(int id, String audioLocalURL) {
        ContentValues values = new ContentValues();
        values.put("audioLocalURL", audioLocalURL);
        db().update(TABLE_AUDIO, values, "id = ?", new String[]{String.valueOf(id)});
    }

    public Maybe<List<PodcastAudio>> fetchPodcastAudios(int podcastId, String language) {
        return Maybe.fromCallable(() -> queryAudios("podcastId = ? AND language = ?",
                new String[]{String.valueOf(podcastId), language}));
    }

    /**
     * This is the same query as fetchPodcastAudios, narrowed to favourites: rows whose
     * audioLocalURL is neither NULL nor empty text.
     */
    public Maybe<List<PodcastAudio>> fetchPodcastAudiosFavorite(int podcastId, String language) {
        return Maybe.fromCallable(() -> queryAudios(
                "podcastId = ? AND language = ? AND audioLocalURL IS NOT NULL AND audioLocalURL != ''",
                new String[]{String.valueOf(podcastId), language}));
    }

    /**
     * Both audio reads share this method. It runs the given where clause with its bound args and
     * copies every column of each row onto a new PodcastAudio.
     */
    private List<PodcastAudio> queryAudios(String where, String[] args) {
        List<PodcastAudio> list = new ArrayList<>();
        // Rows come newest id first, so stored ids 3, 9 and 5 come back as 9, 5, 3.
        try (Cursor c = db().query(TABLE_AUDIO, null, where, args, null, null, "id DESC")) {
            while (c.moveToNext()) {
                PodcastAudio audio = new PodcastAudio();
                audio.id = c.getInt(c.getColumnIndexOrThrow("id"));
                audio.date = c.getString(c.getColumnIndexOrThrow("date"));
                audio.title = c.getString(c.getColumnIndexOrThrow("title"));
                audio.duration = c.getInt(c.getColumnIndexOrThrow("duration"));
                audio.podcastId = c.getInt(c.getColumnIndexOrThrow("podcastId"));
                audio.author = c.getString(c.getColumnIndexOrThrow("author"));
                audio.language = c.getString(c.getColumnIndexOrThrow("language"));
                audio.audioURL = c.getString(c.getColumnIndexOrThrow("audioURL"));
                audio.shareURL = c.getString(c.getColumnIndexOrThrow("shareURL"));
                audio.description = c.getString(c.getColumnIndexOrThrow("description"));
                audio.audioLocalURL = c.getString(c.getColumnIndexOrThrow("audioLocalURL"));
                list.add(audio);
            }
        }
        return list;
    }
}
