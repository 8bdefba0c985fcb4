/*
 * Carries one institute's details through Android's Parcel. writeToParcel flattens the fields in a
 * fixed order, and the Parcel constructor, called by CREATOR, reads them back in that same order.
 * The public constructors and setters touch only id, following, imagePath and images.
 */
package org.aldenex.denario.model.domain.institute;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An institute (GET api/institutions). Passed between screens as a Parcelable, so
 * writeToParcel and Institute(Parcel) list the fields in the same order.
 */
public class Institute implements Parcelable {

    private int id;
    private int evaluationCount;
    private float averageScore;
    private double distance;
    private boolean following;
    private String name;
    private String tradingName;
    private String imagePath;
    private String city;
    private String completeAddress;
    private String phone;
    private String site;
    private String operatingHours;
    private List<String> images;
    private List<String> followerImages;

    /**
     * Leaves every field at its default: 0, false or null.
     */
    public Institute() {
    }

    /**
     * Builds an institute known only by its id; every other field keeps its default.
     */
    public Institute(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getEvaluationCount() {
        return evaluationCount;
    }

    public float getAverageScore() {
        return averageScore;
    }

    public double getDistance() {
        return distance;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public String getName() {
        return name;
    }

    public String getTradingName() {
        return tradingName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getCity() {
        return city;
    }

    public String getCompleteAddress() {
        return completeAddress;
    }

    public String getPhone() {
        return phone;
    }

    public String getSite() {
        return site;
    }

    public String getOperatingHours() {
        return operatingHours;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getImages.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getFollowerImages() {
        return followerImages;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.evaluationCount);
        dest.writeFloat(this.averageScore);
        dest.writeDouble(this.distance);
        // The flag is written as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.following ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.tradingName);
        dest.writeString(this.imagePath);
        dest.writeString(this.city);
        dest.writeString(this.completeAddress);
        dest.writeString(this.phone);
        dest.writeString(this.site);
        dest.writeString(this.operatingHours);
        // A null list is written as a length of -1 and comes back as null from
        // createStringArrayList, so null and empty lists stay distinct.
        dest.writeStringList(this.images);
        dest.writeStringList(this.followerImages);
    }

    /**
     * Reads must mirror writeToParcel exactly because the Parcel stores no field names. Adding a
     * field to only one method would shift every later read, for example a float read where a
     * double was written.
     */
    protected Institute(Parcel in) {
        this.id = in.readInt();
        this.evaluationCount = in.readInt();
        this.averageScore = in.readFloat();
        this.distance = in.readDouble();
        this.following = in.readByte() != 0;
        this.name = in.readString();
        this.tradingName = in.readString();
        this.imagePath = in.readString();
        this.city = in.readString();
        this.completeAddress = in.readString();
        this.phone = in.readString();
        this.site = in.readString();
        this.operatingHours = in.readString();
        this.images = in.createStringArrayList();
        this.followerImages = in.createStringArrayList();
    }

    /**
     * Parcel finds the creator through the static field named CREATOR; newArray lets it build
     * typed Institute arrays.
     */
    public static final Parcelable.Creator<Institute> CREATOR = new Parcelable.Creator<Institute>() {
        @Override
        public Institute createFromParcel(Parcel source) {
            return new Institute(source);
        }

        @Override
        public Institute[] newArray(int size) {
            return new Institute[size];
        }
    };
}
