/*
 * Holds the app's shared constants, all static and needing no instance. These cover request and
 * result codes, notification ids, list and report indices, and storage paths on external storage.
 * There are also SQLite table definitions with the upgrade statements that change older tables,
 * plus string keys for intents, preferences and stored records, and templates for remote
 * endpoints. The paths and several SQL strings are assembled from other fields when the class
 * initializes, so fields that feed them must stay declared above them. Non-final public fields can
 * be reassigned by any caller, but strings already built from them keep their original value.
 */
package org.aldenex.legacy.util;

import android.os.Environment;

/**
 * Every member is static, so callers read values through the class name and no state is held per
 * instance.
 */
public class Constants {
    /**
     * Request codes tag an outgoing request so the callback can match the reply. They are compared
     * only for equality, so their size means nothing and only their pairing with a handler
     * matters.
     */
    public static final int REQUEST_CODE_FILTER_BOOK    = 5;
    public static final int REQUEST_CODE_SPEECH         = 6;
    public static final int REQUEST_FILTER_CHAPTER      = 5;
    public static final int REQUEST_FILTER_VERSE        = 5;
    public static final int REQUEST_CODE_BRIGHTNESS_OK  = 999;
    public static final int REQUEST_FILTER_MARKER       = 8;
    public static final int REQUEST_FILTER_SEARCH       = 7;
    public static final int REQUEST_FILTER_REALCE       = 9;
    public static final int REQUEST_FILTER_NOTES        = 11;
    /**
     * Notification ids: posting a second notification with the same id replaces the one already
     * shown, so each kind of notification keeps its own fixed id.
     */
    public static final int PLAYER_NOTIFICATION_ID      = 8080;
    public static final int NOTIFICATION_BIBLE          = 9090;
    /**
     * Three distinct download states, 1 for cancel, 2 for progress and 3 for success, which a
     * receiver can switch on.
     */
    public static final int CANCEL_DOWNLOAD             = 1;
    public static final int PROGRESS_DOWNLOAD           = 2;
    public static final int SUCCESS_DOWNLOAD            = 3;

    /**
     * Every filter result code is 0, while the trash results use 1, 2 and 3. A receiver can tell a
     * filter choice from a deletion by the result code, but it needs the request code to know
     * which filter replied.
     */
    public static final int RESULT_CODE_FILTER_BOOK_OK      = 0;
    public static final int RESULT_CODE_FILTER_CHAPTER_OK   = 0;
    public static final int RESULT_CODE_FILTER_VERSE_OK     = 0;
    public static final int RESULT_CODE_FILTER_MARKER_OK    = 0;
    public static final int RESULT_CODE_FILTER_SEARCH_OK    = 0;
    public static final int RESULT_CODE_FILTER_REALCE_OK    = 0;
    public static final int RESULT_CODE_TRASH_REALCE_OK     = 2;
    public static final int RESULT_CODE_FILTER_NOTES_OK     = 0;
    public static final int RESULT_CODE_TRASH_NOTES_OK      = 3;
    public static final int RESULT_CODE_TRASH_MARKER_OK     = 1;

    /**
     * Codes for photo, camera, location and permission requests, in the same role as the request
     * codes above.
     */
    public static final int REQUEST_TAKE_PHOTO         = 0;
    public static final int REQUEST_TAKE_CAMERA        = 1;
    public static final int REQUEST_LOCATION           = 3;
    public static final int REQUEST_PERMISSION_LOCATION = 4;
    public static final int REQUEST_PERMISSION_WRITE_SETTINGS = 10;
    public static final int REQUEST_ADD_SCHEDULES      = 12;

    /**
     * Two separate groups share this block: NEARBY and FAVORITE, and then HEADER through FOOTER.
     * Both groups reuse 0 and 1, so a value only has meaning when compared against its own group.
     */
    public static final int CHURCHE_NEARBY    = 0;
    public static final int CHURCHE_FAVORITE  = 1;
    public static final int CHURCHE_HEADER    = 0;
    public static final int CHURCHE_ITEM      = 1;
    public static final int CHURCHE_NATIONAL  = 2;
    public static final int CHURCHE_STATE     = 3;
    public static final int CHURCHE_REGIONAL  = 4;
    public static final int CHURCHE_FOOTER    = 4;

