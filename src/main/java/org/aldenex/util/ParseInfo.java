/*
 * A type annotation, readable at runtime, that holds query settings: an object name, the sort
 * fields, one filter with its condition and match value, and a result limit.
 */
package org.aldenex.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParseInfo {
    String parseObject();
    String descendingField();
    String ascendingField();
    String whereField();
    String whereCondition();
    String whereMatches();
    int limit();
}
