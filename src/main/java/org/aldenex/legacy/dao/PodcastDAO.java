/*
 * Keeps a local SQLite copy of podcasts and their audio episodes in step with remote sources, and
 * hands lists back through PodcastDAOListener callbacks. Podcasts come from a Retrofit list call.
 * Audios come from the podcast's feed XML, which GetAudioTask downloads and parses with
 * XmlPullParser. Both are merged into the Podcast and Audio tables by inserting unknown entries,
 * keyed by id for podcasts and by postLink for audios. The current podcast in mPodcast scopes the
 * audio queries and inserts, and audios inserted during a sync are gathered in the static
 * mNewAudios list. Most methods open the database through ClasseDB right before their query and
 * close it again afterwards, so db is null between calls.
 */
package org.aldenex.legacy.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.aldenex.legacy.model.podcast.Podcast;
import org.aldenex.legacy.model.podcast.PodcastAudio;
import org.aldenex.legacy.model.podcast.PodcastList;
import org.aldenex.legacy.retrofit.PodcastRequestManager;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.HttpUtil;
import org.aldenex.legacy.util.Utils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Can be shared through getInstance or created per caller; every instance shares the same
 * mNewAudios list.
 */
public class PodcastDAO {

    private static final String TAG = "PodcastDAO";
    private static final String TABLE_PODCAST = "Podcast";
    private static final String TABLE_AUDIO = "Audio";
    /**
     * Current podcast. The audio queries filter by its id, synchAudioData stores its id as
     * podcastId, and the feed parser reads its server name, so it must be set before any of those
     * run.
     */
    private Podcast mPodcast;
    /**
     * Non-null only between openDB and closeDB; each closeDB resets it to null.
     */
    private SQLiteDatabase db = null;
    private Context mContext;

    /**
     * Receives audio lists. Each getAudios* call replaces it, and GetAudioTask reports to
     * whichever listener is current when the task finishes.
     */
    private PodcastDAOListener mListener;

    private ClasseDB classeDB;

    private static PodcastDAO instance;

    /**
     * Static and shared by all instances. synchAudioData appends each audio it inserts, getAudios
     * empties it when its first entry belongs to another podcast, and getAudiosNew hands out a
     * reversed copy.
     */
    public static ArrayList<PodcastAudio> mNewAudios = new ArrayList<>();

    public PodcastDAO(Context context) {
        mContext = context;
    }

    public PodcastDAO(Context context, Podcast podcast) {
        mContext = context;
        mPodcast = podcast;
    }

    /**
     * Lazy singleton with a second null check inside the lock, so concurrent first calls create
     * only one object; the context from the first call is kept, and contexts passed later are
     * ignored.
     */
    public static PodcastDAO getInstance(Context context) {
        if (instance == null) {
            synchronized (PodcastDAO.class) {
                if (instance == null) instance = new PodcastDAO(context);
            }
        }

        return instance;
    }

    /**
     * Gets the shared ClasseDB helper and a writable handle. A failure is only logged and leaves
     * db unchanged, so the caller's next db call throws and the caller's own catch handles it.
     */
    public void openDB() {
        try {
            classeDB = ClasseDB.getInstance(mContext);
            db = classeDB.getWritableDatabase();
        } catch (Exception e) {
            Log.e(TAG, "abrirConexao - " + TAG + " " + e.getMessage());
        }
    }

