/*
 * Reads scripture text from one SQLite database, reached through ClasseBibleDB, and reads and
 * writes user data in another, reached through ClasseDB: realce rows in REALCES, categories in
 * CATEGORY, notes in NOTES and favorites in FAVORITES. Each public call opens a connection into
 * the shared db field, runs one query or statement, and releases it in a finally block through
 * closeDB. Readers map cursor columns by position into model objects and often add synthetic
 * entries, such as testament headers with ids -1 and -2, an empty marker -3, or realce header
 * codes, for a sectioned list. Failures are caught and reported as false, -1, 0 or null instead of
 * being thrown.
 */
package org.aldenex.legacy.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

import org.aldenex.R;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.model.bible.Chapter;
import org.aldenex.legacy.model.marker.Marker;
import org.aldenex.legacy.model.notes.Notes;
import org.aldenex.legacy.model.realce.Category;
import org.aldenex.legacy.model.realce.Realce;
import org.aldenex.legacy.util.Utils;

public class BibleDAO {

    /**
     * Log tag used by the Log.e calls in the read methods.
     */
    private static final String TAG = "BibleDAO";
    /**
     * Connection for the call in progress. openBibleDB or openDB sets it, and closeDB closes it
     * and sets it back to null, so it is null between calls. Because every method shares this one
     * field, calls on the same instance overwrite each other's connection.
     */
    private SQLiteDatabase db = null;
    /**
     * Used to obtain the helper instances, to read the night-mode setting and to load the header
     * strings.
     */
    private Context mContext;
    /**
     * Kept after the first scripture query so that closeDB can close it. It stays non-null for the
     * rest of the object's life.
     */
    private ClasseBibleDB classeBibleDB;
    /**
     * Kept after the first user-data call so that closeDB can close it. Like classeBibleDB, it is
     * never reset to null.
     */
    private ClasseDB classeDB;

    /**
     * Stores the context only. No database is opened until a method needs one.
     */
    public BibleDAO(Context context) {
        mContext = context;
    }

    /**
     * Static factory that does exactly what the constructor does.
     */
    public static BibleDAO init(Context context) {
        return new BibleDAO(context);
    }

    /**
     * Points db at a writable scripture database. On failure it only logs, and db keeps whatever
     * value it had before the call.
     */
    private void openBibleDB() {
        try {
            classeBibleDB = ClasseBibleDB.getInstance(mContext);
            db = classeBibleDB.getWritableDatabase();
        } catch (Exception e) {
            Log.e(TAG, "abrirConexao - BibleDAO " + e.getMessage());
        }
    }

    /**
     * Same as openBibleDB, but for the user-data database that holds REALCES, NOTES, FAVORITES and
     * CATEGORY.
     */
    private void openDB() {
        try {
            classeDB = ClasseDB.getInstance(mContext);
            db = classeDB.getWritableDatabase();
        } catch (Exception e) {
            Log.e(TAG, "abrirConexao - BibleDAO " + e.getMessage());
        }
    }

