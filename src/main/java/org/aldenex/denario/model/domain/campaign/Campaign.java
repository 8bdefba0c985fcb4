/*
 * Holds one campaign's data and lets Android pass it between components as a Parcel. Getters and
 * setters expose each field; writeToParcel flattens the fields in a fixed order, the Parcel
 * constructor reads them back in that same order through the setters, and CREATOR is what Android
 * calls to rebuild instances or make arrays. The nested Institute travels as its own Parcelable
 * and the two image lists travel as string lists. A new field must be written and read at the same
 * position in both methods, or every later value is read from the wrong bytes.
 */
package org.aldenex.denario.model.domain.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.aldenex.denario.model.domain.institute.Institute;

public class Campaign implements Parcelable {
  private int daysUntilEnd;
  private int id;
  private int institutionId;
  private boolean isFinished;
  private boolean isPermanent;
  private double distance;
  private double goalValue;
  private double totalDonatedValue;
  /**
   * Stored as given; nothing in this class derives it from totalDonatedValue and goalValue.
   */
  private double totalDonatedPercentage;
  private String endTime;
  private String startTime;
  private String imagePath;
  private String description;
  private String campaignName;
  private String institutionName;
  private String resultDescription;
  /**
   * Kept beside institutionId and institutionName; nothing here keeps the three in agreement.
   */
  private Institute institution;
  private List<String> images;
  private List<String> resultImages;

  public int getId() {
    return id;
  }
  public void setId(int id) {
    this.id = id;
  }
  public int getDaysUntilEnd() {
    return daysUntilEnd;
  }
  public void setDaysUntilEnd(int daysUntilEnd) {
    this.daysUntilEnd = daysUntilEnd;
  }
  public int getInstitutionId() {
    return institutionId;
  }
  public void setInstitutionId(int institutionId) {
    this.institutionId = institutionId;
  }
  public boolean isFinished() {
    return isFinished;
  }
  public void setFinished(boolean finished) {
    isFinished = finished;
  }
  public boolean isPermanent() {
    return isPermanent;
  }
  public void setPermanent(boolean permanent) {
    isPermanent = permanent;
  }
  public double getDistance() {
    return distance;
  }
  public void setDistance(double distance) {
    this.distance = distance;
  }
  public double getGoalValue() {
    return goalValue;
  }
  public void setGoalValue(double goalValue) {
    this.goalValue = goalValue;
  }
  public double getTotalDonatedValue() {
    return totalDonatedValue;
  }
  public void setTotalDonatedValue(double totalDonatedValue) {
    this.totalDonatedValue = totalDonatedValue;
  }
  public double getTotalDonatedPercentage() {
    return totalDonatedPercentage;
  }
  public void setTotalDonatedPercentage(double totalDonatedPercentage) {
    this.totalDonatedPercentage = totalDonatedPercentage;
  }
  public String getEndTime() {
    return endTime;
  }
  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }
  public String getStartTime() {
    return startTime;
  }
  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }
  public String getImagePath() {
    return imagePath;
  }
  public void setImagePath(String imagePath) {
    this.imagePath = imagePath;
  }
  public String getDescription() {
    return description;
  }
  public void setDescription(String description) {
    this.description = description;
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
  public String getResultDescription() {
    return resultDescription;
  }
  public void setResultDescription(String resultDescription) {
    this.resultDescription = resultDescription;
  }
  public Institute getInstitution() {
    return institution;
  }
  public void setInstitution(Institute institution) {
    this.institution = institution;
  }
  public List<String> getImages() {
    return images;
  }
  public void setImages(List<String> images) {
    this.images = images;
  }
  public List<String> getResultImages() {
    return resultImages;
  }
  public void setResultImages(List<String> resultImages) {
    this.resultImages = resultImages;
  }

  @Override
  public int describeContents() {
    // Zero means the flattened form holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the read order of the Parcel constructor, so the two must change
    // together.
    dest.writeInt(this.getId());
    dest.writeInt(this.getDaysUntilEnd());
    dest.writeInt(this.getInstitutionId());
    // Each flag goes out as one byte, 1 for true and 0 for false.
    dest.writeByte(this.isFinished() ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isPermanent() ? (byte) 1 : (byte) 0);
    dest.writeDouble(this.getDistance());
    dest.writeDouble(this.getGoalValue());
    dest.writeDouble(this.getTotalDonatedValue());
    dest.writeDouble(this.getTotalDonatedPercentage());
    dest.writeString(this.getEndTime());
    dest.writeString(this.getStartTime());
    dest.writeString(this.getImagePath());
    dest.writeString(this.getDescription());
    dest.writeString(this.getCampaignName());
    dest.writeString(this.getInstitutionName());
    dest.writeString(this.getResultDescription());
    // The Institute is written with its class name so its own CREATOR can rebuild it; a null
    // institution is written as null and read back as null.
    dest.writeParcelable(this.getInstitution(), flags);
    // Each list is written as its size followed by its strings, and comes back as a new ArrayList.
    dest.writeStringList(this.getImages());
    dest.writeStringList(getResultImages());
  }

  /**
   * Declaring the Parcel constructor removes the implicit no-argument one, so it is restored here
   * for code that fills the object through setters.
   */
  public Campaign() {
  }

  protected Campaign(Parcel in) {
    this.setId(in.readInt());
    this.setDaysUntilEnd(in.readInt());
    this.setInstitutionId(in.readInt());
    // Any nonzero byte reads as true, so the 1 written for true comes back as true.
    this.setFinished(in.readByte() != 0);
    this.setPermanent(in.readByte() != 0);
    this.setDistance(in.readDouble());
    this.setGoalValue(in.readDouble());
    this.setTotalDonatedValue(in.readDouble());
    this.setTotalDonatedPercentage(in.readDouble());
    this.setEndTime(in.readString());
    this.setStartTime(in.readString());
    this.setImagePath(in.readString());
    this.setDescription(in.readString());
    this.setCampaignName(in.readString());
    this.setInstitutionName(in.readString());
    this.setResultDescription(in.readString());
    // Institute's class loader lets the nested object's class be found while unparcelling.
    this.setInstitution(in.readParcelable(Institute.class.getClassLoader()));
    this.setImages(in.createStringArrayList());
    this.setResultImages(in.createStringArrayList());
  }

  /**
   * Android finds this static field by name to recreate Campaign objects from a Parcel.
   */
  public static final Parcelable.Creator<Campaign> CREATOR = new Parcelable.Creator<Campaign>() {
    @Override
    public Campaign createFromParcel(Parcel source) {
      return new Campaign(source);
    }
    @Override
    public Campaign[] newArray(int size) {
      // Returns an array of nulls of the given size for the caller to fill.
      return new Campaign[size];
    }
  };
}
