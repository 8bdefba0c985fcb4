/*
 * Follows the Bible download end to end. While the Bible is absent, the Bible tile routes to the
 * preview, and the preview's pay button starts InternalDownloadService, which queues a
 * DownloadManager request. The test then acts as the download manager: it fetches the queued URL
 * from the stub backend into the request's destination, marks the request successful and
 * broadcasts completion. After that it checks that the file was taken in, that the DAO finds the
 * Bible, and that the same tile now routes to the reader. The Screens rule handles the activity
 * and service lifecycles, and the StubBackend rule serves the URL.
 */
package org.aldenex.legacy.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.StubBackend;
import org.aldenex.data.remote.Backend;
import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.service.download.DownloadRequest;
import org.aldenex.legacy.service.download.InternalDownloadService;
import org.aldenex.legacy.ui.activity.RedirectRouterUtils;
import org.aldenex.legacy.ui.activity.bible.BibleActivity;
import org.aldenex.legacy.ui.activity.bible.BiblePreviewActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class BiblePreviewTest {

    @Rule
    public final Screens screens = new Screens();

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void previewButtonDownloadsTheBibleIntoTheDatabaseFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // home grid, Bible tile (router code 7): not downloaded yet, so the preview opens
        assertEquals(BiblePreviewActivity.class, RedirectRouterUtils.getScreenClass("7", app));
        Activity preview = screens.open(Robolectric.buildActivity(BiblePreviewActivity.class)).setup().get();
        preview.findViewById(R.id.txt_pay).performClick();
        // The preview finishes as soon as the button is clicked. The download goes on in the
        // service it started.
        assertTrue(preview.isFinishing());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(InternalDownloadService.class.getName(), start.getComponent().getClassName());
        // Creates the service and sends it one start command with flags 0 and start id 1. This is
        // the step that queues the download request.
        screens.open(Robolectric.buildService(InternalDownloadService.class, start).create()).startCommand(0, 1);

        // The id stored for BIBLE_ID is used both to find the shadow request and in the completion
        // broadcast, so the receiver can match the completion to this download.
        long id = new DownloadRequest(DownloadRequest.BIBLE_ID).getDownloadId(app);
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        assertEquals(Backend.url(DownloadRequest.BIBLE_URL), request.getUri().toString());

        // the download manager's part: what the backend serves lands at the requested destination
        File downloaded = new File(request.getDestination().getPath());
        downloaded.getParentFile().mkdirs();
        // Fetches the file through the same URL the request holds, so the bytes written are the
        // ones the backend serves for BIBLE_URL.
        try (Response response = new OkHttpClient().newCall(
                new Request.Builder().url(request.getUri().toString()).build()).execute()) {
            Files.write(downloaded.toPath(), response.body().bytes());
        }
        // Without this status, a status query would not report the download as successful.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Runs the completion broadcast's receiver on the main looper before the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        // The completion handling removes the file from its download destination.
        assertFalse(downloaded.exists());
        assertEquals(DownloadManager.STATUS_SUCCESSFUL, new DownloadRequest(DownloadRequest.BIBLE_ID).getStatus(app));
        assertTrue(new BibleDAO(app).isExists());
        // Router code 7 now resolves to the reader instead of the preview, because the Bible
        // exists.
        assertEquals(BibleActivity.class, RedirectRouterUtils.getScreenClass("7", app));
    }
}
