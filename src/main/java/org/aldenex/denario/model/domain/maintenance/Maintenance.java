/*
 * Holds one maintenance record (value, flags, ids, a day number, date strings, and campaign and
 * institution details) and lets Android pass it between components as a Parcel. writeToParcel
 * writes the fields in a fixed sequence, and the protected Parcel constructor reads them back in
 * exactly that sequence. CREATOR is the hook the platform calls to rebuild single instances and
 * arrays. Both parcel methods go through the getters and setters rather than touching the fields
 * directly.
 */
package org.aldenex.denario.model.domain.maintenance;

import android.os.Parcel;
import android.os.Parcelable;

public class Maintenance implements Parcelable {

    private double value;

    private boolean active;

    private boolean userIsMaintainer;

    private int id;

    private int userId;

    private int campaignId;

    private int maintenanceDay;

    private String lastUpdate;

    private String createdDate;

    private String campaignName;

    private String institutionName;

    private String institutionImage;

    /**
     * This flag is the third field parcelled, right after the other two booleans, not in its
     * declaration position.
     */
    private boolean isUserAnnonymous;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isUserIsMaintainer() {
        return userIsMaintainer;
    }

    public void setUserIsMaintainer(boolean userIsMaintainer) {
        this.userIsMaintainer = userIsMaintainer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(int campaignId) {
        this.campaignId = campaignId;
    }

    public int getMaintenanceDay() {
        return maintenanceDay;
    }

    public void setMaintenanceDay(int maintenanceDay) {
        this.maintenanceDay = maintenanceDay;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getInstitutionImage() {
        return institutionImage;
    }

    public void setInstitutionImage(String institutionImage) {
        this.institutionImage = institutionImage;
    }

    /**
     * The getter keeps the field's name, while the setter drops the "is" prefix.
     */
    public boolean isUserAnnonymous() {
        return isUserAnnonymous;
    }

    public void setUserAnnonymous(boolean userAnnonymous) {
        isUserAnnonymous = userAnnonymous;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in Maintenance(Parcel) field by field; a
        // Parcel has no keys, so moving one line shifts every later value into the wrong field.
        dest.writeDouble(this.getValue());
        // Each boolean becomes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isActive() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUserIsMaintainer() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUserAnnonymous() ? (byte) 1 : (byte) 0);
        dest.writeInt(this.getId());
        dest.writeInt(this.getUserId());
        dest.writeInt(this.getCampaignId());
        dest.writeInt(this.getMaintenanceDay());
        // writeString accepts null, so strings that were never set come back as null after a round
        // trip.
        dest.writeString(this.getLastUpdate());
        dest.writeString(this.getCreatedDate());
        dest.writeString(this.getCampaignName());
        dest.writeString(this.getInstitutionName());
        dest.writeString(this.getInstitutionImage());
    }

    /**
     * Leaves numbers at 0, flags false and strings null until the setters run.
     */
    public Maintenance() {
    }

    /**
     * Reads in the order writeToParcel wrote: after the double come three flag bytes, then id,
     * userId, campaignId and maintenanceDay, then the five strings.
     */
    protected Maintenance(Parcel in) {
        this.setValue(in.readDouble());
        this.setActive(in.readByte() != 0);
        this.setUserIsMaintainer(in.readByte() != 0);
        this.setUserAnnonymous(in.readByte() != 0);
        this.setId(in.readInt());
        this.setUserId(in.readInt());
        this.setCampaignId(in.readInt());
        this.setMaintenanceDay(in.readInt());
        this.setLastUpdate(in.readString());
        this.setCreatedDate(in.readString());
        this.setCampaignName(in.readString());
        this.setInstitutionName(in.readString());
        this.setInstitutionImage(in.readString());
    }

    /**
     * Platform entry point for rebuilding a Maintenance from a Parcel or allocating a typed array.
     */
    public static final Parcelable.Creator<Maintenance> CREATOR = new Parcelable.Creator<Maintenance>() {
        @Override
        public Maintenance createFromParcel(Parcel source) {
            return new Maintenance(source);
        }

        @Override
        public Maintenance[] newArray(int size) {
            // Returns an array of the requested length whose elements are all null until the
            // caller fills them.
            return new Maintenance[size];
        }
    };
}
