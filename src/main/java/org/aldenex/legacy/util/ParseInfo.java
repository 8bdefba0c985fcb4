/*
 * Annotation kept at runtime and allowed only on types, holding a query's object name, one where
 * clause, ascending and descending sort fields and a result limit.
 */
package org.aldenex.legacy.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ParseInfo {
    String parseObject();

    String whereField();

    String whereMatches();

    String whereCondition();

    String ascendingField();

    String descendingField();

    int limit();
}
