/*
 * Opens "universal.db" and builds or migrates its schema. A new install runs onCreate, which
 * creates every table and loads the three bundled hymnal JSON files. An existing install runs
 * onUpgrade, which applies one step for each version after the stored one. The hymnal loaders
 * write through HymnalDAO using the database handle passed in, so the writes happen inside the
 * same create or upgrade call.
 */
package org.aldenex.legacy.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import org.aldenex.legacy.model.corners.CornersResult;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.Utils;

class ClasseDB extends SQLiteOpenHelper {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases, which then needs a
     * matching case. New installs skip onUpgrade, so onCreate has to build the newest schema by
     * itself.
     */
    private static final int DB_VERSION = 16;

    /**
     * Used to read the hymnal JSON assets and to obtain HymnalDAO.
     */
    private Context mContext;

    private ClasseDB(Context context) {
        super(context, "universal.db", null, DB_VERSION);
        this.mContext = context;
    }


    /**
     * Returns a new helper on each call, built on the application context.
     */
    public static synchronized ClasseDB getInstance(Context context) {
        return new ClasseDB(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All statements share one try block. The first failure skips the remaining tables and the
        // hymnal loading, and the exception is only printed.
        try {
            db.execSQL(Constants.CREATE_HYMNAL);
            db.execSQL(Constants.CREATE_LOG);
            // version 2
            db.execSQL(Constants.CREATE_CHURCHE);
            // version 3
            db.execSQL(Constants.CREATE_BIBLE);
            // version 4
            db.execSQL(Constants.CREATE_PODCAST);
            db.execSQL(Constants.CREATE_AUDIO);
            // version 5
            db.execSQL(Constants.CREATE_MESSAGES);
            // version 6
            db.execSQL(Constants.CREATE_NOTES);
            db.execSQL(Constants.CREATE_REALCES);
            db.execSQL(Constants.CREATE_FAVORITES);
            // version 11
            db.execSQL(Constants.CREATE_CATEGORY);

            // Runs after CREATE_HYMNAL so the table already exists. Each loader skips its locale
            // when that locale is already present.
            this.insertHynnalEN(db);
            this.insertHynnalES(db);
            this.insertHynnalPT(db);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion is pre-incremented so the loop starts at the first version not yet applied.
        // Upgrading from 13 to 16, for example, runs cases 14, 15 and 16 in ascending order,
        // whatever their order in the switch. Each step has its own try, so a failing step is
        // printed and the loop moves on to the next version.
        for (int version = ++oldVersion; version <= newVersion; version++) {
            try {
                switch (version) {
                    default:
                        break;
                    case 16:
                        // The hymnal table is dropped and reloaded from the assets only when no
                        // hymnal is marked favorite, so existing favorites are never wiped by this
                        // step.
                        if (!hasFavoriteHymnals(db)) {
                            db.execSQL(Constants.DROP_TABLE_HYMNAL);
                            db.execSQL(Constants.CREATE_HYMNAL);
                            this.insertHynnalEN(db);
                            this.insertHynnalES(db);
                            this.insertHynnalPT(db);
                        }
                        break;
                    case 15:
                        db.execSQL(Constants.ALTER_TABLE_HYMNAL_ADD_ACTIVE);
                        break;
                    case 14:
                        db.execSQL(Constants.ALTER_TABLE_HYMNAL_ADD_NUMBER);
                        break;
                    case 13:
                        // The loader checks the locale first, so existing pt-pt rows are not
                        // inserted a second time.
                        this.insertHynnalPT(db);
                        break;
                    case 12:
                        // recreate the PODCAST table through a temporary copy
                        db.execSQL(Constants.ALTER_TABLE_RENAME_PODCAST);
                        // Each statement depends on the one before it: the rename frees the table
                        // name, the copy needs both tables, and the temporary table is dropped
                        // last.
                        db.execSQL(Constants.ALTER_TABLE_CREATE_PODCAST);
                        db.execSQL(Constants.ALTER_TABLE_INSERT_PODCAST);
                        db.execSQL(Constants.ALTER_TABLE_DROP_TEMP_PODCAST);
                        break;
                    case 11:
                        db.execSQL(Constants.CREATE_CATEGORY);
                        db.execSQL(Constants.ALTER_ADD_COLUMN_ID_CATEGORY_REALCES);
                        db.execSQL(Constants.ALTER_ADD_COLUMN_TITLE_REALCE);
                        break;
                    case 10:
                        db.execSQL(Constants.ALTER_COLUMN_CHURCHE);
                        break;
                    case 9:
                        this.insertHynnalEN(db);
                        break;
                    case 8:
                        db.execSQL(Constants.ALTER_COLUMN_REALCE_VERSE_NUMBER);
                        break;
                    case 7:
                        db.execSQL(Constants.ALTER_COLUMN_HYMNAL);
                        // Spanish hymns are loaded only after this step's column change and data
                        // update.
                        db.execSQL(Constants.UPTADE_HYMNAL_FIX_TRUE_FALSE);
                        this.insertHynnalES(db);
                        break;
                    case 6:
                        db.execSQL(Constants.CREATE_NOTES);
                        db.execSQL(Constants.CREATE_REALCES);
                        db.execSQL(Constants.CREATE_FAVORITES);
                        break;
                    case 5:
                        db.execSQL(Constants.CREATE_MESSAGES);
                        break;
                    case 4:
                        db.execSQL(Constants.CREATE_PODCAST);
                        db.execSQL(Constants.CREATE_AUDIO);
                        break;
                    case 3:
                        db.execSQL(Constants.CREATE_BIBLE);
                        break;
                    case 2:
                        db.execSQL(Constants.CREATE_CHURCHE);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @SuppressWarnings("unused")
    @Deprecated
    private void insertHynnalBR(SQLiteDatabase db) {
        CornersResult hinos = new Gson().fromJson(Utils.loadJSONFromAsset(mContext, "hymnal/hinos-pt-br.json"), CornersResult.class);
        try {
            HymnalDAO dao = HymnalDAO.getInstance(mContext);
            if (!dao.isLocale("pt-br", db)) {
                dao.insert(hinos.list, "pt-br", db);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the bundled asset into CornersResult with Gson, then inserts its list under "es-ar"
     * unless HymnalDAO reports that locale as already present. The parse happens before the try
     * block, so an asset or JSON failure reaches the caller's catch instead of the local one.
     */
    private void insertHynnalES(SQLiteDatabase db) {
        CornersResult hinos = new Gson().fromJson(Utils.loadJSONFromAsset(mContext, "hymnal/hinos-es-ar.json"), CornersResult.class);
        try {
            HymnalDAO dao = HymnalDAO.getInstance(mContext);
            if (!dao.isLocale("es-ar", db)) {
                dao.insert(hinos.list, "es-ar", db);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as insertHynnalES, with the en-us asset and locale.
     */
    private void insertHynnalEN(SQLiteDatabase db) {
        CornersResult hinos = new Gson().fromJson(Utils.loadJSONFromAsset(mContext, "hymnal/hinos-en-us.json"), CornersResult.class);
        try {
            HymnalDAO dao = HymnalDAO.getInstance(mContext);
            if (!dao.isLocale("en-us", db)) {
                dao.insert(hinos.list, "en-us", db);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as insertHynnalES, with the pt-pt asset and locale.
     */
    private void insertHynnalPT(SQLiteDatabase db) {
        CornersResult hinos = new Gson().fromJson(Utils.loadJSONFromAsset(mContext, "hymnal/hinos-pt-pt.json"), CornersResult.class);
        try {
            HymnalDAO dao = HymnalDAO.getInstance(mContext);
            if (!dao.isLocale("pt-pt", db)) {
                dao.insert(hinos.list, "pt-pt", db);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressWarnings("all")
    private void updateFavorites(String favIds, SQLiteDatabase db) {
        if (favIds == null) return;
        db.execSQL(" UPDATE HYMNAL SET isFav = 1 WHERE id IN(" + favIds + ")");
    }


    /**
     * when updating the db, checks whether any hymnal is currently marked as favorite.
     * if any favorite exists the table shouldn't be recreated.
     *
     * @param db database being upgraded
     * @return true if any favorite exists
     */
    private boolean hasFavoriteHymnals(SQLiteDatabase db) {
        Cursor c = db.rawQuery(Constants.SELECT_TABLE_HYMNAL_FAVORITES, null);
        boolean hasFavorites = false;
        if (c != null) {
            c.moveToFirst();
            // Only the row count matters; no column of the result is read.
            if (c.getCount() > 0) {
                hasFavorites = true;
            }
            c.close();
        }

        return hasFavorites;
    }
}
