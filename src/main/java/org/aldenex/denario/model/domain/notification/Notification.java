/*
 * Holds an id, a read flag and three strings, without accessors.
 */
package org.aldenex.denario.model.domain.notification;

public class Notification {

    private int id;

    private boolean read;

    private String title, text, date;
}
