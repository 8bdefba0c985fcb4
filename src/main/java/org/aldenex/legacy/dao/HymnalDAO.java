/*
 * Reads and writes hymns in a HYMNAL table, identified by id and locale. Most queries are scoped
 * to the hymnal language that CountryLanguage reports for the stored context. Methods that open
 * their own connection go through openDB and close it with closeDB in finally, while the insert
 * overload taking an SQLiteDatabase runs on the caller's connection and leaves it open.
 * deleteAndInsertAll combines both: it opens a connection, carries favorite flags over, and
 * reinserts through that overload inside one transaction.
 */
package org.aldenex.legacy.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Html;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.model.corners.Hymn;
import org.aldenex.legacy.util.CountryLanguage;

public class HymnalDAO {

    private static final String TAG = "HymnalDAO";

    private Context context;
    private ClasseDB classeDB;
    private SQLiteDatabase db = null;

    private static HymnalDAO instance;

	public HymnalDAO(Context _context) {
        context = _context;
    }

    /**
     * Double-checked lazy singleton that keeps the first caller's context for every later language
     * lookup and connection.
     */
    public static HymnalDAO getInstance(Context _context){

        if (instance == null) {

            // Thread Safe. Might be costly operation in some case
            synchronized (HymnalDAO.class) {

                if (instance == null) {
                    instance = new HymnalDAO(_context);
                }
            }
        }

        return instance;
    }

	public void openDB(){

		try{
			classeDB = ClasseDB.getInstance(context);

			// Reuses an already open connection rather than replacing it. A failure is only logged
			// and leaves db as it was, possibly null.
			if (db == null || !db.isOpen()) {
				db = classeDB.getWritableDatabase();
			}
		}
		catch(Exception ex) {
			Log.e(TAG,"abrirConexao - HymnalDAO "+ ex.getMessage());
		}
	}

	public void closeDB(){
		try {
			if(db != null){
				db.close();
				db = null;
				classeDB.close();
			}
		}catch (Exception e){
			e.getStackTrace();
		}
	}

	/**
	 * Rows that throw are skipped without changing resultado, so this returns true even when some
	 * or all rows fail, and for an empty list. The connection is neither opened nor closed here.
	 */
	public boolean insert(List<Hymn> cornersList, String locale, SQLiteDatabase db) {

		long resultado = 0;

		for (Hymn corners : cornersList) {
			try {
				ContentValues instance = new ContentValues();
				instance.put("id", corners.getId());
				instance.put("number", corners.getNumber());
				instance.put("title", corners.getTitle());
				instance.put("author", corners.getAuthor());
				instance.put("isFav", corners.isFavorite() ? 1 : 0);
				// Stores the HTML converted to plain text, so contentHTML holds no markup after
				// insert.
				instance.put("contentHTML", Html.fromHtml(corners.getContentHTML()).toString());
				instance.put("active", corners.getActive());
				instance.put("locale", locale);

				resultado = db.insertOrThrow("HYMNAL", "universal.db", instance);

			} catch (Exception e) {
				e.getMessage();
			}
		}

		return resultado != -1;
	}

    /**
     * Opens and closes a connection per hymn. After any row fails, resultado stays -1, because
     * later ids are copied only while it is not -1, so one failure makes the whole call return
     * false.
     */
    public boolean insert(List<Hymn> cornersList, String locale) {

        long resultado = 0;

        for (Hymn corners : cornersList) {
            try {
                ContentValues instance = new ContentValues();
                instance.put("id", corners.getId());
                instance.put("number", corners.getNumber());
                instance.put("title", corners.getTitle());
                instance.put("author", corners.getAuthor());
                instance.put("isFav", corners.isFavorite() ? 1 : 0);
                instance.put("contentHTML", Html.fromHtml(corners.getContentHTML()).toString());
                instance.put("active", corners.getActive());
                instance.put("locale", locale);

                openDB();

                long id = db.insertOrThrow("HYMNAL", "universal.db", instance);
                if (resultado != -1) {
                    resultado = id;
                }

            } catch (Exception e) {
                e.getMessage();
                resultado = -1;
            } finally {
                closeDB();
            }
        }

        return resultado != -1;
    }