    /**
     * Report indices run from 0 to 9 without gaps, so they can stand as positions in an ordered
     * list of ten report reasons.
     */
    public static final int REPORT_ADDRESS          = 0;       //address
    public static final int REPORT_LOCATION         = 1;      //latitude/longitude
    public static final int REPORT_PHOTO            = 2;
    public static final int REPORT_NAME             = 3;         //name
    public static final int REPORT_TYPE             = 4;
    public static final int REPORT_PHONE            = 5;         //Phone
    public static final int REPORT_NON_EXISTENT     = 6;  //non existent
    public static final int REPORT_SCHEDULES        = 7;     //schedules
    public static final int REPORT_SPECIAL_CULTS    = 8; //special cults
    public static final int REPORT_OTHER            = 9;         //other


    /**
     * Zero is a separate constant from CANCEL_DOWNLOAD, PROGRESS_DOWNLOAD and SUCCESS_DOWNLOAD
     * above, which start at 1.
     */
    public static final int SUCCESS_DOWNLOAD_OLD_VERSION = 0;

    /**
     * In decimal terms DIFF_SCALE is BIG_SCALE minus SMALL_SCALE (1 − 0.7 = 0.3). Change all three
     * together to keep that relation.
     */
    public static final float DIFF_SCALE = (float) 0.3;
    public static final float BIG_SCALE = 1;
    public static final float SMALL_SCALE = (float) 0.7;

    public static final int LOOPS = 1000;
    public static final int DATE_DEFAULT = 20150914;

    /**
     * DEFAULT_SKIP has the same value as the maxResults=40 written into URL_API_YOU_TUBE below.
     * Changing one does not update the other.
     */
    public static final int DEFAULT_SKIP = 40;
    public static final int DEFAULT_SKIP_LIVE = 20;

    /**
     * These entries are used by index, so their order matters. Index 2 ends with a slash, so a
     * file name can be appended directly. Indexes 0 and 1 have no trailing slash, so anything
     * appended to them must start with one.
     */
    public static final String[] UNIVERSAL_DIR = { "/Universal", "/Universal/.shared", "/Universal/databases/"};

    /**
     * Declared before PATH_EXTERNAL_DATABASE so it is initialized when that path is built. The
     * field is not final, but reassigning it later leaves the built path unchanged.
     */
    public static String NAME_BASE_BIBLE = "bible.db";
    /**
     * The storage root is read once, at class initialization, and concatenating it calls toString
     * on the returned File. For example, a root of /sdcard gives
     * /sdcard/Universal/databases/bible.db.
     */
    public static final String PATH_EXTERNAL_DATABASE = Environment.getExternalStorageDirectory() + UNIVERSAL_DIR[2] + NAME_BASE_BIBLE;

    /**
     * Built from UNIVERSAL_DIR[1] with no trailing slash, so callers add a separator before a file
     * name.
     */
    public static final String APP_FOLDER = Environment.getExternalStorageDirectory() + UNIVERSAL_DIR[1];
    /**
     * Appends a literal "/Podcast" rather than reusing PODCAST_DIR, so the two must be kept in
     * step by hand.
     */
    public static final String PODCAST_FOLDER = Environment.getExternalStorageDirectory() + UNIVERSAL_DIR[0] + "/Podcast";

    /**
     * The fresh-install schema already has number, active and locale. The ALTER statements further
     * down add these columns to older tables, and SQLite rejects adding a column that already
     * exists, so run only one of the two paths on a given table. There is no primary key, so
     * duplicate id values are accepted.
     */
    public static String CREATE_HYMNAL = " CREATE TABLE HYMNAL (" +
            "  id INT NOT NULL," +
            "  number INT NOT NULL," +
            "  title VARCHAR(250) NOT NULL," +
            "  author VARCHAR(100) NULL," +
            "  isFav INT NULL DEFAULT 0," +
            "  contentHTML TEXT NOT NULL," +
            "  active INT DEFAULT(1)," +
            "  locale TEXT NOT NULL"    +
            " ); " ;

