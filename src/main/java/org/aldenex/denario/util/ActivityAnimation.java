/*
 * Five named transition choices with no behaviour of their own.
 */
package org.aldenex.denario.util;

public enum ActivityAnimation {
    TRANSLATE_LEFT,
    TRANSLATE_RIGHT,
    TRANSLATE_UP,
    TRANSLATE_FADE,
    TRANSLATE_DOWN
}
