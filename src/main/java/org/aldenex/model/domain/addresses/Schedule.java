/*
 * Holds one day's times both as plain strings and as ScheduleHour items carrying a changed flag,
 * and moves them through a Parcel.
 */
package org.aldenex.model.domain.addresses;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Schedule implements Parcelable {

    public int day;
    public List<String> hours;
    public List<ScheduleHour> scheduleHours;

    /**
     * Starts both lists empty so callers can add to them at once without null checks.
     */
    public Schedule(int day) {
        this.day = day;
        hours = new ArrayList<>();
        scheduleHours = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, day then hours then items, must match the parcel constructor;
        // createTypedArrayList uses ScheduleHour.CREATOR to rebuild each item.
        dest.writeInt(this.day);
        dest.writeStringList(this.hours);
        dest.writeTypedList(this.scheduleHours);
    }

    private Schedule(Parcel in) {
        this.day = in.readInt();
        this.hours = in.createStringArrayList();
        this.scheduleHours = in.createTypedArrayList(ScheduleHour.CREATOR);
    }

    public static final Parcelable.Creator<Schedule> CREATOR = new Parcelable.Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel source) {
            return new Schedule(source);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };
}
