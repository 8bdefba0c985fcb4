package org.aldenex.data.local.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.aldenex.legacy.dao.HallelujahStationDAO;
import org.aldenex.legacy.dao.HallelujahStationDAOImpl;
import org.aldenex.model.domain.podcast.dao.PodcastDAO;

/**
 * The app's own SQLite database (podcasts, podcast audios and Hallelujah network stations). It is
 * a separate file from the legacy universal.db. The DAOs read and write through this helper.
 */
public class UniversalDB extends SQLiteOpenHelper {

    public static final String DB_NAME = "universal_data.db";
    private static final int DB_VERSION = 1;

    public static final String TABLE_PODCAST = "podcast";
    public static final String TABLE_PODCAST_AUDIO = "podcast_audio";
    public static final String TABLE_HALLELUJAH_STATION = "hallelujah_station";

    private static final String CREATE_PODCAST = "CREATE TABLE IF NOT EXISTS " + TABLE_PODCAST + " ("
            + "id INTEGER PRIMARY KEY, audios INTEGER, ordering INTEGER, title TEXT, cover TEXT, "
            + "author TEXT, language TEXT, thumbnail TEXT)";

    private static final String CREATE_PODCAST_AUDIO = "CREATE TABLE IF NOT EXISTS " + TABLE_PODCAST_AUDIO + " ("
            + "id INTEGER PRIMARY KEY, date TEXT, title TEXT, duration INTEGER, podcastId INTEGER, "
            + "author TEXT, language TEXT, audioURL TEXT, shareURL TEXT, description TEXT, "
            + "audioLocalURL TEXT, downloaded INTEGER)";

    private static final String CREATE_HALLELUJAH_STATION = "CREATE TABLE IF NOT EXISTS " + TABLE_HALLELUJAH_STATION + " ("
            + "id INTEGER PRIMARY KEY, name TEXT, station TEXT, url TEXT, city TEXT, province TEXT, "
            + "region TEXT, regionId INTEGER, capital INTEGER, favoriteIndex INTEGER DEFAULT -1, "
            + "lastTimePlayed INTEGER DEFAULT 0, playing INTEGER DEFAULT 0)";

    private UniversalDB(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * A new helper on the application context; callers keep the one they use.
     */
    public static UniversalDB newInstance(Context context) {
        return new UniversalDB(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_PODCAST);
        db.execSQL(CREATE_PODCAST_AUDIO);
        db.execSQL(CREATE_HALLELUJAH_STATION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    public HallelujahStationDAO getHallelujahStationDao() {
        return new HallelujahStationDAOImpl(this);
    }

    public PodcastDAO podcastDAO() {
        return new PodcastDAO(this);
    }
}
