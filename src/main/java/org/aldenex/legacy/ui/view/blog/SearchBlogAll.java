package org.aldenex.legacy.ui.view.blog;

import android.content.Context;
import android.util.AttributeSet;

import org.aldenex.legacy.ui.view.SearchLiveo;

/**
 * Search bar of the all-blogs screen: SearchLiveo without its own result list, since the screen
 * shows the results in its list.
 */
public class SearchBlogAll extends SearchLiveo {

    public SearchBlogAll(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSwipeRefreshLayout().setVisibility(GONE);
    }
}