    /**
     * Does nothing unless a connection is open. When one is, it closes it, then closes every
     * helper that has ever been fetched, which can be both helpers even if this call used only
     * one. Exceptions during closing are ignored.
     */
    private void closeDB() {
        try {
            if (db != null) {
                db.close();
                db = null;
                if (classeBibleDB != null) {
                    classeBibleDB.close();
                }
                if (classeDB != null) {
                    classeDB.close();
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Builds the SQL IN list for loadChapters: the current general chapter and the five after it.
     * For example, general chapter 10 gives "10, 11, 12, 13, 14, 15".
     */
    private String generationNextChapter(Bible bible) {
        int generalChapter = bible.getGeneralChapter();
        // -1 means the general chapter is unknown, so it is looked up as the smallest
        // GENERAL_CHAPTER that matches the chapter number and the book abbreviation.
        if (generalChapter == -1 ) {
            String sql = " SELECT MIN(GENERAL_CHAPTER)GENERAL_CHAPTER FROM BIBLE WHERE CHAPTER = " + bible.getChapter() + " AND ABREVIATION = '" + bible.getAbbreviation() + "'";
            // Opens the scripture database without closing it. loadChapters opens it again before
            // its own query and releases it in its finally block.
            openBibleDB();
            Cursor c = db.rawQuery(sql, null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    generalChapter = c.getInt(0);
                }
                c.close();
            }
        }
        String chapter = "";
        // i runs from 1 to 5, so five numbers follow the first one.
        for (int i = 1; i < 6; i++) {
            chapter += ", " + (generalChapter + i);
        }
        Log.i("generationNextChapter", generalChapter + chapter);
        return generalChapter + chapter;
    }

    /**
     * Builds the IN list for paging backwards. It starts one below the current chapter and gives
     * five numbers, so 10 gives "9, 8, 7, 6, 5". Near the start the list can reach zero or go
     * negative, for example 3 gives "2, 1, 0, -1, -2".
     */
    private String generationPreviousChapter(Bible bible) {
        String chapter = "";
        int generalChapter = bible.getGeneralChapter();
        // With no known position there is nothing before the current chapter, so the list is just
        // "0".
        if (generalChapter == -1) {
            return "0";
        }
        for (int i = 2; i < 6; i++) {
            chapter += ", " + (generalChapter - i);
        }
        return (generalChapter - 1) + chapter;
    }

    /**
     * Loads up to six chapters around the given one as ready-to-show HTML pages, in ascending
     * GENERAL_CHAPTER order. next picks the forward list or the backward list. The result is null
     * when no rows match or the query fails.
     */
    public ArrayList<Chapter> loadChapters(Bible bible, boolean next) {
        ArrayList<Chapter> listChapter = null;
        String chapterFinal = next ? generationNextChapter(bible) : generationPreviousChapter(bible);
        // Read once so that every chapter in this batch gets the same theme.
        boolean nightOn = Utils.isNightMode(mContext);
        StringBuilder sql = new StringBuilder();
        // GROUP BY GENERAL_CHAPTER folds all verse rows of a chapter into one row. MIN(UID) and
        // MAX(VERSE_NUMBER) give one uid and the highest verse number for that chapter.
        sql.append(" SELECT GENERAL_CHAPTER, MIN(UID)UID, BOOKNUMBER, BOOK, CHAPTER, TESTAMENT, ABREVIATION, \n ");
        // The doubled quotes are SQL escapes, so each verse becomes a blue font tag around its
        // number, then the trimmed text, then two line breaks. The verses are joined with a single
        // space.
        sql.append("        GROUP_CONCAT('<font color=''#2196F3''>' || TRIM(VERSE_NUMBER) ||'</font> '|| ");
        sql.append(" TRIM(VERSE_TEXT) || '<br><br>', ' ')VERSE, MAX(VERSE_NUMBER)MAX_VERSE FROM BIBLE ");
        // chapterFinal holds only integers produced by the generation helpers, so the IN clause is
        // built as plain text.
        sql.append(" WHERE GENERAL_CHAPTER IN(" + chapterFinal + ") ");
        sql.append(" GROUP BY GENERAL_CHAPTER ORDER BY GENERAL_CHAPTER ASC");

        try{
            openBibleDB();

            Cursor c = db.rawQuery(sql.toString(), null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    listChapter = new ArrayList<>();
                    while (!c.isAfterLast()) {
                        Chapter chapter = new Chapter();
                        StringBuilder html = new StringBuilder();

                        // The general chapter doubles as the id, so ids of the loaded chapters are
                        // unique within one batch.
                        chapter.setId(c.getInt(0));
                        chapter.setGeneralChapter(c.getInt(0));
                        chapter.setuId(c.getInt(1));
                        chapter.setNightMode(nightOn);
                        chapter.setIdBook(c.getInt(2));
                        chapter.setBook(c.getString(3));
                        chapter.setChapter(c.getInt(4));
                        chapter.setTestament(c.getInt(5));
                        chapter.setAbbreviation(c.getString(6));
                        html.append("<html>");
                        // The body background follows night mode: black when night mode is on,
                        // white otherwise.
                        html.append("<body ").append(nightOn ? "bgcolor=\"#000000\">" : "bgcolor=\"#FFFFFF\">");
                        // drop the trailing "<br><br>" of the last verse
                        html.append(c.getString(7).trim().substring(0, c.getString(7).trim().length()-8).trim()).append("</body>");
                        html.append("</html>");
                        chapter.setChapterHtml(html);
                        chapter.setMaxVerse(c.getInt(8));

                        listChapter.add(chapter);
                        c.moveToNext();
                    }
                }
                c.close();
            }
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro getChapterList: ", e);
        } finally {
            closeDB();
        }

        return listChapter;
    }

    /**
     * Case-insensitive substring search over verse text, returning at most 100 verses per call in
     * UID order. ponteiro is the row offset, so 0 gives the first page and 200 gives rows 201 to
     * 300. The result is null when nothing matches or the query fails.
     */
    public ArrayList<Bible> getBibleSearch(String word, int ponteiro) {
        ArrayList<Bible> listBible = null;
        StringBuilder sql = new StringBuilder();
        sql.append(" SELECT uid, book, testament, verse_text, chapter, ");
        sql.append("        abreviation, verse_number  FROM BIBLE ");
        sql.append(" WHERE UPPER(VERSE_TEXT) LIKE UPPER(?)");
        sql.append(" ORDER BY UID LIMIT ").append(ponteiro).append(", 100");
        try{
            openBibleDB();

            // The word is bound as a parameter and wrapped in percent signs. Any percent or
            // underscore inside it still acts as a LIKE wildcard.
            Cursor c = db.rawQuery(sql.toString(), new String[]{"%" + word + "%"});
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    listBible = new ArrayList<>();
                    while (!c.isAfterLast()) {
                        Bible bible = new Bible();
                        bible.setId(c.getInt(0));
                        bible.setBook(c.getString(1));
                        bible.setTestament(c.getInt(2));
                        bible.setVerse_text(c.getString(3));
                        bible.setChapter(c.getInt(4));
                        bible.setAbbreviation(c.getString(5));
                        bible.setVerse_number(c.getInt(6));

                        listBible.add(bible);
                        c.moveToNext();
                    }
                }
                c.close();
            }
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro getBibleSearch: ", e);
        } finally {
            closeDB();
        }

        return listBible;
    }

    /**
     * Saves one realce with the current date and returns true unless the insert fails. Because the
     * conflict mode is REPLACE, a row that clashes on a unique constraint, such as the same ID, is
     * replaced instead of causing an error.
     */
    public boolean insertRealce(Realce realce) {
        long insert = 0;
        try{
            ContentValues valores = new ContentValues();
            // ID is written only when non-zero. With 0, the column is left to the table's own
            // default.
            if (realce.getId() != 0) {
                valores.put("ID", realce.getId());
            }
            valores.put("STARTPOSITION",realce.getStartPosition());
            valores.put("ENDPOSITION",realce.getEndPosition());
            valores.put("IDBOOK",realce.getIdBook());
            valores.put("BOOK",realce.getBook());
            valores.put("BOOK_ABBREVIATION",realce.getBookAbbreviation());
            valores.put("CHAPTER",realce.getChapter());
            valores.put("TESTAMENT",realce.getTestament());
            // Dates are stored as dd/MM/yyyy text. That is why the sorts elsewhere take the year
            // from substr positions 7 to 10, the month from 4 to 5 and the day from 1 to 2.
            valores.put("DATE",Utils.dateToStr(Calendar.getInstance().getTime(), "dd/MM/yyyy"));
            valores.put("COLOR",realce.getColor());
            valores.put("VERSE_NUMBER", realce.getVerse_number());
            valores.put("TITLE", realce.getTitle());
            valores.put("ID_CATEGORY", realce.getIdCategory());
            valores.put("TEXTHIGHLIGHTED", realce.getTextHighlighted());

            openDB();

            insert = db.insertWithOnConflict("REALCES",null,valores, SQLiteDatabase.CONFLICT_REPLACE);
        }catch(Exception e)
        {
            e.getMessage();
            insert = -1;
        }
        finally{
            closeDB();
        }
        // insertWithOnConflict reports failure as -1, and the catch block also sets -1, so both
        // cases return false.
        return insert != -1;
    }

    /**
     * Deletes every realce in the same IDBOOK whose range lies inside the given start and end,
     * bounds included. With start 10 and end 50, ranges 10 to 50 and 12 to 40 are removed, but 5
     * to 20 is kept.
     */
    public boolean deleteRealce(Realce realce) {

        StringBuilder sql = new StringBuilder();
        sql.append(" DELETE FROM REALCES ");
        sql.append(" WHERE IDBOOK = ").append(realce.getIdBook());
        sql.append(" AND ENDPOSITION <= ").append(realce.getEndPosition());
        sql.append(" AND STARTPOSITION >= ").append(realce.getStartPosition());

        try{
            openDB();
            db.execSQL(sql.toString());
            return true;
        }catch(Exception e)
        {
            e.getMessage();

            return false;
        }
        finally{
            closeDB();
        }
    }

