/*
 * Gson-mapped report with two int fields, loveSchool and addictionCure, plus typeId, observation
 * and churchId; JSON keys absent on reading leave the ints at 0.
 */
package org.aldenex.legacy.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecialCults {

    @SerializedName("loveSchool")
    @Expose
    public int loveSchool;
    @SerializedName("addictionCure")
    @Expose
    public int addictionCure;
    @SerializedName("typeId")
    @Expose
    public int typeId;
    @SerializedName("observation")
    @Expose
    public String observation;
    @SerializedName("churchId")
    @Expose
    public String churchId;

}
