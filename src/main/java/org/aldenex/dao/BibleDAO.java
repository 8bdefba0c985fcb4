/*
 * Reads Bible text and stores the user's favorites, highlights and notes in SQLite, using two
 * databases. The helper from ClasseBibleDB serves the Bible table, and the helper from ClasseDB
 * serves the FAVORITES, REALCES and NOTES tables. Every query method opens the database it needs
 * into the shared db field, runs its statement and closes it again in a finally block, so one
 * call's open and close must finish before another call starts. Failures are caught and show only
 * in the return value: null or an empty result for reads, false for writes and zero for counts.
 * The favorites, highlights and notes listings put testament header rows and an empty-list marker
 * into the data itself.
 */
package org.aldenex.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;

import org.aldenex.R;
import org.aldenex.model.bible.Bible;
import org.aldenex.model.marker.Marker;
import org.aldenex.model.notes.Notes;
import org.aldenex.model.realce.Realce;
import org.aldenex.util.Utils;

/**
 * Classe DAO da Bíblia
 */
public class BibleDAO {

	private static final String TABLE_NAME_BIBLE = "Bible";

	private static final String COLUMN_NAME_ABREVIATION = "abreviation";
	private static final String COLUMN_NAME_TESTAMENT = "testament";
	private static final String COLUMN_NAME_CHAPTER = "chapter";
	private static final String COLUMN_NAME_VERSE = "verse_number";

	private static final String COLUMN_VALUE_NEW_TESTAMENT = "1";
	private static final String COLUMN_VALUE_OLD_TESTAMENT = "0";

	private static final String TAG = "BibleDAO";

	/**
	 * The helpers are kept so that closeDB can close whichever of them has been fetched. db holds
	 * the connection of the call in progress and is null between calls.
	 */
	private ClasseBibleDB classeBibleDB;
	private ClasseDB classeDB;
	private SQLiteDatabase db = null;
	private Context mContext;

	/**
	 * Shared instance handed out by getInstance. The public constructor still allows separate
	 * instances, each with its own db field.
	 */
	private static BibleDAO instance;

	public BibleDAO(Context baseContexto){
		this.mContext = baseContexto;
	}

	/**
	 * The outer null test skips locking once the instance exists. The inner test, under the class
	 * lock, stops two threads that both saw null from creating two instances. The context from the
	 * first call is kept, and contexts passed later are ignored.
	 */
	public static BibleDAO getInstance(Context baseContexto){
		if (instance == null) {
			synchronized (BibleDAO.class) {
				if (instance == null) {
					instance = new BibleDAO(baseContexto);
				}
			}
		}
		return instance;
	}

	/**
	 * Points db at a writable connection from the Bible helper. On failure it only logs and leaves
	 * db as it was (null after a closeDB), so the caller's next use of db throws and lands in the
	 * caller's own catch block.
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
	 * Same as openBibleDB, but for the helper that holds favorites, highlights and notes.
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
	 * Closes the connection and then each helper fetched so far. It does nothing when db is
	 * already null, so a second call has no effect. Both helper fields stay set once fetched, so
	 * after both databases have been used, every closeDB closes both helpers.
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
	 * Reports whether the Bible table can be queried. rawQuery throws when the table is missing,
	 * and the catch then leaves exists false. Any returned cursor counts as present, whatever its
	 * row count.
	 */
	public boolean isTableExists() {
		boolean exists = false;
		try {
			openBibleDB();
			Cursor cursor = db.rawQuery(" SELECT COUNT(*) FROM BIBLE ", null);
			if (cursor != null){
				exists = true;
			}
			if (cursor != null){
				cursor.close();
			}
		} catch (Exception e) {
			e.getMessage();
		} finally {
			closeDB();
		}
		return exists;
	}