    /**
     * A single nullable text column with no key, so rows are stored in insert order only.
     */
    public static String CREATE_LOG = " CREATE TABLE LOG( " +
            "log VARCHAR(500) NULL" +
             " ); ";

    /**
     * There is no primary key and objectId is nullable, so the table does not stop duplicate
     * records. On a fresh table every insert must supply locale, because it is NOT NULL with no
     * default.
     */
    public static String CREATE_CHURCHE = " CREATE TABLE CHURCHE (" +
            "  objectId VARCHAR(20)  NULL," +
            "  address VARCHAR(50)  NULL," +
            "  burgh VARCHAR(50)  NULL," +
            "  city VARCHAR(50)  NULL," +
            "  complement VARCHAR(100)  NULL," +
            "  country VARCHAR(50)  NULL," +
            "  country_en VARCHAR(50)  NULL," +
            "  country_es VARCHAR(50)  NULL," +
            "  country_fr VARCHAR(50)  NULL," +
            "  cover TEX NULL," +
            "  coverThumb TEX NULL," +
            "  headquarters VARCHAR(50)  NULL," +
            "  info VARCHAR(250)  NULL," +
            "  name VARCHAR(50)  NULL," +
            "  number VARCHAR(50)  NULL," +
            "  phone VARCHAR(50)  NULL," +
            "  site VARCHAR(100)  NULL," +
            "  therapyHour VARCHAR(50)  NULL," +
            "  uf VARCHAR(50)  NULL," +
            "  latitude REAL NULL," +
            "  longitude REAL NULL," +
            "  cep VARCHAR(100)  NULL," +
            "  km VARCHAR(50)  NULL," +
            "  isCommon INT NULL DEFAULT 0," +
            "  locale TEXT NOT NULL,"    +
            "  countryIcon INT NULL" + " ); ";

    /**
     * Quoted identifiers keep the column names exactly as written. The AUTOINCREMENT id means ids
     * are not reused after rows are deleted.
     */
    public static String CREATE_BIBLE = "CREATE TABLE \"Bible\" (" +
            " \"id\" integer PRIMARY KEY AUTOINCREMENT NOT NULL," +
            " \"book\" varchar(128)," +
            " \"testament\" integer(1) NOT NULL," +
            " \"verse_text\" varchar(512)," +
            " \"chapter\" integer(8) NOT NULL," +
            " \"abreviation\" varchar(8)," +
            " \"verse_number\" integer(8) NOT NULL" +
            " );";

    /**
     * IF NOT EXISTS makes this safe to run again on an existing database. locale is NOT NULL with
     * no default here, so inserts into a table created this way must supply it.
     */
    public static String CREATE_PODCAST = "CREATE TABLE IF NOT EXISTS Podcast (\n" +
            "  id integer NOT NULL,\n" +
            "  parseId varchar(128),\n" +
            "  title varchar(128),\n" +
            "  author varchar(128),\n" +
            "  thumbURL text,\n" +
            "  coverURL text,\n" +
            "  serviceURL text,\n" +
            "  locale TEXT NOT NULL, " +
            "  server text\n" +
            ");" ;

    /**
     * The three integer flags default to 0, so a new Audio row starts as not downloaded, not saved
     * and not fully played unless the insert sets them.
     */
    public static String CREATE_AUDIO = "CREATE TABLE IF NOT EXISTS Audio (\n" +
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
     * MESSAGES_TABLE is read into CREATE_MESSAGES when the class initializes. Reassigning it later
     * renames nothing in that statement.
     */
    public static String MESSAGES_TABLE = "MESSAGES";

    /**
     * objectId is the primary key, so a plain insert of a repeated objectId fails with a
     * constraint error.
     */
    public static String CREATE_MESSAGES = "CREATE TABLE IF NOT EXISTS " + MESSAGES_TABLE + " (" +
            "  objectId varchar PRIMARY KEY NOT NULL," +
            "  read integer," +
            "  deleted integer " +
            ");";

