package org.aldenex.legacy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.aldenex.R;
import org.aldenex.legacy.util.CountryLanguage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.Executors;

import static org.aldenex.legacy.ui.activity.hallelujahNetwork.HallelujahNetworkActivityTest.waitFor;

/**
 * The hymnal opens on the hymns of the device's hymnal language (seeded from the assets) and a
 * tap opens the hymn's page.
 */
@RunWith(RobolectricTestRunner.class)
public class HymnalActivityTest {

    @Test
    public void listsTheSeededHymnsAndOpensOne() throws Exception {
        // Its own executor, so an AsyncTask another test left running does not hold the hymn list.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        CountryLanguage.saveCountryLanguage(RuntimeEnvironment.getApplication(), CountryLanguage.COUNTRY_ESTADOS_UNIDOS);
        ActivityController<HymnalActivity> controller = Robolectric.buildActivity(HymnalActivity.class).setup();
        HymnalActivity activity = controller.get();

        waitFor(() -> {
            ListView list = activity.findViewById(R.id.list);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0;
        });
        ListView list = activity.findViewById(R.id.list);
        shadowOf(list).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebSiteHymnalActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getIntExtra("EXTRA_HYMNAL", 0) > 0);
        controller.pause().stop().destroy();
    }
}
