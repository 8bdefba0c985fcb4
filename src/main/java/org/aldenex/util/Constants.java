/*
 * Holds the values shared across the app: string keys for extras and settings, request, result and
 * status codes, server and service addresses, external-storage paths, and SQL statements that
 * create or alter the local SQLite tables. Every member is static, so callers read them straight
 * from the class without an instance. The storage paths are built once, when the class is
 * initialised, from the device's external storage directory. Several derived strings, such as the
 * database path, the messages table statement and the hymnal migration, copy a non-final field's
 * value at that same moment and do not follow later changes to it.
 */
package org.aldenex.util;

import android.os.Environment;

/**
 * Reading a field that is not a constant expression, such as API_RESULT_OK or APP_FOLDER, triggers
 * class initialisation and so calls Environment; a static final field initialised with a literal
 * is a constant expression in Java and does not trigger it.
 */
public class Constants {

	/**
	 * Not final, unlike most values here, so any class can reassign it and every later reader sees
	 * the new value.
	 */
	public static int API_RESULT_OK = 1;
	public static final float SMALL_SCALE = .7f;
	public static final float BIG_SCALE = 1f;
	/**
	 * Must equal BIG_SCALE minus SMALL_SCALE, 1 - .7 = .3, so change it whenever either of those
	 * changes.
	 */
	public static final float DIFF_SCALE = .3f;

	/**
	 * The EXTRA_DOWNLOAD_MANAGER_* keys further down start with this same string; the sender and
	 * the receiver of this broadcast must use the identical action.
	 */
	public static final String DOWNLOAD_BROADCAST_ACTION = "org.aldenex.ui.fragments";
	public static final String HYMNAL_FIRST_ACCESS = "HYMNAL_FIRST_ACCESS";
	public static final String RADIO_TYPE = "radioType";
	public static final int RADIO_REDE_ALELUIA = 0;
	public static final int RADIO_BUENOS_ARIES = 1;

	public static final String PODCAST_AUDIO_ALL = "Todos";
	public static final String PODCAST_AUDIO_NEW = "Novos";
	public static final String PODCAST_AUDIO_SAVED = "Salvos";

	public static String SHOW_SCREEN_LANGUAGE = "showScreenLanguage";

	public static String RADIO_WORK = "RADIO_WORK";
	/**
	 * A String.format pattern taking a String and then an int, in that order; an int given for %s
	 * is simply printed, but a String given for %d throws IllegalFormatConversionException.
	 */
	public static final String URL_COMMENT_GET = "http://203.0.113.10:8081/post/%s/comments/10/%d";
	/**
	 * Takes a single String argument through String.format.
	 */
	public static final String URL_COMMENT_POST = "http://203.0.113.10:8081/post/%s/comments/new";
	public static final String URL_API_MAPS = "http://maps.googleapis.com";
	public static final String URL_API_VIA_CEP  = "https://viacep.com.br";
	public static final String NIGHT_MODE_ACTIVATE = "NIGHT_MODE_ACTIVATE";
	public static final String IS_BIBLE = "isBible";
	public static final String BIBLE_MODULE_MODE = "BIBLE_MODULE_MODE";

	public static final int DATE_DEFAULT = 20150914;
	public static final int LANGUAGE_REQUEST = 101;
	public static final int PLAYER_NOTIFICATION_ID = 8080;
	public static final int DEFAULT_SKIP_LIVE = 20;

	/**
	 * Keys like these are matched by exact string, so renaming a constant is harmless, but
	 * changing its value stops any reader from finding data written under the old value.
	 */
	public static final String NAME = "name";
	public static final String TYPE = "type";
	public static final String COUNTRY = "country";
	public static final String MESSAGE = "message";
	public static final String COVER_FLE = "coverFile";
	public static final String BURGH = "burgh";
	public static final String NUMBER = "number";
	public static final String SITE = "site";
	/**
	 * Package-private, unlike its neighbours, so only code in org.aldenex.util can read it.
	 */
	static final String IS_DOWNLOAD = "isDownload";
	public static final String CITY = "city";
	public static final String PHONE = "phone";
	public static final String ADDRESS = "address";
	public static final String COMPLEMENT = "complement";
	public static final String EXTRA_TITLE = "EXTRA_TITLE";

