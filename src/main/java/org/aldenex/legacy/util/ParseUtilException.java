/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package org.aldenex.legacy.util;

public class ParseUtilException extends Exception {
    public ParseUtilException(String message) {
        super(message);
    }
}
