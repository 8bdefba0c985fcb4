/*
 * Holds the login reply and lets it be passed between Android components as a Parcel.
 * writeToParcel and the Parcel constructor handle step, name, token and phonenumber in the same
 * order, and CREATOR is how Android rebuilds it.
 */
package org.aldenex.denario.model.domain.email;

import android.os.Parcel;
import android.os.Parcelable;

import org.aldenex.base.BaseModel;

public class LoginResponse extends BaseModel implements Parcelable {
  public int step;
  public String name;
  public String token;
  public String phonenumber;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Reordering these writes without the matching reads would hand each field another field's
    // value.
    dest.writeInt(this.step);
    dest.writeString(this.name);
    dest.writeString(this.token);
    dest.writeString(this.phonenumber);
  }

  public LoginResponse() {
  }

  protected LoginResponse(Parcel in) {
    this.step = in.readInt();
    this.name = in.readString();
    this.token = in.readString();
    this.phonenumber = in.readString();
  }

  public static final Parcelable.Creator<LoginResponse> CREATOR = new Parcelable.Creator<LoginResponse>() {
    @Override
    public LoginResponse createFromParcel(Parcel source) {
      return new LoginResponse(source);
    }

    @Override
    public LoginResponse[] newArray(int size) {
      return new LoginResponse[size];
    }
  };
}
