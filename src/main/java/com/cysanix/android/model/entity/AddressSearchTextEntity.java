/*
 * Holds one address search result (a title, a snippet, a chosen flag and an AMap LatLonPoint) so
 * that it can be passed between Android components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, and CREATOR rebuilds an instance by reading them back in that same
 * order. Apart from that, the class is plain getters and setters.
 */
package com.cysanix.android.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class AddressSearchTextEntity implements Parcelable {

    @Override
    public String toString() {
        return "AddressSearchTextEntity{" +
                "title='" + title + '\'' +
                ", Snippet='" + Snippet + '\'' +
                ", isChoose=" + isChoose +
                ", latLonPoint=" + latLonPoint +
                '}';
    }

    private  String title;
    private  String Snippet;
    private  boolean isChoose;

    public AddressSearchTextEntity(String title, String Snippet, boolean isChoose, LatLonPoint latLonPoint) {
        this.title = title;
        this.Snippet = Snippet;
        this.isChoose = isChoose;
        this.latLonPoint = latLonPoint;
    }

    public AddressSearchTextEntity() {

    }

    private LatLonPoint latLonPoint;

    protected AddressSearchTextEntity(Parcel in) {
        title = in.readString();
        Snippet = in.readString();
        // The boolean travels as a single byte, so any nonzero byte reads back as true.
        isChoose = in.readByte() != 0;
        latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return Snippet;
    }

    public void setSnippet(String snippet) {
        Snippet = snippet;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (title, Snippet, flag byte, point) must match the read order in CREATOR
        // and in the Parcel constructor. Reordering one side without the other shifts every later
        // field.
        dest.writeString(title);
        dest.writeString(Snippet);
        dest.writeByte((byte) (isChoose ? 1 : 0));
        // A null point writes a null marker, and readParcelable then returns null for it.
        dest.writeParcelable(latLonPoint, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by its name to rebuild instances. It uses the no-arg
     * constructor and then assigns the private fields directly, in the order they were written.
     */
    public static final Creator<AddressSearchTextEntity> CREATOR = new Creator<AddressSearchTextEntity>() {
        @Override
        public AddressSearchTextEntity createFromParcel(Parcel in) {
            AddressSearchTextEntity data = new AddressSearchTextEntity();
            data.title = in.readString();
            data.Snippet = in.readString();
            data.isChoose = in.readByte() != 0;
            // LatLonPoint's class loader is passed so that the nested parcelable's class can be
            // resolved while it is being read.
            data.latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
            return data;
        }

        @Override
        public AddressSearchTextEntity[] newArray(int size) {
            return new AddressSearchTextEntity[size];
        }
    };
}
