/*
 * Holds one radio station. Gson fills it from API JSON, and it is passed between screens as a
 * Parcelable. The transient fields are skipped by Gson but still parcelled, so favorite and
 * playback state survive a hand-off while staying out of JSON. Station identity rests only on the
 * id: equals and hashCode both use it, so list and hash lookups match a station by id no matter
 * its other fields. isFavorite derives its answer from favoriteIndex.
 */
package org.aldenex.legacy.model.hallelujahNetwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A Hallelujah network station. The request columns come from the radio API; favoriteIndex,
 * lastTimePlayed and playing are kept only on the device (HallelujahStationDAO). A favoriteIndex of
 * -1 means not a favorite; a lastTimePlayed of 0 means never played.
 */
public class HallelujahStation implements Parcelable {

    @SerializedName("id")
    private int id;
    /**
     * Gson fills this from either "url" or "streamUrl". If both keys appear, the one read last
     * wins.
     */
    @SerializedName(value = "url", alternate = {"streamUrl"})
    private String url;
    @SerializedName("city")
    private String city;
    @SerializedName("province")
    private String province;
    /**
     * Accepts either "station" or "name" as the key for the station name.
     */
    @SerializedName(value = "station", alternate = {"name"})
    private String station;
    @SerializedName("region")
    private String region;
    @SerializedName("regionId")
    private int regionId;
    @SerializedName("capital")
    private boolean capital;

    /**
     * Gson neither reads nor writes transient fields. Because the no-argument constructor runs, a
     * parsed station starts at -1, which means not a favorite.
     */
    private transient int favoriteIndex = -1;
    private transient long lastTimePlayed;
    private transient boolean playing;

    public HallelujahStation() {
    }

    /**
     * Reads in writeToParcel's order. Each type uses the matching read call, with long for
     * lastTimePlayed.
     */
    protected HallelujahStation(Parcel in) {
        id = in.readInt();
        url = in.readString();
        city = in.readString();
        province = in.readString();
        station = in.readString();
        region = in.readString();
        regionId = in.readInt();
        // Any nonzero byte reads as true. writeToParcel writes only 1 or 0.
        capital = in.readByte() != 0;
        favoriteIndex = in.readInt();
        lastTimePlayed = in.readLong();
        playing = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeString(station);
        dest.writeString(region);
        dest.writeInt(regionId);
        dest.writeByte((byte) (capital ? 1 : 0));
        // The device-only fields are written after the API fields, and the constructor reads them
        // in the same position.
        dest.writeInt(favoriteIndex);
        dest.writeLong(lastTimePlayed);
        dest.writeByte((byte) (playing ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HallelujahStation> CREATOR = new Creator<HallelujahStation>() {
        @Override
        public HallelujahStation createFromParcel(Parcel in) {
            return new HallelujahStation(in);
        }

        @Override
        public HallelujahStation[] newArray(int size) {
            return new HallelujahStation[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public boolean isCapital() {
        return capital;
    }

    public void setCapital(boolean capital) {
        this.capital = capital;
    }

    public int getFavoriteIndex() {
        return favoriteIndex;
    }

    public void setFavoriteIndex(int favoriteIndex) {
        this.favoriteIndex = favoriteIndex;
    }

    public boolean isFavorite() {
        // An index of 0 or more counts as a favorite. For example, 0 is a favorite and -1 is not.
        return favoriteIndex >= 0;
    }

    public long getLastTimePlayed() {
        return lastTimePlayed;
    }

    public void setLastTimePlayed(long lastTimePlayed) {
        this.lastTimePlayed = lastTimePlayed;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * Stations are the same station when their ids match (lists look stations up with indexOf).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HallelujahStation)) return false;
        // Only the id is compared. Two stations with the same id but a different url or favorite
        // state are equal.
        return id == ((HallelujahStation) o).id;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps the hash consistent with equals. Hash sets and maps therefore
        // also key stations by id alone.
        return id;
    }
}