	public static final String EXTRA_REPORTS = "Reports";
	public static final String EXTRA_COMMUN = "Igreja Comum";
	public static final String EXTRA_CHURCHES = "Igrejas";
	public static final String EXTRA_NATIONAL = "Sede Nacional";
	public static final String EXTRA_REGIONAL = "Sede Regional";
	public static final String EXTRA_STATE = "Sede Estadual";
	public static final String EXTRA_CHURCHES_NEW = "IgrejasNovas";
	public static final String HEADQUARTERS = "headquarters";
	public static final String LANGUAGE = "language";
	public static final String EXTRA_RESUME = "EXTRA_RESUME";

	public static final String EXTRA_TYPE = "EXTRA_TYPE";
	public static final String EXTRA_PERMISSION = "permission";
	public static final String EXTRA_ADDRESS = "EXTRA_ADDRESS";
	public static final String EXTRA_CITY = "EXTRA_CITY";
	public static final String EXTRA_COUNTRY = "EXTRA_COUNTRY";
	public static final String EXTRA_UF = "EXTRA_UF";
	public static final String EXTRA_COMMENT = "EXTRA_COMMENT";
	public static final String EXTRA_IS_FAVORITE = "EXTRA_IS_FAVORITE";
	public static final String EXTRA_OFFLINE = "EXTRA_OFFLINE";

	/**
	 * Consecutive values 0 to 7 with no gaps or repeats, so each can serve as its own switch case.
	 */
	public static final int REPORT_ADDRESS = 0;
	public static final int REPORT_LOCATION = 1;
	public static final int REPORT_PHOTO = 2;
	public static final int REPORT_NAME = 3;
	public static final int REPORT_TYPE = 4;
	public static final int REPORT_PHONE = 5;
	public static final int REPORT_NON_EXISTENT = 6;
	public static final int REPORT_OTHER = 7;

	public static final String MY_LOCATION = "myLocation";
	public static final String LOCATION = "location";
	public static final String FULL_ADDRESS = "fullAddress";
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";
	public static final String UF = "uf";
	public static final String CEP = "cep";

	public static final String EXTRA_HTML = "EXTRA_HTML";
	public static final String EXTRA_KEY_DOWN = "EXTRA_KEY_DOWN";
	public static final String EXTRA_FONT_SIZE = "EXTRA_FONT_SIZE";
	public static final String EXTRA_FONT_SIZE_BLOG = "EXTRA_FONT_SIZE_BLOG";
	public static final String SET_WEATHER = "SET_WEATHER";
	public static final String EXTRA_TEMPERATURE = "EXTRA_TEMPERATURE";
	public static final String EXTRA_TEMPERATURE_HIGH = "EXTRA_TEMPERATURE_HIGH";
	public static final String EXTRA_TEMPERATURE_LOW = "EXTRA_TEMPERATURE_LOW";
	public static final String EXTRA_TEMPERATURE_CONTENT = "EXTRA_TEMPERATURE_CONTENT";

	public static final int REQUEST_TAKE_PHOTO = 0;
	public static final int REQUEST_TAKE_CAMERA = 1;
	public static final int REQUEST_LOCATION = 3;
	public static final int REQUEST_PERMISSION_LOCATION = 4;
	public static final int REQUEST_PERMISSION_WRITE_SETTINGS = 10;
	public static final int CHURCHE_FAVORITE = 1;

	public static final String EXTRA_VISIBLE = "EXTRA_VISIBLE";
	public static final String EXTRA_RADIO = "EXTRA_RADIO";
	public static final String EXTRA_PODCAST = "EXTRA_PODCAST";
	public static final String EXTRA_PODCAST_AUDIO = "EXTRA_PODCAST_AUDIO";
	public static final String EXTRA_PODCAST_QUERY = "EXTRA_PODCAST_QUERY";

	/**
	 * Package-private, so only org.aldenex.util can read it.
	 */
	static final String PREFERENCES_UNIVERSAL_APP = "PREFERENCES_UNIVERSAL_APP";

	public static final String EXTRA_POST = "EXTRA_POST";

	public static int NOTIFICATION_ID = 1212;
	public static int REQUEST_CODE_SPEECH_INPUT = 7777;
	public static final String STREAMING = "Streaming";