    /**
     * Deletes all realces assigned to the category and returns false only if the statement throws.
     */
    public boolean deleteRealceWhereCategory(int idCategory) {
        try{
            openDB();
            db.execSQL("DELETE FROM REALCES WHERE ID_CATEGORY = " + idCategory);
            return true;
        }catch(Exception e)
        {
            e.getMessage();

            return false;
        }
        finally{
            closeDB();
        }
    }

    /**
     * Deletes a single realce by its ID.
     */
    public boolean deleteRealce(int id) {
        try{
            openDB();
            db.execSQL("DELETE FROM REALCES WHERE ID = " + id);
            return true;
        }catch(Exception e)
        {
            e.getMessage();

            return false;
        }
        finally{
            closeDB();
        }
    }

    /**
     * Deletes the realces whose IDs are in the set. The IDs are joined as "3,7,9," and the
     * trailing comma is cut off, giving "in(3,7,9)".
     */
    public boolean deleteRealce(HashSet<Integer> listDel) {
        String selectedIds = "";
        for(Integer id : listDel) {
            selectedIds += id +",";
        }
        try{
            openDB();
            // For an empty set the cut-off becomes substring(0, -1), which throws inside the try
            // block, so the method returns false and runs no statement.
            db.execSQL("DELETE FROM REALCES WHERE ID in("+ selectedIds.substring(0, selectedIds.length()-1) +")");
            return true;
        }catch(Exception e)
        {
            e.getMessage();

            return false;
        }
        finally{
            closeDB();
        }
    }

    /**
     * Stores a color index, not a color value. The readers turn the index into a color with
     * Utils.getColorRealce.
     */
    public boolean updateRealceColor(int idRealce, int indexColor) {
        try{
            openDB();
            db.execSQL("UPDATE REALCES SET COLOR = " + indexColor + " WHERE ID = " + idRealce);
            return true;
        }catch(Exception e)
        {
            e.getMessage();

            return false;
        }
        finally{
            closeDB();
        }
    }

    /**
     * Moves every realce from category idCategory to category actionId. With actionId 0 they
     * become uncategorized, which is the value getRealce selects with ID_CATEGORY IS 0.
     * deleteCategory calls it this way.
     */
    public boolean addOrRemoveRealceCategory(int idCategory, int actionId) {
        try{
            openDB();
            db.execSQL("UPDATE REALCES SET ID_CATEGORY = " + actionId + " WHERE ID_CATEGORY = " + idCategory);
            return true;
        }catch(Exception e)
        {
            e.getMessage();

            return false;
        }
        finally{
            closeDB();
        }
    }

    /**
     * Detaches one realce from its category by setting ID_CATEGORY to 0.
     */
    public boolean removeCategoryRealce(int id) {
        try{
            openDB();
            db.execSQL("UPDATE REALCES SET ID_CATEGORY = 0 WHERE ID = " + id);
            return true;
        }catch(Exception e)
        {
            e.getMessage();
            return false;
        }
        finally{
            closeDB();
        }
    }
    /**
     * Assigns each realce in the set to idCategory. The ID list is built as in
     * deleteRealce(HashSet), so an empty set also ends in false.
     */
    public boolean addOrRemoveRealceCategory(int idCategory, HashSet<Integer> listDel) {
        String selectedIds = "";
        for(Integer id : listDel) {
            selectedIds += id +",";
        }
        try{
            openDB();
            db.execSQL("UPDATE REALCES SET ID_CATEGORY = "+ idCategory +" WHERE ID in(" + selectedIds.substring(0, selectedIds.length()-1) + ")");
            return true;
        }catch(Exception e)
        {
            e.getMessage();

            return false;
        }
        finally{
            closeDB();
        }
    }

    /**
     * Adds a note with the current date in dd/MM/yyyy form. insertOrThrow turns a failed insert
     * into an exception, so the caught exception and the -1 value both give false.
     */
    public boolean insertNotes(Notes notes) {
        long insert = 0;
        try{
            ContentValues valores = new ContentValues();
            valores.put("IDBOOK",notes.getIdBook());
            valores.put("NOTE",notes.getNote());
            valores.put("BOOK",notes.getBook());
            valores.put("BOOK_ABBREVIATION",notes.getBookAbbreviation());
            valores.put("CHAPTER",notes.getChapter());
            valores.put("DATE",Utils.dateToStr(Calendar.getInstance().getTime(), "dd/MM/yyyy"));
            valores.put("TESTAMENT",notes.getTestament());
            valores.put("VERSE_NUMBER",notes.getVerseNumber());
            // ORIGINY is stored so that getNotes(int) can return it with each note of a book.
            valores.put("ORIGINY",notes.getOriginY());

            openDB();

            insert = db.insertOrThrow("NOTES","universal.db",valores);
        }catch(Exception e)
        {
            e.getMessage();
            insert = -1;
        }
        finally{
            closeDB();
        }
        return insert != -1;
    }

    /**
     * Adds a favorite for a book chapter, stamped with today's date. Nothing here checks for an
     * existing favorite, so inserting the same chapter twice gives two rows. isMarker reports
     * whether one already exists.
     */
    public boolean insertMarker(Bible bible) {
        long insert = 0;
        try{
            ContentValues valores = new ContentValues();
            valores.put("TESTAMENT",bible.getTestament());
            valores.put("BOOK_ABBREVIATION",bible.getAbbreviation());
            valores.put("CHAPTER",bible.getChapter());
            valores.put("FAV_DATE",Utils.dateToStr(Calendar.getInstance().getTime(), "dd/MM/yyyy"));
            valores.put("BOOK_NAME",bible.getBook());

            openDB();

            insert = db.insertOrThrow("FAVORITES","universal.db",valores);
        }catch(Exception e)
        {
            e.getMessage();
            insert = -1;
        }
        finally{
            closeDB();
        }
        return insert != -1;
    }

    /**
     * Deletes one favorite by its ID.
     */
    public boolean deleteMarker(int id) {
        try{
            openDB();
            db.execSQL(" DELETE FROM FAVORITES WHERE ID = " + id);
            return true;
        }catch(Exception e)
        {
            e.getMessage();
            return false;
        } finally{
            closeDB();
        }
    }

