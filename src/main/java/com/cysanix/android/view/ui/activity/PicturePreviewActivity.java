/*
 * Full-screen image preview built on the preview library's GPreviewActivity. It supplies its own
 * layout and gives the library an image loader.
 */
package com.cysanix.android.view.ui.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.cysanix.android.R;
import com.cysanix.android.util.ImageLoader;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.wight.PhotoViewPager;

/**
 * 图片预览
 */
public class PicturePreviewActivity extends GPreviewActivity {

    private PhotoViewPager viewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ImmersionBar sets up the system bar styling, and ZoomMediaLoader is handed the app's
        // ImageLoader to load the previewed pictures.
        ImmersionBar.with(this).init();
        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_picture_preview;
    }
}
