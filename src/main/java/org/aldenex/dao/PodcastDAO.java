/*
 * Stores podcasts and their audio episodes in a local SQLite database and keeps them in step with
 * the server: the podcast list comes from PodcastRequestManager, and each podcast's episodes come
 * from an XML feed fetched with HttpUtil and parsed here. Every database method opens the
 * connection through openDB and releases it through closeDB, so the db field is only usable
 * between those two calls. The listener-based loaders hand cached rows to the caller first. They
 * then sync network data into the tables and, only when something new was inserted, read the
 * tables again and call the listener a second time. The audio methods share the mPodcast and
 * mListener fields, so getAudios, getAudiosNew, getAudiosSaved or the two-argument constructor
 * must set the podcast before feed sync or audio queries run, and newly inserted episodes are also
 * gathered in the static mNewAudios list, which getAudios clears and getAudiosNew hands out.
 */
package org.aldenex.dao;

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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.aldenex.model.podcast.Podcast;
import org.aldenex.model.podcast.PodcastAudio;
import org.aldenex.model.podcast.PodcastList;
import org.aldenex.retrofit.PodcastRequestManager;
import org.aldenex.util.Constants;
import org.aldenex.util.HttpUtil;
import org.aldenex.util.Utils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PodcastDAO {

    private static final String TAG = "PodcastDAO";

    /**
     * Lazily created shared instance; the double null check under the class lock keeps concurrent
     * first calls from building two objects. Only the first caller's context is stored, and
     * contexts passed on later calls are ignored.
     */
    private static PodcastDAO instance;

    /**
     * Shared by every instance because it is static. synchAudioData appends each audio it inserts,
     * getAudios clears it when its first entry belongs to another podcast, and getAudiosNew
     * reverses it in place before passing that same list object to the listener.
     */
    public static ArrayList<PodcastAudio> mNewAudios = new ArrayList<>();

    private static final String TABLE_PODCAST = "Podcast";
    private static final String TABLE_AUDIO = "Audio";

    /**
     * Helper from ClasseDB and the handle it opens; db is non-null only between openDB and
     * closeDB, and closeDB sets it back to null.
     */
    private ClasseDB classeDB;
    private SQLiteDatabase db = null;

    /**
     * Podcast the audio methods work on: getAudiosListFromDatabase filters by its id,
     * synchAudioData writes its id into new rows, GetAudioTask fetches its service URL, and the
     * XML parser picks the URL rule by its server value.
     */
    private Podcast mPodcast;
    private Context mContext;
    /**
     * Listener for audio lists. GetAudioTask reads this field only when it finishes, so if
     * getAudios is called again in the meantime, the earlier task's results go to the newer
     * listener.
     */
    private PodcastDAOListener mListener;

    public PodcastDAO(Context context) {
        mContext = context;
    }

    /**
     * Sets the podcast up front, for callers that use synchAudioData or getAudiosListFromDatabase
     * directly without going through one of the getAudios methods.
     */
    public PodcastDAO(Context context, Podcast podcast) {
        mContext = context;
        mPodcast = podcast;
    }

    public static PodcastDAO getInstance(Context context) {
        if (instance == null) {
            synchronized (PodcastDAO.class) {
                if (instance == null) {
                    instance = new PodcastDAO(context);
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the shared helper and a writable database. If this throws, the error is only logged
     * and db stays null, so the caller's next db call throws a NullPointerException.
     */
    public void openDB() {
        try {
            classeDB = ClasseDB.getInstance(mContext);
            db = classeDB.getWritableDatabase();
        } catch (Exception evt) {
            Log.e(TAG, "abrirConexao - PodcastDAO " + evt.getMessage());
        }
    }

    /**
     * Only acts when a handle is open, and sets db to null before closing the helper, so a second
     * call in a row does nothing. Exceptions from closing are swallowed.
     */
    public void closeDB() {
        try {
            if (db != null) {
                db.close();
                db = null;
                classeDB.close();
            }
        } catch (Exception evt) {
            evt.getStackTrace();
        }
    }

    /**
     * Callback used by the loaders; a single request may call onExecute zero, one or two times:
     * once with cached rows and once more after a sync that inserted something.
     */
    public interface PodcastDAOListener<T> {
        void onExecute(ArrayList<T> list);
    }


    /**
     * Sends cached podcasts first, and only when there are any. If a connection is available it
     * then requests the server list for the current API date. On an OK status the result is merged
     * by synchPodcastData, and the listener is called again with a fresh read of the table only
     * when at least one podcast was new. Network failures are only printed, so the listener hears
     * nothing further.
     */
    public void getPodcasts(final PodcastDAOListener<Podcast> listener){
        ArrayList<Podcast> podcasts = getPodcastsListFromDatabase();
        if (podcasts != null && podcasts.size() > 0) {
            listener.onExecute(podcasts);
        }

        // Without a connection only the cached podcasts, if any, are delivered.
        if (Utils.checkConnection(mContext)) {
            PodcastRequestManager.list(mContext, Utils.getCurrentDateAPI(), new Callback<PodcastList>() {
                @Override
                public void onResponse(Call<PodcastList> call, Response<PodcastList> response) {
                    if (response != null && response.body() != null) {
                        PodcastList podcastList = response.body();
                        if (podcastList.status == Constants.API_RESULT_OK) {
                            ArrayList<Podcast> podcastsList = new ArrayList<>();
                            podcastsList.addAll(podcastList.result);
                            // synchPodcastData never updates rows that already exist, so when
                            // nothing new arrives the second callback is skipped even if server
                            // fields changed.
                            if (synchPodcastData(podcastsList)) {
                                podcastsList = getPodcastsListFromDatabase();
                                listener.onExecute(podcastsList);
                            }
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
     * Marks the row with this id as saved. The flag on p is set to the outcome, so when the update
     * throws, false is returned and p is also left unsaved in memory.
     */
    public boolean saveAudio(PodcastAudio p) {
        boolean result = true;

        StringBuilder qrBuilder = new StringBuilder();

        qrBuilder.append("UPDATE ").append(TABLE_AUDIO).append(" ");
        qrBuilder.append("SET ").append("saved = 1").append(" ");
        qrBuilder.append("WHERE ").append("id = ").append(p.getId());

        openDB();

        try {
            db.execSQL(qrBuilder.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
            result = false;
        }
        closeDB();

        p.setSaved(result);

        return result;
    }

    /**
     * Clears the saved, downloaded, play-completion, file path and download date columns for this
     * id, then removes the downloaded file. The result is the SQL outcome when there is no path,
     * otherwise the outcome of File.delete; p's saved flag is set to the opposite of that result.
     */
    public boolean deleteAudioSaved(PodcastAudio p) {
        boolean result = true;

        StringBuilder qrBuilder = new StringBuilder();

        qrBuilder.append("UPDATE ").append(TABLE_AUDIO).append(" ");
        qrBuilder.append("SET ").append("saved = 0").append(" ");
        qrBuilder.append(", ").append("downloaded = 0").append(" ");
        qrBuilder.append(", ").append("filePath = ''").append(" ");
        qrBuilder.append(", ").append("downloadDate = ''").append(" ");
        qrBuilder.append(", ").append("completeReproduced = 0").append(" ");
        qrBuilder.append("WHERE ").append("id = ").append(p.getId());

        openDB();

        try {
            db.execSQL(qrBuilder.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
            result = false;
        }
        closeDB();

        // The file is only touched after the row was reset and when a path is recorded; an empty
        // or null path leaves the result as the SQL outcome.
        if (result && p.getPath() != null && !p.getPath().isEmpty()) {
            File file = new File(p.getPath());
            result = file.delete();
        }

        p.setSaved(!result);

        return result;
    }

    /**
     * Returns the podcast row with this id, or null when it is absent or the query fails. The
     * audio count comes from a separate COUNT query on the Audio table.
     */
    public Podcast getPodcast(int id) {
        Podcast podcast = null;
        StringBuilder qrBuilder = new StringBuilder();

        qrBuilder.append(" SELECT ");
        qrBuilder.append("id");
        qrBuilder.append(", parseId");
        qrBuilder.append(", title");
        qrBuilder.append(", author ");
        qrBuilder.append(", thumbURL ");
        qrBuilder.append(", coverURL");
        qrBuilder.append(", serviceURL");
        qrBuilder.append(", server");
        qrBuilder.append(" FROM ");
        qrBuilder.append(TABLE_PODCAST);
        qrBuilder.append(" WHERE ");
        qrBuilder.append("id").append(" = ").append(id);

        try {
            openDB();

            Cursor cursor = db.rawQuery(qrBuilder.toString(), null);

            // Cursor columns follow the SELECT order: 0 id, 1 parseId, 2 title, 3 author, 4
            // thumbURL, 5 coverURL, 6 serviceURL, 7 server.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                podcast = new Podcast();

                int podcastId = cursor.getInt(0); // id
                int audiosCount = getPodcastAudiosCount(podcastId);
                podcast.setId(podcastId);
                podcast.setParseID(cursor.getString(1));
                podcast.setTitle(cursor.getString(2));
                podcast.setAuthor(cursor.getString(3));
                podcast.setThumbURL(cursor.getString(4));
                podcast.setCoverURL(cursor.getString(5));
                podcast.setServiceURL(cursor.getString(6));
                podcast.setServer(cursor.getString(7));
                podcast.setAudioCount(audiosCount);
            }

            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception e) {
            e.getMessage();
        } finally {
            closeDB();
        }

        return podcast;

    }

    /**
     * Inserts each server podcast whose id has no row yet and leaves existing rows unchanged.
     * Returns true when at least one podcast in the list had no row, which is what makes
     * getPodcasts re-read the table. Each podcast costs one lookup query, plus one insert when it
     * is new. An empty list returns false.
     */
    public boolean synchPodcastData(List<Podcast> newPodcastsList) {
        boolean flagNewPodcast = false;

        for (Podcast podcast : newPodcastsList) {
            Podcast podcastDB = getPodcast(podcast.getId());
            if (podcastDB == null) {
                try {
                    flagNewPodcast = true;

                    try {
                        // The server's id is stored, so getPodcast finds this podcast at the next sync.
                        ContentValues cv = new ContentValues();
                        cv.put("id", podcast.getId());
                        cv.put("parseID", podcast.getParseID());
                        cv.put("title", podcast.getTitle());
                        cv.put("author", podcast.getAuthor());
                        cv.put("thumbURL", podcast.getThumbURL());
                        cv.put("coverURL", podcast.getCoverURL());
                        cv.put("serviceURL", podcast.getServiceURL());
                        cv.put("server", podcast.getServer());

                        openDB();

                        // The second argument of insertOrThrow is the null-column hack, which
                        // Android's SQLite wrapper only applies when the values are empty; here
                        // they never are. An insert failure throws and is caught below, so the
                        // loop goes on with the next podcast.
                        db.insertOrThrow(TABLE_PODCAST, "universal.db", cv);

                    } catch (Exception evtt) {
                        evtt.getMessage();
                    }

                } finally {
                    closeDB();
                }

            }
        }

        return flagNewPodcast;
    }


    /**
     * Reads every podcast in ascending id order, each with its audio count. Returns null rather
     * than an empty list when the table has no rows or the query throws before the list is built,
     * which is why getPodcasts checks for null.
     */
    public ArrayList<Podcast> getPodcastsListFromDatabase() {
        ArrayList<Podcast> podcastList = null;
        StringBuilder qrBuilder = new StringBuilder();

        qrBuilder.append(" SELECT ");
        qrBuilder.append("id");
        qrBuilder.append(", parseId");
        qrBuilder.append(", title");
        qrBuilder.append(", author ");
        qrBuilder.append(", thumbURL ");
        qrBuilder.append(", coverURL");
        qrBuilder.append(", serviceURL");
        qrBuilder.append(", server");
        qrBuilder.append(" FROM ");
        qrBuilder.append(TABLE_PODCAST);
        qrBuilder.append(" ORDER BY id ASC ");

        try {
            openDB();

            Cursor cursor = db.rawQuery(qrBuilder.toString(), null);

            if (cursor != null) {

                cursor.moveToFirst();

                if (cursor.getCount() > 0) {

                    podcastList = new ArrayList<>();

                    while (!cursor.isAfterLast()) {

                        Podcast podcast = new Podcast();

                        int podcastId = cursor.getInt(0); // id
                        int audiosCount = getPodcastAudiosCount(podcastId);
                        podcast.setId(podcastId);
                        podcast.setParseID(cursor.getString(1));
                        podcast.setTitle(cursor.getString(2));
                        podcast.setAuthor(cursor.getString(3));
                        podcast.setThumbURL(cursor.getString(4));
                        podcast.setCoverURL(cursor.getString(5));
                        podcast.setServiceURL(cursor.getString(6));
                        podcast.setServer(cursor.getString(7));
                        podcast.setAudioCount(audiosCount);

                        podcastList.add(podcast);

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

        return podcastList;
    }



    /**
     * Reverses the shared mNewAudios in place and hands that same list to the listener, so each
     * call flips the order again: [A, B, C] becomes [C, B, A], and a second call returns it to [A,
     * B, C]. The podcast argument is stored but is not used to filter here.
     */
    public void getAudiosNew(PodcastDAOListener<PodcastAudio> listener, Podcast podcast) {
        mPodcast = podcast;
        mListener = listener;

        Collections.reverse(mNewAudios);

        mListener.onExecute(mNewAudios);
    }

    /**
     * Delivers this podcast's saved audios at once from the database. The list may be empty but is
     * not null, since getAudiosListFromDatabase creates its list before querying.
     */
    public void getAudiosSaved(PodcastDAOListener<PodcastAudio> listener, Podcast podcast) {
        mPodcast = podcast;
        mListener = listener;

        mListener.onExecute(getAudiosListFromDatabase(" saved = 1 "));
    }

    /**
     * Drops the shared new-audio list when its first entry belongs to a different podcast; only
     * that first entry is checked. It then sends cached audios if there are any and, with a
     * connection, starts GetAudioTask to fetch and sync the feed.
     */
    public void getAudios(PodcastDAOListener<PodcastAudio> listener, Podcast podcast) {
        if(mNewAudios != null && mNewAudios.size() > 0){
            PodcastAudio audioAux = mNewAudios.get(0);
            if(audioAux.getPodcastId() != podcast.getId()) {
                mNewAudios.clear();
            }
        }

        mPodcast = podcast;
        mListener = listener;

        ArrayList<PodcastAudio> audios = getAudiosListFromDatabase(null);
        if (audios != null && audios.size() > 0) {
            mListener.onExecute(audios);
        }

        if (Utils.checkConnection(mContext)) {
            GetAudioTask getAudioTask = new GetAudioTask();
            getAudioTask.execute();
        }
    }

    /**
     * Downloads and parses the current podcast's feed in doInBackground, then merges it into the
     * database in onPostExecute, which AsyncTask runs on the main thread. The String result is
     * always null and unused. If the download throws an IOException, mAudios stays null,
     * synchAudioData returns false for it, and no second callback happens.
     */
    private class GetAudioTask extends AsyncTask<Void, Void, String> {

        ArrayList<PodcastAudio> mAudios;

        @Override
        protected String doInBackground(Void... voids) {
            String url = mPodcast.getServiceURL();
            try {
                mAudios = getPodcastAudioListByXML(HttpUtil.getExecute(url));
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // The listener is called only when synchAudioData inserted at least one audio, and it
            // gets a fresh read that includes those rows.
            if (synchAudioData(mAudios)) {
                mAudios = getAudiosListFromDatabase(null);
                mListener.onExecute(mAudios);
            }
        }

    }

    /**
     * Returns this podcast's audios, newest id first. The where text is raw SQL joined by AND with
     * the podcastId filter: " saved = 1 " for podcast 7 becomes " WHERE  saved = 1  AND  podcastId
     * = 7". Rows with a null fileURL are skipped. The list is never null, and it is empty when
     * nothing matches or the query throws before the first row.
     */
    public ArrayList<PodcastAudio> getAudiosListFromDatabase(String where) {
        ArrayList<PodcastAudio> podcastAudioList = new ArrayList<>();
        StringBuilder qrBuilder = new StringBuilder();

        if(where != null)
            where = " WHERE " + where + " AND " + " podcastId = " + mPodcast.getId();
        else
            where = " WHERE " + " podcastId = " + mPodcast.getId();

        qrBuilder.append(" SELECT ");
        qrBuilder.append("id");
        qrBuilder.append(", ").append("podcastId");
        qrBuilder.append(", ").append("title");
        qrBuilder.append(", ").append("description");
        qrBuilder.append(", ").append("duration");
        qrBuilder.append(", ").append("fileURL");
        qrBuilder.append(", ").append("filePath");
        qrBuilder.append(", ").append("postLink");
        qrBuilder.append(", ").append("downloaded");
        qrBuilder.append(", ").append("saved");
        qrBuilder.append(", ").append("created");
        qrBuilder.append(", ").append("downloadDate");
        qrBuilder.append(", ").append("completeReproduced");
        qrBuilder.append(" FROM ").append(TABLE_AUDIO);
        qrBuilder.append(where);
        qrBuilder.append(" ORDER BY ").append("id").append(" DESC ");

        try {
            openDB();

            Cursor cursor = db.rawQuery(qrBuilder.toString(), null);

            if (cursor != null) {

                cursor.moveToFirst();

                if (cursor.getCount() > 0) {

                    while (!cursor.isAfterLast()) {

                        PodcastAudio p = new PodcastAudio();

                        // Dates are stored as text in the same pattern synchAudioData writes, so
                        // they parse back. A created value that does not parse throws, which ends
                        // the loop in the outer catch; rows read before it are still returned.
                        SimpleDateFormat sdFormatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);

                        Date date = sdFormatter.parse(cursor.getString(10)); // created

                        Date downloadDate;

                        // An empty download date, which synchAudioData stores when there was none,
                        // is replaced by the current time.
                        if(cursor.getString(11) != null && cursor.getString(11).length() > 0) {
                            downloadDate = sdFormatter.parse(cursor.getString(11)); // downloadDate
                        } else {
                            downloadDate = new Date();
                        }

                        p.setId(cursor.getInt(0)); // id
                        p.setPodcastId(cursor.getInt(1)); // podcastId
                        p.setTitle(cursor.getString(2)); // title
                        p.setDescription(cursor.getString(3)); // description
                        p.setDuration(cursor.getString(4)); // duration
                        p.setUrl(cursor.getString(5)); // fileURL
                        p.setPath(cursor.getString(6)); // filePath
                        p.setPostLink(cursor.getString(7)); // postLink
                        p.setDownloaded((cursor.getInt(8) != 0)); // downloaded
                        p.setSaved((cursor.getInt(9) != 0)); // saved
                        p.setCreated(date);
                        p.setDownloadDate(downloadDate);
                        p.setCompleteReproduced((cursor.getInt(12) != 0)); // completeReproduced

                        if (p.getUrl() != null)
                            podcastAudioList.add(p);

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

        return podcastAudioList;
    }

    /**
     * Works like getAudiosListFromDatabase but across all podcasts, is limited to downloaded = 1
     * and has no null fileURL filter. Returns null when no row matches or the query fails before
     * the first row.
     */
    public ArrayList<PodcastAudio> getDownloadedAudiosListFromDatabase() {
        ArrayList<PodcastAudio> podcastAudioList = null;
        StringBuilder qrBuilder = new StringBuilder();

        String where = " WHERE " + "downloaded = 1";

        qrBuilder.append(" SELECT ");
        qrBuilder.append("id");
        qrBuilder.append(", ").append("podcastId");
        qrBuilder.append(", ").append("title");
        qrBuilder.append(", ").append("description");
        qrBuilder.append(", ").append("duration");
        qrBuilder.append(", ").append("fileURL");
        qrBuilder.append(", ").append("filePath");
        qrBuilder.append(", ").append("postLink");
        qrBuilder.append(", ").append("downloaded");
        qrBuilder.append(", ").append("saved");
        qrBuilder.append(", ").append("created");
        qrBuilder.append(", ").append("downloadDate");
        qrBuilder.append(", ").append("completeReproduced");
        qrBuilder.append(" FROM ").append(TABLE_AUDIO);
        qrBuilder.append(where);
        qrBuilder.append(" ORDER BY ").append("id").append(" DESC ");

        try {
            openDB();

            Cursor cursor = db.rawQuery(qrBuilder.toString(), null);

            if (cursor != null) {

                cursor.moveToFirst();

                if (cursor.getCount() > 0) {

                    podcastAudioList = new ArrayList<>();

                    while (!cursor.isAfterLast()) {

                        PodcastAudio p = new PodcastAudio();

                        SimpleDateFormat sdFormatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);

                        Date date = sdFormatter.parse(cursor.getString(10)); // created

                        Date downloadDate;

                        if(cursor.getString(11) != null && cursor.getString(11).length() > 0) {
                            downloadDate = sdFormatter.parse(cursor.getString(11)); // downloadDate
                        } else {
                            downloadDate = new Date();
                        }

                        p.setId(cursor.getInt(0)); // id
                        p.setPodcastId(cursor.getInt(1)); // podcastId
                        p.setTitle(cursor.getString(2)); // title
                        p.setDescription(cursor.getString(3)); // description
                        p.setDuration(cursor.getString(4)); // duration
                        p.setUrl(cursor.getString(5)); // fileURL
                        p.setPath(cursor.getString(6)); // filePath
                        p.setPostLink(cursor.getString(7)); // postLink
                        p.setDownloaded(cursor.getInt(8) != 0); // downloaded
                        p.setSaved((cursor.getInt(9) != 0)); // saved
                        p.setCreated(date);
                        p.setDownloadDate(downloadDate);
                        p.setCompleteReproduced((cursor.getInt(12) != 0)); // completeReproduced

                        podcastAudioList.add(p);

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

        return podcastAudioList;
    }

    /**
     * Merges parsed feed audios into the Audio table, matching them by postLink. An unknown link
     * is inserted under mPodcast's id, given the generated row id and appended to mNewAudios. A
     * known link whose title, description, URL or duration differs is updated in place. Returns
     * true only when some audio had no row, which tells callers to re-read; null or empty input
     * returns false.
     */
    public boolean synchAudioData(List<PodcastAudio> newAudiosList) {
        boolean flagNewAudio = false;

        if(newAudiosList != null && newAudiosList.size() > 0) {
            for (PodcastAudio podcastAudio : newAudiosList) {
                PodcastAudio podcastAudioDB = getAudio(podcastAudio.getPostLink());

                if (podcastAudioDB == null) {
                    try {
                        flagNewAudio = true;

                        try {
                            ContentValues cv = new ContentValues();
                            SimpleDateFormat sdFormatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
                            String created = sdFormatter.format(podcastAudio.getCreated());
                            // Empty text stands for no download date, and the readers treat an
                            // empty value as missing.
                            String downloaded = "";

                            if(podcastAudio.getDownloadDate() != null) {
                                downloaded = sdFormatter.format(podcastAudio.getDownloadDate());
                            }

                            long favID = -1;

                            cv.put("podcastId", mPodcast.getId());
                            cv.put("title", podcastAudio.getTitle());
                            cv.put("description", podcastAudio.getDescription());
                            cv.put("duration", podcastAudio.getDuration());
                            cv.put("fileURL", podcastAudio.getUrl());
                            cv.put("filePath", podcastAudio.getPath());
                            cv.put("postLink", podcastAudio.getPostLink());
                            cv.put("downloaded", podcastAudio.getDownloaded());
                            cv.put("saved", podcastAudio.getSaved());
                            cv.put("created", created);
                            cv.put("downloadDate", downloaded);
                            cv.put("completeReproduced", podcastAudio.isCompleteReproduced());

                            openDB();

                            // insertOrThrow returns the new row id, which is stored on the object
                            // so that later updates by id reach this row. Any exception skips the
                            // two setters and the mNewAudios append.
                            favID = db.insertOrThrow(TABLE_AUDIO, "universal.db", cv);

                            podcastAudio.setId(favID);
                            podcastAudio.setPodcastId(mPodcast.getId());

                            mNewAudios.add(podcastAudio);

                        } catch (Exception evtt) {
                            evtt.getMessage();
                        }
                    } finally {
                        closeDB();
                    }
                } else {
                    // TextUtils.equals counts two nulls as equal, so a field missing from both the
                    // feed and the row does not count as a change.
                    if (!TextUtils.equals(podcastAudioDB.getTitle(), podcastAudio.getTitle())
                            || !TextUtils.equals(podcastAudioDB.getDescription(), podcastAudio.getDescription())
                            || !TextUtils.equals(podcastAudioDB.getUrl(), podcastAudio.getUrl())
                            || !TextUtils.equals(podcastAudioDB.getDuration(), podcastAudio.getDuration())) {

                        podcastAudioDB.setTitle(podcastAudio.getTitle());
                        podcastAudioDB.setDuration(podcastAudio.getDuration());
                        podcastAudioDB.setUrl(podcastAudio.getUrl());
                        podcastAudioDB.setDuration(podcastAudio.getDuration());

                        try {
                            openDB();

                            // The row is matched by postLink rather than id, so every row holding
                            // this link is updated.
                            final String temp = " UPDATE " + TABLE_AUDIO
                                    + " SET " + "title" + " = ?"
                                    + ", description = ?"
                                    + ", " + "duration = ?"
                                    + ", " + "fileURL = ?"
                                    + " WHERE " + "postLink = ?";

                            // Values are bound as parameters so quotes in feed text cannot break the statement
                            db.execSQL(temp, new Object[]{
                                    String.valueOf(podcastAudio.getTitle()),
                                    String.valueOf(podcastAudio.getDescription()),
                                    String.valueOf(podcastAudio.getDuration()),
                                    String.valueOf(podcastAudio.getUrl()),
                                    String.valueOf(podcastAudio.getPostLink())});
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            closeDB();
                        }
                    }
                }
            }
        }

        return flagNewAudio;
    }

    /**
     * Looks up one audio by postLink, bound as a query argument, and returns null when no row has
     * that link or the query throws. completeReproduced is not selected, so that flag is not set
     * on the returned object, and an empty download date leaves the download date unset.
     */
    public PodcastAudio getAudio(String postLink) {
        PodcastAudio podcastAudioFromDB = null;
        StringBuilder qrBuilder = new StringBuilder();

        qrBuilder.append(" SELECT ");
        qrBuilder.append("id");
        qrBuilder.append(", ").append("podcastId");
        qrBuilder.append(", ").append("title");
        qrBuilder.append(", ").append("description");
        qrBuilder.append(", ").append("duration");
        qrBuilder.append(", ").append("fileURL");
        qrBuilder.append(", ").append("filePath");
        qrBuilder.append(", ").append("postLink");
        qrBuilder.append(", ").append("downloaded");
        qrBuilder.append(", ").append("saved");
        qrBuilder.append(", ").append("created");
        qrBuilder.append(", ").append("downloadDate");
        qrBuilder.append(" FROM ").append(TABLE_AUDIO);
        qrBuilder.append(" WHERE ").append("postLink").append(" = ?");

        try {
            openDB();

            Cursor cursor = db.rawQuery(qrBuilder.toString(), new String[]{String.valueOf(postLink)});

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                podcastAudioFromDB = new PodcastAudio();

                SimpleDateFormat sdFormatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);

                Date date = sdFormatter.parse(cursor.getString(10)); // created

                String downloadDateString = cursor.getString(11);
                if(!downloadDateString.isEmpty()) {
                    Date downloadDate = sdFormatter.parse(downloadDateString); // downloadDate
                    podcastAudioFromDB.setDownloadDate(downloadDate);
                }

                podcastAudioFromDB.setId(cursor.getInt(0)); // id
                podcastAudioFromDB.setPodcastId(cursor.getInt(1)); // podcastId
                podcastAudioFromDB.setTitle(cursor.getString(2)); // title
                podcastAudioFromDB.setDescription(cursor.getString(3)); // description
                podcastAudioFromDB.setDuration(cursor.getString(4)); // duration
                podcastAudioFromDB.setUrl(cursor.getString(5)); // fileURL
                podcastAudioFromDB.setPath(cursor.getString(6)); // filePath
                podcastAudioFromDB.setPostLink(cursor.getString(7)); // postLink
                podcastAudioFromDB.setDownloaded((cursor.getInt(8) != 0)); // downloaded
                podcastAudioFromDB.setSaved((cursor.getInt(9) != 0)); // saved
                podcastAudioFromDB.setCreated(date);
            }

            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDB();
        }
        return podcastAudioFromDB;
    }

    /**
     * Counts the audio rows for one podcast; moveToNext on a fresh cursor lands on its single
     * result row. Any error gives 0.
     */
    public int getPodcastAudiosCount(int podcastId){

        int count = 0;

        StringBuilder qrBuilder = new StringBuilder();
        qrBuilder.append(" SELECT COUNT(id) FROM ").append(TABLE_AUDIO);
        qrBuilder.append(" WHERE ").append("podcastId").append(" = ").append(podcastId);

        try {
            openDB();

            Cursor cursor = db.rawQuery(qrBuilder.toString(), null);

            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            cursor.close();
        } catch (Exception evt) {
            evt.getMessage();
        } finally{
            closeDB();
        }

        return count;
    }

    /**
     * Writes the downloaded flag, file path and download date for this id. Returns false only when
     * an exception is thrown, for example when a null download date makes the format call fail. A
     * null argument does nothing and returns true.
     */
    public boolean updateAudioDownloaded(PodcastAudio podcastAudio) {
        long lrow = 0;

        if (podcastAudio != null) {
            try {
                SimpleDateFormat sdFormatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
                String downloadDate = sdFormatter.format(podcastAudio.getDownloadDate());

                openDB();

                final String temp = " UPDATE " + TABLE_AUDIO
                        + " SET " + "downloaded" + " = " + (podcastAudio.getDownloaded() ? 1 : 0)
                        + ", filePath = ?"
                        + ", downloadDate = ?"
                        + " WHERE " + "id = " + podcastAudio.getId();

                // The text values are bound as arguments, while the id and the 0 or 1 flag are
                // numbers placed straight into the statement.
                db.execSQL(temp, new Object[]{String.valueOf(podcastAudio.getPath()), downloadDate});

            } catch (Exception evt) {
                evt.getMessage();

                lrow = -1;

            } finally {
                closeDB();
            }
        }

        return lrow != -1;
    }

    /**
     * Stores the play-completion flag as 0 or 1 for this id. It follows the same return rule as
     * updateAudioDownloaded: false only on an exception, and true for a null argument.
     */
    public boolean updateAudioCompleteReproduced(PodcastAudio podcastAudio) {
        long lrow = 0;

        if (podcastAudio != null) {
            try {
                openDB();

                final String temp = " UPDATE " + TABLE_AUDIO
                        + " SET " + "completeReproduced" + " = " + (podcastAudio.isCompleteReproduced() ? 1 : 0)
                        + " WHERE " + "id = " + podcastAudio.getId();

                db.execSQL(temp);

            } catch (Exception evt) {
                evt.getMessage();

                lrow = -1;

            } finally {
                closeDB();
            }
        }

        return lrow != -1;
    }


    /**
     * Walks the feed with a pull parser and builds one PodcastAudio per item element. tagName
     * holds the name of the last start or end tag seen, and each non-blank text event is assigned
     * according to it. Items without a non-blank URL are dropped, and a parse or read error
     * returns the items collected so far.
     */
    private ArrayList<PodcastAudio> getPodcastAudioListByXML(String response) {

        ArrayList<PodcastAudio> listPodcastAudio = new ArrayList<>();
        PodcastAudio podcastAudio = null;
        Date date;

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // With namespace awareness, getName gives the local name and getPrefix the prefix, so
            // prefixed elements such as a namespaced duration or summary match the plain names in
            // the switch below.
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();

            xpp.setInput(new StringReader(response));

            int eventType = xpp.getEventType();

            String tagName = "";

            while (eventType != XmlPullParser.END_DOCUMENT) {

                if (eventType == XmlPullParser.START_TAG) {

                    tagName = xpp.getName();

                    String prefix = xpp.getPrefix();

                    // A new item starts a fresh object. Until then podcastAudio is null, so
                    // channel-level tags and text are ignored.
                    if (tagName.equals("item")) {
                        podcastAudio = new PodcastAudio();
                    } else if (podcastAudio != null) {
                        // Where the audio URL comes from depends on the podcast's server value:
                        // for one value it is the first attribute of the content element with the
                        // media prefix, and for the other it is the second attribute of enclosure.
                        // Attributes are read by position, so their order in the feed matters.
                        if (mPodcast.getServer().equals("feedburner") && tagName.equals("content") && prefix.equals("media")) {
                            String link = xpp.getAttributeValue(0);
                            podcastAudio.setUrl(link);
                        } else if (mPodcast.getServer().equals("soundcloud") && tagName.equals("enclosure")) {
                            String link = xpp.getAttributeValue(1);
                            podcastAudio.setUrl(link);
                        }
                    }

                } else if (eventType == XmlPullParser.TEXT) {

                    if (podcastAudio != null) {
                        String value = xpp.getText();

                        // Whitespace-only text, such as indentation between elements, is skipped
                        // so it does not overwrite a field through the current tagName.
                        if (!value.equals("\t\t") && !value.trim().isEmpty()) {

                            switch (tagName) {
                                case "title":
                                    String[] strTitleSplit;
                                    // Keeps only the part before the first marker found: the
                                    // parenthesised marker is tried first, otherwise the first " -
                                    // ". For example, "Episode 12 - Guest" becomes "Episode 12".
                                    if (value.contains(" (no ar")) {
                                        strTitleSplit = value.split(" \\(no ar");
                                        value = strTitleSplit[0];
                                    } else if (value.contains(" - ")) {
                                        strTitleSplit = value.split(" - ");
                                        value = strTitleSplit[0];
                                    }

                                    podcastAudio.setTitle(value);
                                    break;

                                // A date that fails to parse only prints the error, which leaves
                                // created unset on the item.
                                case "pubDate":
                                    try {
                                        SimpleDateFormat sdFormatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
                                        date = sdFormatter.parse(value);
                                        podcastAudio.setCreated(date);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    break;

                                case "summary":
                                    // When the summary contains this fixed repeated text, only
                                    // what follows its first occurrence is kept: "XYbody" split on
                                    // "XY" gives ["", "body"], so "body" is used.
                                    String summaryToBeReplaced = "Posted in Escola do Amor RespondePosted in Escola do Amor Responde";

                                    String description = value;

                                    if (description.contains(summaryToBeReplaced)) {
                                        String[] summaryArray = description.split(summaryToBeReplaced);
                                        description = summaryArray[1];
                                    }

                                    podcastAudio.setDescription(description);

                                    break;
                                // The link becomes postLink, the key that synchAudioData and
                                // getAudio use to tell audios apart.
                                case "link":
                                    podcastAudio.setPostLink(value);
                                    break;

                                // Expects an H:MM:SS value and keeps only minutes and seconds. For
                                // example "01:23:45" becomes "23:45", so the hour is dropped. A
                                // value with fewer than three colon-separated parts is kept as it is.
                                case "duration":

                                    if (value != null) {
                                        String[] strDurationSplit = value.split(":");

                                        String durationFormatted = strDurationSplit.length > 2
                                                ? strDurationSplit[1] + ":" + strDurationSplit[2] : value;

                                        podcastAudio.setDuration(durationFormatted);
                                    } else {
                                        podcastAudio.setDuration("00:00");
                                    }

                                    break;
                            }

                        }

                    }

                } else if (eventType == XmlPullParser.END_TAG) {
                    tagName = xpp.getName();

                    // An item is kept only if it has a non-blank URL, and podcastAudio is reset so
                    // text after the item is ignored.
                    if (tagName.equals("item")) {
                        if (podcastAudio != null && podcastAudio.getUrl() != null && !podcastAudio.getUrl().trim().isEmpty()) {
                            listPodcastAudio.add(podcastAudio);
                        }
                        podcastAudio = null;
                    }
                }

                // next advances one event, and getEventType reads it back for the loop test.
                xpp.next();
                eventType = xpp.getEventType();
            }

        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return listPodcastAudio;
    }

    /**
     * Merges a parsed feed for the given podcast and returns all of its entries in feed order.
     * Unknown postLinks are inserted under the podcast's id and returned as the passed objects
     * marked new. Known ones are returned as their database copies marked not new, with a changed
     * title, description, URL or duration written to both the copy and the row. Unlike
     * synchAudioData it does not use mPodcast or mNewAudios, and it returns null for null or empty
     * input.
     */
    public ArrayList<PodcastAudio> getAudioAll(Podcast podcast, List<PodcastAudio> podcastAudioList) {
        ArrayList<PodcastAudio> podcastAudioAll = null;

        if(podcastAudioList != null && podcastAudioList.size() > 0) {
            podcastAudioAll = new ArrayList<>();

            for (PodcastAudio podcastAudio : podcastAudioList) {
                PodcastAudio podcastAudioDB = getAudio(podcastAudio.getPostLink());

                if (podcastAudioDB == null) {
                    try {
                        ContentValues cv = new ContentValues();
                        SimpleDateFormat sdFormatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
                        String created = sdFormatter.format(podcastAudio.getCreated());
                        String downloaded = "";

                        if(podcastAudio.getDownloadDate() != null) {
                            downloaded = sdFormatter.format(podcastAudio.getDownloadDate());
                        }

                        long favID = -1;

                        cv.put("podcastId", podcast.getId());
                        cv.put("title", podcastAudio.getTitle());
                        cv.put("description", podcastAudio.getDescription());
                        cv.put("duration", podcastAudio.getDuration());
                        cv.put("fileURL", podcastAudio.getUrl());
                        cv.put("filePath", podcastAudio.getPath());
                        cv.put("postLink", podcastAudio.getPostLink());
                        cv.put("downloaded", podcastAudio.getDownloaded());
                        cv.put("saved", podcastAudio.getSaved());
                        cv.put("created", created);
                        cv.put("downloadDate", downloaded);
                        cv.put("completeReproduced", podcastAudio.isCompleteReproduced());

                        openDB();

                        favID = db.insertOrThrow(TABLE_AUDIO, "universal.db", cv);

                        podcastAudio.setId(favID);
                        podcastAudio.setPodcastId(podcast.getId());

                    } catch (Exception evtt) {
                        evtt.getMessage();
                    } finally {
                        closeDB();
                    }

                    podcastAudio.setNew(true);
                    podcastAudioAll.add(podcastAudio);
                } else {
                    if (!TextUtils.equals(podcastAudioDB.getTitle(), podcastAudio.getTitle())
                            || !TextUtils.equals(podcastAudioDB.getDescription(), podcastAudio.getDescription())
                            || !TextUtils.equals(podcastAudioDB.getUrl(), podcastAudio.getUrl())
                            || !TextUtils.equals(podcastAudioDB.getDuration(), podcastAudio.getDuration())) {

                        // Updating the stored copy makes the returned object show the feed's text
                        // while keeping local fields such as the id, the path and the saved and
                        // downloaded flags.
                        podcastAudioDB.setTitle(podcastAudio.getTitle());
                        podcastAudioDB.setDescription(podcastAudio.getDescription());
                        podcastAudioDB.setUrl(podcastAudio.getUrl());
                        podcastAudioDB.setDuration(podcastAudio.getDuration());

                        openDB();

                        final String temp = " UPDATE " + TABLE_AUDIO
                                + " SET " + "title" + " = ?"
                                + ", description = ?"
                                + ", " + "duration = ?"
                                + ", " + "fileURL = ?"
                                + " WHERE " + "postLink = ?";

                        db.execSQL(temp, new Object[]{
                                String.valueOf(podcastAudio.getTitle()),
                                String.valueOf(podcastAudio.getDescription()),
                                String.valueOf(podcastAudio.getDuration()),
                                String.valueOf(podcastAudio.getUrl()),
                                String.valueOf(podcastAudio.getPostLink())});
                    }

                    // Existing entries are flagged not new so that callers can tell them apart
                    // from the ones inserted above.
                    podcastAudioDB.setNew(false);
                    podcastAudioAll.add(podcastAudioDB);
                }
            }
        }
        return podcastAudioAll;
    }

}
