/*
 * Immutable holder of one integer status code set at construction.
 */
package org.aldenex.legacy.model.bible;

public class BibleStatus {
    private int status;

    public BibleStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
