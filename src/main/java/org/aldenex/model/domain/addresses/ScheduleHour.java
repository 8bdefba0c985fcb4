/*
 * Pairs one time string with a flag marking whether it was edited, and is parcelable so it can
 * travel inside Schedule lists.
 */
package org.aldenex.model.domain.addresses;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleHour implements Parcelable {

    public String hour;
    public boolean changed;

    public ScheduleHour(String hour, boolean changed) {
        this.hour = hour;
        this.changed = changed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hour);
        // The boolean is written as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.changed ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves hour null and changed false, so callers must set hour before relying on it.
     */
    public ScheduleHour() {
    }

    private ScheduleHour(Parcel in) {
        this.hour = in.readString();
        this.changed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ScheduleHour> CREATOR = new Parcelable.Creator<ScheduleHour>() {
        @Override
        public ScheduleHour createFromParcel(Parcel source) {
            return new ScheduleHour(source);
        }

        @Override
        public ScheduleHour[] newArray(int size) {
            return new ScheduleHour[size];
        }
    };
}
