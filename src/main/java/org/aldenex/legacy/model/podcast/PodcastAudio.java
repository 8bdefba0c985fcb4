/*
 * Holds one podcast episode: its source, local path, metadata, playback flags and download state.
 * It can be passed through an Android Parcel. The Parcel constructor and writeToParcel must handle
 * the fields in the same order, and writeToParcel reads through the getters. Some getters
 * substitute defaults for null, so those defaults, not null, are what get written. Booleans travel
 * as single bytes, and dates travel as epoch milliseconds, with -1 meaning no date.
 */
package org.aldenex.legacy.model.podcast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;

/**
 * PodcastAudio
 */
public class PodcastAudio implements Parcelable {
  private long id;
  private String url;
  private String path;
  private String title;
  private Date created;
  private boolean isNew;
  private boolean saved;
  private int podcastId;
  private boolean isPlay;
  private String duration;
  private String postLink;
  private Date downloadDate;
  /**
   * The description starts as "" rather than null, and its getter returns "" even after a null is
   * set.
   */
  private String description = "";
  private boolean downloaded;
  private boolean downloading;
  /**
   * Download progress is stored as a raw long. Nothing in this class limits its range or states
   * its unit.
   */
  private long mDownloadProgress;
  private boolean mDownloadStoped;
  private boolean completeReproduced;

  public PodcastAudio() {
  }

  //region Parcelable

  protected PodcastAudio(Parcel in) {
    // The read order must match writeToParcel step for step, because the parcel stores no field
    // names.
    setId(in.readLong());
    setUrl(in.readString());
    setPath(in.readString());
    setTitle(in.readString());
    // -1 was written for a missing date, so it is turned back into null here rather than a Date at
    // that millisecond.
    long createDate = in.readLong();
    setCreated(createDate == -1 ? null : new Date(createDate));
    // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0.
    setNew(in.readByte() != 0);
    setSaved(in.readByte() != 0);
    setPodcastId(in.readInt());
    setPlay(in.readByte() != 0);
    setDuration(in.readString());
    setPostLink(in.readString());
    long datelong = in.readLong();
    setDownloadDate(datelong != -1 ? new Date(datelong) : null);
    setDescription(in.readString());
    setDownloaded(in.readByte() != 0);
    setDownloading(in.readByte() != 0);
    setDownloadProgress(in.readLong());
    setDownloadStoped(in.readByte() != 0);
    setCompleteReproduced(in.readByte() != 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The url, title, duration and description getters replace null with a default, so those
    // values never reach the parcel as null. For example, a null duration comes back as "00:00".
    dest.writeLong(this.getId());
    dest.writeString(this.getUrl());
    dest.writeString(this.getPath());
    dest.writeString(this.getTitle());
    // getCreated() returns the current time when created is null, so -1 is never written here. An
    // episode with no created date comes back stamped with the time it was written.
    dest.writeLong(this.getCreated() != null ? this.getCreated().getTime() : -1);
    dest.writeByte(this.isNew() ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isSaved() ? (byte) 1 : (byte) 0);
    dest.writeInt(this.getPodcastId());
    dest.writeByte(this.isPlay() ? (byte) 1 : (byte) 0);
    dest.writeString(this.getDuration());
    dest.writeString(this.getPostLink());
    // downloadDate is read raw rather than through a defaulting getter, so a null date is written
    // as -1 and restored as null.
    dest.writeLong(this.getDownloadDate() != null ? this.getDownloadDate().getTime() : -1);
    dest.writeString(this.getDescription());
    dest.writeByte(this.isDownloaded() ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isDownloading() ? (byte) 1 : (byte) 0);
    dest.writeLong(this.getDownloadProgress());
    dest.writeByte(this.isDownloadStoped() ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isCompleteReproduced() ? (byte) 1 : (byte) 0);
  }

  /**
   * Android finds this static field by the name CREATOR when it rebuilds a PodcastAudio or a
   * PodcastAudio array from a Parcel.
   */
  public static final Parcelable.Creator<PodcastAudio> CREATOR = new Parcelable.Creator<PodcastAudio>() {
    @Override
    public PodcastAudio createFromParcel(Parcel source) {
      return new PodcastAudio(source);
    }

    @Override
    public PodcastAudio[] newArray(int size) {
      return new PodcastAudio[size];
    }
  };

  //endregion

  //region GETTERS & SETTERS

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getUrl() {
    // A null url is returned as "", so callers can call string methods on the result without a
    // null check.
    return url == null ? "" : url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getTitle() {
    return title == null ? "" : title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Date getCreated() {
    // When created is null, this builds a new Date on each call, so two calls a moment apart can
    // return different times.
    return created == null ? Calendar.getInstance().getTime() : created;
  }

  public void setCreated(Date created) {
    this.created = created;
  }

  public boolean isNew() {
    return isNew;
  }

  public void setNew(boolean aNew) {
    isNew = aNew;
  }

  public boolean isSaved() {
    return saved;
  }

  public void setSaved(boolean saved) {
    this.saved = saved;
  }

  public int getPodcastId() {
    return podcastId;
  }

  public void setPodcastId(int podcastId) {
    this.podcastId = podcastId;
  }

  public boolean isPlay() {
    return isPlay;
  }

  public void setPlay(boolean play) {
    isPlay = play;
  }

  public String getDuration() {
    // A null duration is shown as "00:00".
    return duration == null ? "00:00" : duration;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  public String getPostLink() {
    return postLink;
  }

  public void setPostLink(String postLink) {
    this.postLink = postLink;
  }

  public Date getDownloadDate() {
    return downloadDate;
  }

  public void setDownloadDate(Date downloadDate) {
    this.downloadDate = downloadDate;
  }

  public String getDescription() {
    // A null description is returned as "".
    return description == null ? "" : description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public boolean isDownloaded() {
    return downloaded;
  }

  public void setDownloaded(boolean downloaded) {
    this.downloaded = downloaded;
  }

  public boolean isDownloading() {
    return downloading;
  }

  public void setDownloading(boolean downloading) {
    this.downloading = downloading;
  }

  public long getDownloadProgress() {
    return mDownloadProgress;
  }

  public void setDownloadProgress(long mDownloadProgress) {
    this.mDownloadProgress = mDownloadProgress;
  }

  public boolean isDownloadStoped() {
    return mDownloadStoped;
  }

  public void setDownloadStoped(boolean mDownloadStoped) {
    this.mDownloadStoped = mDownloadStoped;
  }

  public boolean isCompleteReproduced() {
    return completeReproduced;
  }

  public void setCompleteReproduced(boolean completeReproduced) {
    this.completeReproduced = completeReproduced;
  }

  //endregion
}
