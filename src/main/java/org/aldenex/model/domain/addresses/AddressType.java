/*
 * Wraps an integer address category id and maps it to the string resource shown to the user for
 * that category. The id is fixed at construction, and five named ids from 0 to 4 are known.
 */
package org.aldenex.model.domain.addresses;

import androidx.annotation.StringRes;

import org.aldenex.R;

public class AddressType {


    public static final int FAVORITE_ID = 4;
    public static final int REGIONAL_ID = 3;
    public static final int NATIONAL_ID = 2;
    public static final int STATE_ID = 1;
    public static final int NEARBY_ID = 0;

    private final int id;

    public AddressType(int id) {
        this.id = id;
    }

    /**
     * @return the name of address type showed to the user
     * */
    @StringRes
    public int getName() {
        // Id 3 and any unlisted value, such as 7 or -1, both fall through to the regional label,
        // so an unknown id never fails.
        switch (id) {
            case FAVORITE_ID:
                return R.string.favorites;
            case NATIONAL_ID:
                return R.string.national_headquarters;
            case STATE_ID:
                return R.string.state_headquarters;
            case NEARBY_ID:
                return R.string.nearby_me;
            case REGIONAL_ID:
            default:
                return R.string.regional_headquarters;
        }
    }

    public int getId() {
        return id;
    }
}
