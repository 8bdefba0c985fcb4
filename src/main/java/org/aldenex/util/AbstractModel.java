/*
 * Base for models that carry an Android Context and an integer skip count, which starts at zero.
 * load does nothing here; subclasses may override it, and it is declared to throw.
 */
package org.aldenex.util;

import android.content.Context;

public abstract class AbstractModel {
    private int skip = 0;

    public void load() throws Exception {

    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

}
