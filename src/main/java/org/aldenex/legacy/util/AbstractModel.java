package org.aldenex.legacy.util;

import android.content.Context;

/**
 * AbstractModel gives functionality to override the load method. It holds the
 * context and the number of items to skip.
 */
public abstract class AbstractModel {

    /**
     * Null until setContext is called; getContext returns it as is.
     */
    private Context context;

    /**
     * Starts at 0, so nothing is skipped until setSkip is called.
     */
    private int skip = 0;

    /**
     *
     * @return the number of skipped
     */
    public int getSkip() {
        return skip;
    }

    /**
     *
     * @param skip the number of to be skipped
     */
    public void setSkip(int skip) {
        this.skip = skip;
    }

    /**
     *
     * @return the context for resources, etc
     */
    public Context getContext() {
        return this.context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /* sets data in the model */
    public void load() throws Exception {}
}
