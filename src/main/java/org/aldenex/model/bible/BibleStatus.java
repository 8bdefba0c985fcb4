/*
 * Immutable holder for an integer status, set once by the constructor and read through its getter.
 */
package org.aldenex.model.bible;

public class BibleStatus {

    private int status;

    public BibleStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
