/*
 * Stores favorite churches as rows of the CHURCHE table in the database that ClasseDB opens, and
 * reads them back as a list ready for display. Each public operation opens the writable connection
 * through openDB, runs one statement or query, and in finally closes both the connection and the
 * helper, so no connection stays open between calls. A church counts as a favorite simply by
 * having a row with a matching objectId. getChurcheList puts a status-0 header item first and,
 * given a location, fills in each church's distance in kilometers.
 */
package org.aldenex.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.aldenex.model.churches.Churche;
import org.aldenex.util.Utils;

public class ChurcheDAO {

    private static final String TAG = "ChurcheDAO";

    private Context context;
    private ClasseDB classeDB;
    private SQLiteDatabase db = null;

    private static ChurcheDAO instance;

    public ChurcheDAO(Context _context) {
        context = _context;
    }

    /**
     * Double-checked lazy singleton: the first caller's Context is kept for every later openDB,
     * and contexts passed on later calls are ignored.
     */
    public static ChurcheDAO getInstance(Context _context){

        if (instance == null) {

            // Thread Safe. Might be costly operation in some case
            synchronized (ChurcheDAO.class) {

                if (instance == null) {
                    instance = new ChurcheDAO(_context);
                }
            }
        }

        return instance;
    }

    /**
     * Exceptions are only logged, so db can remain null; the caller's next use of db then throws
     * into that caller's own catch.
     */
    public void openDB(){

        try{
            classeDB = ClasseDB.getInstance(context);
            db = classeDB.getWritableDatabase();
        }
        catch(Exception ex) {
            Log.e(TAG,"abrirConexao - ChurcheDAO "+ ex.getMessage());
        }
    }

