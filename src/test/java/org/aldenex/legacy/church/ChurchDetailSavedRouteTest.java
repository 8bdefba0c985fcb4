package org.aldenex.legacy.church;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.aldenex.R;
import org.aldenex.TestWait;
import org.aldenex.legacy.dao.ChurcheDAO;
import org.aldenex.legacy.ui.activity.church.ChurchDetailActivity;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.model.domain.addresses.Church;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Job: the detail of a church saved among the favourites, with location granted. Its heart starts
 * on once the location client has connected, and the route tab starts a navigation from the
 * device's location to the church.
 */
@RunWith(RobolectricTestRunner.class)
public class ChurchDetailSavedRouteTest extends ChurchServer {

    @Test
    public void savedChurchStartsWithHeartOnAndRoutesFromTheDevice() {
        Location here = DeviceFix.at(-22.91, -47.05);
        // The favourite tasks run where they are started, so no task left by another test holds them up.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Church church = new Church();
        church.setId("2");
        church.setName("Igreja Regional Campinas");
        new ChurcheDAO(RuntimeEnvironment.getApplication())
                .insert(church, CountryLanguage.getCurrentLanguage(RuntimeEnvironment.getApplication()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChurchDetailActivity.class)
                .putExtra("Igrejas", church)
                .putExtra("myLocation", here);

        ActivityController<ChurchDetailActivity> controller = Robolectric.buildActivity(ChurchDetailActivity.class, intent).setup().visible();
        try {
            ChurchDetailActivity activity = controller.get();
            ImageView heart = activity.findViewById(R.id.imgFavorite);
            TestWait.waitFor(() -> heart.getDrawable() != null
                    && shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite_red_24dp);

            ((ViewGroup) activity.findViewById(R.id.layoutTabTraceRoute)).getChildAt(0).performClick();
            TestWait.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent route = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, route.getAction());
            assertEquals("http://maps.google.com/maps?saddr=-22.91,-47.05&daddr=-22.905,-47.06", route.getDataString());
        } finally {
            controller.destroy();
        }
    }
}