	public static final String EXTRA_SEARCH = "SEARCH";
	public static final String EXTRA_SEARCH_TYPE = "SEARCH_TYPE";
	/**
	 * The value, not the constant name, is what gets matched, so both sides of a transfer should
	 * read the constant rather than retype the string.
	 */
	public static final String EXTRA_FILTER_VERSE = "org.com.universal.EXTRA_FILTER_VERSE";
	public static final String EXTRA_FILTER_CHAPTER = "org.com.universal.EXTRA_FILTER_CHAPTER";
	public static final String EXTRA_FILTER_BOOK = "org.com.universal.EXTRA_FILTER_BOOOK";
	public static final String EXTRA_FILTER_TESTAMENT = "org.com.universal.EXTRA_FILTER_TESTAMENT";
	public static final String EXTRA_FILTER_BOOK_NUMBER = "org.com.universal.EXTRA_FILTER_BOOOK_NUMBER";
	public static final String EXTRA_FILTER_BOOKABREVIATION = "org.com.universal.EXTRA_FILTER_BOOKABREVIATION";

	/**
	 * All the filter OK codes share 0, so Java rejects a switch that lists two of them as separate
	 * cases; only the trash codes 1, 2 and 3 can be told apart by value.
	 */
	public static final int RESULT_CODE_FILTER_VERSE_OK = 0;
	public static final int RESULT_CODE_FILTER_CHAPTER_OK = 0;
	public static final int RESULT_CODE_FILTER_BOOK_OK = 0;
	public static final int RESULT_CODE_FILTER_SEARCH_OK = 0;
	public static final int RESULT_CODE_FILTER_MARKER_OK = 0;
	public static final int RESULT_CODE_TRASH_MARKER_OK = 1;
	public static final int RESULT_CODE_FILTER_REALCE_OK = 0;
	public static final int RESULT_CODE_TRASH_REALCE_OK = 2;
	public static final int RESULT_CODE_FILTER_NOTES_OK = 0;
	public static final int RESULT_CODE_TRASH_NOTES_OK = 3;

	/**
	 * The verse, chapter and book filter requests share 5, so a result arriving with request code
	 * 5 does not by itself say which of the three was started.
	 */
	public static final int REQUEST_FILTER_VERSE = 5;
	public static final int REQUEST_FILTER_CHAPTER = 5;
	public static final int REQUEST_CODE_FILTER_BOOK = 5;
	public static final int REQUEST_CODE_SPEECH = 6;
	public static final int REQUEST_FILTER_SEARCH = 7;
	public static final int REQUEST_FILTER_MARKER = 8;
	public static final int REQUEST_FILTER_REALCE = 9;
	public static final int REQUEST_FILTER_NOTES = 11;

	/**
	 * Index 0 is the root folder, 1 a dot-prefixed and conventionally hidden folder under it, and
	 * 2 ends in a slash so a file name can be appended directly.
	 */
	public static final String[] UNIVERSAL_DIR = {"/Universal", "/Universal/.shared", "/Universal/databases/"};
	public static final String PODCAST_DIR = "/Podcast";

	/**
	 * Computed once at class initialisation; a File's string form is its path, so this yields the
	 * external storage root followed by /Universal/.shared, and it is not recomputed if storage
	 * changes later.
	 */
	public static final String APP_FOLDER = Environment.getExternalStorageDirectory() + UNIVERSAL_DIR[1];
	/**
	 * Joins the root folder with PODCAST_DIR, giving the storage root followed by
	 * /Universal/Podcast.
	 */
	public static final String PODCAST_FOLDER = Environment.getExternalStorageDirectory() + UNIVERSAL_DIR[0] + PODCAST_DIR;

	/**
	 * Not final; reassigning it later leaves PATH_EXTERNAL_DATABASE unchanged, because that path
	 * is built from the value held when the class initialises.
	 */
	public static String NAME_BASE_BIBLE = "bible.db";
	/**
	 * With the default name the path ends in /Universal/databases/bible.db; no separator is added
	 * here because UNIVERSAL_DIR[2] already ends with one.
	 */
	public static final String PATH_EXTERNAL_DATABASE = Environment.getExternalStorageDirectory() + UNIVERSAL_DIR[2] + NAME_BASE_BIBLE;

