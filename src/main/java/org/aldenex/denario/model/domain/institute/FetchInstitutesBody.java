/*
 * Request body for a paged institute search around a latitude and longitude, with free-text search
 * parameters and a list of category ids.
 */
package org.aldenex.denario.model.domain.institute;

import java.util.ArrayList;
import java.util.List;

public class FetchInstitutesBody {

    public int page;

    public int size;

    public double latitude;

    public double longitude;

    public String searchParams;

    public List<Integer> categories;

    public FetchInstitutesBody(int page, int size, double latitude, double longitude, String searchParams) {
        this.page = page;
        this.size = size;
        this.latitude = latitude;
        this.longitude = longitude;
        this.searchParams = searchParams;
        // Categories starts as an empty mutable list, so callers can add ids after construction
        // without a null check.
        this.categories = new ArrayList<>();
    }

}