    /**
     * This already includes verse_number, id_category and title. The ALTERs below that add them
     * are only for tables created without those columns. SQLite matches table names without regard
     * to case, so REALCES in those statements targets this table.
     */
    public static String CREATE_REALCES = "CREATE TABLE Realces (" +
            "id integer PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "startPosition integer (8), " +
            "endPosition integer (8), " +
            "idBook integer, " +
            "title varchar (100), " +
            "book varchar (128), " +
            "book_abbreviation varchar (8), " +
            "chapter integer (8), " +
            "testament integer (8), " +
            "date varchar (128), " +
            "color integer (8), " +
            "verse_number integer (8)," +
            "textHighlighted varchar (128), " +
            "id_category int default(0), " +
            "location integer (128), " +
            "lenght integer (128)" +
            ");";

    /**
     * verse_number and originY default to 0, while testament, chapter and date must be given on
     * every insert.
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

    /**
     * Only testament is required, and every other column may be left null.
     */
    public static String CREATE_FAVORITES = "CREATE TABLE Favorites (" +
            "id integer PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "testament integer (8) NOT NULL, " +
            "book_abbreviation varchar (128), " +
            "chapter integer (8), " +
            "fav_date varchar (128), " +
            "book_name varchar (128)" +
            ");";


    /**
     * Only the two ALTER statements below read this field. The Podcast rebuild and the favorites
     * query spell the same locale literally, so changing this value does not reach them.
     */
    private static String DEFAULT_LOCALE = "pt-br";
    /**
     * In SQLite, adding a column with a default makes existing rows report that default. After
     * this runs, every old HYMNAL row has locale 'pt-br'.
     */
    public static String ALTER_COLUMN_HYMNAL = "ALTER TABLE HYMNAL "+
            "ADD COLUMN locale TEXT DEFAULT '" +DEFAULT_LOCALE+"'";
    public static String ALTER_COLUMN_CHURCHE = "ALTER TABLE CHURCHE " +
            "ADD COLUMN locale TEXT DEFAULT '" + DEFAULT_LOCALE+"'";

    /**
     * Inverts isFav on every row: 1 becomes 0, and 0 or NULL becomes 1. The statement is not
     * idempotent. A second run turns the former NULLs into 0, not back into NULL, so it must run
     * only once per database.
     */
    public static String UPTADE_HYMNAL_FIX_TRUE_FALSE = "UPDATE HYMNAL SET isFav = CASE WHEN isFav = 1 THEN 0 ELSE 1 END";

    /**
     * Existing Realces rows get verse_number 1, while new tables from CREATE_REALCES leave it null
     * when it is not supplied.
     */
    public static String ALTER_COLUMN_REALCE_VERSE_NUMBER = "ALTER TABLE REALCES ADD COLUMN verse_number integer (8) DEFAULT(1)";

    public static String CREATE_CATEGORY = "CREATE TABLE Category (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT);";
    /**
     * Existing rows get id_category 0, the same default that CREATE_REALCES declares.
     */
    public static String ALTER_ADD_COLUMN_ID_CATEGORY_REALCES = "ALTER TABLE REALCES ADD COLUMN id_category int default(0);";
    public static String ALTER_ADD_COLUMN_TITLE_REALCE = "ALTER TABLE REALCES ADD COLUMN title varchar (100) DEFAULT('')";

    /**
     * First of four statements that rebuild Podcast so locale becomes NOT NULL with a default. Run
     * rename, create, insert and then drop, in that order. The create has no IF NOT EXISTS and
     * fails while Podcast still exists, and the insert needs both tables present.
     */
    public static String ALTER_TABLE_RENAME_PODCAST = " ALTER TABLE Podcast RENAME TO podcast_temp_table;";

    /**
     * Puts server before locale, unlike CREATE_PODCAST. The copy below names its columns, so the
     * column order does not affect it.
     */
    public static String ALTER_TABLE_CREATE_PODCAST = " CREATE TABLE Podcast (id integer NOT NULL, \n" +
            "                      parseId varchar (128), \n" +
            "                      title varchar (128), \n" +
            "                      author varchar (128), \n" +
            "                      thumbURL text, \n" +
            "                      coverURL text, \n" +
            "                      serviceURL text, \n" +
            "                      server text,\n" +
            "                      locale TEXT NOT NULL default('pt-br'));";