	/**
	 * Distinct values 0 to 3, so each status can be its own switch case.
	 */
	public static final int SUCCESS_DOWNLOAD_OLD_VERSION = 0;
	public static final int CANCEL_DOWNLOAD = 1;
	public static final int PROGRESS_DOWNLOAD = 2;
	public static final int SUCCESS_DOWNLOAD = 3;

	public static final String EXTRA_DOWNLOAD_MANAGER_ID = "org.aldenex.ui.fragments.EXTRA_DOWNLOAD_MANAGER_ID";
	public static final String EXTRA_DOWNLOAD_MANAGER_AUDIO_TITLE = "org.aldenex.ui.fragments.EXTRA_DOWNLOAD_MANAGER_AUDIO_TITLE";
	public static final String EXTRA_DOWNLOAD_MANAGER_PATH = "org.aldenex.ui.fragments.EXTRA_DOWNLOAD_MANAGER_PATH";
	public static final String EXTRA_DOWNLOAD_MANAGER_PROGRESS = "org.aldenex.ui.fragments.EXTRA_DOWNLOAD_MANAGER_PROGRESS";
	public static final String EXTRA_DOWNLOAD_MANAGER_DOWNLOADING = "org.aldenex.ui.fragments.EXTRA_DOWNLOAD_MANAGER_DOWNLOADING";
	public static final String EXTRA_DOWNLOAD_MANAGER_START = "org.aldenex.ui.fragments.EXTRA_DOWNLOAD_MANAGER_START";
	public static final String EXTRA_DOWNLOAD_MANAGER_SUCCESS = "org.aldenex.ui.fragments.EXTRA_DOWNLOAD_MANAGER_SUCCESS";
	public static final String EXTRA_DOWNLOAD_MANAGER_FAILURE = "org.aldenex.ui.fragments.EXTRA_DOWNLOAD_MANAGER_FAILURE";
	public static final String EXTRA_IS_TABLE = "EXTRA_IS_TABLE";
	public static final String EXTRA_GALLERY = "EXTRA_GALLERY";
	public static final String EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL";
	public static final String EXTRA_IMAGE_LIST = "EXTRA_IMAGE_LIST";
	public static final String EXTRA_HISTORY_SEARCH = "EXTRA_HISTORY_SEARCH";
	public static final String EXTRA_SCALE = "EXTRA_SCALE";

	/**
	 * Declares locale NOT NULL with no default, so every insert must supply it; SQLite does not
	 * enforce the VARCHAR lengths, and without IF NOT EXISTS the statement fails when the table is
	 * already present.
	 */
	public static String CREATE_HYMNAL =
			" CREATE TABLE HYMNAL ( " +
			" id INT NOT NULL, " +
			" title VARCHAR(250) NOT NULL, " +
			" author VARCHAR(100) NULL, " +
			" isFav INT NULL DEFAULT 0, " +
			" contentHTML TEXT NOT NULL, " +
			" locale TEXT NOT NULL " +
			"); ";

	public static String CREATE_LOG =
			" CREATE TABLE LOG( " +
			" log VARCHAR(500) NULL " +
			"); ";

	/**
	 * Every column is nullable and there is no primary key, so SQLite keeps duplicate rows,
	 * including repeated objectId values.
	 */
	public static String CREATE_CHURCHE =
			" CREATE TABLE CHURCHE ( " +
			" objectId VARCHAR(20)  NULL, " +
			" address VARCHAR(50)  NULL, " +
			" burgh VARCHAR(50)  NULL, " +
			" city VARCHAR(50)  NULL, " +
			" complement VARCHAR(100)  NULL, " +
			" country VARCHAR(50)  NULL, " +
			" country_en VARCHAR(50)  NULL, " +
			" country_es VARCHAR(50)  NULL, " +
			" country_fr VARCHAR(50)  NULL, " +
			" cover TEX NULL, " +
			" coverThumb TEX NULL, " +
			" headquarters VARCHAR(50)  NULL, " +
			" info VARCHAR(250)  NULL, " +
			" name VARCHAR(50)  NULL, " +
			" number VARCHAR(50)  NULL, " +
			" phone VARCHAR(50)  NULL, " +
			" site VARCHAR(100)  NULL, " +
			" therapyHour VARCHAR(50)  NULL, " +
			" uf VARCHAR(50)  NULL, " +
			" latitude REAL NULL, " +
			" longitude REAL NULL, " +
			" cep VARCHAR(100)  NULL, " +
			" km VARCHAR(50)  NULL, " +
			" isCommon INT NULL DEFAULT 0, " +
			" countryIcon INT NULL " +
			"); ";

