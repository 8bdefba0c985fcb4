/*
 * Opens the church detail with a church that holds only its id, and checks the favourite toggle
 * and the heart of an already saved church. The title appears only once the detail has loaded the
 * rest of the church, so each test waits on it. Favourites are read back through the DAO under the
 * current language.
 */
package org.aldenex.legacy.church;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.aldenex.R;
import org.aldenex.legacy.dao.ChurcheDAO;
import org.aldenex.legacy.ui.activity.church.ChurchDetailActivity;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.model.domain.addresses.Church;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Job: the church detail loads the church by id; the favourite tab stores it in the CHURCHE table
 * and a second tap removes it again, telling the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ChurchDetailFavoriteTest extends ChurchServer {

    @Test
    public void detailAndFavouriteToggle() throws Exception {
        Church church = new Church();
        // Only the id is sent, so the name the test waits for comes from the load.
        church.setId("2");
        Location here = new Location("test");
        here.setLatitude(-22.9);
        here.setLongitude(-47.0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChurchDetailActivity.class)
                .putExtra("Igrejas", church)
                .putExtra("myLocation", here);
        // The favourite tasks run where they are started, so no task left by another test holds them up.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        ChurchDetailActivity activity = screens.open(Robolectric.buildActivity(ChurchDetailActivity.class, intent)).setup().get();
        TextView title = activity.findViewById(R.id.txtTitle);
        waitFor(() -> "Igreja Regional Campinas".contentEquals(title.getText()));

        ChurcheDAO dao = new ChurcheDAO(activity);
        String locale = CountryLanguage.getCurrentLanguage(activity);

        tabFavorite(activity).performClick();
        // The save completes asynchronously, so the test waits for the DAO to report the id as a
        // favourite.
        waitFor(() -> dao.isFavorite("2", locale));
        // The list read with a null first argument holds the saved church at index 1, under its
        // loaded name.
        assertEquals("Igreja Regional Campinas", dao.getChurcheList(null, locale).get(1).getName());

        tabFavorite(activity).performClick();
        // The second tap ends in a result intent, which is waited for before the DAO is checked.
        waitFor(() -> shadowOf(activity).getResultIntent() != null);
        assertFalse(dao.isFavorite("2", locale));
        // The caller is told through EXTRA_IS_FAVORITE set to true, while the result code stays
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("EXTRA_IS_FAVORITE", false));
    }

    /**
     * The church is saved in the DAO before the screen opens, with no location extra and no
     * permissions granted, and the heart must still start red.
     */
    @Test
    public void savedChurchShowsHeartOnWithoutLocationPermission() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Church church = new Church();
        church.setId("2");
        new ChurcheDAO(RuntimeEnvironment.getApplication())
                .insert(church, CountryLanguage.getCurrentLanguage(RuntimeEnvironment.getApplication()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChurchDetailActivity.class)
                .putExtra("Igrejas", church);

        ChurchDetailActivity activity = screens.open(Robolectric.buildActivity(ChurchDetailActivity.class, intent)).setup().get();
        TextView title = activity.findViewById(R.id.txtTitle);
        waitFor(() -> "Igreja Regional Campinas".contentEquals(title.getText()));

        ImageView heart = activity.findViewById(R.id.imgFavorite);
        assertEquals(R.drawable.ic_favorite_red_24dp, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    /** The ripple layout hands its click listener to its one child. */
    private static View tabFavorite(Activity activity) {
        // Returns the first child, where a click must land to reach the listener.
        return ((ViewGroup) activity.findViewById(R.id.layoutTabFavorite)).getChildAt(0);
    }
}
