/*
 * Runs the podcast list and detail screens with every backend call failing, after seeding the
 * app's database and download preferences, so the screens can show only stored data. The backend
 * property is set before each test and cleared after it. The detail screen binds
 * ExoPodcastService, so its binder is registered with the application shadow before the screen is
 * built. Row checks need a measure and layout pass first, because RecyclerView creates view
 * holders only then. openDetailWithOneEpisode gathers these steps for the tests that inspect a
 * single row.
 */
package org.aldenex.screen;

import static org.aldenex.TestWait.waitFor;
import static org.aldenex.screen.ScreenTestSupport.context;
import static org.aldenex.screen.ScreenTestSupport.routerIntent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.data.local.Preferences;
import org.aldenex.data.local.dao.UniversalDB;
import org.aldenex.data.remote.Backend;
import org.aldenex.legacy.service.download.DownloadRequest;
import org.aldenex.model.domain.podcast.Podcast;
import org.aldenex.model.domain.podcast.PodcastAudio;
import org.aldenex.model.domain.podcast.dao.PodcastDAO;
import org.aldenex.screen.podcast.detail.PodcastDetailActivity;
import org.aldenex.screen.podcast.detail.service.ExoPodcastService;
import org.aldenex.screen.podcast.list.PodcastActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Podcast list (router code 15) and detail without a connection: both fall back to what the app
 * stored.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastScreensTest {

    @Rule
    public final Screens screens = new Screens();

    /**
     * Both are read fresh before each test; language is the podcast language the preferences
     * report, so the seeded rows match what the screens ask for.
     */
    private PodcastDAO dao;
    private String language;

    @Before
    public void offline() {
        // Nothing listens on port 9: every backend call fails as it does without a connection.
        System.setProperty(Backend.PROPERTY, "http://127.0.0.1:9");
        dao = UniversalDB.newInstance(context()).podcastDAO();
        language = new Preferences(new WeakReference<>(context())).currentLanguagePodcast();
    }

    @After
    public void online() {
        // System properties outlive a test, so without this every later test in the JVM would stay
        // offline.
        System.clearProperty(Backend.PROPERTY);
    }

    @Test
    public void listAndDetailShowStoredPodcastsWhenOffline() {
        dao.insert(podcast(1, "Faith", language, 0));
        dao.insert(podcast(2, "Hope", language, 1));
        // Podcast 3 uses another language, so the list must show only the two matching podcasts.
        dao.insert(podcast(3, "Elsewhere", "xx", 2));
        dao.insertAudio(audio(10, 1, "Episode 10"));
        dao.insertAudio(audio(11, 1, "Episode 11"));

        PodcastActivity list = screens.open(Robolectric.buildActivity(PodcastActivity.class, routerIntent("15"))).setup().get();
        RecyclerView podcasts = list.findViewById(R.id.recycler_view);
        waitFor(() -> podcasts.getAdapter() != null && podcasts.getAdapter().getItemCount() == 2);
        assertEquals(2, podcasts.getAdapter().getItemCount());

        // A fixed 1080x1920 measure and layout creates the row view holders; without it
        // findViewHolderForAdapterPosition returns null.
        podcasts.measure(0, 0);
        podcasts.layout(0, 0, 1080, 1920);
        podcasts.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking the first row (Faith, ordering 0) starts the detail. That started intent is
        // reused below to build the detail screen, so the screen gets whatever the list put in it.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(PodcastDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        // The detail screen binds the player service; the binding hands back the service's own binder.
        ExoPodcastService service = screens.open(Robolectric.buildService(ExoPodcastService.class).create()).get();
        // The binder must be registered before the detail is built, because the screen binds
        // during setup.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context(), ExoPodcastService.class), service.onBind(new Intent()));
        PodcastDetailActivity detail = screens.open(Robolectric.buildActivity(PodcastDetailActivity.class, detailIntent)).setup().get();
        RecyclerView audios = detail.findViewById(R.id.recycler_view);
        // Both audios stored for podcast 1 appear, although the backend is unreachable.
        waitFor(() -> audios.getAdapter() != null && audios.getAdapter().getItemCount() == 2);
        assertEquals(2, audios.getAdapter().getItemCount());
    }

    @Test
    public void aDownloadedEpisodeIsNotDimmedWhenOffline() {
        Podcast faith = podcast(1, "Faith", language, 0);
        dao.insert(faith);
        dao.insertAudio(audio(10, 1, "Episode 10"));
        // the episode's download finished earlier; the device has no network now
        context().getSharedPreferences(DownloadRequest.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putLong("PODCAST_DOWNLOAD_SP_10", 5).putInt("PODCAST_STATUS_SP_10", DownloadManager.STATUS_SUCCESSFUL).commit();
        // The download record is keyed by episode id 10 (download id 5, status successful); a null
        // active network leaves the device with no connection.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        RecyclerView audios = openDetailWithOneEpisode(faith).findViewById(R.id.recycler_view);

        // Alpha exactly 1 (delta 0) means the row is drawn fully opaque rather than faded.
        assertEquals(1f, audios.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_container).getAlpha(), 0f);
    }

    @Test
    public void rebindingARowWithARunningDownloadKeepsOneWatchOnIt() {
        Podcast faith = podcast(1, "Faith", language, 0);
        dao.insert(faith);
        dao.insertAudio(audio(10, 1, "Episode 10"));
        // the episode is downloading
        DownloadManager downloads = (DownloadManager) context().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://audio.example/10.mp3"));
        // The shadow DownloadManager returns an id, and setting the request's shadow status makes
        // queries report the download as running. The same id goes into the preferences under the
        // episode's key, which links the row to this download.
        long downloadId = downloads.enqueue(request);
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        context().getSharedPreferences(DownloadRequest.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putLong("PODCAST_DOWNLOAD_SP_10", downloadId).putInt("PODCAST_STATUS_SP_10", DownloadManager.STATUS_RUNNING).commit();

        PodcastDetailActivity detail = openDetailWithOneEpisode(faith);
        RecyclerView audios = detail.findViewById(R.id.recycler_view);
        // The detail's lifecycle is a LifecycleRegistry whose observer count shows how many
        // watches are registered; the baseline is taken after the first bind.
        LifecycleRegistry lifecycle = (LifecycleRegistry) detail.getLifecycle();
        int watchers = lifecycle.getObserverCount();

        // the list refreshes and the row is bound again, three times
        for (int i = 0; i < 3; i++) {
            // notifyItemChanged followed by a measure and layout rebinds row 0; idling the main
            // looper runs posted work before the next round.
            audios.getAdapter().notifyItemChanged(0);
            audios.measure(0, 0);
            audios.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // An unchanged count means the rebinds added no lasting observers; one extra watch per
        // bind would show as three more.
        assertEquals(watchers, lifecycle.getObserverCount());
    }

    /** Binds the player service, opens the podcast's detail screen and waits for its one episode row. */
    private PodcastDetailActivity openDetailWithOneEpisode(Podcast podcast) {
        ExoPodcastService service = screens.open(Robolectric.buildService(ExoPodcastService.class).create()).get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context(), ExoPodcastService.class), service.onBind(new Intent()));
        // The intent is built by hand with the podcast extra, skipping the list screen.
        Intent intent = new Intent(context(), PodcastDetailActivity.class).putExtra("podcast", podcast);
        PodcastDetailActivity detail = screens.open(Robolectric.buildActivity(PodcastDetailActivity.class, intent)).setup().get();
        RecyclerView audios = detail.findViewById(R.id.recycler_view);
        // The first wait is for the adapter with its one episode; a layout pass then creates the
        // row, and the second wait is for its view holder.
        waitFor(() -> audios.getAdapter() != null && audios.getAdapter().getItemCount() == 1);
        audios.measure(0, 0);
        audios.layout(0, 0, 1080, 1920);
        waitFor(() -> audios.findViewHolderForAdapterPosition(0) != null);
        return detail;
    }

    private static Podcast podcast(int id, String title, String language, int ordering) {
        Podcast podcast = new Podcast();
        podcast.id = id;
        podcast.title = title;
        podcast.author = "Author";
        podcast.language = language;
        podcast.ordering = ordering;
        podcast.audios = 2;
        return podcast;
    }

    private PodcastAudio audio(int id, int podcastId, String title) {
        PodcastAudio audio = new PodcastAudio();
        audio.id = id;
        audio.podcastId = podcastId;
        audio.title = title;
        // Uses the test's language field, which is why this helper is not static like podcast.
        audio.language = language;
        audio.audioURL = "https://audio.example/" + id + ".mp3";
        return audio;
    }
}