	/**
	 * SQLite accepts the double-quoted identifiers as plain names; id is assigned automatically
	 * when an insert omits it, and AUTOINCREMENT keeps SQLite from reusing an id once handed out.
	 */
	public static String CREATE_BIBLE =
			"CREATE TABLE \"Bible\" ( " +
			"\"id\" integer PRIMARY KEY AUTOINCREMENT NOT NULL, " +
			"\"book\" varchar(128), " +
			"\"testament\" integer(1) NOT NULL, " +
			"\"verse_text\" varchar(512), " +
			"\"chapter\" integer(8) NOT NULL, " +
			"\"abreviation\" varchar(8), " +
			"\"verse_number\" integer(8) NOT NULL " +
			");";

	/**
	 * IF NOT EXISTS turns a repeat run into a no-op instead of an error, unlike CREATE_HYMNAL,
	 * CREATE_BIBLE and the other plain CREATE TABLE strings here.
	 */
	public static String CREATE_PODCAST =
					"CREATE TABLE IF NOT EXISTS Podcast (\n" +
					"  id integer PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
					"  parseId varchar(128),\n" +
					"  title varchar(128),\n" +
					"  author varchar(128),\n" +
					"  thumbURL text,\n" +
					"  coverURL text,\n" +
					"  serviceURL text,\n" +
					"  server text\n" +
					");";

	/**
	 * The three flag columns are NOT NULL with a default of 0, so an insert that omits them stores
	 * 0 rather than failing.
	 */
	public static String CREATE_AUDIO =
					"CREATE TABLE IF NOT EXISTS Audio (\n" +
					"  id integer PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
					"  podcastId integer(1),\n" +
					"  title varchar(128),\n" +
					"  description text,\n" +
					"  duration varchar(8),\n" +
					"  fileURL text,\n" +
					"  filePath text,\n" +
					"  postLink text,\n" +
					"  downloaded integer(1) NOT NULL DEFAULT(0),\n" +
					"  saved integer(1) NOT NULL DEFAULT(0),\n" +
					"  completeReproduced integer(1) NOT NULL DEFAULT(0),\n" +
					"  created varchar(10),\n" +
					"  downloadDate varchar(10)\n" +
					");";

	/**
	 * Not final; CREATE_MESSAGES embeds the name held at class initialisation, so changing this
	 * field afterwards does not rename the table that statement creates.
	 */
	public static String MESSAGES_TABLE = "MESSAGES";
	public static String CREATE_MESSAGES =
					"CREATE TABLE IF NOT EXISTS " + MESSAGES_TABLE + " ( " +
					" objectId varchar PRIMARY KEY NOT NULL, " +
					" read integer, " +
					" deleted integer " +
					");";

	public static final String EXTRA_OBJECTID = "objectId";
	public static final String EXTRA_COUNTRY_CODE = "EXTRA_COUNTRY_CODE";

	public static final String EXTRA_POSTION = "EXTRA_POSTION";
	public static final String EXTRA_POSTION_TAB = "EXTRA_POSTION_TAB";

	public static final String EXTRA_MONTH = "EXTRA_MONTH";
	public static final String EXTRA_YEAR = "YEAR";
	public static final String EXTRA_DAY_OF_WEEK = "EXTRA_DAY_OF_WEEK";
	public static final String EXTRA_DAY_OF_MONTH = "EXTRA_DAY_OF_MONTH";

	public static final String EXTRA_QUESTISON = "EXTRA_QUESTISON";
	public static final String EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL";
	public static final String EXTRA_HYMNAL = "EXTRA_HYMNAL";
	public static final String EXTRA_HOLY_WORKS = "EXTRA_HOLY_WORKS";
	public static final String EXTRA_PAGE_TOKEN ="EXTRA_PAGE_TOKEN";
	public static final String EXTRA_VIDEOS = "EXTRA_VIDEOS";

	/**
	 * Ends with '&' so further query parameters are appended straight after it; maxResults asks
	 * the YouTube Data API for at most 40 items per page.
	 */
	public static final String URL_API_YOU_TUBE = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40&";