    /**
     * Closes the handle and the helper and resets db to null, so a second call in a row does
     * nothing; exceptions are swallowed.
     */
    public void closeDB() {
        try {
            if (db != null) {
                db.close();
                db = null;
                classeDB.close();
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Delivers in two phases. Cached podcasts for the current language go to the listener at once
     * if there are any. Then, when online, the remote list is fetched, and the listener is called
     * again only if the sync inserted something. The listener may therefore be called zero, one or
     * two times.
     */
    public void getPodcasts(final PodcastDAOListener<Podcast> listener) {

        ArrayList<Podcast> podcastArrayList = getPodcastsListFromDatabase();
        if (podcastArrayList != null && podcastArrayList.size() > 0) {
            listener.onExecute(podcastArrayList);
        }

        if (Utils.checkConnection(mContext)) {

            // The request carries the current API date, and its results arrive through the
            // callback passed here.
            PodcastRequestManager.list(mContext, Utils.getCurrentDateAPI(), new Callback<PodcastList>() {
                @Override
                public void onResponse(Call<PodcastList> call, Response<PodcastList> response) {
                    // Only a body whose status equals Constants.API_RESULT_OK is merged; any other
                    // response is dropped without calling the listener.
                    if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {
                        ArrayList<Podcast> dataList = new ArrayList<>();
                        dataList.addAll(response.body().result);
                        // The list is read back from the database rather than taken from the
                        // response, so the listener gets stored rows with their audio counts and
                        // the stored locale.
                        if (synchPodcastData(dataList)) {
                            ArrayList<Podcast> podcastArrayList = getPodcastsListFromDatabase();
                            listener.onExecute(podcastArrayList);
                        }
                    }
                }

                @Override
                public void onFailure(Call<PodcastList> call, Throwable t) {
                    t.printStackTrace();

                }
            });
        }

    }


    /**
     * Salva audio, setando saved = 1 no banco de dados.
     *
     * @param audio PodcastAudio
     * @return TRUE or FALSE
     */
    public boolean saveAudio(PodcastAudio audio) {

        boolean result = false;
        StringBuilder query = new StringBuilder();
        query.append("UPDATE ").append(TABLE_AUDIO).append(" SET ");
        query.append("saved").append(" = ").append(1);
        query.append(" WHERE id = ").append(audio.getId());

        // openDB must come before execSQL, because db is null after every closeDB.
        openDB();

        try {
            db.execSQL(query.toString());
            result = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        closeDB();
        // The in-memory flag mirrors the outcome: saved becomes true only if the UPDATE ran
        // without throwing.
        audio.setSaved(result);

        return result;
    }

    /**
     * Remove o audio salvo deletando o arquivo de audio e apagando os valores
     * salvos no banco de dados.
     *
     * @param audio PodcastAudio
     * @return TRUE or FALSE
     */
    public boolean deleteAudioSaved(PodcastAudio audio) {

        boolean result = false;

        // One UPDATE resets every download and playback field, so the row goes back to its
        // not-downloaded state while staying in the table.
        StringBuilder query = new StringBuilder();
        query.append("UPDATE ").append(TABLE_AUDIO).append(" SET ");
        query.append("saved").append(" = 0, ");
        query.append("downloaded").append(" = 0, ");
        query.append("filePath").append(" = '', ");
        query.append("downloadDate").append(" = '', ");
        query.append("completeReproduced").append(" = 0 ");
        query.append("WHERE id = ").append(audio.getId());

        openDB();

        try {

            db.execSQL(query.toString());
            result = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        closeDB();

        // The file is deleted only after the row update succeeded. The result then becomes that of
        // File.delete, so true means both steps worked; with a null path the result stays that of
        // the UPDATE.
        if (result && audio.getPath() != null) {
            File file = new File(audio.getPath());
            result = file.delete();
        }


        // saved is set to the opposite of the result, so it is false after a full success and
        // stays true after any failure.
        audio.setSaved(!result);

        return result;
    }

    /**
     * Looks up one podcast by id, limited to the current language, and fills audioCount from
     * getPodcastAudiosCount. Returns null when no row matches or the query fails.
     */
    private Podcast getPodcast(int id) {
        Podcast podcast = null;
        StringBuilder query = new StringBuilder();
        query.append(" SELECT id, parseId, title, author, ");
        query.append("        thumbURL, coverURL, serviceURL, server, locale ");
        query.append(" FROM ").append(TABLE_PODCAST);
        // Because of the locale filter, the same id stored under another language counts as absent
        // here.
        query.append(" WHERE id = ").append(id).append(" AND LOCALE = '").append(CountryLanguage.getCurrentLanguage(mContext)).append("'");

        try {
            openDB();
            Cursor cursor = db.rawQuery(query.toString(), null);

            if (cursor != null) {
                cursor.moveToFirst();

                if ((cursor.getCount() > 0)) {
                    podcast = new Podcast();
                    int idInt = cursor.getInt(0);
                    int audioCount = getPodcastAudiosCount(idInt);

                    podcast.setId(idInt);
                    podcast.setParseID(cursor.getString(1));
                    podcast.setTitle(cursor.getString(2));
                    podcast.setAuthor(cursor.getString(3));
                    podcast.setThumbURL(cursor.getString(4));
                    podcast.setCoverURL(cursor.getString(5));
                    podcast.setServiceURL(cursor.getString(6));
                    podcast.setServer(cursor.getString(7));
                    podcast.setLocale(cursor.getString(8));
                    podcast.setAudioCount(audioCount);
                }
                cursor.close();
            }
        } catch (Exception e) {
            // Errors are swallowed; the null result then looks like a missing row to
            // synchPodcastData.
            e.getMessage();
        } finally {
            closeDB();
        }

        return podcast;
    }

    /**
     * Inserts each incoming podcast whose id is not found for the current language, and returns
     * whether any such podcast was seen. Existing podcasts are never updated. isChanged is set
     * before the insert, so it is true even when that insert then throws.
     */
    public boolean synchPodcastData(List<Podcast> newPodcastsList) {
        boolean isChanged = false;
        for (Podcast podcast : newPodcastsList) {
            Podcast podcastExist = getPodcast(podcast.getId());

            if (podcastExist == null) {
                isChanged = true;
                try {
                    ContentValues contentValues = new ContentValues();

                    contentValues.put("id", podcast.getId());
                    contentValues.put("parseID", podcast.getParseID());
                    contentValues.put("title", podcast.getTitle());
                    contentValues.put("author", podcast.getAuthor());
                    contentValues.put("thumbURL", podcast.getThumbURL());
                    contentValues.put("coverURL", podcast.getCoverURL());
                    contentValues.put("serviceURL", podcast.getServiceURL());
                    contentValues.put("server", podcast.getServer());
                    // locale is the device's current language, not a field of the incoming
                    // podcast, which matches the filter the readers use.
                    contentValues.put("locale", CountryLanguage.getCurrentLanguage(mContext));

                    openDB();

                    // The second argument is insertOrThrow's nullColumnHack, which SQLite uses
                    // only when contentValues is empty.
                    db.insertOrThrow(TABLE_PODCAST, "universal.db", contentValues);
                } catch (Exception e) {
                    e.getMessage();
                } finally {
                    closeDB();
                }

            }
        }

        return isChanged;
    }

    /**
     * Returns every podcast of the current language ordered by id, each with its audio count. It
     * returns null rather than an empty list when there are none or the query fails, which is why
     * callers check for null.
     */
    private ArrayList<Podcast> getPodcastsListFromDatabase() {
        ArrayList<Podcast> podcastArrayList = null;
        StringBuilder query = new StringBuilder();
        query.append(" SELECT id, parseId, title, author, thumbURL, coverURL, ");
        query.append("        serviceURL, server, locale ");
        query.append(" FROM ").append(TABLE_PODCAST);
        query.append(" WHERE LOCALE = '").append(CountryLanguage.getCurrentLanguage(mContext)).append("'");
        query.append(" ORDER BY id ASC ");

        try {
            openDB();
            Cursor cursor = db.rawQuery(query.toString(), null);

            if (cursor != null) {
                cursor.moveToFirst();
                if ((cursor.getCount() > 0)) {
                    podcastArrayList = new ArrayList<>();
                    Podcast podcast;
                    // moveToFirst above positions the cursor on the first row, so the loop reads
                    // each row once before moveToNext moves past the last.
                    while (!cursor.isAfterLast()) {
                        podcast = new Podcast();
                        int idInt = cursor.getInt(0);
                        int audioCount = getPodcastAudiosCount(idInt);

                        podcast.setId(idInt);
                        podcast.setParseID(cursor.getString(1));
                        podcast.setTitle(cursor.getString(2));
                        podcast.setAuthor(cursor.getString(3));
                        podcast.setThumbURL(cursor.getString(4));
                        podcast.setCoverURL(cursor.getString(5));
                        podcast.setServiceURL(cursor.getString(6));
                        podcast.setServer(cursor.getString(7));
                        podcast.setLocale(cursor.getString(8));
                        podcast.setAudioCount(audioCount);
                        podcastArrayList.add(podcast);
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            closeDB();
        }

        return podcastArrayList;
    }

    /**
     * Sets the current podcast and listener, then delivers the audios gathered by earlier syncs,
     * synchronously. If the syncs added A and then B, the listener gets [B, A].
     */
    public void getAudiosNew(PodcastDAOListener<PodcastAudio> listener, Podcast podcast) {
        mPodcast = podcast;
        mListener = listener;


        // A reversed copy of the shared list is handed over, so the shared list keeps its order.
        ArrayList<PodcastAudio> newAudios = new ArrayList<>(mNewAudios);
        Collections.reverse(newAudios);
        mListener.onExecute(newAudios);

    }

    /**
     * Delivers the saved audios of the given podcast synchronously. The filter text is joined with
     * the podcastId condition inside getAudiosListFromDatabase.
     */
    public void getAudiosSaved(PodcastDAOListener<PodcastAudio> listener, Podcast podcast) {
        mPodcast = podcast;
        mListener = listener;
        ArrayList<PodcastAudio> list = getAudiosListFromDatabase(" saved = 1 ");
        listener.onExecute(list);

    }

    /**
     * Works like getPodcasts. Cached rows are delivered first, and only if there are any. Then,
     * when online, GetAudioTask starts; it calls the current listener again only if the feed
     * brought audios that were not yet stored.
     */
    public void getAudios(final PodcastDAOListener<PodcastAudio> listener, Podcast podcast) {

        // mNewAudios holds audios of one podcast at a time, judged by its first entry. For
        // example, entries for podcast 3 are dropped when podcast 5 is opened.
        if (mNewAudios != null && mNewAudios.size() > 0) {
            if (mNewAudios.get(0).getPodcastId() != podcast.getId()) {
                mNewAudios.clear();
            }
        }

        // mPodcast must be set before the database read below, which filters by its id, and before
        // GetAudioTask is created, which snapshots it.
        mPodcast = podcast;
        mListener = listener;

        ArrayList<PodcastAudio> audioArrayList = getAudiosListFromDatabase(null);
        if (audioArrayList != null && audioArrayList.size() > 0) {
            mListener.onExecute(audioArrayList);
        }

        if (Utils.checkConnection(mContext)) {
            new GetAudioTask().execute();
        }
    }

    /**
     * Receives a complete list at once. GetAudioTask calls it from onPostExecute, on the main
     * thread.
     */
    public interface PodcastDAOListener<T> {
        void onExecute(ArrayList<T> list);
    }

    /**
     * Downloads the current podcast's feed and parses it off the main thread, then merges the
     * result into the database back on the main thread.
     */
    private class GetAudioTask extends AsyncTask<Void, Void, String> {

        /**
         * Set by doInBackground; it stays null if the download throws an IOException, and
         * synchAudioData then returns false.
         */
        ArrayList<PodcastAudio> mAudios;
        /**
         * A field initializer runs when the task is constructed, so this holds the podcast that
         * was current when the task was created. onPostExecute compares it with mPodcast to detect
         * a switch to another podcast.
         */
        private final Podcast mTaskPodcast = mPodcast;

        @Override
        protected String doInBackground(Void... params) {
            String pathAPI = "";
            String data;


            // The feed address is the podcast's serviceURL.
            pathAPI = mPodcast.getServiceURL();

            try {
                data = HttpUtil.getExecute(pathAPI);

                mAudios = getPodcastAudioListByXML(data);

            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // Results are dropped when mPodcast now has another id. For example, if the task
            // started for podcast 2 and podcast 4 was opened meanwhile, the audios are not stored
            // under podcast 4, which synchAudioData would otherwise use as podcastId.
            if (mPodcast.getId() != mTaskPodcast.getId()) return;

            // The list is read back and delivered only when at least one audio was inserted, so
            // the listener sees database rows sorted newest first.
            if (synchAudioData(mAudios)) {
                mAudios = getAudiosListFromDatabase(null);
                mListener.onExecute(mAudios);
            }
        }


    }

    /**
     * Retorna a lista de audios do podcast atual do banco de dados local.
     *
     * @param filter condicao extra da clausula WHERE, ou null
     * @return Array com PodcastAudios
     */
    public ArrayList<PodcastAudio> getAudiosListFromDatabase(String filter) {

        // Unlike the other list readers, this one returns an empty list, never null.
        ArrayList<PodcastAudio> podcastAudios = new ArrayList<>();
        String where = "";
        PodcastAudio podcastAudio;
        StringBuilder query = new StringBuilder();

        // filter is a raw SQL condition joined to the podcast condition with AND. For example, "
        // saved = 1 " with podcast 7 gives " WHERE  saved = 1  AND podcastId = 7".
        if (filter != null) {
            where = filter += " AND podcastId = " + mPodcast.getId();
            where = " WHERE " + where;
        } else {
            where = " WHERE podcastId = " + mPodcast.getId();
        }

        query.append(" SELECT id, podcastId, title, description, duration, fileURL, ");
        query.append("        filePath, postLink, downloaded, saved, created, ");
        query.append("        downloadDate, completeReproduced ");
        query.append(" FROM ").append(TABLE_AUDIO);
        query.append(where);
        query.append(" ORDER BY created DESC ");

        try {

            openDB();
            Cursor cursor = db.rawQuery(query.toString(), null);

            if (cursor != null) {
                cursor.moveToFirst();

                if ((cursor.getCount() > 0)) {

                    while (!cursor.isAfterLast()) {
                        podcastAudio = new PodcastAudio();
                        // Both dates are stored as text in this pattern. Locale.US keeps the day
                        // and month names in English whatever the device locale is.
                        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
                        // A created value that fails to parse throws ParseException. That ends the
                        // loop in the catch below, and only the audios read so far are sorted and
                        // returned.
                        Date created = sdf.parse(cursor.getString(10));
                        // A null or empty stored downloadDate becomes the current time, not null.
                        Date downloadDate = new Date();

                        if (cursor.getString(11) != null && cursor.getString(11).length() > 0)
                            downloadDate = sdf.parse(cursor.getString(11));

                        podcastAudio.setId(cursor.getInt(0));
                        podcastAudio.setPodcastId(cursor.getInt(1));
                        podcastAudio.setTitle(cursor.getString(2));
                        podcastAudio.setDescription(cursor.getString(3));
                        podcastAudio.setDuration(cursor.getString(4));
                        podcastAudio.setUrl(cursor.getString(5));
                        podcastAudio.setPath(cursor.getString(6));
                        podcastAudio.setPostLink(cursor.getString(7));

                        // Flags are stored as integers, and any nonzero value reads as true.
                        boolean isDownloaded = cursor.getInt(8) != 0;
                        podcastAudio.setDownloaded(isDownloaded);
                        boolean isSaved = cursor.getInt(9) != 0;
                        podcastAudio.setSaved(isSaved);
                        podcastAudio.setCreated(created);
                        podcastAudio.setDownloadDate(downloadDate);
                        boolean isCompleteReproduced = cursor.getInt(12) != 0;
                        podcastAudio.setCompleteReproduced(isCompleteReproduced);

                        // Rows without a fileURL are left out of the result.
                        if (podcastAudio.getUrl() != null) {
                            podcastAudios.add(podcastAudio);
                        }
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            closeDB();
        }

        if (podcastAudios.size() > 0) {
            // The SQL ORDER BY sorts the stored text, which begins with the weekday name, so it is
            // not chronological; this sort on the parsed Date puts the newest first. Pairs where
            // either date is null compare as equal.
            Collections.sort(podcastAudios, new Comparator<PodcastAudio>() {
                @Override
                public int compare(PodcastAudio lhs, PodcastAudio rhs) {

                    if (lhs.getCreated() != null && rhs.getCreated() != null)
                        return -lhs.getCreated().compareTo(rhs.getCreated());

                    return 0;
                }
            });
        }

        return podcastAudios;
    }

    /**
     * Retorna a lista completa de audios baixados do banco de dados local.
     *
     * @return Array com PodcastAudios
     */
    public ArrayList<PodcastAudio> getDownloadedAudiosListFromDatabase() {

        ArrayList<PodcastAudio> podcastAudios = null;
        PodcastAudio podcastAudio;
        StringBuilder query = new StringBuilder();
        query.append(" SELECT id, podcastId, title, description, duration, fileURL, ");
        query.append("        filePath, postLink, downloaded, saved, created, ");
        query.append("        downloadDate, completeReproduced ");
        query.append(" FROM ").append(TABLE_AUDIO);
        query.append(" WHERE downloaded = 1 ");
        query.append(" ORDER BY id DESC ");

        try {
            openDB();
            Cursor cursor = db.rawQuery(query.toString(), null);

            if (cursor != null) {
                cursor.moveToFirst();

                if ((cursor.getCount() > 0)) {
                    podcastAudios = new ArrayList<>();

                    while (!cursor.isAfterLast()) {
                        podcastAudio = new PodcastAudio();
                        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
                        Date created = sdf.parse(cursor.getString(10));
                        Date downloadDate = new Date();

                        if (cursor.getString(11) != null && cursor.getString(11).length() > 0)
                            downloadDate = sdf.parse(cursor.getString(11));

                        podcastAudio.setId(cursor.getInt(0));
                        podcastAudio.setPodcastId(cursor.getInt(1));
                        podcastAudio.setTitle(cursor.getString(2));
                        podcastAudio.setDescription(cursor.getString(3));
                        podcastAudio.setDuration(cursor.getString(4));
                        podcastAudio.setUrl(cursor.getString(5));
                        podcastAudio.setPath(cursor.getString(6));
                        podcastAudio.setPostLink(cursor.getString(7));

                        boolean isDownloaded = cursor.getInt(8) != 0;
                        podcastAudio.setDownloaded(isDownloaded);
                        boolean isSaved = cursor.getInt(9) != 0;
                        podcastAudio.setSaved(isSaved);
                        podcastAudio.setCreated(created);
                        podcastAudio.setDownloadDate(downloadDate);
                        boolean isCompleteReproduced = cursor.getInt(12) != 0;
                        podcastAudio.setCompleteReproduced(isCompleteReproduced);
                        podcastAudios.add(podcastAudio);
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            closeDB();
        }

        return podcastAudios;
    }

    /**
     * Merges feed audios into the Audio table, keyed by postLink. Unknown links are inserted under
     * the current podcast and gathered in mNewAudios. Known links whose title, description, URL or
     * duration differ are updated in place. Returns true only when an unknown link was seen;
     * updates alone return false, so callers do not re-read.
     */
    public boolean synchAudioData(List<PodcastAudio> newAudiosList) {

        boolean isChanged = false;
        if (newAudiosList != null && newAudiosList.size() > 0) {
            for (PodcastAudio audio : newAudiosList) {
                // getAudio matches postLink across all podcasts, so a link already stored for any
                // podcast counts as existing.
                PodcastAudio audioExist = getAudio(audio.getPostLink());

                if (audioExist == null) {
                    isChanged = true;
                    try {
                        long postId = 0;
                        ContentValues contentValues = new ContentValues();
                        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
                        // A null created date makes format throw, and the catch below then skips
                        // the insert.
                        String createdDate = sdf.format(audio.getCreated());
                        String downloadedDate = "";
                        if (audio.getDownloadDate() != null)
                            downloadedDate = sdf.format(audio.getDownloadDate());

                        contentValues.put("podcastId", mPodcast.getId());
                        contentValues.put("title", audio.getTitle());
                        contentValues.put("description", audio.getDescription());
                        contentValues.put("duration", audio.getDuration());
                        contentValues.put("fileURL", audio.getUrl());
                        contentValues.put("filePath", audio.getPath());
                        contentValues.put("postLink", audio.getPostLink());
                        contentValues.put("downloaded", audio.isDownloaded());
                        contentValues.put("saved", audio.isSaved());
                        contentValues.put("created", createdDate);
                        contentValues.put("downloadDate", downloadedDate);

                        contentValues.put("completeReproduced", audio.isCompleteReproduced());

                        openDB();
                        // The returned row id replaces the audio's id, so later updates by id
                        // reach this row.
                        postId = db.insertOrThrow(TABLE_AUDIO, "universal.db", contentValues);
                        audio.setId(postId);
                        audio.setPodcastId(mPodcast.getId());
                        // Only audios whose insert succeeded get here, because an insert that
                        // throws jumps to the catch first.
                        mNewAudios.add(audio);

                    } catch (Exception e) {
                        e.getMessage();
                    } finally {
                        closeDB();
                    }

                } else if (!TextUtils.equals(audioExist.getTitle(), audio.getTitle())
                        || !TextUtils.equals(audioExist.getDescription(), audio.getDescription())
                        || !TextUtils.equals(audioExist.getUrl(), audio.getUrl())
                        || !TextUtils.equals(audioExist.getDuration(), audio.getDuration()) ) {

                    audioExist.setTitle(audio.getTitle());
                    audioExist.setDuration(audio.getDuration());
                    audioExist.setUrl(audio.getUrl());
                    audioExist.setDuration(audio.getDuration());

                    try {
                        openDB();

                        // Bound arguments carry the feed values, and the row is matched by
                        // postLink, the same key used for the lookup.
                        String queryUpdate = " UPDATE " + TABLE_AUDIO + " SET title = ?, " +
                                " description = ?, " +
                                " duration = ?, " +
                                " fileURL = ?"
                                + " WHERE postLink = ?";

                        db.execSQL(queryUpdate, new Object[]{audio.getTitle(), audio.getDescription(),
                                audio.getDuration(), audio.getUrl(), audio.getPostLink()});
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        closeDB();
                    }
                }
            }
        }

        return isChanged;
    }

    /**
     * Retorna o audio, a partir do postLink, do banco de dados local q esta salvo em
     * sqlite.
     *
     * @return PodcastAudio
     */
    public PodcastAudio getAudio(String postLink) {

        PodcastAudio audio = null;

        StringBuilder query = new StringBuilder();
        query.append(" SELECT id, podcastId, title, description, duration, fileURL, ");
        // This query leaves out completeReproduced, so the returned audio never has that flag set
        // from the database.
        query.append("        filePath, postLink, downloaded, saved, created, downloadDate ");
        query.append(" FROM ").append(TABLE_AUDIO);
        query.append(" WHERE postLink = ?");

        try {
            openDB();
            // postLink is passed as a bound argument. When several rows share a link, only the
            // first is read.
            Cursor cursor = db.rawQuery(query.toString(), new String[]{postLink});

            if (cursor != null) {

                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    audio = new PodcastAudio();
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
                    Date created = sdf.parse(cursor.getString(10));
                    String downloadDate = cursor.getString(11);

                    if (!downloadDate.isEmpty()) {
                        audio.setDownloadDate(sdf.parse(downloadDate));
                    }

                    audio.setId(cursor.getInt(0));
                    audio.setPodcastId(cursor.getInt(1));
                    audio.setTitle(cursor.getString(2));
                    audio.setDescription(cursor.getString(3));
                    audio.setDuration(cursor.getString(4));
                    audio.setUrl(cursor.getString(5));
                    audio.setPath(cursor.getString(6));
                    audio.setPostLink(cursor.getString(7));

                    boolean isDownloaded = cursor.getInt(8) != 0;
                    audio.setDownloaded(isDownloaded);
                    boolean isSaved = cursor.getInt(9) != 0;
                    audio.setSaved(isSaved);
                    audio.setCreated(created);
                }

                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            closeDB();
        }

        return audio;
    }

    /**
     * Retorna a quantidade de audios que um determinado podcast possui.
     *
     * @param podcastId podcastId
     * @return int
     */
    public int getPodcastAudiosCount(int podcastId) {
        // COUNT without GROUP BY always yields exactly one row, so the loop reads it once. On
        // failure the count stays 0. Rows without a fileURL are counted too.
        int totalAudios = 0;
        StringBuilder query = new StringBuilder();
        query.append(" SELECT COUNT(id) FROM ").append(TABLE_AUDIO).append(" WHERE podcastId = ").append(podcastId);

        try {
            openDB();
            Cursor cursor = db.rawQuery(query.toString(), null);

            while (cursor.moveToNext()) {
                totalAudios = cursor.getInt(0);
            }

            cursor.close();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            closeDB();
        }

        return totalAudios;
    }

    /**
     * Atualiza o audio baixado, no banco de dados sqlite local, a partir de um Objeto PodcastAudio.
     *
     * @param audio PodcastAudio
     * @return TRUE or FALSE
     */
    public boolean updateAudioDownloaded(PodcastAudio audio) {
        // resultLong changes only when the update throws, so the method also returns true for a
        // null audio, where nothing is written.
        long resultLong = 0;
        if (audio != null) {

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
                // A null download date makes format throw, and the method then returns false.
                String dowloadDate = sdf.format(audio.getDownloadDate());
                openDB();

                String query = " UPDATE " + TABLE_AUDIO + " SET downloaded" + " = " + (audio.isDownloaded() ? 1 : 0)
                        + ", filePath = '" + audio.getPath() + "'"
                        + ", downloadDate = '" + dowloadDate + "'"
                        + " WHERE id = " + audio.getId();

                db.execSQL(query);

            } catch (Exception e) {
                e.getMessage();
                resultLong = -1;
            } finally {
                closeDB();
            }
        }

        return resultLong != -1;
    }

    /**
     * Atualiza se o audio foi ouvido inteiro, 100%.
     *
     * @param audio PodcastAudio
     * @return TRUE or FALSE
     */
    public boolean updateAudioCompleteReproduced(PodcastAudio audio) {
        // Returns false only when the update throws; a null audio writes nothing and returns true.
        long resultLong = 0;
        if (audio != null) {

            try {

                openDB();

                String query = " UPDATE " + TABLE_AUDIO + " SET completeReproduced" + " = " + (audio.isCompleteReproduced() ? 1 : 0)
                        + " WHERE id = " + audio.getId();

                db.execSQL(query);
            } catch (Exception e) {
                e.getMessage();
                resultLong = -1;
            } finally {
                closeDB();
            }
        }

        return resultLong != -1;
    }

    /**
     * Converte o XML do feed em uma lista de PodcastAudios.
     *
     * @param data conteudo XML do feed
     * @return lista de PodcastAudios com URL de audio
     */
    private ArrayList<PodcastAudio> getPodcastAudioListByXML(String data) {
        ArrayList<PodcastAudio> result = new ArrayList<>();

        //In case of any IO errors, we want the messages written to the log

        try {
            // Factory
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // Namespace awareness makes getPrefix return "media" for media:content, which the
            // feedburner branch checks.
            factory.setNamespaceAware(true);

            XmlPullParser parser = factory.newPullParser();

            //input stream  data
            parser.setInput(new StringReader(data));

            // tag holds the name of the latest start tag, or of the latest end tag after one; each
            // TEXT event goes into the field named by it.
            int eventType = parser.getEventType();
            PodcastAudio podcastAudio = null;
            String tag = "";
            String namePrefix = "";

            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
            Date date = null;

            // Events are handled one at a time until END_DOCUMENT; the parser.next call at the end
            // of each pass moves to the next event.
            while (eventType != XmlPullParser.END_DOCUMENT) {

                if (eventType == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    namePrefix = parser.getPrefix();

                    // An item start begins a new audio. Tags outside any item, such as the channel
                    // title, are ignored because podcastAudio is null there.
                    if (tag.equals("item")) {
                        // new PodcastAudio
                        podcastAudio = new PodcastAudio();
                    } else if (podcastAudio != null) {
                        // classe PodcastAudio ja inicializada

                        if (mPodcast.getServer().equals("feedburner") && (tag.equals("content") && namePrefix.equals("media"))) {
                            // For feedburner feeds the audio URL is taken from the first attribute
                            // of media:content. Attributes are picked by position, not by name, so
                            // the feed's attribute order matters.
                            podcastAudio.setUrl(parser.getAttributeValue(0));
                        } else if (mPodcast.getServer().equals("soundcloud") && (tag.equals("enclosure"))) {
                            // For soundcloud feeds the URL is the second attribute of enclosure.
                            // With any other server name no URL is set, so every item is dropped
                            // when it ends.
                            podcastAudio.setUrl(parser.getAttributeValue(1));
                        }
                    }
                } else if (eventType == XmlPullParser.TEXT) {
                    //Set value for field
                    if (podcastAudio != null) {
                        String valorAtributo = parser.getText();
                        // Text that is only whitespace, such as indentation between tags, is
                        // skipped so it cannot overwrite a field.
                        if (!valorAtributo.equals("\t\t") && !valorAtributo.trim().isEmpty()) {
                            switch (tag) {
                                case "title":
                                    // Titles are cut at the first " (no ar", or failing that at
                                    // the first " - ". For example, "Episode 12 - Guest" becomes
                                    // "Episode 12".
                                    if (valorAtributo.contains(" (no ar")) {
                                        valorAtributo = valorAtributo.split(" \\(no ar")[0];
                                        podcastAudio.setTitle(valorAtributo);
                                    } else if (valorAtributo.contains(" - ")) {
                                        valorAtributo = valorAtributo.split(" - ")[0];
                                        podcastAudio.setTitle(valorAtributo);
                                    } else {
                                        podcastAudio.setTitle(valorAtributo);
                                    }
                                    break;

                                case "pubDate":
                                    // DDD, DD MM YYYY HH:mm:ss TIMEZONE
                                    try {
                                        // The pattern matches RFC 822 style pubDate values; a
                                        // value that does not parse leaves created unset for this
                                        // item.
                                        date = sdf.parse(valorAtributo);
                                        podcastAudio.setCreated(date);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    break;

                                case "summary":
                                    // When the summary contains this doubled marker text, only the
                                    // piece after its first occurrence is kept as the description.
                                    if (valorAtributo.contains("Posted in Escola do Amor RespondePosted in Escola do Amor Responde")) {
                                        valorAtributo = valorAtributo.split("Posted in Escola do Amor RespondePosted in Escola do Amor Responde", -1)[1];
                                    }

                                    podcastAudio.setDescription(valorAtributo);
                                    break;

                                // link supplies postLink, the key used to recognise an audio again
                                // across syncs.
                                case "link":
                                    podcastAudio.setPostLink(valorAtributo);
                                    break;

                                case "duration":
                                    if (valorAtributo != null) {
                                        // Expects hours:minutes:seconds and keeps only minutes and
                                        // seconds. For example, "01:23:45" becomes "23:45"; a
                                        // value with fewer than three parts is kept as it is.
                                        String[] tempo = valorAtributo.split(":");

                                        valorAtributo = tempo.length > 2 ? tempo[1] + ":" + tempo[2] : valorAtributo;
                                        podcastAudio.setDuration(valorAtributo);
                                    } else {
                                        podcastAudio.setDuration("00:00");
                                    }
                                    break;

                            }
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    tag = parser.getName();

                    if (tag.equals("item")) {
                        // An item is kept only if a non-blank audio URL was found; either way the
                        // next item starts from a fresh object.
                        if (podcastAudio != null && podcastAudio.getUrl() != null && !podcastAudio.getUrl().trim().isEmpty()) {
                            result.add(podcastAudio);
                        }
                        podcastAudio = null;
                    }
                }

                // Compara o proximo evento, caso contrario continua no while.
                eventType = parser.next();
            }

        } catch (XmlPullParserException | IOException e) {
            // On a parse or read error, the items completed before it are still returned.
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Merges a given list for the given podcast, not mPodcast, and returns one entry per input in
     * input order. Unknown postLinks are inserted and returned with new set to true. Known ones
     * are returned as the stored audio with new set to false, after any changed fields are
     * written. Returns null for a null or empty input.
     */
    public ArrayList<PodcastAudio> getAudioAll(Podcast podcast, List<PodcastAudio> audioArrayList) {
        ArrayList<PodcastAudio> returnList = null;
        if (audioArrayList != null && audioArrayList.size() > 0) {
            returnList = new ArrayList<>();
            for (PodcastAudio audio : audioArrayList) {
                PodcastAudio audioExist = getAudio(audio.getPostLink());

                if (audioExist == null) {
                    try {
                        long postId = 0;
                        ContentValues contentValues = new ContentValues();
                        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
                        String createdDate = sdf.format(audio.getCreated());
                        String downloadedDate = "";
                        if (audio.getDownloadDate() != null)
                            downloadedDate = sdf.format(audio.getDownloadDate());

                        contentValues.put("podcastId", podcast.getId());
                        contentValues.put("title", audio.getTitle());
                        contentValues.put("description", audio.getDescription());
                        contentValues.put("duration", audio.getDuration());
                        contentValues.put("fileURL", audio.getUrl());
                        contentValues.put("filePath", audio.getPath());
                        contentValues.put("postLink", audio.getPostLink());
                        contentValues.put("downloaded", audio.isDownloaded());
                        contentValues.put("saved", audio.isSaved());
                        contentValues.put("created", createdDate);
                        contentValues.put("downloadDate", downloadedDate);

                        contentValues.put("completeReproduced", audio.isCompleteReproduced());

                        openDB();
                        postId = db.insertOrThrow(TABLE_AUDIO, "universal.db", contentValues);
                        audio.setId(postId);
                        audio.setPodcastId(podcast.getId());
                    } catch (Exception e) {
                        e.getMessage();
                    } finally {
                        closeDB();
                    }

                    // The audio is marked new and returned even when its insert threw.
                    audio.setNew(true);
                    returnList.add(audio);
                } else {
                    if (!TextUtils.equals(audioExist.getTitle(), audio.getTitle()) ||
                            !TextUtils.equals(audioExist.getDescription(), audio.getDescription()) ||
                            !TextUtils.equals(audioExist.getUrl(), audio.getUrl()) ||
                            !TextUtils.equals(audioExist.getDuration(), audio.getDuration())) {

                        audioExist.setTitle(audio.getTitle());
                        audioExist.setDuration(audio.getDuration());
                        audioExist.setUrl(audio.getUrl());
                        // The stored object is refreshed so the caller gets the feed's current
                        // values along with the stored download state.
                        audioExist.setDescription(audio.getDescription());

                        openDB();

                        ContentValues contentValues = new ContentValues();
                        contentValues.put("title", audio.getTitle());
                        contentValues.put("description", audio.getDescription());
                        contentValues.put("duration", audio.getDuration());
                        contentValues.put("fileURL", audio.getUrl());

                        String where = " postLink = ?";
                        // CONFLICT_REPLACE makes SQLite replace a row that this update would
                        // conflict with, instead of failing the update.
                        db.updateWithOnConflict(TABLE_AUDIO, contentValues, where, new String[]{audio.getPostLink()}, SQLiteDatabase.CONFLICT_REPLACE);
                    }

                    // Known audios are always returned as not new, whether or not they changed.
                    audioExist.setNew(false);
                    returnList.add(audioExist);
                }
            }
        }

        return returnList;
    }

}