	/**
	 * Returns every verse of one chapter of one book, or null when no row matches or the query
	 * fails. The abbreviation is bound as a parameter, while the chapter number is written into
	 * the SQL. The column indexes read below follow the SELECT list.
	 */
	public ArrayList<Bible> getBible(Bible bibles) {
		ArrayList<Bible> lista = null;
		StringBuilder qrBuilder = new StringBuilder();
		String abbreviation = bibles.getAbbreviation();
		String where = " WHERE " + COLUMN_NAME_ABREVIATION + " = ?";
		qrBuilder.append(" SELECT uid, book, testament, verse_text, chapter, ")
				.append("        abreviation, verse_number, bookNumber, general_chapter")
				.append(" FROM " + TABLE_NAME_BIBLE + " BLI ")
				.append(where)
				.append(" AND CHAPTER = ").append(bibles.getChapter());
		try {
			openBibleDB();
			Cursor cursor = db.rawQuery(qrBuilder.toString(), new String[]{abbreviation});
			if (cursor != null) {
				// moveToFirst before the count check puts the loop on the first row, and the loop
				// stops at isAfterLast.
				cursor.moveToFirst();
				if (cursor.getCount() > 0) {
					lista = new ArrayList<>();
					while (!cursor.isAfterLast()) {
						// Instancia um novo objeto de Bible
						Bible bible = new Bible();
						bible.setId(cursor.getInt(0));
						bible.setBook(cursor.getString(1));
						bible.setTestament(cursor.getInt(2));
						bible.setVerse_text(cursor.getString(3));
						bible.setChapter(cursor.getInt(4));
						bible.setAbbreviation(cursor.getString(5));
						bible.setVerse_number(cursor.getInt(6));
						bible.setBookNumber(cursor.getInt(7));
						bible.setGeneralChapter(cursor.getInt(8));
						// Adiciona o objeto na lista
						lista.add(bible);
						cursor.moveToNext();
					}
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro getBible: ", e);
		} finally {
			closeDB();
		}
		return lista;
	}

	/**
	 * Loads every verse whose general_chapter equals the argument and fills the same nine fields
	 * as getBible. Returns null when none match.
	 */
	public ArrayList<Bible> getBibleArrow(int gerenalChapter) {
		ArrayList<Bible> lista = null;
		StringBuilder qrBuilder = new StringBuilder();
		qrBuilder.append(" SELECT BLI.uid, BLI.book, BLI.testament, BLI.verse_text, BLI.chapter, ")
				.append("        BLI.abreviation, BLI.verse_number, BLI.bookNumber, BLI.general_chapter")
				.append(" FROM " + TABLE_NAME_BIBLE + " BLI ")
				.append(" WHERE BLI.general_chapter = ").append(gerenalChapter);
		try {
			openBibleDB();
			Cursor cursor = db.rawQuery(qrBuilder.toString(), null);
			if (cursor != null) {
				cursor.moveToFirst();
				if (cursor.getCount() > 0) {
					lista = new ArrayList<>();
					while (!cursor.isAfterLast()) {
						// Instancia um novo objeto de Bible
						Bible bible = new Bible();
						bible.setId(cursor.getInt(0));
						bible.setBook(cursor.getString(1));
						bible.setTestament(cursor.getInt(2));
						bible.setVerse_text(cursor.getString(3));
						bible.setChapter(cursor.getInt(4));
						bible.setAbbreviation(cursor.getString(5));
						bible.setVerse_number(cursor.getInt(6));
						bible.setBookNumber(cursor.getInt(7));
						bible.setGeneralChapter(cursor.getInt(8));
						// Adiciona o objeto na lista
						lista.add(bible);
						cursor.moveToNext();
					}
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro getBibleArrow: ", e);
		} finally {
			closeDB();
		}
		return lista;
	}

	/**
	 * Starts at the verse with the given UID and collects the following rows while they stay in
	 * the same book and chapter as the first row read. For UIDs 100 to 120 forming one chapter, id
	 * 105 yields the sixteen rows 105 to 120, provided the rows come back in UID order. The list
	 * is empty rather than null when nothing matches or the query fails.
	 */
	public ArrayList<Bible> getBibleById(int id) {
		ArrayList<Bible> lista = new ArrayList<>();
		StringBuilder qrBuilder = new StringBuilder();
		String where = " WHERE " + "UID >= " + id;
		qrBuilder.append(" SELECT uid, book, testament, verse_text, chapter, ")
				.append("        abreviation, verse_number, bookNumber, general_chapter")
				.append(" FROM " + TABLE_NAME_BIBLE + " BLI ");
		qrBuilder.append(where);
		try {
			openBibleDB();
				Cursor cursor = db.rawQuery(qrBuilder.toString(), null);
				if (cursor.getCount() > 0) {
					String abbreviation = "";
					int chapter = -1;
					// Lê apenas os versículos do mesmo livro e capítulo do primeiro registro
					while (cursor.moveToNext()) {
						String abbreviationCurrent = cursor.getString(5);
						int chapterCurrent = cursor.getInt(4);

						// The first row read fixes the book and chapter that every later row must
						// match.
						if (abbreviation.isEmpty()) {
							abbreviation = abbreviationCurrent;
							chapter = chapterCurrent;
						}
						if (abbreviation.equals(abbreviationCurrent) && chapter == chapterCurrent) {
							// Instancia um novo objeto de Bible
							Bible bible = new Bible();
							bible.setId(cursor.getInt(0));
							bible.setBook(cursor.getString(1));
							bible.setTestament(cursor.getInt(2));
							bible.setVerse_text(cursor.getString(3));
							bible.setChapter(cursor.getInt(4));
							bible.setAbbreviation(cursor.getString(5));
							bible.setVerse_number(cursor.getInt(6));
							bible.setBookNumber(cursor.getInt(7));
							bible.setGeneralChapter(cursor.getInt(8));
							// Adiciona o objeto na lista
							lista.add(bible);
						} else {
							// The first row from another book or chapter ends the loop, so later
							// rows are never read, even if they return to the first chapter.
							break;
						}
					}
				}
				cursor.close();
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro getBible: ", e);
		} finally {
			closeDB();
		}
		return lista;
	}

	/**
	 * Finds verses whose text contains the given string, comparing both sides upper-cased, and
	 * returns 100 rows per page ordered by UID. whereHeLeftOff is the number of matches to skip: 0
	 * gives matches 1 to 100, and 200 gives matches 201 to 300. Returns null when the page is
	 * empty.
	 */
	public ArrayList<Bible> getBibleSearch(String text, int whereHeLeftOff) {
		ArrayList<Bible> lista = null;
		StringBuilder qrBuilder = new StringBuilder();
		String where = " WHERE " + "UPPER(VERSE_TEXT) LIKE UPPER(?)";
		qrBuilder.append(" SELECT uid, book, testament, verse_text, chapter, ")
				.append("        abreviation, verse_number ")
				.append(" FROM " + TABLE_NAME_BIBLE)
				.append(where)
				.append(" ORDER BY UID LIMIT ").append(whereHeLeftOff).append(", 100");
		try {
			openBibleDB();
			// Wrapping the text in % lets LIKE match it anywhere in the verse. A % or _ inside the
			// text also acts as a wildcard.
			Cursor cursor = db.rawQuery(qrBuilder.toString(), new String[]{"%" + text + "%"});
			if (cursor != null) {
				cursor.moveToFirst();
				if (cursor.getCount() > 0) {
					lista = new ArrayList<>();
					while (!cursor.isAfterLast()) {
						// Instancia um novo objeto de Bible
						Bible bible = new Bible();
						// bookNumber and general_chapter are not selected here, so those fields
						// keep their defaults in search results.
						bible.setId(cursor.getInt(0));
						bible.setBook(cursor.getString(1));
						bible.setTestament(cursor.getInt(2));
						bible.setVerse_text(cursor.getString(3));
						bible.setChapter(cursor.getInt(4));
						bible.setAbbreviation(cursor.getString(5));
						bible.setVerse_number(cursor.getInt(6));
						// Adiciona o objeto na lista
						lista.add(bible);
						cursor.moveToNext();
					}
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro getBibleSearch: ", e);
		} finally {
			closeDB();
		}
		return lista;
	}

	/**
	 * Saves a highlight stamped with today's date as dd/MM/yyyy text, which the listing queries
	 * reorder to sort by date. insertOrThrow throws rather than returning -1 when the insert
	 * fails, and the catch maps that to -1, so true means a row was added.
	 */
	public boolean insertRealce(Realce realce) {
		long resultado = 0;
		try {
			ContentValues values = new ContentValues();
			values.put("STARTPOSITION", realce.getStartPosition());
			values.put("ENDPOSITION", realce.getEndPosition());
			values.put("IDBOOK", realce.getIdBook());
			values.put("BOOK", realce.getBook());
			values.put("BOOK_ABBREVIATION", realce.getBookAbbreviation());
			values.put("CHAPTER", realce.getChapter());
			values.put("TESTAMENT", realce.getTestament());
			values.put("DATE", Utils.dateToStr(Calendar.getInstance().getTime(), "dd/MM/yyyy"));
			values.put("COLOR", realce.getColor());
			values.put("TEXTHIGHLIGHTED", realce.getTextHighlighted());
			openDB();
			resultado = db.insertOrThrow("REALCES", "Bibile database/bible.db", values);
		} catch (Exception e) {
			e.getMessage();
			resultado = -1;
		} finally {
			closeDB();
		}
		return resultado != -1;
	}

	/**
	 * Saves a note the same way insertRealce saves a highlight, storing ORIGINY alongside the
	 * verse number. Returns true only when the insert succeeded.
	 */
	public boolean insertNotes(Notes notes) {
		long resultado = 0;
		try {
			ContentValues values = new ContentValues();
			values.put("IDBOOK", notes.getIdBook());
			values.put("NOTE", notes.getNote());
			values.put("BOOK", notes.getBook());
			values.put("BOOK_ABBREVIATION", notes.getBookAbbreviation());
			values.put("CHAPTER", notes.getChapter());
			values.put("DATE", Utils.dateToStr(Calendar.getInstance().getTime(), "dd/MM/yyyy"));
			values.put("TESTAMENT", notes.getTestament());
			values.put("VERSE_NUMBER", notes.getVerseNumber());
			values.put("ORIGINY", notes.getOriginY());
			openDB();
			resultado = db.insertOrThrow("NOTES", "Bibile database/bible.db", values);
		} catch (Exception e) {
			e.getMessage();
			resultado = -1;
		} finally {
			closeDB();
		}
		return resultado != -1;
	}

	/**
	 * Adds the given chapter to FAVORITES with today's date as FAV_DATE. No isMarker check is made
	 * first, so calling it twice for the same chapter stores two rows unless the schema rejects
	 * the second.
	 */
	public boolean insertMarker(Bible bible) {
		long resultado = 0;
		try {
			ContentValues values = new ContentValues();
			values.put("TESTAMENT", bible.getTestament());
			values.put("BOOK_ABBREVIATION", bible.getAbbreviation());
			values.put("CHAPTER", bible.getChapter());
			values.put("FAV_DATE", Utils.dateToStr(Calendar.getInstance().getTime(), "dd/MM/yyyy"));
			values.put("BOOK_NAME", bible.getBook());
			openDB();
			resultado = db.insertOrThrow("FAVORITES", "Bibile database/bible.db", values);
		} catch (Exception e) {
			e.getMessage();
			resultado = -1;
		} finally {
			closeDB();
		}
		return resultado != -1;
	}

	/**
	 * Deletes the favorite with this ID. execSQL reports no row count, so the result is true
	 * whenever the statement ran, even if no row had that ID. Only an exception makes it false.
	 */
	public boolean deleteMarker(int id) {
		long resultado = 0;
		try {
			openDB();
			db.execSQL(" DELETE FROM FAVORITES WHERE ID = " + id);
		} catch (Exception e) {
			e.getMessage();
			resultado = -1;
		} finally {
			closeDB();
		}
		return resultado != -1;
	}

	/**
	 * Deletes every favorite for this book abbreviation and chapter, so duplicates go too. The
	 * result follows the same true-unless-exception rule as the ID variant.
	 */
	public boolean deleteMarker(String abbreviation, int chapter) {
		long resultado = 0;
		StringBuilder qrBuilder = new StringBuilder();
		qrBuilder.append(" DELETE FROM FAVORITES WHERE BOOK_ABBREVIATION = ?")
				.append(" AND CHAPTER = ").append(chapter);
		try {
			openDB();
			db.execSQL(qrBuilder.toString(), new Object[]{abbreviation});
		} catch (Exception e) {
			e.getMessage();
			resultado = -1;
		} finally {
			closeDB();
		}
		return resultado != -1;
	}

	/**
	 * Builds the favorites list for display, with a header row before each testament's entries, or
	 * a single row with ID -3 when there are none. Headers carry ID -1 for testament 0 and -2 for
	 * any other value, with the localized testament name in bookName. For testaments 0, 0, 1 the
	 * list is header -1, two favorites, header -2, one favorite.
	 */
	public ArrayList<Marker> getMarker() {
		ArrayList<Marker> lista = null;
		try {
			openDB();
			// FAV_DATE holds dd/MM/yyyy text, so within a testament the ordering rearranges that
			// text as year, month and day before comparing it.
			Cursor cursor = db.rawQuery("SELECT * FROM FAVORITES ORDER BY TESTAMENT, "
					+ "substr(FAV_DATE, 7, 4) || substr(FAV_DATE, 4, 2) || substr(FAV_DATE, 1, 2) ASC", null);
			if (cursor != null) {
				cursor.moveToFirst();
				if (cursor.getCount() > 0) {
					lista = new ArrayList<>();
					// The -1 start forces a header before the first row whenever its testament is
					// 0 or 1.
					int row = -1;
					while (!cursor.isAfterLast()) {
						// Insere um cabeçalho a cada mudança de testamento
						if (row != cursor.getInt(1)) {
							Marker marker = new Marker();
							marker.setId(cursor.getInt(1) == 0 ? -1 : -2);
							String testament = cursor.getInt(1) == 0 ?
									mContext.getString(R.string.old_testament) : mContext.getString(R.string.new_testament);
							marker.setTestament(cursor.getInt(1));
							marker.setBookName(testament);
							lista.add(marker);
							row = cursor.getInt(1);
						}
						Marker marker = new Marker();
						// Because the query selects *, these indexes assume the FAVORITES column
						// order ID, TESTAMENT, BOOK_ABBREVIATION, CHAPTER, FAV_DATE, BOOK_NAME.
						marker.setId(cursor.getInt(0));
						marker.setTestament(cursor.getInt(1));
						marker.setBookAbbreviation(cursor.getString(2));
						marker.setChapter(cursor.getInt(3));
						marker.setFavDate(cursor.getString(4));
						marker.setBookName(cursor.getString(5));
						lista.add(marker);
						cursor.moveToNext();
					}
				} else {
					// An empty table yields a single ID -3 row instead of null, giving the caller
					// an explicit empty state.
					Marker marker = new Marker();
					marker.setId(-3);
					lista = new ArrayList<>();
					lista.add(marker);
				}
				cursor.close();
			} else {
				Marker marker = new Marker();
				marker.setId(-3);
				lista = new ArrayList<>();
				lista.add(marker);
			}
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro getMarker: ", e);
		} finally {
			closeDB();
		}
		return lista;
	}

	/**
	 * True when at least one favorite exists for this book abbreviation and chapter. False when
	 * none exists or the query fails.
	 */
	public boolean isMarker(String abbreviation, int chapter) {
		StringBuilder qrBuilder = new StringBuilder();
		qrBuilder.append(" SELECT ID FROM FAVORITES WHERE BOOK_ABBREVIATION = ?")
				.append(" AND CHAPTER = ").append(chapter);
		boolean check = false;
		try {
			openDB();
			Cursor cursor = db.rawQuery(qrBuilder.toString(), new String[]{abbreviation});
			if (cursor != null) {
				cursor.moveToFirst();
				if (cursor.getCount() > 0) {
					check = true;
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro isMarker: ", e);
		} finally {
			closeDB();
		}
		return check;
	}

	/**
	 * Lists the distinct books as (testament, abbreviation, book), with a header before each
	 * testament. A header is added when the row's testament equals i, the number of headers added
	 * so far, so rows ordered 0...0 then 1...1 get one header before the first 0 and one before
	 * the first 1. Headers hold ID -1 or -2 and the localized testament name in abbreviation,
	 * while book rows carry their testament value in ID.
	 */
	public ArrayList<Bible> getBooks(Context context) {
		ArrayList<Bible> lista = null;
		try {
			openBibleDB();
			Cursor cursor = db.rawQuery("SELECT DISTINCT TESTAMENT, ABREVIATION, BOOK FROM " + TABLE_NAME_BIBLE, null);
			if (cursor != null) {
				cursor.moveToFirst();
				if (cursor.getCount() > 0) {
					lista = new ArrayList<>();
					int i = 0;
					while (!cursor.isAfterLast()) {
						// Insere um cabeçalho antes do primeiro livro de cada testamento
						if (i == cursor.getInt(0)) {
							Bible bible = new Bible();
							bible.setId(i == 0 ? -1 : -2);
							String testament = i == 0 ?
									context.getString(R.string.old_testament) : context.getString(R.string.new_testament);
							bible.setAbbreviation(testament);
							bible.setBook(cursor.getString(2));
							lista.add(bible);
							i++;
						}
						Bible bible = new Bible();
						bible.setId(cursor.getInt(0));
						bible.setAbbreviation(cursor.getString(1));
						bible.setBook(cursor.getString(2));
						lista.add(bible);
						cursor.moveToNext();
					}
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro getBooks: ", e);
		} finally {
			closeDB();
		}
		return lista;
	}

	/**
	 * Returns one entry for each distinct chapter of the book with this abbreviation, holding
	 * abbreviation, book and chapter. Returns null when the book has no rows.
	 */
	public ArrayList<Bible> getChapter(String abbreviation) {
		ArrayList<Bible> lista = null;
		StringBuilder qrBuilder = new StringBuilder();
		qrBuilder
				.append(" SELECT DISTINCT ABREVIATION, BOOK, CHAPTER FROM " + TABLE_NAME_BIBLE + " WHERE ABREVIATION = ?");
		try {
			openBibleDB();
			Cursor cursor = db.rawQuery(qrBuilder.toString(), new String[]{abbreviation});
			if (cursor != null) {
				cursor.moveToFirst();
				if (cursor.getCount() > 0) {
					lista = new ArrayList<>();
					while (!cursor.isAfterLast()) {
						Bible bible = new Bible();
						bible.setAbbreviation(cursor.getString(0));
						bible.setBook(cursor.getString(1));
						bible.setChapter(cursor.getInt(2));
						lista.add(bible);
						cursor.moveToNext();
					}
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro getChapter: ", e);
		} finally {
			closeDB();
		}
		return lista;
	}

	/**
	 * Returns the verses of the given book and chapter with only abbreviation, book, chapter,
	 * verse number and text filled. Returns null when none match.
	 */
	public ArrayList<Bible> getVerse(Bible bibles) {
		ArrayList<Bible> lista = null;
		StringBuilder qrBuilder = new StringBuilder();
		String abbreviation = bibles.getAbbreviation();
		qrBuilder.append(" SELECT ABREVIATION, BOOK, CHAPTER, VERSE_NUMBER, VERSE_TEXT")
				.append(" FROM " + TABLE_NAME_BIBLE + " WHERE ABREVIATION = ?")
				.append(" AND CHAPTER = ").append(bibles.getChapter());
		try {
			openBibleDB();
			Cursor cursor = db.rawQuery(qrBuilder.toString(), new String[]{abbreviation});
			if (cursor != null) {
				cursor.moveToFirst();
				if (cursor.getCount() > 0) {
					lista = new ArrayList<>();
					while (!cursor.isAfterLast()) {
						Bible bible = new Bible();
						bible.setAbbreviation(cursor.getString(0));
						bible.setBook(cursor.getString(1));
						bible.setChapter(cursor.getInt(2));
						bible.setVerse_number(cursor.getInt(3));
						bible.setVerse_text(cursor.getString(4));
						// Adiciona o objeto na lista
						lista.add(bible);
						cursor.moveToNext();
					}
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro getVerse: ", e);
		} finally {
			closeDB();
		}
		return lista;
	}

	/**
	 * Counts the favorites. COUNT returns one row, so the loop reads it once, and 0 is also the
	 * result when the query fails.
	 */
	public int getMarcacoesCount() {
		int contagem = 0;
		StringBuilder qrBuilder = new StringBuilder();
		qrBuilder.append(" SELECT COUNT(ID) FROM FAVORITES");
		try {
			openDB();
			Cursor cursor = db.rawQuery(qrBuilder.toString(), null);
			while (cursor.moveToNext()) {
				contagem = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro Marcacoes Count: ", e);
		} finally {
			closeDB();
		}
		return contagem;
	}

	/**
	 * Counts the notes, returning 0 when the table is empty or the query fails.
	 */
	public int getAnotacoesCount() {
		int contagem = 0;
		StringBuilder qrBuilder = new StringBuilder();
		qrBuilder.append(" SELECT COUNT(ID) FROM NOTES");
		try {
			openDB();
			Cursor cursor = db.rawQuery(qrBuilder.toString(), null);
			while (cursor.moveToNext()) {
				contagem = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro Notes Count: ", e);
		} finally {
			closeDB();
		}
		return contagem;
	}

	/**
	 * Counts the highlights, returning 0 when the table is empty or the query fails.
	 */
	public int getRealcesCount() {
		int contagem = 0;
		StringBuilder qrBuilder = new StringBuilder();
		qrBuilder.append(" SELECT COUNT(ID) FROM REALCES");
		try {
			openDB();
			Cursor cursor = db.rawQuery(qrBuilder.toString(), null);
			while (cursor.moveToNext()) {
				contagem = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro Realces Count: ", e);
		} finally {
			closeDB();
		}
		return contagem;
	}

	/**
	 * Lists all highlights for display in the same layout as getMarker. They are grouped by
	 * testament and ordered within it by DATE rearranged from dd/MM/yyyy to year, month, day.
	 * Header rows have ID -1 for testament 0 and -2 otherwise, with the testament name in book,
	 * and a single ID -3 row stands in for an empty table.
	 */
	public ArrayList<Realce> getRealce() {
		ArrayList<Realce> lista = null;
		try {
			openDB();
			Cursor cursor = db.rawQuery(" SELECT ID, STARTPOSITION, ENDPOSITION, IDBOOK, BOOK, " +
					"BOOK_ABBREVIATION, CHAPTER, TESTAMENT, DATE, COLOR, TEXTHIGHLIGHTED " +
					"FROM REALCES ORDER BY TESTAMENT, " +
					"substr(DATE, 7, 4) || substr(DATE, 4, 2) || substr(DATE, 1, 2) ASC", null);
			if (cursor != null) {
				cursor.moveToFirst();
				if (cursor.getCount() > 0) {
					lista = new ArrayList<>();
					int row = -1;
					while (!cursor.isAfterLast()) {
						// Insere um cabeçalho a cada mudança de testamento
						if (row != cursor.getInt(7)) {
							Realce realce = new Realce();
							realce.setId(cursor.getInt(7) == 0 ? -1 : -2);
							String testament = cursor.getInt(7) == 0 ?
									mContext.getString(R.string.old_testament) : mContext.getString(R.string.new_testament);
							realce.setTestament(cursor.getInt(7));
							realce.setBook(testament);
							lista.add(realce);
							row = cursor.getInt(7);
						}
						Realce realce = new Realce();
						realce.setId(cursor.getInt(0));
						realce.setStartPosition(cursor.getInt(1));
						realce.setEndPosition(cursor.getInt(2));
						realce.setIdBook(cursor.getInt(3));
						realce.setBook(cursor.getString(4));
						realce.setBookAbbreviation(cursor.getString(5));
						realce.setChapter(cursor.getInt(6));
						realce.setTestament(cursor.getInt(7));
						realce.setDate(cursor.getString(8));
						realce.setColor(cursor.getInt(9));
						realce.setTextHighlighted(cursor.getString(10));
						lista.add(realce);
						cursor.moveToNext();
					}
				} else {
					Realce realce = new Realce();
					realce.setId(-3);
					lista = new ArrayList<>();
					lista.add(realce);
				}
				cursor.close();
			} else {
				Realce realce = new Realce();
				realce.setId(-3);
				lista = new ArrayList<>();
				lista.add(realce);
			}
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro getRealce: ", e);
		} finally {
			closeDB();
		}
		return lista;
	}

	/**
	 * Lists all notes in the same layout as getMarker, grouped by testament and ordered by their
	 * dd/MM/yyyy DATE rearranged to year, month, day. Headers have ID -1 and -2, and an ID -3 row
	 * stands in for an empty table.
	 */
	public ArrayList<Notes> getNotes() {
		ArrayList<Notes> lista = null;
		try {
			openDB();
			Cursor cursor = db.rawQuery(" SELECT ID, TESTAMENT, NOTE, BOOK, BOOK_ABBREVIATION, "
					+ " CHAPTER, VERSE_NUMBER, DATE, ORIGINY "
					+ " FROM NOTES ORDER BY TESTAMENT, "
					+ " substr(DATE, 7, 4) || substr(DATE, 4, 2) || substr(DATE, 1, 2) ASC", null);
			if (cursor != null) {
				cursor.moveToFirst();
				if (cursor.getCount() > 0) {
					lista = new ArrayList<>();
					int row = -1;
					while (!cursor.isAfterLast()) {
						// Insere um cabeçalho a cada mudança de testamento
						if (row != cursor.getInt(1)) {
							Notes notes = new Notes();
							notes.setId(cursor.getInt(1) == 0 ? -1 : -2);
							String testament = cursor.getInt(1) == 0 ?
									mContext.getString(R.string.old_testament) : mContext.getString(R.string.new_testament);
							notes.setTestament(cursor.getInt(1));
							notes.setBook(testament);
							lista.add(notes);
							row = cursor.getInt(1);
						}
						Notes notes = new Notes();
						notes.setId(cursor.getInt(0));
						notes.setTestament(cursor.getInt(1));
						notes.setNote(cursor.getString(2));
						notes.setBook(cursor.getString(3));
						notes.setBookAbbreviation(cursor.getString(4));
						notes.setChapter(cursor.getInt(5));
						notes.setVerseNumber(cursor.getInt(6));
						notes.setDate(cursor.getString(7));
						lista.add(notes);
						cursor.moveToNext();
					}
				} else {
					Notes notes = new Notes();
					notes.setId(-3);
					lista = new ArrayList<>();
					lista.add(notes);
				}
				cursor.close();
			} else {
				Notes notes = new Notes();
				notes.setId(-3);
				lista = new ArrayList<>();
				lista.add(notes);
			}
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro getNotes: ", e);
		} finally {
			closeDB();
		}
		return lista;
	}

	/**
	 * Returns the note with this ID, or null when none exists or the query fails. Each pass
	 * replaces notes, so if several rows matched, the last one read would be returned.
	 */
	public Notes getNote(int id) {
		Notes notes = null;
		try {
			openDB();
			Cursor cursor = db.rawQuery(" SELECT ID, TESTAMENT, NOTE, BOOK, BOOK_ABBREVIATION, "
					+ " CHAPTER, VERSE_NUMBER, DATE, ORIGINY "
					+ " FROM NOTES "
					+ " WHERE ID = " + id, null);
			if (cursor != null) {
				cursor.moveToFirst();
				if (cursor.getCount() > 0) {
					while (!cursor.isAfterLast()) {
						notes = new Notes();
						notes.setId(cursor.getInt(0));
						notes.setTestament(cursor.getInt(1));
						notes.setNote(cursor.getString(2));
						notes.setBook(cursor.getString(3));
						notes.setBookAbbreviation(cursor.getString(4));
						notes.setChapter(cursor.getInt(5));
						notes.setVerseNumber(cursor.getInt(6));
						notes.setDate(cursor.getString(7));
						cursor.moveToNext();
					}
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro getNotes: ", e);
		} finally {
			closeDB();
		}
		return notes;
	}

	/**
	 * Loads the highlights stored for one IDBOOK with only positions, color and highlighted text
	 * filled. Returns null when there are none.
	 */
	public ArrayList<Realce> getRealce(int idBoook) {
		ArrayList<Realce> lista = null;
		try {
			openDB();
			Cursor cursor = db.rawQuery(" SELECT STARTPOSITION, ENDPOSITION, COLOR, TEXTHIGHLIGHTED" +
					" FROM REALCES WHERE IDBOOK = " + idBoook, null);
			if (cursor != null) {
				cursor.moveToFirst();
				if (cursor.getCount() > 0) {
					lista = new ArrayList<>();
					while (!cursor.isAfterLast()) {
						Realce realce = new Realce();
						realce.setStartPosition(cursor.getInt(0));
						realce.setEndPosition(cursor.getInt(1));
						realce.setColor(cursor.getInt(2));
						realce.setTextHighlighted(cursor.getString(3));
						lista.add(realce);
						cursor.moveToNext();
					}
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro getRealce: ", e);
		} finally {
			closeDB();
		}
		return lista;
	}

	/**
	 * Loads the notes of one IDBOOK ordered by verse number, filling only ID, ORIGINY and the note
	 * text. Returns null when there are none.
	 */
	public ArrayList<Notes> getNotes(int idBoook) {
		ArrayList<Notes> lista = null;
		try {
			openDB();
			Cursor cursor = db.rawQuery(" SELECT ID, ORIGINY, NOTE " +
					" FROM NOTES WHERE IDBOOK = " + idBoook + " ORDER BY VERSE_NUMBER ASC", null);
			if (cursor != null) {
				cursor.moveToFirst();
				if (cursor.getCount() > 0) {
					lista = new ArrayList<>();
					while (!cursor.isAfterLast()) {
						Notes notes = new Notes();
						notes.setId(cursor.getInt(0));
						notes.setOriginY(cursor.getInt(1));
						notes.setNote(cursor.getString(2));
						lista.add(notes);
						cursor.moveToNext();
					}
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.getMessage();
			Log.e(TAG, "Erro getNotes: ", e);
		} finally {
			closeDB();
		}
		return lista;
	}

	/**
	 * Deletes the highlights matching this IDBOOK and the exact start and end positions. Returns
	 * true unless the statement throws, whether or not a row matched.
	 */
	public boolean deleteRealce(Realce realce) {
		long resultado = 0;
		StringBuilder qrBuilder = new StringBuilder();
		// Rows match on IDBOOK and the two positions, so highlights at the same positions
		// under another IDBOOK stay.
		qrBuilder.append(" DELETE FROM REALCES ")
				.append(" WHERE IDBOOK = ?")
				.append(" AND STARTPOSITION = ").append(realce.getStartPosition())
				.append(" AND ENDPOSITION = ").append(realce.getEndPosition());
		try {
			openDB();
			db.execSQL(qrBuilder.toString(), new Object[]{realce.getIdBook()});
		} catch (Exception e) {
			e.getMessage();
			resultado = -1;
		} finally {
			closeDB();
		}
		return resultado != -1;
	}

	/**
	 * Deletes the note with the given note's ID. Returns true unless execSQL throws, even when no
	 * row had that ID.
	 */
	public boolean deleteNotes(Notes notes) {
		long resultado = 0;
		StringBuilder qrBuilder = new StringBuilder();
		qrBuilder.append(" DELETE FROM NOTES ")
				.append(" WHERE ID = ").append(notes.getId());
		try {
			openDB();
			db.execSQL(qrBuilder.toString());
		} catch (Exception e) {
			e.getMessage();
			resultado = -1;
		} finally {
			closeDB();
		}
		return resultado != -1;
	}

	/**
	 * Replaces only the NOTE text of the row with the given note's ID. The text is bound as a
	 * parameter while the ID is written into the SQL. Returns true unless an exception occurred.
	 */
	public boolean updateNotes(Notes notes) {
		long resultado = 0;
		StringBuilder qrBuilder = new StringBuilder();
		qrBuilder.append(" UPDATE NOTES SET ")
				.append("NOTE = ?")
				.append(" WHERE ID = ").append(notes.getId());
		try {
			openDB();
			db.execSQL(qrBuilder.toString(), new Object[]{notes.getNote()});
		} catch (Exception e) {
			e.getMessage();
			resultado = -1;
		} finally {
			closeDB();
		}
		return resultado != -1;
	}
}
