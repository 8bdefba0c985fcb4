/*
 * Carries one page of notifications with the total count and the number of pages.
 */
package org.aldenex.denario.model.domain.notification;

import java.util.List;

import org.aldenex.base.BaseModel;

public class NotificationResponse extends BaseModel {

    public List<Notification> results;

    public int totalCount;

    public int pages;

}
