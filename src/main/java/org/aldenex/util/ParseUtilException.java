/*
 * A checked exception that carries only a message.
 */
package org.aldenex.util;

public class ParseUtilException extends Exception {

    public ParseUtilException(String msg) {
        super(msg);
    }

}
