// Stand-in for the ZoomPreviewPicture library's PhotoViewPager (no registry serves it): the ViewPager
// GPreviewActivity pages the pictures in.
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PhotoViewPager extends ViewPager {
    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
