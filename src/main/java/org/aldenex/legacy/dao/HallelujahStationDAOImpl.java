/*
 * Stores stations in one SQLite table and maps each row to a HallelujahStation. Every access goes
 * through db(), which opens the writable database and runs CREATE_TABLE once per instance. Reads
 * go through query(). list() and first() wrap query() in Maybe.fromCallable, so the query runs
 * only on subscription, while getById and the writes run at once on the calling thread. toValues
 * and query share the column names and the 0/1 encoding of the two booleans.
 */
package org.aldenex.legacy.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;

/**
 * SQLite implementation of HallelujahStationDAO on the database of the given helper
 * (UniversalDB). The table is created on first use. Lists that come out empty complete the Maybe
 * without a value.
 */
public class HallelujahStationDAOImpl implements HallelujahStationDAO {

    public static final String TABLE = "HALLELUJAH_STATION";

    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE + " ("
            + "id INTEGER PRIMARY KEY, url TEXT, city TEXT, province TEXT, station TEXT, region TEXT, "
            + "regionId INTEGER, capital INTEGER, favoriteIndex INTEGER, lastTimePlayed INTEGER, playing INTEGER)";

    private final SQLiteOpenHelper mHelper;
    /**
     * Set after the first CREATE_TABLE so later calls skip it; because of IF NOT EXISTS, that
     * first run does no harm when the table already exists.
     */
    private boolean mTableReady;

    public HallelujahStationDAOImpl(SQLiteOpenHelper helper) {
        mHelper = helper;
    }

    /**
     * Synchronized so the check and the setting of mTableReady happen as one step across threads.
     */
    private synchronized SQLiteDatabase db() {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (!mTableReady) {
            db.execSQL(CREATE_TABLE);
            mTableReady = true;
        }
        return db;
    }

    @Override
    public Maybe<List<HallelujahStation>> getStations() {
        return list(null, null, null, null);
    }

    @Override
    public Maybe<List<HallelujahStation>> getFavoritesStations() {
        // A favoriteIndex of 0 or more marks a favorite, and lower values mean not a favorite.
        // Favorites at 0, 2 and 5 come back in that order.
        return list("favoriteIndex >= ?", new String[]{"0"}, "favoriteIndex ASC", null);
    }

    @Override
    public Maybe<HallelujahStation> getLastPlayedStation() {
        // A lastTimePlayed above 0 marks a played station. The largest value comes first, and only
        // that row is kept.
        return first("lastTimePlayed > ?", new String[]{"0"}, "lastTimePlayed DESC");
    }

    @Override
    public Maybe<HallelujahStation> getLastFavorite() {
        // Picks the favorite with the highest favoriteIndex; with favorites at 0, 2 and 5, this is
        // the one at 5.
        return first("favoriteIndex >= ?", new String[]{"0"}, "favoriteIndex DESC");
    }

    @Override
    public Maybe<List<HallelujahStation>> getPlayedRecentlyStations() {
        return list("lastTimePlayed > ?", new String[]{"0"}, "lastTimePlayed DESC",
                String.valueOf(PLAYED_RECENTLY_LIMIT));
    }

    @Override
    public HallelujahStation getById(int id) {
        List<HallelujahStation> stations = query("id = ?", new String[]{String.valueOf(id)}, null, "1");
        // Runs at once on the calling thread and returns null when no row has that id.
        return stations.isEmpty() ? null : stations.get(0);
    }

    @Override
    public long insert(HallelujahStation station) {
        // A row with the same id is replaced whole; the result is the new row id, or -1 if the
        // insert fails.
        return db().insertWithOnConflict(TABLE, null, toValues(station), SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public int update(HallelujahStation station) {
        // Overwrites every column of the row with this id and returns the count of rows changed,
        // which is 0 when no row matches.
        return db().update(TABLE, toValues(station), "id = ?", new String[]{String.valueOf(station.getId())});
    }

    @Override
    public int updateRequestColumns(int stationId, String url, String city,
                                    String province, String station, String region) {
        // Only these five text columns change, so favoriteIndex, lastTimePlayed, playing, capital
        // and regionId keep their stored values.
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("city", city);
        values.put("province", province);
        values.put("station", station);
        values.put("region", region);
        return db().update(TABLE, values, "id = ?", new String[]{String.valueOf(stationId)});
    }

    private Maybe<List<HallelujahStation>> list(String selection, String[] args, String orderBy, String limit) {
        return Maybe.fromCallable(() -> {
            List<HallelujahStation> stations = query(selection, args, orderBy, limit);
            return stations.isEmpty() ? null : stations;
        });
    }

    private Maybe<HallelujahStation> first(String selection, String[] args, String orderBy) {
        return Maybe.fromCallable(() -> {
            List<HallelujahStation> stations = query(selection, args, orderBy, "1");
            return stations.isEmpty() ? null : stations.get(0);
        });
    }

    private List<HallelujahStation> query(String selection, String[] args, String orderBy, String limit) {
        List<HallelujahStation> stations = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws;
        // getColumnIndexOrThrow fails when a column named here is missing from the table.
        try (Cursor cursor = db().query(TABLE, null, selection, args, null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                HallelujahStation station = new HallelujahStation();
                station.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                station.setUrl(cursor.getString(cursor.getColumnIndexOrThrow("url")));
                station.setCity(cursor.getString(cursor.getColumnIndexOrThrow("city")));
                station.setProvince(cursor.getString(cursor.getColumnIndexOrThrow("province")));
                station.setStation(cursor.getString(cursor.getColumnIndexOrThrow("station")));
                station.setRegion(cursor.getString(cursor.getColumnIndexOrThrow("region")));
                station.setRegionId(cursor.getInt(cursor.getColumnIndexOrThrow("regionId")));
                // The booleans are stored as integers, so any nonzero value reads as true;
                // toValues writes 1 or 0.
                station.setCapital(cursor.getInt(cursor.getColumnIndexOrThrow("capital")) != 0);
                station.setFavoriteIndex(cursor.getInt(cursor.getColumnIndexOrThrow("favoriteIndex")));
                station.setLastTimePlayed(cursor.getLong(cursor.getColumnIndexOrThrow("lastTimePlayed")));
                station.setPlaying(cursor.getInt(cursor.getColumnIndexOrThrow("playing")) != 0);
                stations.add(station);
            }
        }
        return stations;
    }

    private ContentValues toValues(HallelujahStation station) {
        ContentValues values = new ContentValues();
        values.put("id", station.getId());
        values.put("url", station.getUrl());
        values.put("city", station.getCity());
        values.put("province", station.getProvince());
        values.put("station", station.getStation());
        values.put("region", station.getRegion());
        values.put("regionId", station.getRegionId());
        values.put("capital", station.isCapital() ? 1 : 0);
        values.put("favoriteIndex", station.getFavoriteIndex());
        values.put("lastTimePlayed", station.getLastTimePlayed());
        values.put("playing", station.isPlaying() ? 1 : 0);
        return values;
    }
}
