package org.aldenex.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Html;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.model.corners.Corners;
import org.aldenex.util.CountryLanguage;

public class HymnalDAO {

    private static final String TAG = "HymnalDAO";

    private Context context;
    private ClasseDB classeDB;
    private SQLiteDatabase db = null;

    private static HymnalDAO instance;

	public HymnalDAO(Context _context) {
        context = _context;
    }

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

			// Reuses an already open connection instead of asking the helper again.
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
	 * Writes through the caller's connection and never opens or closes it, so it can run inside
	 * onUpgrade. A failing row is skipped; the result reflects only the last successful insert.
	 */
	public boolean insert(List<Corners> cornersList, String locale, SQLiteDatabase db) {

		long resultado = 0;

		for (Corners corners : cornersList) {
			try {
				ContentValues instance = new ContentValues();
				instance.put("id", corners.getId());
				instance.put("title", corners.getTitle());
				instance.put("author", corners.getAuthor());
				instance.put("isFav", corners.isFavorite() ? 1 : 0);
				// Stores the text with HTML markup stripped, not the original HTML.
				instance.put("contentHTML", Html.fromHtml(corners.getContentHTML()).toString());
				instance.put("locale", locale);

				resultado = db.insertOrThrow("HYMNAL", "universal.db", instance);

			} catch (Exception e) {
				e.getMessage();
			}
		}

		return resultado != -1;
	}

    /**
     * Opens and closes the database for every row, so a long list reopens it once per hymn.
     */
    public boolean insert(List<Corners> cornersList, String locale) {

        long resultado = 0;

        for (Corners corners : cornersList) {
            try {
                ContentValues instance = new ContentValues();
                instance.put("id", corners.getId());
                instance.put("title", corners.getTitle());
                instance.put("author", corners.getAuthor());
                instance.put("isFav", corners.isFavorite() ? 1 : 0);
                instance.put("contentHTML", Html.fromHtml(corners.getContentHTML()).toString());
                instance.put("locale", locale);

                openDB();

                resultado = db.insertOrThrow("HYMNAL", "universal.db", instance);

            } catch (Exception e) {
                e.getMessage();
            } finally {
                closeDB();
            }
        }

        return resultado != -1;
    }

	/**
	 * Changes only the row for this id in the current language; the same id in other locales is
	 * untouched. Returns false only when an exception was raised.
	 */
	public boolean updateFavorite(int id, boolean isFav) {
		long resultado = 0;
		try {

			openDB();

			String currentLang = CountryLanguage.getCurrentLanguage(context);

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
     * orderBy goes into the SQL unquoted, so it must be a column name or expression. Returns null
     * when nothing matches or on error, never an empty list.
     */
    public ArrayList<Corners> getCornersList(boolean isFav, String orderBy) {

        Cursor cursor;
        StringBuilder qrBuilder = new StringBuilder();
        ArrayList<Corners> lista = null;
        String where;

        String currentLang = CountryLanguage.getCurrentLanguage(context);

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
                    lista = new ArrayList<Corners>();

                    while (!cursor.isAfterLast()) {
                        Corners corners = new Corners();
                        corners.setId(cursor.getInt(0));
                        corners.setTitle(cursor.getString(1));
                        corners.setAuthor(cursor.getString(2));
                        // isFav is stored as 1 or 0; any value other than 1 reads as not favorite.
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
}