    public void closeDB(){
        try {
            // Guarded by db, so a repeated close, or a close after a failed open, does nothing.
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
     * Returns true when the row was inserted. Any exception yields false, including a constraint
     * failure from insertOrThrow or a null db after a failed open.
     */
    public boolean insert(Churche churche){

        long resultado = 0;
        try {
            ContentValues instance = new ContentValues();
            instance.put("objectId", churche.getId());
            instance.put("address", churche.getAddress());
            instance.put("burgh", churche.getBurgh());
            instance.put("city", churche.getCity());
            instance.put("complement", churche.getComplement());
            instance.put("country", churche.getCountry());
            instance.put("country_en", churche.getCountry_en());
            instance.put("country_es", churche.getCountry_es());
            instance.put("country_fr", churche.getCountry_fr());
            instance.put("cover", churche.getCover());
            instance.put("coverThumb", churche.getCoverThumb());
            instance.put("headquarters", churche.getHeadquarters());
            instance.put("info", churche.getInfo());
            instance.put("name", churche.getName());
            instance.put("number", churche.getNumber());
            instance.put("phone", churche.getPhone());
            instance.put("site", churche.getSite());
            instance.put("therapyHour", churche.getTherapyHour());
            // Writes getUfExt into uf, while getChurcheList reads this column back through setUf.
            instance.put("uf", churche.getUfExt());
            instance.put("latitude", churche.getLatitude());
            instance.put("longitude", churche.getLongitude());
            instance.put("cep", churche.getCep());
            instance.put("km", churche.getKm());
            // isCommon is stored as 1 here, and getChurcheList sets it true whatever the column
            // holds.
            instance.put("isCommon", 1);
            instance.put("countryIcon", churche.getCountryIcon());

            openDB();
            // The second argument is the null-column hack, which SQLite uses only for empty
            // values; these values are never empty.
            resultado = db.insertOrThrow("CHURCHE", "universal.db", instance);

        } catch (Exception e) {
            e.getMessage();
            resultado = -1;
        }finally {
            closeDB();
        }

        return resultado != -1;
    }

    /**
     * resultado starts at 0 and becomes -1 only on an exception, so this also returns true when no
     * row matched the objectId.
     */
    public boolean deleteChurche(String objectId) {

        long resultado = 0;
        try {

            openDB();

            String sql = "DELETE FROM CHURCHE " + " WHERE " + "objectId" + " = ?";

            db.execSQL(sql, new Object[]{objectId});

        } catch (Exception e) {
           e.getMessage();
            resultado = -1;
        } finally {
            closeDB();
        }

        return resultado != -1;
    }

    /**
     * True when at least one row has this objectId; false when the cursor is null, the query fails
     * or nothing matches.
     */
    public boolean isFavorite(String objectId) {

        Cursor cursor;

        StringBuilder qrBuilder = new StringBuilder();

        qrBuilder.append(" SELECT " + "objectId");
        qrBuilder.append(" FROM " + "CHURCHE");
        qrBuilder.append(" WHERE " + "objectId" + " = ?");

        try {

            openDB();

            cursor = this.db.rawQuery(qrBuilder.toString(), new String[]{objectId});

            if (cursor == null) {
                return false;
            }
            else {

                cursor.moveToFirst();

                boolean isFavorite = cursor.getCount() > 0;

                cursor.close();

                return isFavorite;
            }

        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro isFavorite: ", e);

        } finally {
            closeDB();
        }

        return false;
    }

    /**
     * Reads every row ordered by name, taking columns by position 0 to 21, so it depends on the
     * column order of the table as created. Returns null when the table is empty or the query
     * fails; otherwise a header item followed by one entry per row.
     */
    public ArrayList<Churche> getChurcheList(Location location) {

        Cursor cursor;
        ArrayList<Churche> lista = null;

        StringBuilder qrBuilder = new StringBuilder();

        qrBuilder.append(" SELECT * ");
        qrBuilder.append(" FROM CHURCHE ");
        qrBuilder.append(" ORDER BY " + "NAME" + " ASC ");

        try {
            openDB();
            cursor = db.rawQuery(qrBuilder.toString(), null);

            if (cursor == null) {
                return null;

            } else {

                cursor.moveToFirst();

                if (cursor.getCount() > 0) {
                    lista = new ArrayList<Churche>();

                    int orderIndex = 1;

                    // Placeholder first item with status 0 and zero coordinates; real entries get
                    // status 1 and order numbers starting at 1.
                    Churche churcheHeader = new Churche();
                    churcheHeader.setStatus(0);
                    churcheHeader.setLatitude(0);
                    churcheHeader.setLongitude(0);
                    lista.add(churcheHeader);

                    while (!cursor.isAfterLast()) {
                        Churche c = new Churche();
                        c.setOrder(String.valueOf(orderIndex));
                        c.setId(cursor.getString(0));
                        c.setAddress(cursor.getString(1));
                        c.setBurgh(cursor.getString(2));
                        c.setCity(cursor.getString(3));
                        c.setComplement(cursor.getString(4));
                        c.setCountry(cursor.getString(5));
                        c.setCountry_en(cursor.getString(6));
                        c.setCountry_es(cursor.getString(7));
                        c.setCountry_fr(cursor.getString(8));
                        c.setCover(cursor.getString(9));
                        c.setCoverThumb(cursor.getString(10));
                        c.setHeadquarters(cursor.getString(11));
                        c.setInfo(cursor.getString(12));
                        c.setName(cursor.getString(13));
                        c.setNumber(cursor.getString(14));
                        c.setPhone(cursor.getString(15));
                        c.setSite(cursor.getString(16));
                        c.setTherapyHour(cursor.getString(17));
                        c.setUf(cursor.getString(18));
                        c.setLatitude(cursor.getDouble(19));
                        c.setLongitude(cursor.getDouble(20));
                        c.setCep(cursor.getString(21));
                        // Distance shows "..." unless a location is given and both stored
                        // coordinates are nonzero.
                        c.setKm("...");

                        if (location != null && cursor.getDouble(19) != 0.0 && cursor.getDouble(20) != 0.0) {

                            // Current location
                            Location locA = new Location("A");
                            locA.setLatitude(location.getLatitude());
                            locA.setLongitude(location.getLongitude());

                            // Church location
                            Location locB = new Location("B");
                            locB.setLatitude(cursor.getDouble(19));
                            locB.setLongitude(cursor.getDouble(20));

                            float dist = locA.distanceTo(locB);
                            // distanceTo gives meters, and multiplying by 0.001 gives km: 2345 m
                            // becomes 2.345, which formats as "2.3km" with one decimal, the
                            // separator following the default locale.
                            dist = dist * 0.001f;

                            DecimalFormat df = new DecimalFormat("0.0km");
                            String DistConvert = df.format(dist);

                            c.setKm(DistConvert);
                        }

                        // Every stored row is a favorite by definition. The country icon is
                        // derived from the country name through Utils.
                        c.setIsCommon(true);
                        c.setFavorite(true);
                        c.setCountryIcon(Utils.getChurcheCountry(c.getCountry()));
                        c.setStatus(1);

                        orderIndex++;

                        lista.add(c);
                        cursor.moveToNext();
                    }
                }

                cursor.close();
            }

        } catch (Exception e) {

            e.getMessage();
            Log.e(TAG, "Erro getChurcheList: ", e);

        } finally {
            closeDB();
        }

        return lista;
    }
}