    /**
     * Copies every old row and writes the literal 'pt-br' as locale for each, aliased without AS.
     * This satisfies the NOT NULL constraint whatever the old table held.
     */
    public static String ALTER_TABLE_INSERT_PODCAST = " INSERT INTO Podcast (id, parseId, title, author, \n" +
            "                     thumbURL, coverURL, serviceURL, server, locale) \n"+
            " SELECT id, parseId, title, author, thumbURL, \n" +
            "       coverURL, serviceURL, server, ('pt-br')locale \n" +
            "       FROM podcast_temp_table;";

    /**
     * Runs last. Dropping the temporary table earlier would leave the insert with no source.
     */
    public static String ALTER_TABLE_DROP_TEMP_PODCAST = " DROP TABLE podcast_temp_table;";

    /**
     * Adds number as nullable with no default, so existing rows get NULL even though CREATE_HYMNAL
     * declares it NOT NULL.
     */
    public static String ALTER_TABLE_HYMNAL_ADD_NUMBER = "ALTER TABLE HYMNAL ADD COLUMN number INT";
    /**
     * Existing rows get active 1.
     */
    public static String ALTER_TABLE_HYMNAL_ADD_ACTIVE = "ALTER TABLE HYMNAL ADD COLUMN active INT default(1)";

    /**
     * Treats isFav = 1 as favorite and fixes the locale to 'pt-br', so favorites stored under any
     * other locale are not returned.
     */
    public static String SELECT_TABLE_HYMNAL_FAVORITES = "SELECT * FROM HYMNAL WHERE isFav = 1 AND locale = 'pt-br'";
    public static String DROP_TABLE_HYMNAL = "DROP TABLE HYMNAL";

    /**
     * Intent and bundle keys are matched by their string value, not by the field name. Some values
     * differ from their names, such as EXTRA_SEARCH holding "SEARCH", so sender and receiver must
     * use the same field.
     */
    public final static String EXTRA_WORD_FRIEND                    = "EXTRA_WORD_FRIEND";
    /**
     * These values are plain labels rather than key-style names. Code that compares them must
     * match the exact text, including case and accents.
     */
    public final static String EXTRA_COMMUN                         = "Igreja Comum";
    public final static String EXTRA_STATE                          = "Sede Estadual";
    public final static String EXTRA_BLOCK                          = "Sede Bloco";
    public final static String EXTRA_REGIONAL                       = "Sede Regional";
    public final static String EXTRA_NATIONAL                       = "Sede Nacional";
    public final static String EXTRA_CHURCHES                       = "Igrejas";
    public final static String EXTRA_CHURCHES_NEW                   = "IgrejasNovas";
    public final static String EXTRA_REPORTS                        = "Reports";
    public final static String EXTRA_HOLY_WORKS                     = "EXTRA_HOLY_WORKS";
    public final static String EXTRA_RADIO                          = "EXTRA_RADIO";
    public final static String EXTRA_PODCAST                        = "EXTRA_PODCAST";
    public final static String EXTRA_PODCAST_PLAY                   = "EXTRA_PODCAST_PLAY";
    public final static String EXTRA_PODCAST_QUERY                  = "EXTRA_PODCAST_QUERY";
    public final static String EXTRA_THE_LOVE_SCHOOL                = "EXTRA_THE_LOVE_SCHOOL";
    public final static String EXTRA_ADDRESS                        = "EXTRA_ADDRESS";
    public final static String EXTRA_KEY_DOWN                       = "EXTRA_KEY_DOWN";
    public final static String EXTRA_COMMENT                        = "EXTRA_COMMENT";
    public final static String EXTRA_COUNTRY                        = "EXTRA_COUNTRY";
    public final static String EXTRA_COUNTRY_CODE                   = "EXTRA_COUNTRY_CODE";
    public final static String EXTRA_SEARCH                         = "SEARCH";
    public final static String EXTRA_PROVINCE                       = "EXTRA_PROVINCE";
    public final static String EXTRA_HISTORY_SEARCH                 = "EXTRA_HISTORY_SEARCH";
    public final static String EXTRA_ID                             = "EXTRA_ID";

