package org.aldenex.legacy.ui.fragment.hallelujahNetwork;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.StubBackend;
import org.aldenex.legacy.model.hallelujahNetwork.StationProvince;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stations from the backend come grouped by province, the provinces ordered by region and then
 * by name, each carrying its region.
 */
@RunWith(RobolectricTestRunner.class)
public class HallelujahNetworkInteractorTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void groupsStationsByProvince() {
        List<StationProvince> provinces = HallelujahNetworkInteractor
                .getInstance(RuntimeEnvironment.getApplication()).getStations().blockingGet();

        List<String> names = new ArrayList<>();
        for (StationProvince province : provinces) {
            names.add(province.getName());
            assertEquals(province.getName(), province.getStations().get(0).getProvince());
        }
        // Nordeste comes before Sudeste; inside Sudeste the provinces go by name.
        assertEquals(List.of("BA", "MG", "RJ", "SP"), names);
        assertEquals("Nordeste", provinces.get(0).getRegion());
    }
}
