/*
 * Maps a list error code to a string resource: EMPTY_CODE gives the no-data warning, and every
 * other code gives -1.
 */
package org.aldenex.model.exception;

import org.aldenex.R;
import org.aldenex.base.BaseException;

/**
 * {@link Exception} of {@link java.util.List}
 */
public class ListException extends BaseException {

    public static final int EMPTY_CODE = 0;

    @Override
    public int getStringRes() {
        if (getCode() == EMPTY_CODE)
            return R.string.warning_no_data;
        else
            return -1;
    }
}