    public final static String EXTRA_IMAGE_LIST                     ="EXTRA_IMAGE_LIST";
    public final static String EXTRA_IMAGE_URL                      = "EXTRA_IMAGE_URL";
    public final static String EXTRA_PAGE_TOKEN                     = "EXTRA_PAGE_TOKEN";
    public final static String EXTRA_CURRENT_STATE                  = "EXTRA_CURRENT_STATE";
    public final static String EXTRA_VIDEOS                         = "EXTRA_VIDEOS";
    public final static String EXTRA_VIDEO_URL                      = "EXTRA_VIDEO_URL";
    public final static String EXTRA_FONT_SIZE                      = "EXTRA_FONT_SIZE";
    public final static String EXTRA_FONT_SIZE_BLOG                 = "EXTRA_FONT_SIZE_BLOG";
    public final static String EXTRA_PANE_STATUS                    = "EXTRA_PANE_STATUS";
    public final static String EXTRA_PANE_POSTION                   = "EXTRA_PANE_POSTION";
    public final static String EXTRA_POSTION_TAB                    = "EXTRA_POSTION_TAB";
    public final static String EXTRA_POSTION                        = "EXTRA_POSTION";
    public final static String EXTRA_GALLERY                        = "EXTRA_GALLERY";
    public final static String EXTRA_POST                           = "EXTRA_POST";
    public final static String EXTRA_IS_FAVORITE                    = "EXTRA_IS_FAVORITE";
    public final static String EXTRA_RESUME                         ="EXTRA_RESUME";
    public final static String EXTRA_SKIP                           = "EXTRA_SKIP";
    public final static String EXTRA_TYPE                           = "EXTRA_TYPE";
    public final static String EXTRA_OBJECTID                       = "objectId";
    public final static String EXTRA_HTML                           = "EXTRA_HTML";
    public final static String EXTRA_IS_TABLE                       = "EXTRA_IS_TABLE";
    public final static String EXTRA_YEAR                           = "YEAR";
    public final static String EXTRA_MONTH                          = "EXTRA_MONTH";
    public final static String EXTRA_DAY_OF_MONTH                   = "EXTRA_DAY_OF_MONTH";
    public final static String EXTRA_DAY_OF_WEEK                    = "EXTRA_DAY_OF_WEEK";
    public final static String EXTRA_HYMNAL                         = "EXTRA_HYMNAL";
    public final static String EXTRA_UF                             = "EXTRA_UF";
    public final static String EXTRA_CITY                           = "EXTRA_CITY";
    public final static String EXTRA_CORNERS                        = "EXTRA_CORNERS";
    public final static String EXTRA_TITLE                          = "EXTRA_TITLE";
    public final static String EXTRA_SCALE                          = "EXTRA_SCALE";
    public final static String EXTRA_VISIBLE                        = "EXTRA_VISIBLE";
    public final static String EXTRA_OFFLINE                        = "EXTRA_OFFLINE";
    public final static String EXTRA_PERMISSION                     = "permission";
    public final static String EXTRA_SEARCH_TYPE                    = "SEARCH_TYPE";
    public final static String EXTRA_PODCAST_AUDIO                  = "EXTRA_PODCAST_AUDIO";
    /**
     * These keys all begin with the same text as DOWNLOAD_BROADCAST_ACTION, so a receiver can tell
     * them apart only by the suffix.
     */
    public final static String EXTRA_DOWNLOAD_MANAGER_DOWNLOADING   = "org.aldenex.mvc.ui.fragment.EXTRA_DOWNLOAD_MANAGER_DOWNLOADING";
    public final static String EXTRA_DOWNLOAD_MANAGER_SUCCESS       = "org.aldenex.mvc.ui.fragment.EXTRA_DOWNLOAD_MANAGER_SUCCESS";
    public final static String EXTRA_DOWNLOAD_MANAGER_FAILURE       = "org.aldenex.mvc.ui.fragment.EXTRA_DOWNLOAD_MANAGER_FAILURE";
    public final static String EXTRA_DOWNLOAD_MANAGER_PROGRESS      = "org.aldenex.mvc.ui.fragment.EXTRA_DOWNLOAD_MANAGER_PROGRESS";
    public final static String EXTRA_DOWNLOAD_MANAGER_START         = "org.aldenex.mvc.ui.fragment.EXTRA_DOWNLOAD_MANAGER_START";
    public final static String EXTRA_DOWNLOAD_MANAGER_AUDIO_TITLE   = "org.aldenex.mvc.ui.fragment.EXTRA_DOWNLOAD_MANAGER_AUDIO_TITLE";
    public final static String EXTRA_DOWNLOAD_MANAGER_PATH          = "org.aldenex.mvc.ui.fragment.EXTRA_DOWNLOAD_MANAGER_PATH";
    public final static String EXTRA_DOWNLOAD_MANAGER_ID            = "org.aldenex.mvc.ui.fragment.EXTRA_DOWNLOAD_MANAGER_ID";
    public final static String EXTRA_FILTER_BOOK                    = "org.com.universal.EXTRA_FILTER_BOOOK";
    public final static String EXTRA_FILTER_BOOK_NUMBER             = "org.com.universal.EXTRA_FILTER_BOOOK_NUMBER";
    public final static String EXTRA_FILTER_BOOKABREVIATION         = "org.com.universal.EXTRA_FILTER_BOOKABREVIATION";
    /**
     * This holds the same string as EXTRA_FILTER_BOOKABREVIATION, so both fields address one
     * bundle entry: a value put with one is read back with the other.
     */
    public final static String EXTRA_FILTER_BOOKABREVIATION_        = "org.com.universal.EXTRA_FILTER_BOOKABREVIATION";
    public final static String EXTRA_FILTER_CHAPTER                 = "org.com.universal.EXTRA_FILTER_CHAPTER";
    public final static String EXTRA_FILTER_GENERAL_CHAPTER         = "org.com.universal.EXTRA_FILTER_GENERAL_CHAPTER";
    public final static String EXTRA_FILTER_VERSE                   = "org.com.universal.EXTRA_FILTER_VERSE";
    public final static String EXTRA_FILTER_TESTAMENT               = "org.com.universal.EXTRA_FILTER_TESTAMENT";


