/*
 * Checks that binding a recycled row to an ordinary church clears the location line a regional
 * church left behind. A three-church response is wrapped in the adapter, and one view holder is
 * created and bound first to the regional church at position 1. The same holder is then rebound to
 * the ordinary church at position 2, and the same location view is read both times.
 */
package org.aldenex.legacy.church;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.aldenex.R;
import org.aldenex.legacy.adapter.church.ChurchAdapter;
import org.aldenex.model.domain.addresses.AddressesResult;
import org.aldenex.model.domain.addresses.Church;
import org.aldenex.model.domain.addresses.GetAddressesResponseResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rule: only national and regional rows show the extra location line, so a row recycled from a
 * regional church to an ordinary one loses that church's city.
 */
@RunWith(RobolectricTestRunner.class)
public class ChurchAdapterRecycledRowTest {

    @Test
    public void ordinaryRowRecycledFromARegionalOneHasNoLocationLine() {
        GetAddressesResponseResult response = new GetAddressesResponseResult();
        response.result = new AddressesResult();
        // A blank church fills position 0, so the regional and ordinary churches bind at positions
        // 1 and 2.
        response.result.churches = new ArrayList<>(Arrays.asList(
                church("", ""), church("Sede Regional", "Campinas"), church("Igreja Comum", "Santos")));
        ChurchAdapter adapter = new ChurchAdapter(RuntimeEnvironment.getApplication(), response, true, false);

        ChurchAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 1);
        adapter.onBindViewHolder(row, 1);
        TextView location = row.itemView.findViewById(R.id.txtDistance);
        // The regional row joins city and state with a comma, so "Campinas" and "SP" give
        // "Campinas, SP".
        assertEquals("Campinas, SP", location.getText().toString());

        // Rebinding the same holder is what a recycled row goes through, and the ordinary church
        // must leave the view empty.
        adapter.onBindViewHolder(row, 2);
        assertEquals("", location.getText().toString());
    }

    private static Church church(String headquarters, String city) {
        Church church = new Church();
        // Each name is built from the city, so the regional church is named "Igreja Campinas".
        church.setName("Igreja " + city);
        church.setHeadquarters(headquarters);
        church.setCity(city);
        church.setUf("SP");
        church.setStatus(1);
        return church;
    }
}