    /**
     * Deletes every favorite that matches the abbreviation and chapter, so duplicates of that
     * chapter are all removed.
     */
    public boolean deleteMarker(String abbreviation, int chapter) {

        StringBuilder sql = new StringBuilder();
        sql.append(" DELETE FROM FAVORITES ");
        sql.append(" WHERE BOOK_ABBREVIATION = '").append(abbreviation).append("' ");
        sql.append(" AND CHAPTER = ").append(chapter);

        try{
            openDB();
            db.execSQL(sql.toString());
            return true;
        }catch(Exception e)
        {
            e.getMessage();

            return false;
        }
        finally{
            closeDB();
        }
    }

    /**
     * Lists favorites grouped by testament, oldest first inside each group, with a header entry
     * before each group. Testaments 0, 0, 1 give header -1, row, row, header -2, row. An empty
     * table gives only the -3 entry, and a failure gives null.
     */
    public ArrayList<Marker> getMarker() {
        ArrayList<Marker> listMarker = null;
        try{
            openDB();

            // Columns are read from SELECT * by position, so the loop relies on the table order
            // ID, TESTAMENT, BOOK_ABBREVIATION, CHAPTER, FAV_DATE, BOOK_NAME. Adding or reordering
            // columns changes what each index reads.
            Cursor c = db.rawQuery("SELECT * FROM FAVORITES ORDER BY TESTAMENT, substr(FAV_DATE, 7, 4), substr(FAV_DATE, 4, 2), substr(FAV_DATE, 1, 2) ASC", null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    listMarker = new ArrayList<>();
                    // Starting at -1 guarantees a header before the first row, because testaments
                    // are 0 or 1.
                    int oldHead = -1;
                    String name = "";
                    while (!c.isAfterLast()) {

                        // header item for each testament: -1 old, -2 new
                        if (oldHead != c.getInt(1)) {
                            Marker marker = new Marker();
                            marker.setId(c.getInt(1) == 0 ? -1 : -2);
                            name = c.getInt(1) == 0 ? mContext.getString(R.string.old_testament) : mContext.getString(R.string.new_testament);
                            marker.setTestament(c.getInt(1));
                            marker.setBookName(name);
                            listMarker.add(marker);
                            oldHead = c.getInt(1);
                        }

                        // The real favorite follows its header, and every row gets an entry of its
                        // own.
                        Marker marker = new Marker();
                        marker.setId(c.getInt(0));
                        marker.setTestament(c.getInt(1));
                        marker.setBookAbbreviation(c.getString(2));
                        marker.setChapter(c.getInt(3));
                        marker.setFavDate(c.getString(4));
                        marker.setBookName(c.getString(5));

                        listMarker.add(marker);
                        c.moveToNext();
                    }
                } else {
                    // -3 marks an empty list
                    Marker marker = new Marker();
                    marker.setId(-3);
                    listMarker = new ArrayList<>();
                    listMarker.add(marker);
                }
                c.close();
            } else {
                Marker marker = new Marker();
                marker.setId(-3);
                listMarker = new ArrayList<>();
                listMarker.add(marker);
            }
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro getMarker: ", e);
        } finally {
            closeDB();
        }

