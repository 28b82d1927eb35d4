// Stand-in for the ZoomPreviewPicture library's IThumbViewInfo (no registry serves it): one picture
// handed to GPreviewBuilder.setData, with its URL, its thumbnail's on-screen bounds and a video URL.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
