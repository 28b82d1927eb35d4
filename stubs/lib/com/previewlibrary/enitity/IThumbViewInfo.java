// Stand-in for the ZoomPreviewPicture library's IThumbViewInfo (no registry serves it): one picture
// handed to GPreviewBuilder.setData, with its URL.
package com.previewlibrary.enitity;

import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();
}
