/*
 * Carries one page of maintenance records with the total count and the number of pages.
 */
package org.aldenex.denario.model.domain.maintenance;

import java.util.List;

import org.aldenex.base.BaseModel;

public class MaintenanceResponse extends BaseModel {

    public List<Maintenance> results;

    public int totalCount;

    public int pages;

}
