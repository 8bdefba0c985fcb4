/*
 * Stores churches in the CHURCHE table, keyed by objectId and locale, and reads them back. Each
 * public method opens a writable database through ClasseDB, runs one statement and closes it in a
 * finally block, so no connection stays open between calls. Exceptions are caught inside each
 * method and turned into a false result or a null list. getChurcheList builds Church objects with
 * a leading placeholder and a distance label measured from the user's location.
 */
package org.aldenex.legacy.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.aldenex.legacy.util.Utils;
import org.aldenex.model.domain.addresses.Church;

public class ChurcheDAO {


    /**
     * openDB sets these fields and closeDB clears them. They belong to the instance, so two
     * overlapping calls on one instance would share the same connection.
     */
    private ClasseDB classeDB;
    private SQLiteDatabase db = null;
    private Context context;
    private final static String TAG = "ChurcheDAO";

    public ChurcheDAO(Context context) {
        this.context = context;
    }

    /**
     * Builds a new DAO on every call.
     */
    public static ChurcheDAO getInstance(Context context) {
        return new ChurcheDAO(context);
    }

    /**
     * On failure this only logs and db stays null. The caller's next db call then throws, and its
     * own catch turns that into its failure result.
     */
    private void openDB() {
        try {
            classeDB = ClasseDB.getInstance(this.context);
            db = classeDB.getWritableDatabase();

        } catch (Exception ex) {
            Log.e(TAG, "abrirConexao - ChurcheDAO " + ex.getMessage());
        }
    }