    /**
     * Field names for stored church and report records. The strings must match the remote or
     * stored names exactly, so OBSERVETION maps to "observation" and COVER_FLE to "coverFile".
     */
    public final static String CEP = "cep";
    public final static String ADDRESS = "address";
    public final static String CITY = "city";
    public final static String COUNTRY = "country";
    public final static String UF = "uf";
    public final static String TYPE = "type";
    public final static String LOCATION = "location";
    public final static String HEADQUARTERS = "headquarters";
    public final static String OBSERVETION = "observation";
    public final static String SCHEDULES = "schedules";
    public final static String PHONE = "phone";
    public final static String SITE = "site";
    public final static String NAME = "name";
    public final static String NUMBER = "number";
    public final static String BURGH = "burgh";
    public final static String FULL_ADDRESS = "fullAddress";
    public final static String CHURCH = "church";
    public final static String COVER_FLE = "coverFile";
    public final static String MESSAGE = "message";
    public final static String COMPLEMENT = "complement";
    /**
     * Package-private, so it is visible only inside org.aldenex.legacy.util.
     */
    static final String IS_DOWNLOAD = "isDownload";
    /**
     * Preference keys: each string addresses one stored value, so renaming a string makes
     * previously saved values unreachable under the new key.
     */
    public final static String NIGHT_MODE_ACTIVATE = "NIGHT_MODE_ACTIVATE";