        return listMarker;
    }

    /**
     * Returns true when at least one favorite exists for the abbreviation and chapter. A failure
     * also yields false.
     */
    public boolean isMarker(String abbreviation, int chapter) {
        boolean isMarker = false;

        StringBuilder sql = new StringBuilder();
        sql.append(" SELECT ID FROM FAVORITES ");
        sql.append(" WHERE BOOK_ABBREVIATION = '").append(abbreviation).append("' ");
        sql.append(" AND CHAPTER = ").append(chapter);

        try{
            openDB();
            Cursor c = db.rawQuery(sql.toString(), null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    isMarker = true;
                }
                c.close();
            }
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro isMarker: ", e);
        } finally {
            closeDB();
        }
        return isMarker;
    }

    /**
     * Returns true when the BIBLE table has at least one row with TESTAMENT 0. Any exception is
     * sent to Crashlytics and yields false.
     */
    public boolean isExists() {
        boolean isExist = false;

        try{
            openBibleDB();
            String column[] = {"TESTAMENT"};
            String selection = "TESTAMENT=?";
            String selection2[] = {"0"};
            Cursor c = db.query("BIBLE", column, selection,
                    selection2, null, null, null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    isExist = true;
                }
                c.close();
            }
        } catch (Exception e) {
            e.getMessage();
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            closeDB();
        }
        return isExist;
    }

    /**
     * Lists distinct books, each with its testament stored in the id field, and inserts a header
     * entry before the first book of each testament. The result is null when empty or on failure.
     */
    public ArrayList<Bible> getBooks() {
        ArrayList<Bible> listBible = null;
        try{
            openBibleDB();
            Cursor c = db.rawQuery("SELECT DISTINCT TESTAMENT, ABREVIATION, BOOK FROM BIBLE", null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    listBible = new ArrayList<>();
                    String name = "";
                    // Counts which testament header is due next. A header is added only when a
                    // row's testament equals this counter, and the counter is then incremented.
                    // Testament 0 rows followed by testament 1 rows give exactly two headers, ids
                    // -1 and -2.
                    int oldHelp = 0;
                    while (!c.isAfterLast()) {
                        if (oldHelp == c.getInt(0)) {
                            Bible bible = new Bible();
                            bible.setId(oldHelp == 0
                                    ? -1 : -2);
                            name = oldHelp == 0 ? mContext.getString(R.string.old_testament) : mContext.getString(R.string.new_testament);
                            // Header entries carry the testament name in the abbreviation field
                            // and the name of the first book of that testament in the book field.
                            bible.setAbbreviation(name);
                            bible.setBook(c.getString(2));
                            listBible.add(bible);
                            oldHelp++;
                        }
                        Bible bible = new Bible();
                        bible.setId(c.getInt(0));
                        bible.setAbbreviation(c.getString(1));
                        bible.setBook(c.getString(2));
                        listBible.add(bible);
                        c.moveToNext();
                    }
                }
                c.close();
            }
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro getBooks: ", e);
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            closeDB();
        }
        return listBible;
    }

    /**
     * Lists the distinct chapter numbers of one book. Each entry holds the abbreviation, the book
     * name and one chapter. The result is null when the book has no rows.
     */
    public ArrayList<Bible> getChapter(String abbreviation) {
        ArrayList<Bible> listChapter = null;

        StringBuilder sql = new StringBuilder();
        sql.append(" SELECT DISTINCT ABREVIATION, BOOK, CHAPTER FROM BIBLE ");
        sql.append(" WHERE ABREVIATION = '").append(abbreviation).append("'");

        try{
            openBibleDB();
            Cursor c = db.rawQuery(sql.toString(), null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    listChapter = new ArrayList<>();
                    while (!c.isAfterLast()) {
                        Bible bible = new Bible();
                        bible.setAbbreviation(c.getString(0));
                        bible.setBook(c.getString(1));
                        bible.setChapter(c.getInt(2));
                        listChapter.add(bible);
                        c.moveToNext();
                    }
                }
                c.close();
            }
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro getChapter: ", e);
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            closeDB();
        }
        return listChapter;
    }

    /**
     * Lists every verse of the chapter identified by the given abbreviation and chapter number.
     * The result is null when nothing matches or the query fails.
     */
    public ArrayList<Bible> getVerse(Bible bibles) {
        ArrayList<Bible> listVerse = null;

        StringBuilder sql = new StringBuilder();
        sql.append(" SELECT ABREVIATION, BOOK, CHAPTER, VERSE_NUMBER, VERSE_TEXT FROM BIBLE ");
        sql.append(" WHERE ABREVIATION = '").append(bibles.getAbbreviation()).append("' ");
        sql.append(" AND CHAPTER = ").append(bibles.getChapter());

        try{
            openBibleDB();
            Cursor c = db.rawQuery(sql.toString(), null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    listVerse = new ArrayList<>();
                    while (!c.isAfterLast()) {
                        Bible bible = new Bible();
                        bible.setAbbreviation(c.getString(0));
                        bible.setBook(c.getString(1));
                        bible.setChapter(c.getInt(2));
                        bible.setVerse_number(c.getInt(3));
                        bible.setVerse_text(c.getString(4));
                        listVerse.add(bible);
                        c.moveToNext();
                    }
                }
                c.close();
            }
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro getVerse: ", e);
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            closeDB();
        }
        return listVerse;
    }

    /**
     * Number of favorites. The first moveToNext moves from before the first row onto the single
     * COUNT row. A failure gives 0.
     */
    public int getMarcacoesCount() {
        int qtd = 0;
        try{
            openDB();

            Cursor c = db.rawQuery(" SELECT COUNT(ID) FROM FAVORITES", null);
            if(c.moveToNext()){
                qtd = c.getInt(0);
            }
            c.close();
        } catch(Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro Marcacoes Count: ", e);
        } finally {
            closeDB();
        }
        return qtd;
    }

    /**
     * Number of notes. It uses the same pattern as getMarcacoesCount and returns 0 on failure.
     */
    public int getAnotacoesCount() {
        int qtd = 0;
        try{
            openDB();

            Cursor c = db.rawQuery(" SELECT COUNT(ID) FROM NOTES", null);
            if (c.moveToNext()) {
                qtd = c.getInt(0);
            }
            c.close();
        } catch(Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro Notes Count: ", e);
        } finally{
            closeDB();
        }
        return qtd;
    }

    /**
     * Number of realces. It uses the same pattern as getMarcacoesCount and returns 0 on failure.
     */
    public int getRealcesCount() {
        int qtd = 0;
        try {
            openDB();
            Cursor c = db.rawQuery(" SELECT COUNT(ID) FROM REALCES", null);
            if (c.moveToNext()) {
                qtd = c.getInt(0);
            }
            c.close();
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro Realces Count: ", e);
        } finally{
            closeDB();
        }
        return qtd;
    }

    /**
     * Builds the realce overview list. It starts with a categories section of category rows sorted
     * by name, followed by a no-category section of realces with ID_CATEGORY 0. Header codes mark
     * each entry: 0 or 1 for section headers, 3 for a category, 4 for a realce, 5 for an empty
     * categories section and 2 for an empty realce section.
     */
    public ArrayList<Realce> getRealce() {
        ArrayList<Realce> listRealce = new ArrayList<>();
        Realce itemHeader = null;

        String header;

        // categories (HEADER 0) first, then highlights without category (HEADER 1)
        StringBuilder sql = new StringBuilder();
        // In the category half, the ENDPOSITION slot carries the number of realces joined to the
        // category, and BOOK carries the category name. The LEFT JOIN gives a count of 0 for a
        // category without realces.
        sql.append(" SELECT CAT.ID, (0)STARTPOSITION, COUNT(REL.ID_CATEGORY),").append("\n");
        sql.append("        (0)IDBOOK, (CAT.NAME)BOOK, ('')BOOK_ABBREVIATION, ").append("\n");
        sql.append("        (0)CHAPTER, (0)VERSE_NUMBER, (-5)TESTAMENT, ('')DATE, (0)COLOR, ('')TEXTHIGHLIGHTED, ").append("\n");
        sql.append("        (-1)ID_CATEGORY, (0)HEADER, ('')TITLE ").append("\n");
        sql.append("FROM CATEGORY CAT ").append("\n");
        sql.append("LEFT OUTER JOIN REALCES REL ON REL.ID_CATEGORY = CAT.ID ").append("\n");
        // Category ID 0 is left out, because 0 is the value that marks a realce as uncategorized.
        sql.append("WHERE CAT.ID IS NOT 0 ").append("\n");
        sql.append("GROUP BY CAT.ID ").append("\n");
        sql.append("\n");
        sql.append("UNION ALL ").append("\n");
        sql.append("\n");
        sql.append("SELECT REL.ID, REL.STARTPOSITION, REL.ENDPOSITION, REL.IDBOOK, REL.BOOK, REL.BOOK_ABBREVIATION, ").append("\n");
        sql.append("       REL.CHAPTER, REL.VERSE_NUMBER, REL.TESTAMENT, REL.DATE, REL.COLOR, REL.TEXTHIGHLIGHTED, ").append("\n");
        sql.append("       REL.ID_CATEGORY, (1)HEADER, (REL.TITLE)TITLE ").append("\n");
        sql.append("FROM REALCES REL ").append("\n");
        sql.append("WHERE REL.ID_CATEGORY IS 0 ").append("\n");
        sql.append("ORDER BY REL.TESTAMENT, REL.BOOK, REL.CHAPTER, VERSE_NUMBER ASC ");

        // Holds the HEADER value of the previous row. It starts at -1 so that the first row always
        // opens a section.
        int cont = -1;
        try{
            openDB();

            Cursor c = db.rawQuery(sql.toString(), null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    boolean isOrder = true;
                    while (!c.isAfterLast()) {
                        // Column 13 is the HEADER column of the query, 0 for a category row and 1
                        // for an uncategorized realce, not a category id.
                        int idCategory = c.getInt(13);

                        if (cont != idCategory) {
                            Realce realce = new Realce();
                            header = mContext.getString(idCategory == 0 ? R.string.categories : R.string.no_category);
                            realce.setBook(header);
                            realce.setHeader(idCategory);
                            realce.setNameCategory(header);
                            // On the switch from category rows to realce rows, the list so far
                            // holds only categories. They are sorted by name once here, before the
                            // no-category header is appended after them.
                            if (isOrder && idCategory != 0) {
                                Collections.sort(listRealce, new Comparator<Realce>() {
                                    @Override
                                    public int compare(Realce o1, Realce o2) {
                                        return o1.getNameCategory().compareTo(o2.getNameCategory());
                                    }
                                });
                                isOrder = false;

                            }
                            // The first section header is held back in itemHeader and put at index
                            // 0 after the loop. This keeps it out of the sort above.
                            if (cont != -1) {
                                listRealce.add(realce);
                            } else {
                                itemHeader = realce;
                            }
                            cont = idCategory;
                        }

                        Realce realce = new Realce();
                        realce.setId(c.getInt(0));
                        realce.setStartPosition(c.getInt(1));
                        realce.setEndPosition(c.getInt(2));
                        realce.setIdBook(c.getInt(3));

                        realce.setBook(c.getString(4));
                        // For category rows this sets the name the sort compares. For realce rows
                        // it is simply the book name.
                        realce.setNameCategory(c.getString(4));

                        realce.setBookAbbreviation(c.getString(5));
                        realce.setChapter(c.getInt(6));
                        realce.setVerse_number(c.getInt(7));
                        realce.setTestament(c.getInt(8));
                        realce.setDate(c.getString(9));
                        realce.setColor(Utils.getColorRealce(c.getInt(10)));
                        realce.setColorIndex(c.getInt(10));
                        realce.setTextHighlighted(c.getString(11));
                        realce.setHeader(4);
                        realce.setTitle(c.getString(14));
                        // Category rows are turned into code 3, with their id copied into
                        // idCategory and their count read from column 2.
                        if (idCategory == 0 ) {
                            realce.setHeader(3);
                            realce.setIdCategory(c.getInt(0));
                            realce.setCountRealce(c.getInt(2));
                        }

                        listRealce.add(realce);

                        c.moveToNext();
                    }
                } else {
                    // With no rows at all, both sections get a header and an empty placeholder:
                    // codes 0, 5, 0 and 2.
                    noItemRelaceCategory(listRealce);
                }
                c.close();
            } else {
                noItemRelaceCategory(listRealce);
            }
        } catch(Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro getRealce: ", e);
        } finally{
            closeDB();
        }
        if (itemHeader != null) {
            listRealce.add(0, itemHeader);
        }


        // Fills in whichever section is missing. If the list does not start with the categories
        // header, a categories header and a code 5 placeholder are put in front. If it ends on a
        // category row, a no-category header and a code 2 placeholder are appended.
        if (listRealce.size() > 0) {
            int header2 = listRealce.get(0).getHeader();
            if (header2 != 0) {
                noItemCategory(listRealce);
            } else {
                header2 = listRealce.get(listRealce.size()-1).getHeader();
                if (header2 == 3) {
                    noItemRealce(listRealce);
                }
            }
        }
        return listRealce;
    }

    /**
     * Puts a categories header and an empty code 5 placeholder at positions 0 and 1.
     */
    private ArrayList<Realce> noItemCategory(ArrayList<Realce> listRealce) {
        Realce realce;
        realce = new Realce();
        realce.setHeader(0);
        realce.setBook(mContext.getString(R.string.categories));
        realce.setNameCategory(mContext.getString(R.string.categories));

        listRealce.add(0, realce);

        realce = new Realce();
        realce.setHeader(5);
        listRealce.add(1, realce);

        return listRealce;
    }

    /**
     * Appends a no-category header and an empty code 2 placeholder at the end.
     */
    private ArrayList<Realce> noItemRealce(ArrayList<Realce> listRealce) {
        Realce realce;
        realce = new Realce();
        realce.setHeader(0);
        realce.setBook(mContext.getString(R.string.no_category));
        realce.setNameCategory(mContext.getString(R.string.no_category));

        listRealce.add(realce);

        realce = new Realce();
        realce.setHeader(2);
        listRealce.add(realce);
        return listRealce;
    }

    /**
     * Appends headers and placeholders for both sections, in the order used when the query returns
     * no rows.
     */
    private ArrayList<Realce> noItemRelaceCategory(ArrayList<Realce> listRealce) {
        Realce realce;
        realce = new Realce();
        realce.setHeader(0);
        realce.setBook(mContext.getString(R.string.categories));
        realce.setNameCategory(mContext.getString(R.string.categories));

        listRealce.add(realce);

        realce = new Realce();
        realce.setHeader(5);
        listRealce.add(realce);

        realce = new Realce();
        realce.setHeader(0);
        realce.setBook(mContext.getString(R.string.no_category));
        realce.setNameCategory(mContext.getString(R.string.no_category));

        listRealce.add(realce);

        realce = new Realce();
        realce.setHeader(2);
        listRealce.add(realce);
        return listRealce;
    }

    /**
     * Lists the realces of one category, grouped by testament, oldest date first within each
     * group. Each group starts with a header whose code is the testament value. No matching rows
     * give a single code 2 placeholder, and a failure gives null.
     */
    public ArrayList<Realce> getRealceCagegory(int idCategory) {
        ArrayList<Realce> listRealce = null;
        try {
            openDB();

            StringBuilder sql = new StringBuilder();
            sql.append(" SELECT REL.ID, STARTPOSITION, ENDPOSITION, IDBOOK, BOOK, BOOK_ABBREVIATION, ");
            sql.append("CHAPTER, VERSE_NUMBER, TESTAMENT, DATE, COLOR, TEXTHIGHLIGHTED, CAT.NAME, TITLE ");
            sql.append("FROM REALCES REL ");
            sql.append("INNER JOIN CATEGORY CAT ON CAT.ID = REL.ID_CATEGORY ");
            sql.append(" WHERE ID_CATEGORY = ").append(idCategory);
            sql.append(" ORDER BY TESTAMENT, substr(DATE, 7, 4), substr(DATE, 4, 2), substr(DATE, 1, 2) ASC");

            int head = -1;
            Cursor c = db.rawQuery(sql.toString(), null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    listRealce = new ArrayList<>();
                    while (!c.isAfterLast()) {
                        int testament = c.getInt(8);

                        // Testament 0 gets the old-testament title and any other value gets the
                        // new-testament title. The header code is set to the testament itself, 0
                        // or 1.
                        if (head != testament) {
                            Realce realce = new Realce();
                            String title = mContext.getString(testament == 0 ? R.string.old_testament : R.string.new_testament);
                            realce.setBook(title);
                            realce.setHeader(testament);
                            realce.setNameCategory(title);
                            listRealce.add(realce);
                            head = testament;
                        }

                        Realce realce = new Realce();
                        realce.setId(c.getInt(0));
                        realce.setStartPosition(c.getInt(1));
                        realce.setEndPosition(c.getInt(2));
                        realce.setIdBook(c.getInt(3));

                        realce.setBook(c.getString(4));
                        realce.setNameCategory(c.getString(4));
                        realce.setBookAbbreviation(c.getString(5));
                        realce.setChapter(c.getInt(6));
                        realce.setVerse_number(c.getInt(7));
                        realce.setTestament(c.getInt(8));
                        realce.setDate(c.getString(9));
                        realce.setColorIndex(c.getInt(10));
                        realce.setColor(Utils.getColorRealce(c.getInt(10)));
                        realce.setTextHighlighted(c.getString(11));
                        realce.setHeader(4);
                        realce.setIdCategory(idCategory);
                        realce.setTitle(c.getString(13));
                        // This overwrites the book name set above, so nameCategory ends up holding
                        // the category name from the join.
                        realce.setNameCategory(c.getString(12));

                        listRealce.add(realce);

                        c.moveToNext();
                    }
                } else {
                    Realce realce;
                    realce = new Realce();
                    realce.setHeader(2);
                    listRealce = new ArrayList<>();
                    listRealce.add(realce);
                }
                c.close();
            } else {
                Realce realce;
                realce = new Realce();
                realce.setHeader(2);
                listRealce = new ArrayList<>();
                listRealce.add(realce);
            }
        } catch(Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro getRealce: ", e);
        } finally{
            closeDB();
        }

        return listRealce;
    }

    /**
     * Deletes the category row. Then, if isMove is true, its realces are made uncategorized,
     * otherwise they are deleted. Only the second step decides the result, and it opens its own
     * connection after the first one has been closed.
     */
    public boolean deleteCategory(int id, boolean isMove) {
        try{
            openDB();
            db.execSQL("DELETE FROM CATEGORY WHERE ID = " + id);
        } catch(Exception e) {
            e.getMessage();
        } finally{
            closeDB();
        }
        boolean del = false;
        if (isMove) {
            del = addOrRemoveRealceCategory(id, 0);
        } else if (!isMove){
            del = deleteRealceWhereCategory(id);
        }
        return del;
    }

    /**
     * Both sides are upper-cased in SQL.
     */
    public boolean isCategory(String text) {
        // Returns true when a category with the same name exists, ignoring case. The text is bound
        // as a parameter.
        boolean isCategory = false;
        StringBuilder sql = new StringBuilder();
        sql.append(" SELECT ID FROM CATEGORY WHERE UPPER(NAME) = UPPER(?)");
        String[] args = {text};

        try{
            openDB();
            Cursor c = db.rawQuery(sql.toString(), args);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    isCategory = true;
                }
                c.close();
            }
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro isCategory: ", e);
        } finally {
            closeDB();
        }
        return isCategory;
    }

    /**
     * With id 0 it inserts a new category and returns the new row id. With any other id it renames
     * that category and returns 0. Any exception returns -1.
     */
    public long insertOrUpdateCategory(Category category) {
        long insert = 0;
        try{
            openDB();
            if (category.getId() == 0) {
                ContentValues valores = new ContentValues();
                valores.put("NAME", category.getName());
                insert = db.insertOrThrow("CATEGORY", "universal.db", valores);
            } else {
                // The name is bound as a parameter, and only the numeric id is added to the SQL
                // text.
                String sql = "UPDATE Category set name = ? WHERE id = " + category.getId();
                db.execSQL(sql, new Object[]{category.getName()});
            }
        } catch(Exception e) {
            e.getMessage();
            return -1;
        } finally{
            closeDB();
        }

        return insert;
    }

    /**
     * Lists all categories by ascending ID. Unlike getRealce, this applies no ID filter. The
     * result is null when there are none or the query fails.
     */
    public ArrayList<Category> getCategory() {
        ArrayList<Category> listCategory = null;

        try{
            openDB();
            Cursor c = db.rawQuery("SELECT ID, NAME FROM CATEGORY ORDER BY ID ASC", null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    listCategory = new ArrayList<>();
                    while (!c.isAfterLast()) {
                        Category category = new Category();
                        category.setId(c.getInt(0));
                        category.setName(c.getString(1));

                        listCategory.add(category);
                        c.moveToNext();
                    }
                }
                c.close();
            }
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro getCategory: ", e);
        } finally {
            closeDB();
        }
        return listCategory;
    }

    public ArrayList<Notes> getNotes() {
        ArrayList<Notes> listNotes = null;
        try{
            openDB();
            int head = -1;
            // Same layout as getMarker: notes are grouped by testament with headers -1 and -2, and
            // ordered by the year, month and day read from the dd/MM/yyyy DATE text.
            Cursor c = db.rawQuery(" SELECT ID, TESTAMENT, NOTE, BOOK, BOOK_ABBREVIATION,  CHAPTER, VERSE_NUMBER, DATE, ORIGINY  FROM NOTES ORDER BY TESTAMENT, substr(DATE, 7, 4), substr(DATE, 4, 2), substr(DATE, 1, 2) ASC", null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    listNotes = new ArrayList<>();
                    String name = "";
                    while (!c.isAfterLast()) {
                        // head starts at -1, so the first note always gets a header, and a new
                        // header is added each time the testament changes.
                        if (head != c.getInt(1)) {
                            Notes notes = new Notes();
                            notes.setId(c.getInt(1) == 0 ? -1 : -2);
                            name = c.getInt(1) == 0 ? mContext.getString(R.string.old_testament) : mContext.getString(R.string.new_testament);
                            notes.setTestament(c.getInt(1));
                            notes.setBook(name);
                            listNotes.add(notes);
                            head = c.getInt(1);
                        }

                        Notes notes = new Notes();
                        notes.setId(c.getInt(0));
                        notes.setTestament(c.getInt(1));
                        notes.setNote(c.getString(2));
                        notes.setBook(c.getString(3));
                        notes.setBookAbbreviation(c.getString(4));
                        notes.setChapter(c.getInt(5));
                        notes.setVerseNumber(c.getInt(6));
                        notes.setDate(c.getString(7));

                        listNotes.add(notes);
                        c.moveToNext();
                    }
                } else {
                    // An empty table yields the single -3 entry, while a failure yields null.
                    Notes notes = new Notes();
                    notes.setId(-3);
                    listNotes = new ArrayList<>();
                    listNotes.add(notes);
                }
                c.close();
            } else {
                Notes notes = new Notes();
                notes.setId(-3);
                listNotes = new ArrayList<>();
                listNotes.add(notes);
            }
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro getNotes: ", e);
        } finally {
            closeDB();
        }

        return listNotes;
    }

    /**
     * Loads one note by its ID, or returns null when it does not exist or the query fails. If
     * several rows matched, the loop would keep the last one.
     */
    public Notes getNote(int id) {
        Notes note = null;
        try{
            openDB();
            Cursor c = db.rawQuery(" SELECT ID, TESTAMENT, NOTE, BOOK, BOOK_ABBREVIATION,  CHAPTER, VERSE_NUMBER, DATE, ORIGINY  FROM NOTES  WHERE ID = " + id, null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    while (!c.isAfterLast()) {
                        note = new Notes();
                        note.setId(c.getInt(0));
                        note.setTestament(c.getInt(1));
                        note.setNote(c.getString(2));
                        note.setBook(c.getString(3));
                        note.setBookAbbreviation(c.getString(4));
                        note.setChapter(c.getInt(5));
                        note.setVerseNumber(c.getInt(6));
                        note.setDate(c.getString(7));

                        c.moveToNext();
                    }
                }
                c.close();
            }
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro getNotes: ", e);
        } finally {
            closeDB();
        }

        return note;
    }

    /**
     * Returns the realces of one IDBOOK with only the range, the mapped color, the text and the
     * verse number filled in. The result is null when there are none.
     */
    public ArrayList<Realce> getRealce(int idBook) {
        ArrayList<Realce> listRealce = null;

        try {
            openDB();
            Cursor c = db.rawQuery(" SELECT STARTPOSITION, ENDPOSITION, COLOR, TEXTHIGHLIGHTED, VERSE_NUMBER FROM REALCES WHERE IDBOOK = " + idBook, null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    listRealce = new ArrayList<>();
                    while (!c.isAfterLast()) {
                        Realce realce = new Realce();
                        realce.setStartPosition(c.getInt(0));
                        realce.setEndPosition(c.getInt(1));
                        realce.setColor(Utils.getColorRealce(c.getInt(2)));
                        realce.setTextHighlighted(c.getString(3));
                        realce.setVerse_number(c.getInt(4));

                        listRealce.add(realce);
                        c.moveToNext();
                    }
                }
                c.close();
            }
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro getRealce: ", e);
        } finally {
            closeDB();
        }

        return listRealce;
    }

    /**
     * Returns the ID of the realce with exactly this book and range, taking the first row if
     * several match. It returns 0 when none matches or the query fails.
     */
    public int getRealce(int idBook, int startPosition, int endPosition) {
        int id = 0;
        try {
            openDB();
            String sql = " SELECT ID FROM REALCES WHERE IDBOOK = " + idBook +
                    " AND STARTPOSITION = " + startPosition +
                    " AND ENDPOSITION   = " + endPosition;
            Cursor c = db.rawQuery(sql, null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    id = c.getInt(0);
                }
                c.close();
            }
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro getRealce: ", e);
        } finally{
            closeDB();
        }

        return id;
    }

    /**
     * Returns the notes of one IDBOOK in verse order with only the ID, ORIGINY and text set. The
     * result is null when there are none.
     */
    public ArrayList<Notes> getNotes(int idBook) {
        ArrayList<Notes> listNotes = null;

        try{
            openDB();
            Cursor c = db.rawQuery(" SELECT ID, ORIGINY, NOTE  FROM NOTES WHERE IDBOOK = " + idBook + " ORDER BY VERSE_NUMBER ASC", null);
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() > 0) {
                    listNotes = new ArrayList<>();
                    while (!c.isAfterLast()) {
                        Notes notes = new Notes();

                        notes.setId(c.getInt(0));
                        notes.setOriginY(c.getInt(1));
                        notes.setNote(c.getString(2));

                        listNotes.add(notes);
                        c.moveToNext();
                    }
                }
                c.close();
            }
        } catch (Exception e) {
            e.getMessage();
            Log.e(TAG, "Erro getNotes: ", e);
        } finally {
            closeDB();
        }

        return listNotes;
    }

    /**
     * Deletes the note with the same ID as the given object. The other fields are not used.
     */
    public boolean deleteNotes(Notes notes) {

        StringBuilder sql = new StringBuilder();
        sql.append(" DELETE FROM NOTES ");
        sql.append(" WHERE ID = ").append(notes.getId());

        try{
            openDB();
            db.execSQL(sql.toString());
            return true;
        }catch(Exception e)
        {
            e.getMessage();

            return false;
        }
        finally{
            closeDB();
        }
    }

    /**
     * Replaces only the note text, which is bound as a parameter. The row is chosen by the note's
     * ID.
     */
    public boolean updateNotes(Notes notes) {

        StringBuilder sql = new StringBuilder();
        sql.append(" UPDATE NOTES SET NOTE = ?");
        sql.append(" WHERE ID = ").append(notes.getId());

        try{
            openDB();
            db.execSQL(sql.toString(), new Object[]{notes.getNote()});
            return true;
        }catch(Exception e)
        {
            e.getMessage();

            return false;
        }
        finally{
            closeDB();
        }
    }
}
