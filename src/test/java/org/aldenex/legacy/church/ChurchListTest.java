/*
 * Opens the church list for a category and reads the churches it loaded from the activity's
 * mChurches field. Near me takes its place from a last-known GPS fix set on the shadow location
 * manager. The regional category is loaded with the same state under two different countries.
 */
package org.aldenex.legacy.church;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.ui.activity.church.ChurchActivity;
import org.aldenex.model.domain.addresses.Church;
import org.aldenex.model.domain.addresses.GetAddressesResponseResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job: the church lists from the church API (near me from the device location; regionals by state
 * for Brazil, else by country code).
 */
@RunWith(RobolectricTestRunner.class)
public class ChurchListTest extends ChurchServer {

    @Test
    public void nearMeListsTheClosestChurchFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted so the list may read the device's fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-23.56);
        here.setLongitude(-46.60);
        here.setTime(System.currentTimeMillis());
        // The fix is stamped with the current time and set as the GPS provider's last known place.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        List<Church> churches = open(0, "SP", "Brazil", "BR");

        assertTrue(churches.size() > 3);
        // Index 1 is the first church after the header, so the closest church is expected there.
        assertEquals("Igreja Mooca", churches.get(1).getName());
    }

    @Test
    public void regionalsByStateForBrazilElseByCountryCode() throws Exception {
        List<Church> rio = open(4, "RJ", "Brazil", "BR");
        // The two rows are the header and one regional church for RJ.
        assertEquals(2, rio.size());
        assertEquals("Igreja Regional Rio", rio.get(1).getName());
        assertEquals("Sede Regional", rio.get(1).getHeadquarters());

        List<Church> argentina = open(4, "RJ", "Argentina", "AR");
        // With Argentina the same state gives the header alone, because regionals outside Brazil
        // are looked up by country code.
        assertEquals(1, argentina.size());
    }

    /** Opens the list of one category and returns its rows once loaded (row 0 is the header). */
    private List<Church> open(int position, String uf, String country, String countryCode) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChurchActivity.class)
                .putExtra("EXTRA_POSTION", position)
                .putExtra("EXTRA_TITLE", "title")
                .putExtra("EXTRA_UF", uf)
                .putExtra("EXTRA_CITY", "city")
                .putExtra("EXTRA_COUNTRY", country)
                .putExtra("EXTRA_COUNTRY_CODE", countryCode);
        ChurchActivity activity = screens.open(Robolectric.buildActivity(ChurchActivity.class, intent)).setup().get();
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // The adapter is set once the churches have loaded, so its arrival marks the end of the
        // load.
        waitFor(() -> recyclerView.getAdapter() != null);
        GetAddressesResponseResult result = ReflectionHelpers.getField(activity, "mChurches");
        // The rows are returned as a new list rather than the activity's own list object.
        return new ArrayList<>(result.result.churches);
    }
}
