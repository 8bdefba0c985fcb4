/*
 * Two named slide directions with no behaviour of their own.
 */
package org.aldenex.denario.util;

public enum RecyclerViewAnimation {
    SLIDE_UP,
    SLIDE_DOWN
}