	public boolean updateFavorite(int id, boolean isFav) {
		long resultado = 0;
		try {

			openDB();

			// Changes only the favorite flag of the hymn with this id in the current hymnal
			// language. Returns true also when no row matches, and false only on an exception.
			String currentLang = CountryLanguage.getCurrentLanguageHymnal(context);

			String sql = " UPDATE " + "HYMNAL";
			sql += " SET " + "isFav" + " = " + "" + (isFav ? 1 : 0) + "";
			sql += " WHERE " + "id" + " = " + id;
			sql += " AND " + "locale" + " = " + "'" + currentLang + "'";

			this.db.execSQL(sql);

		} catch (Exception e) {

			e.getMessage();
			resultado = -1;
		} finally {
			closeDB();
		}

		return resultado != -1;
	}

    /**
     * orderBy is placed verbatim into the SQL, so it must be a HYMNAL column name. Returns null
     * rather than an empty list when nothing matches, and never reads number or active.
     */
    public ArrayList<Hymn> getCornersList(boolean isFav, String orderBy) {

        Cursor cursor;
        StringBuilder qrBuilder = new StringBuilder();
        ArrayList<Hymn> lista = null;
        String where;

        String currentLang = CountryLanguage.getCurrentLanguageHymnal(context);

        if (isFav) {
            where = " WHERE isFav = 1 AND locale = '" + currentLang + "'";
        }
        else {
			where = " WHERE locale = '" + currentLang + "'";
        }

        qrBuilder.append(" SELECT " + "id, title, author, isFav, contentHTML");
        qrBuilder.append(" FROM " + "HYMNAL");
        qrBuilder.append(where);
        qrBuilder.append(" ORDER BY " + orderBy + " ASC ");

        try {

            openDB();

            cursor = db.rawQuery(qrBuilder.toString(), null);

            if (cursor == null) {
                return null;
            }
            else {

                cursor.moveToFirst();

                if (cursor.getCount() > 0) {
                    lista = new ArrayList<Hymn>();

                    while (!cursor.isAfterLast()) {
                        Hymn corners = new Hymn();
                        corners.setId(cursor.getInt(0));
                        corners.setTitle(cursor.getString(1));
                        corners.setAuthor(cursor.getString(2));
                        corners.setFavorite(cursor.getInt(3) == 1 ? true : false);
                        corners.setContentHTML(cursor.getString(4));

                        lista.add(corners);
                        cursor.moveToNext();
                    }
                }

                cursor.close();
            }

        } catch (Exception e) {

            e.getMessage();
            Log.e(TAG, "Erro getCornersList: ", e);

        } finally {
            closeDB();
        }

        return lista;
    }