	public static final String EXTRA_PANE_POSTION = "EXTRA_PANE_POSTION";
	public static final String EXTRA_PANE_STATUS = "EXTRA_PANE_STATUS";
	public static final String EXTRA_CORNERS = "EXTRA_CORNERS";


	public static final String EXTRA_WORD_FRIEND = "EXTRA_WORD_FRIEND";
	public static final String EXTRA_CURRENT_STATE = "EXTRA_CURRENT_STATE";

	public static final String CHURCH = "church";

	/**
	 * Header and nearby share 0, and regional and footer share 4 below, so code that branches on
	 * these values cannot separate those pairs.
	 */
	public static final int CHURCHE_HEADER = 0;
	public static final int CHURCHE_NEARBY = 0;
	public static final int CHURCHE_ITEM = 1;
	public static final int CHURCHE_NATIONAL = 2;
	public static final int CHURCHE_STATE = 3;
	public static final int CHURCHE_REGIONAL = 4;
	public static final int CHURCHE_FOOTER = 4;

	public static final String PATH_ASSET = "file:///android_asset/hymnal/";

	/**
	 * Not final; ALTER_COLUMN_HYMNAL copies the value at class initialisation, so a later change
	 * reaches code that reads DEFAULT_LOCALE directly but not that statement.
	 */
	public static String DEFAULT_LOCALE = "pt-br";
	/**
	 * Adds the locale column to a HYMNAL table created without it and fills existing rows with the
	 * default locale; SQLite rejects it with a duplicate-column error where the column already
	 * exists, as in tables made by CREATE_HYMNAL.
	 */
	public static String ALTER_COLUMN_HYMNAL = "ALTER TABLE HYMNAL ADD COLUMN locale TEXT DEFAULT '" + DEFAULT_LOCALE + "'";
	/**
	 * Inverts every row's flag: 1 becomes 0, while 0 or NULL becomes 1; a second run flips the
	 * values back, so it must be applied only once per database.
	 */
	public static String UPTADE_HYMNAL_FIX_TRUE_FALSE = "UPDATE HYMNAL SET isFav = CASE WHEN isFav = 1 THEN 0 ELSE 1 END";

	/**
	 * SQLite ignores the sizes in brackets after each type, so those numbers limit nothing stored.
	 */
	public static String CREATE_REALCES = "CREATE TABLE Realces (" +
			"id integer PRIMARY KEY AUTOINCREMENT NOT NULL, " +
			"startPosition integer (8), " +
			"endPosition integer (8), " +
			"idBook integer, " +
			"book varchar (128), " +
			"book_abbreviation varchar (8), " +
			"chapter integer (8), " +
			"testament integer (8), " +
			"date varchar (128), " +
			"color integer (8), " +
			"textHighlighted varchar (128), " +
			"location integer (128), " +
			"lenght integer (128)" +
			");";

	/**
	 * verse_number and originY fall back to 0 when omitted, while testament, chapter and date must
	 * be supplied on every insert.
	 */
	public static String CREATE_NOTES = "CREATE TABLE Notes (" +
			"id integer PRIMARY KEY AUTOINCREMENT NOT NULL, " +
			"testament integer (8) NOT NULL, " +
			"note varchar (255), " +
			"book varchar (128), " +
			"book_abbreviation varchar (128), " +
			"chapter integer (8) NOT NULL, " +
			"verse_number integer (8) NOT NULL DEFAULT (0), " +
			"date varchar (128) NOT NULL, " +
			"originY float (8) NOT NULL DEFAULT (0), " +
			"idBook integer" +
			");";

	public static String CREATE_FAVORITES = "CREATE TABLE Favorites (" +
			"id integer PRIMARY KEY AUTOINCREMENT NOT NULL, " +
			"testament integer (8) NOT NULL, " +
			"book_abbreviation varchar (128), " +
			"chapter integer (8), " +
			"fav_date varchar (128), " +
			"book_name varchar (128)" +
			");";

	public static final String EXTRA_ID = "EXTRA_ID";
	public static final String EXTRA_THE_LOVE_SCHOOL = "EXTRA_THE_LOVE_SCHOOL";
	public static final String EXTRA_SKIP = "EXTRA_SKIP";
	public static final int DEFAULT_SKIP = 40;
	public static final int LOOPS = 1000;
}