    /**
     * Closes the database first and then the helper. When db is null it does nothing, so the
     * finally blocks can call it after a failed open.
     */
    private void closeDB() {
        try {
            if (db != null) {
                db.close();
                db = null;
                classeDB.close();
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    /**
     * Copies every Church field into a column, with isCommon fixed at 1 and the caller's locale
     * added. It returns true only when insertOrThrow yields a row id. Any exception, including a
     * constraint violation, gives false.
     */
    public boolean insert(Church churche, String locale) {
        long resp = 0;
        try {
            ContentValues args = new ContentValues();
            args.put("objectId", churche.getId());
            args.put("address", churche.getAddress());
            args.put("burgh", churche.getBurgh());
            args.put("city", churche.getCity());
            args.put("complement", churche.getComplement());
            args.put("country", churche.getCountry());
            args.put("country_en", churche.getCountry_en());
            args.put("country_es", churche.getCountry_es());
            args.put("country_fr", churche.getCountry_fr());

            args.put("cover", churche.getCover());
            args.put("coverThumb", churche.getCoverThumb());
            args.put("headquarters", churche.getHeadquarters());
            args.put("info", churche.getInfo());
            args.put("name", churche.getName());
            args.put("number", churche.getNumber());
            args.put("phone", churche.getPhone());
            args.put("site", churche.getSite());
            args.put("therapyHour", churche.getTherapyHour());
            args.put("uf", churche.getUfExt());
            args.put("latitude", churche.getLatitude());
            args.put("longitude", churche.getLongitude());
            args.put("cep", churche.getCep());
            args.put("km", churche.getKm());
            args.put("isCommon", 1);
            args.put("countryIcon", churche.getCountryIcon());
            args.put("locale", locale);

            // The connection opens only after all values are built. If reading a field throws,
            // closeDB finds db null and does nothing.
            openDB();
            resp = db.insertOrThrow("CHURCHE", "universal.db", args);
        } catch (Exception e) {
            e.getMessage();
            resp = -1;
        } finally {
            closeDB();
        }
        return (resp != -1);
    }

    /**
     * Deletes the rows that match both objectId and locale. String.valueOf turns a null argument
     * into the text "null". It returns false only when an exception is caught, so deleting zero
     * rows still returns true.
     */
    public boolean deleteChurche(String objectId, String locale) {
        long resp = 0;

        try {
            openDB();
            String rawSql = "DELETE FROM CHURCHE WHERE objectId = ? " +
                    "AND locale = ?";
            db.execSQL(rawSql, new Object[]{String.valueOf(objectId), String.valueOf(locale)});

        } catch (Exception ex) {
            ex.getMessage();
            resp = -1;
        } finally {
            closeDB();
        }
        return (resp != -1);
    }

    /**
     * True when at least one row matches the objectId and locale pair, and false on any exception.
     * The finally block closes the connection even on the early returns.
     */
    public boolean isFavorite(String objectId, String locale) {
        StringBuilder query = new StringBuilder(" SELECT objectId FROM CHURCHE WHERE objectId = ?")
                .append(" AND locale = ?");

        boolean value;
        try {
            openDB();
            Cursor c = db.rawQuery(query.toString(), new String[]{String.valueOf(objectId), String.valueOf(locale)});
            if (c == null) {
                return false;
            }
            c.moveToFirst();
            value = c.getCount() > 0;
            c.close();

        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro isFavorite: ", e);
            return false;
        } finally {
            closeDB();
        }
        return value;
    }

    /**
     * Returns null, not an empty list, when no row has this locale or when an error occurs.
     */
    public ArrayList<Church> getChurcheList(Location userLocation, String locale) {
        ArrayList<Church> list = null;

        StringBuilder query = new StringBuilder(" SELECT *  FROM CHURCHE WHERE locale = ?")
                .append(" ORDER BY NAME ASC ");

        try {
            openDB();
            Cursor c = db.rawQuery(query.toString(), new String[]{String.valueOf(locale)});
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    list = new ArrayList<Church>();
                    // Numbers the real rows from 1 in name order. The placeholder added below gets
                    // no order.
                    int order = 1;

                    // A placeholder Church with status 0 and zero coordinates always comes first.
                    // Real rows get status 1, so the status tells them apart.
                    Church headquarters = new Church();
                    headquarters.setStatus(0);
                    headquarters.setLatitude(0);
                    headquarters.setLongitude(0);
                    list.add(headquarters);

                    while (!c.isAfterLast()) {
                        Church churche = new Church();
                        churche.setOrder(String.valueOf(order));
                        // Columns are read by position. This mapping therefore depends on the
                        // CHURCHE column order, and a column placed before these would shift every
                        // index.
                        churche.setId(c.getString(0));
                        churche.setAddress(c.getString(1));
                        churche.setBurgh(c.getString(2));
                        churche.setCity(c.getString(3));
                        churche.setComplement(c.getString(4));
                        churche.setCountry(c.getString(5));
                        churche.setCountry_en(c.getString(6));
                        churche.setCountry_es(c.getString(7));
                        churche.setCountry_fr(c.getString(8));
                        churche.setCover(c.getString(9));
                        churche.setCoverThumb(c.getString(10));
                        churche.setHeadquarters(c.getString(11));
                        churche.setInfo(c.getString(12));
                        churche.setName(c.getString(13));
                        churche.setNumber(c.getString(14));
                        churche.setPhone(c.getString(15));
                        churche.setSite(c.getString(16));
                        churche.setTherapyHour(c.getString(17));
                        churche.setUf(c.getString(18));

                        churche.setLatitude(c.getDouble(19));
                        churche.setLongitude(c.getDouble(20));
                        churche.setCep(c.getString(21));

                        // The "..." label stays when there is no user location or when the stored
                        // latitude or longitude is exactly 0.
                        churche.setKm("...");
                        if (userLocation != null) {
                            if (c.getDouble(19) != 0 && c.getDouble(20) != 0) {
                                Location pointA = new Location("A");
                                pointA.setLatitude(userLocation.getLatitude());
                                pointA.setLongitude(userLocation.getLongitude());

                                Location pointB = new Location("B");
                                pointB.setLatitude(c.getDouble(19));
                                pointB.setLongitude(c.getDouble(20));
                                float distance = pointA.distanceTo(pointB);
                                // distanceTo returns metres and the factor converts them to
                                // kilometres. For example, 12,345 m becomes 12.345, which the
                                // "0.0km" pattern formats as "12.3km", using the default locale's
                                // decimal separator.
                                float km = distance * 0.001f;

                                DecimalFormat decimalFormat = new DecimalFormat("0.0km");
                                churche.setKm(decimalFormat.format(km));
                            }
                        }

                        // Every row is marked favorite because isFavorite counts a church as a
                        // favorite whenever it is stored in this table.
                        churche.setCommon(true);
                        churche.setFavorite(true);
                        // The icon is worked out again from the country, rather than read from the
                        // stored countryIcon column.
                        churche.setCountryIcon(Utils.getChurcheCountry(churche.getCountry()));

                        churche.setStatus(1);
                        order++;
                        list.add(churche);
                        c.moveToNext();
                    }
                }
                c.close();
            }
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro getChurcheList: ", e);
        } finally {
            closeDB();
        }
        return list;
    }
}
