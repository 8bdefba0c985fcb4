/*
 * Holds one church's address, contact, type, cover and map data together with its schedules, and
 * carries them between screens as a Parcelable. Every field has a getter and a setter except
 * three: facebook has only a getter, and order and common have only setters. writeToParcel and the
 * protected Parcel constructor move all 38 fields in one fixed order. CREATOR rebuilds single
 * objects and arrays from a Parcel.
 */
package org.aldenex.model.domain.addresses;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A church as the church API sends it, plus the list state the screens set on it: status (0 common
 * church, 1 favorite, 2 separator, 3 other church, 4 add item), km, order, common and favorite.
 */
public class Church implements Parcelable {

    private String id;
    private String name;
    private String address;
    private String number;
    private String complement;
    private String burgh;
    private String cep;
    private String city;
    private int cityId;
    private String uf;
    private String ufExt;
    private int provinceId;
    private String country;
    /**
     * One country name per language, alongside the plain country field.
     */
    private String country_en;
    private String country_es;
    private String country_fr;
    private int countryId;
    private int countryIcon;
    private String phone;
    private String site;
    private String facebook;
    private String info;
    private String therapyHour;
    private String headquarters;
    private int typeId;
    private String cover;
    private String coverThumb;
    /**
     * Plain doubles, so a church without coordinates reads as 0, 0 rather than as missing.
     */
    private double latitude;
    private double longitude;
    /**
     * Distance kept as text, as the list shows it; it is not computed here.
     */
    private String km;
    private int loveSchool;
    private int addictionCure;
    private String observation;
    /**
     * May stay null; the parcel code carries a null list through as null.
     */
    private ArrayList<Schedule> schedule;
    /**
     * Holds one of the codes listed on the class; the setter doesn't check the range.
     */
    private int status;
    /**
     * Written to the parcel but never read inside this class.
     */
    private String order;
    private boolean common;
    private boolean favorite;

    /**
     * Leaves every field at its default: null references, zero numbers and false flags.
     */
    public Church() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getComplement() {
        return complement;
    }

    public void setComplement(String complement) {
        this.complement = complement;
    }

    public String getBurgh() {
        return burgh;
    }

    public void setBurgh(String burgh) {
        this.burgh = burgh;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getUfExt() {
        return ufExt;
    }

    public void setUfExt(String ufExt) {
        this.ufExt = ufExt;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry_en() {
        return country_en;
    }

    public void setCountry_en(String country_en) {
        this.country_en = country_en;
    }

    public String getCountry_es() {
        return country_es;
    }

    public void setCountry_es(String country_es) {
        this.country_es = country_es;
    }

    public String getCountry_fr() {
        return country_fr;
    }

    public void setCountry_fr(String country_fr) {
        this.country_fr = country_fr;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getCountryIcon() {
        return countryIcon;
    }

    public void setCountryIcon(int countryIcon) {
        this.countryIcon = countryIcon;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * No setter: within this class, facebook is assigned only by the Parcel constructor.
     */
    public String getFacebook() {
        return facebook;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTherapyHour() {
        return therapyHour;
    }

    public void setTherapyHour(String therapyHour) {
        this.therapyHour = therapyHour;
    }

    public String getHeadquarters() {
        return headquarters;
    }

    public void setHeadquarters(String headquarters) {
        this.headquarters = headquarters;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverThumb() {
        return coverThumb;
    }

    public void setCoverThumb(String coverThumb) {
        this.coverThumb = coverThumb;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public int getLoveSchool() {
        return loveSchool;
    }

    public void setLoveSchool(int loveSchool) {
        this.loveSchool = loveSchool;
    }

    public int getAddictionCure() {
        return addictionCure;
    }

    public void setAddictionCure(int addictionCure) {
        this.addictionCure = addictionCure;
    }

    public String getObservation() {
        return observation;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public ArrayList<Schedule> getSchedule() {
        return schedule;
    }

    public void setSchedule(ArrayList<Schedule> schedule) {
        this.schedule = schedule;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setCommon(boolean common) {
        this.common = common;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in Church(Parcel) field for field.
        // Inserting a string between name and address on only one side would shift every later
        // read, for example handing address to number.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(number);
        dest.writeString(complement);
        dest.writeString(burgh);
        dest.writeString(cep);
        dest.writeString(city);
        // Ints and doubles are written without a null marker, so their positions in the sequence
        // are fixed.
        dest.writeInt(cityId);
        dest.writeString(uf);
        dest.writeString(ufExt);
        dest.writeInt(provinceId);
        dest.writeString(country);
        dest.writeString(country_en);
        dest.writeString(country_es);
        dest.writeString(country_fr);
        dest.writeInt(countryId);
        dest.writeInt(countryIcon);
        dest.writeString(phone);
        dest.writeString(site);
        dest.writeString(facebook);
        dest.writeString(info);
        dest.writeString(therapyHour);
        dest.writeString(headquarters);
        dest.writeInt(typeId);
        dest.writeString(cover);
        dest.writeString(coverThumb);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(km);
        dest.writeInt(loveSchool);
        dest.writeInt(addictionCure);
        dest.writeString(observation);
        // writeTypedList requires Schedule to be Parcelable; a null list is written as a count of
        // -1.
        dest.writeTypedList(schedule);
        dest.writeInt(status);
        dest.writeString(order);
        // Booleans go out as one byte, 1 or 0, and are read back as "not zero".
        dest.writeByte((byte) (common ? 1 : 0));
        dest.writeByte((byte) (favorite ? 1 : 0));
    }

    /**
     * Used only through CREATOR; it reads in exactly the order writeToParcel wrote.
     */
    protected Church(Parcel in) {
        id = in.readString();
        name = in.readString();
        address = in.readString();
        number = in.readString();
        complement = in.readString();
        burgh = in.readString();
        cep = in.readString();
        city = in.readString();
        cityId = in.readInt();
        uf = in.readString();
        ufExt = in.readString();
        provinceId = in.readInt();
        country = in.readString();
        country_en = in.readString();
        country_es = in.readString();
        country_fr = in.readString();
        countryId = in.readInt();
        countryIcon = in.readInt();
        phone = in.readString();
        site = in.readString();
        facebook = in.readString();
        info = in.readString();
        therapyHour = in.readString();
        headquarters = in.readString();
        typeId = in.readInt();
        cover = in.readString();
        coverThumb = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        km = in.readString();
        loveSchool = in.readInt();
        addictionCure = in.readInt();
        observation = in.readString();
        // createTypedArrayList returns null for a -1 count, so a null schedule survives the round
        // trip.
        schedule = in.createTypedArrayList(Schedule.CREATOR);
        status = in.readInt();
        order = in.readString();
        common = in.readByte() != 0;
        favorite = in.readByte() != 0;
    }

    /**
     * The Parcelable contract looks the factory up through this public static field named CREATOR.
     */
    public static final Creator<Church> CREATOR = new Creator<Church>() {
        @Override
        public Church createFromParcel(Parcel in) {
            return new Church(in);
        }

        @Override
        public Church[] newArray(int size) {
            // Returns an array of nulls of the given size for the parcel code to fill.
            return new Church[size];
        }
    };
}