    /**
     * True when the HYMNAL table already holds hymns of this locale (seeding skips it then). Runs
     * on the caller's connection, like insert(List, String, SQLiteDatabase).
     */
    public boolean isLocale(String locale, SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM HYMNAL WHERE locale = ?", new String[]{locale})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    /**
     * Replaces the hymns of this locale with the given list in one transaction. Hymns that were
     * favorites stay favorites.
     */
    public boolean deleteAndInsertAll(List<Hymn> hymns, String locale) {
        boolean result = false;
        try {
            openDB();
            db.beginTransaction();
            // Collected before the delete, which removes the rows that hold these flags.
            List<Integer> favorites = new ArrayList<>();
            try (Cursor cursor = db.rawQuery("SELECT id FROM HYMNAL WHERE isFav = 1 AND locale = ?", new String[]{locale})) {
                while (cursor.moveToNext()) {
                    favorites.add(cursor.getInt(0));
                }
            }
            db.delete("HYMNAL", "locale = ?", new String[]{locale});
            for (Hymn hymn : hymns) {
                // Ids are matched against the locale's old rows: if hymn 12 was a favorite, the
                // new hymn 12 is inserted with isFav 1.
                hymn.setFavorite(hymn.isFavorite() || favorites.contains(hymn.getId()));
            }
            // Row failures inside insert are swallowed and do not roll anything back. An exception
            // thrown elsewhere in this block skips setTransactionSuccessful, so endTransaction
            // undoes the delete.
            result = insert(hymns, locale, db);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e(TAG, "deleteAndInsertAll", e);
        } finally {
            // inTransaction skips endTransaction when none was begun, as when openDB failed and db
            // is null. The transaction ends before closeDB closes the connection.
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
            closeDB();
        }
        return result;
    }

    /**
     * Same as the four-argument form with no search text.
     */
    public ArrayList<Hymn> getHymnsList(boolean isFav, String orderBy, boolean ascending) {
        return getHymnsList(isFav, null, orderBy, ascending);
    }

    /**
     * Hymns of the current hymnal language, favorites only when isFav, whose title contains the
     * search text or whose number equals it (no filter when it is empty), ordered by the column
     * orderBy names. Empty when nothing matches; null on error.
     */
    public ArrayList<Hymn> getHymnsList(boolean isFav, String search, String orderBy, boolean ascending) {
        ArrayList<Hymn> list = new ArrayList<>();
        List<String> args = new ArrayList<>();
        String sql = "SELECT id, number, title, author, isFav, contentHTML, active FROM HYMNAL WHERE locale = ?";
        args.add(CountryLanguage.getCurrentLanguageHymnal(context));
        if (isFav) {
            sql += " AND isFav = 1";
        }
        // The search text is trimmed and bound twice: "12" becomes the pattern %12% for titles and
        // is also compared with number as given.
        if (search != null && !search.trim().isEmpty()) {
            sql += " AND (title LIKE ? OR number = ?)";
            args.add("%" + search.trim() + "%");
            args.add(search.trim());
        }
        // Unlike the filters, orderBy cannot be bound as a parameter, so it is appended as text.
        sql += " ORDER BY " + orderBy + (ascending ? " ASC" : " DESC");
        try {
            openDB();
            try (Cursor cursor = db.rawQuery(sql, args.toArray(new String[0]))) {
                while (cursor.moveToNext()) {
                    list.add(readHymn(cursor));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getHymnsList", e);
            list = null;
        } finally {
            closeDB();
        }
        return list;
    }

    /**
     * The hymn with this id in the given language, or null.
     */
    public Hymn getById(int id, String language) {
        // Unlike the list queries, this catches no errors, so they reach the caller after closeDB
        // runs in finally.
        Hymn hymn = null;
        try {
            openDB();
            try (Cursor cursor = db.rawQuery("SELECT id, number, title, author, isFav, contentHTML, active FROM HYMNAL WHERE id = ? AND locale = ?",
                    new String[]{String.valueOf(id), language})) {
                if (cursor.moveToFirst()) {
                    hymn = readHymn(cursor);
                }
            }
        } finally {
            closeDB();
        }
        return hymn;
    }

    /**
     * Reads columns by position, so the SELECT must list id, number, title, author, isFav,
     * contentHTML and active in this order, as both callers do.
     */
    private Hymn readHymn(Cursor cursor) {
        Hymn hymn = new Hymn();
        hymn.setId(cursor.getInt(0));
        hymn.setNumber(cursor.getInt(1));
        hymn.setTitle(cursor.getString(2));
        hymn.setAuthor(cursor.getString(3));
        hymn.setFavorite(cursor.getInt(4) == 1);
        hymn.setContentHTML(cursor.getString(5));
        hymn.setActive(cursor.getInt(6));
        return hymn;
    }
}
