/*
 * Describes one podcast feed. Gson fills it from JSON, and it is flattened to an Android Parcel to
 * pass between components. The Parcel constructor and writeToParcel handle the same ten fields in
 * the same order, and both go through the getters and setters. The class-level constants are the
 * ids of specific podcasts.
 */
package org.aldenex.legacy.model.podcast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Podcast
 */
public class Podcast implements Parcelable {

  /**
   * Podcast ids compared against the id field. The values are not consecutive: 1, 2, 3, 6 and 9.
   */
  public static final int BISPO_MACEDO_ID = 1;
  public static final int SCHOOL_OF_LOVE_ID = 2;
  public static final int VIVIANE_FREITAS_ID = 3;
  public static final int CRISTIANE_CARDOSO_ID = 6;
  public static final int RENATO_CARDOSO_ID = 9;

  @SerializedName("id")
  private int id;
  private String parseID;
  @SerializedName("name")
  private String title;
  @SerializedName("author")
  private String author;
  @SerializedName("server")
  private String server;
  @SerializedName("thumb")
  private String thumbURL;
  @SerializedName("cover")
  private String coverURL;
  @SerializedName("url")
  private String serviceURL;
  private int audioCount;
  private String locale;

  /**
   * The no-argument constructor lets Gson and callers create an empty podcast and fill it field by
   * field.
   */
  public Podcast() {
  }

  //region Parcelable

  protected Podcast(Parcel in) {
    // Reads the fields in exactly the order writeToParcel writes them. Parcel values have no keys,
    // so moving one line in either method shifts every later value; for example, the title would
    // land in the author field.
    setId(in.readInt());
    setParseID(in.readString());
    setTitle(in.readString());
    setAuthor(in.readString());
    setServer(in.readString());
    setThumbURL(in.readString());
    setCoverURL(in.readString());
    setServiceURL(in.readString());
    setAudioCount(in.readInt());
    setLocale(in.readString());
  }

  /**
   * Writes the two ints with writeInt and the eight strings with writeString, so null strings
   * survive the round trip as null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.getId());
    dest.writeString(this.getParseID());
    dest.writeString(this.getTitle());
    dest.writeString(this.getAuthor());
    dest.writeString(this.getServer());
    dest.writeString(this.getThumbURL());
    dest.writeString(this.getCoverURL());
    dest.writeString(this.getServiceURL());
    dest.writeInt(this.getAudioCount());
    dest.writeString(this.getLocale());
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this static field by the name CREATOR when it rebuilds a Podcast or a Podcast
   * array from a Parcel.
   */
  public static final Creator<Podcast> CREATOR = new Creator<Podcast>() {
    @Override
    public Podcast createFromParcel(Parcel source) {
      return new Podcast(source);
    }

    @Override
    public Podcast[] newArray(int size) {
      return new Podcast[size];
    }
  };

  //endregion

  //region GETTERS & SETTERS

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getParseID() {
    return parseID;
  }

  public void setParseID(String parseID) {
    this.parseID = parseID;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getAuthor() {
    return author;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public String getServer() {
    return server;
  }

  public void setServer(String server) {
    this.server = server;
  }

  public String getThumbURL() {
    return thumbURL;
  }

  public void setThumbURL(String thumbURL) {
    this.thumbURL = thumbURL;
  }

  public String getCoverURL() {
    return coverURL;
  }

  public void setCoverURL(String coverURL) {
    this.coverURL = coverURL;
  }

  public String getServiceURL() {
    return serviceURL;
  }

  public void setServiceURL(String serviceURL) {
    this.serviceURL = serviceURL;
  }

  public int getAudioCount() {
    return audioCount;
  }

  public void setAudioCount(int audioCount) {
    this.audioCount = audioCount;
  }

  public String getLocale() {
    return locale;
  }

  public void setLocale(String locale) {
    this.locale = locale;
  }

  //endregion
}
