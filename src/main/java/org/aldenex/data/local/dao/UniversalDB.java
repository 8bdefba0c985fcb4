package org.aldenex.data.local.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.aldenex.legacy.dao.HallelujahStationDAO;
import org.aldenex.legacy.dao.HallelujahStationDAOImpl;
import org.aldenex.model.domain.podcast.dao.PodcastDAO;

/**
 * The app's own SQLite database (podcasts, podcast audios and Hallelujah network stations), a
 * separate file from the legacy universal.db. The DAOs read and write through this helper.
 */
public class UniversalDB extends SQLiteOpenHelper {

    public static final String DB_NAME = "universal_data.db";
    private static final int DB_VERSION = 1;

    private UniversalDB(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * A new helper on the application context; callers keep the one they use.
     */
    public static UniversalDB newInstance(Context context) {
        return new UniversalDB(context.getApplicationContext());
    }

    /**
     * Each DAO creates its own table on first use.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public HallelujahStationDAO getHallelujahStationDao() {
        return new HallelujahStationDAOImpl(this);
    }

    public PodcastDAO podcastDAO() {
        return new PodcastDAO(this);
    }
}