    public final static String SELECT_COUNTRY = "language";
    public final static String SELECT_COUNTRY_LANGUAGE = "countryLanguage";
    public static final String SHOW_NEW_BLOG_BISPO_MACEDO = "showNewBlogLeader";
    public static final String IS_BIBLE = "isBible";
    public final static String MY_LOCATION = "myLocation";
    static final String PREFERENCES_UNIVERSAL_APP = "PREFERENCES_UNIVERSAL_APP";
    /**
     * Station indices 0 to 3 are distinct, with RADIO_REDE_ALELUIA as 0, so code that defaults an
     * unset int to 0 selects that station.
     */
    public static final int RADIO_BUENOS_ARIES = 1;
    public static final int RADIO_POSITIVA_FRANCE = 2;
    public static final int RADIO_PT_US = 3;
    public static final int RADIO_REDE_ALELUIA = 0;
    public final static String BLOG_FILTER_JSON = "blogFilterJson";
    public final static String BLOG_NEWS_POST = "blogNewsPost";
    public final static String BLOG_FILTER_SELECT = "blogFilterSelect";
    public static String RADIO_WORK = "RADIO_WORK";
    public final static String SET_WEATHER = "SET_WEATHER";
    /**
     * A non-final code separate from REQUEST_CODE_SPEECH (6). Reassigning it at run time changes
     * what later requests and handlers compare against.
     */
    public static int REQUEST_CODE_SPEECH_INPUT = 7777;

    public final static String PODCAST_DIR = "/Podcast";
    /**
     * Filter labels matched as exact strings. A caller comparing user-facing text must use these
     * same values.
     */
    public static final String PODCAST_AUDIO_ALL = "Todos";
    public static final String PODCAST_AUDIO_NEW = "Novos";
    public static final String PODCAST_AUDIO_SAVED = "Salvos";

    /**
     * Equal to the prefix of the EXTRA_DOWNLOAD_MANAGER keys above, but it is a separate literal,
     * so the two are not linked when edited.
     */
    public static final String DOWNLOAD_BROADCAST_ACTION = "org.aldenex.mvc.ui.fragment";

    public static final String RADIO_TYPE = "radioType";
    public static final String RADIO_STATION = "radioStation";

    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";

    public final static String REALCE_CATEGORY_ADD = "isAdd";
    public final static String REALCE_SELECT = "realceSelect";

    public final static String CATEGORY_ADD = "addCategory";
    public static String SHOW_SCREEN_LANGUAGE = "showScreenLanguage";
    public static final String HIDE_INDICATOR = "hideIndicator";
    public static final String BIBLE_MODULE_MODE = "BIBLE_MODULE_MODE";
    public static final String HYMNAL_FIRST_ACCESS = "HYMNAL_FIRST_ACCESS";
    /**
     * Non-final, so the id used to post or cancel this notification is whatever value the field
     * holds at the time of the call.
     */
    public static int NOTIFICATION_ID = 1212;
    /**
     * Uses the WebView asset URL scheme and ends with a slash, so a hymn file name can be appended
     * directly.
     */
    public final static String PATH_ASSET = "file:///android_asset/hymnal/";

    public static final String STREAMING = "Streaming";
    public final static String URL_RADIO = "urlRadio";

    public final static String URL_API_MAPS = "http://maps.googleapis.com";
    /**
     * Ends with "&", so further query parameters can be appended directly without a separator. The
     * page size of 40 is fixed in the string.
     */
    public final static String URL_API_YOU_TUBE = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40&";
    public final static String URL_API_YOU_TUBE_BASE = "https://www.googleapis.com/youtube/v3/";
    public static final String URL_API_VIA_CEP = "https://viacep.com.br";
    /**
     * String.format template: the post id fills %s and then an integer fills %d. Passing a
     * non-integer for %d throws IllegalFormatConversionException.
     */
    public final static String URL_COMMENT_GET = "http://203.0.113.10:8081/post/%s/comments/10/%d";
    /**
     * Needs one %s argument, the post id. Any extra arguments are ignored by String.format.
     */
    public final static String URL_COMMENT_POST = "http://203.0.113.10:8081/post/%s/comments/new";

    public static final int LANGUAGE_REQUEST = 101;

    /**
     * Not final, so every comparison against it reads whatever value is current at that moment.
     */
    public static int API_RESULT_OK = 1;

    public final static String EXTRA_QUESTISON = "EXTRA_QUESTISON";
}
