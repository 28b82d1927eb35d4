/*
 * Loads preview images for the zoom-preview library through Glide. The path is first turned into a
 * signed URL by MyOSSUtils and decoded as a bitmap. It is then transformed with
 * GlideRoundTransform and set on the ImageView after the preview target is notified. GIF display
 * does nothing. onStop and clearMemory pass straight through to Glide.
 */
package com.cysanix.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.oss.ClientException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cysanix.android.model.alios.MyOSSUtils;
import com.cysanix.android.view.ui.adapter.GlideRoundTransform;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * 图片加载器 实现 IZoomMediaLoader接口 即可加载图片
 */
public class ImageLoader implements IZoomMediaLoader {
    @Override
    public void displayImage(Fragment fragment, String path, ImageView imageView, final MySimpleTarget mySimpleTarget) {
        try {
            // If signing throws ClientException, nothing loads and mySimpleTarget is never
            // notified.
            Glide.with(fragment).asBitmap().load(MyOSSUtils.getInstance().signUrl(fragment.getActivity(), path)).apply(new RequestOptions().fitCenter().centerCrop().transform(new GlideRoundTransform(fragment.getActivity(), 2))).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The target is notified before the bitmap is set on the view.
                    mySimpleTarget.onResourceReady();
                    imageView.setImageBitmap(resource);
                }
            });
        } catch (ClientException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void displayGifImage(Fragment fragment, String path, ImageView imageView, MySimpleTarget mySimpleTarget) {

    }

    @Override
    public void onStop(Fragment fragment) {
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        Glide.get(c).clearMemory();
    }
}
