package com.cysanix.android.model.entity;

import android.graphics.Rect;
import android.os.Parcel;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One item of the picture preview. Parcelable (through IThumbViewInfo) because the preview
 * library passes the list to its activity in an Intent.
 */
public class PictureViewInfo implements IThumbViewInfo {

    private String url;
    private Rect bounds;

    public PictureViewInfo(String url) {
        this.url = url;
    }

    protected PictureViewInfo(Parcel in) {
        url = in.readString();
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read back in this order by the Parcel constructor.
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PictureViewInfo> CREATOR = new Creator<PictureViewInfo>() {
        @Override
        public PictureViewInfo createFromParcel(Parcel in) {
            return new PictureViewInfo(in);
        }

        @Override
        public PictureViewInfo[] newArray(int size) {
            return new PictureViewInfo[size];
        }
    };
}
