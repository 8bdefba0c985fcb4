package org.aldenex.base;

/**
 * A checked exception carrying a code; subclasses map the code to a message string resource, or
 * -1 when there is none.
 */
public abstract class BaseException extends Exception {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public abstract int getStringRes();
}
