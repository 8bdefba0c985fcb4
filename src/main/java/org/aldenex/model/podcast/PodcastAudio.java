/*
 * Podcast episode state (metadata, download progress, flags and playback completion) that travels
 * between Android components as a Parcelable. Getters and setters wrap each field. writeToParcel
 * and the Parcel constructor must list the fields in the same order and with the same types,
 * because a Parcel is read back by position. Dates are stored as their millisecond time, with -1
 * standing for null, and each boolean is stored as one byte.
 */
package org.aldenex.model.podcast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PodcastAudio implements Parcelable {
    /**
     * The episode id is a long and podcastId is an int; the Parcel code writes each one with the
     * matching width.
     */
    private long id;
    private int podcastId;
    private String title;
    private String duration;
    private String description;
    private String url;
    private String path;
    private String postLink;
    /**
     * created and downloadDate may be null, and the Parcel code encodes null as -1.
     */
    private Date created;
    private boolean downloaded;
    private boolean saved;
    private Date downloadDate;
    private boolean isNew;
    private boolean completeReproduced;
    /**
     * Set through setDownloadStopped, read through getDownloadStoped, and written to the Parcel
     * last, after downloading.
     */
    private boolean mDownloadStoped;

    /**
     * No range is enforced; any long passed to setDownloadProgress is stored and parceled
     * unchanged.
     */
    private long mDownloadProgress;

    private boolean downloading;

    public PodcastAudio() {

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPodcastId() {
        return podcastId;
    }

    public void setPodcastId(int podcastId) {
        this.podcastId = podcastId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public boolean getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean getSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public void setDownloadProgress(long mDownloadProgress) {
        this.mDownloadProgress = mDownloadProgress;
    }

    public long getDownloadProgess() {
        return mDownloadProgress;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPostLink() {
        return postLink;
    }

    public void setPostLink(String postLink) {
        this.postLink = postLink;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public Date getDownloadDate() {
        return downloadDate;
    }

    public void setDownloadDate(Date downloadDate) {
        this.downloadDate = downloadDate;
    }

    public boolean isDownloading() {
        return downloading;
    }

    /**
     * Takes a boxed Boolean, so a null argument throws NullPointerException when it is unboxed
     * into the primitive field.
     */
    public void setDownloading(Boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isCompleteReproduced() {
        return completeReproduced;
    }

    public void setCompleteReproduced(boolean completeReproduced) {
        this.completeReproduced = completeReproduced;
    }

    public void setDownloadStopped(boolean downloadStoped) {
        this.mDownloadStoped = downloadStoped;
    }

    public boolean getDownloadStoped() {
        return this.mDownloadStoped;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.podcastId);
        dest.writeString(this.title);
        dest.writeString(this.duration);
        dest.writeString(this.description);
        dest.writeString(this.url);
        dest.writeString(this.path);
        dest.writeString(this.postLink);
        // A null Date is written as -1 and read back as null; a Date of 5000 ms is written as
        // 5000.
        dest.writeLong(this.created != null ? this.created.getTime() : -1);
        dest.writeLong(this.downloadDate != null ? this.downloadDate.getTime() : -1);
        // Each boolean takes one byte, 1 for true and 0 for false.
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.downloaded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.saved ? (byte) 1 : (byte) 0);
        dest.writeByte(this.completeReproduced ? (byte) 1 : (byte) 0);
        dest.writeLong(this.mDownloadProgress);
        dest.writeByte(this.downloading ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mDownloadStoped ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. The types must match as
     * well, since reading with readLong what was written with writeInt would misread the data.
     */
    protected PodcastAudio(Parcel in) {
        this.id = in.readLong();
        this.podcastId = in.readInt();
        this.title = in.readString();
        this.duration = in.readString();
        this.description = in.readString();
        this.url = in.readString();
        this.path = in.readString();
        this.postLink = in.readString();
        long tmpCreated = in.readLong();
        // The -1 sentinel becomes null again; any other value becomes a Date with that millisecond
        // time.
        this.created = tmpCreated == -1 ? null : new Date(tmpCreated);
        long tmpDownloadDate = in.readLong();
        this.downloadDate = tmpDownloadDate == -1 ? null : new Date(tmpDownloadDate);
        // Any nonzero byte reads as true, so 1 restores true and 0 restores false.
        this.isNew = in.readByte() != 0;
        this.downloaded = in.readByte() != 0;
        this.saved = in.readByte() != 0;
        this.completeReproduced = in.readByte() != 0;
        this.mDownloadProgress = in.readLong();
        this.downloading = in.readByte() != 0;
        this.mDownloadStoped = in.readByte() != 0;
    }

    /**
     * Lets the platform rebuild instances from a Parcel through the protected constructor and
     * create typed arrays of them.
     */
    public static final Creator<PodcastAudio> CREATOR = new Creator<PodcastAudio>() {
        @Override
        public PodcastAudio createFromParcel(Parcel source) {
            return new PodcastAudio(source);
        }

        @Override
        public PodcastAudio[] newArray(int size) {
            return new PodcastAudio[size];
        }
    };
}
