/*
 * Lays out a note's media as a grid of thumbnails: entries whose type mentions video get a video
 * cell showing their cover, and all others get a picture cell. Every thumbnail URL is signed
 * through MyOSSUtils at bind time and loaded by Glide with a GlideRoundTransform. Tapping a
 * picture opens PicturePreviewActivity over the whole list at that index. Tapping a video cover
 * signs the media URL and starts VideoViewActivity with it.
 */
package com.cysanix.android.view.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cysanix.android.R;
import com.cysanix.android.model.alios.MyOSSUtils;
import com.cysanix.android.model.entity.MediaEntity;
import com.cysanix.android.model.entity.PictureViewInfo;
import com.cysanix.android.view.ui.activity.PicturePreviewActivity;
import com.cysanix.android.view.ui.activity.VideoViewActivity;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class ToDayMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private Context context;
    private static final int ITEM_TYPE_PICTURE = 1;
    /**
     * The span lookups of TodayNoteAdapter and HistoryNoteAdapter give this type a full row, so
     * videos span all three columns.
     */
    static final int ITEM_TYPE_VIDEO = 2;
    private List<MediaEntity> mList; //URL数据源

    public ToDayMediaAdapter(Context context, List<MediaEntity> mList) {
        this.context = context;
        this.mList = mList;
        // The inflater is taken once from the constructor's context. That context must be an
        // Activity, because a picture tap casts it to one.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_PICTURE:
                return new PictureHolder(inflater.inflate(R.layout.item_note_picture, parent, false));
            case ITEM_TYPE_VIDEO:
                return new VideoHolder(inflater.inflate(R.layout.item_note_video, parent, false));
        }
        // Reached only for a view type this adapter never returns, since getItemViewType yields
        // just the two constants.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PictureHolder) {
            PictureHolder pictureHolder = (PictureHolder) holder;
            bindPictureHolder(pictureHolder, position);
        } else if (holder instanceof VideoHolder) {
            VideoHolder videoHolder = (VideoHolder) holder;
            bindVideoHolder(videoHolder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A substring test: a type such as "video/mp4" gives a video cell, and any other non-null
        // string gives a picture cell.
        if (mList.get(position).getType().contains("video")) {
            return ITEM_TYPE_VIDEO;
        } else {
            return ITEM_TYPE_PICTURE;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    private void bindPictureHolder(PictureHolder pictureHolder, final int position) {
        // Pictures bypass both Glide caches, so each bind loads the signed URL anew, showing the
        // placeholder until it arrives.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.note_place_img)
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new GlideRoundTransform(context, 2));
        try {
            // The URL is signed on every bind. If signing throws, the error is logged, no load is
            // started for this view and the recycled view's earlier image is cleared.
            Glide.with(context).load(MyOSSUtils.getInstance().signUrl(context, mList.get(position).getUrl())).apply(options).into(pictureHolder.imageview);
        } catch (ClientException e) {
            e.printStackTrace();
            Glide.with(context).clear(pictureHolder.imageview);
        }

        pictureHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds one preview entry per media item, videos included, so the list index
                // lines up with the adapter position handed to setCurrentIndex. Each entry gets an
                // empty Rect for its bounds.
                ArrayList<PictureViewInfo> mThumbViewInfoList = new ArrayList<>();
                mThumbViewInfoList.clear();
                int i = 0;
                while (i < mList.size()) {
                    Rect bounds = new Rect();
                    // The preview takes the URL stored in the entity, not a freshly signed one.
                    PictureViewInfo bean = new PictureViewInfo(mList.get(i).getUrl());
                    bean.setBounds(bounds);
                    mThumbViewInfoList.add(bean);
                    i++;
                }

                GPreviewBuilder.from((Activity) context)
                        .to(PicturePreviewActivity.class)
                        .setData(mThumbViewInfoList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Dot).start();//启动
            }
        });
    }

    private void bindVideoHolder(VideoHolder videoHolder, final int position) {
        // Covers keep Glide's default caching and have no placeholder, unlike pictures.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(context, 2));

        try {
            Glide.with(context).load(MyOSSUtils.getInstance().signUrl(context, mList.get(position).getCover())).apply(options).into(videoHolder.imageview);
        } catch (ClientException e) {
            e.printStackTrace();
            Glide.with(context).clear(videoHolder.imageview);
        }


        // Only the cover image listens for taps, not the whole row.
        videoHolder.imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The media URL, not the cover, is signed at tap time; if signing throws, the
                // stack trace is printed and no activity starts.
                String mMediaUrl = mList.get(position).getUrl();

                try {
                    String signUrl = MyOSSUtils.getInstance().signUrl(context, mMediaUrl);
                    Intent intent = new Intent(context, VideoViewActivity.class);
                    // The signed address travels as the "path" extra.
                    intent.putExtra("path", signUrl);
                    context.startActivity(intent);


                } catch (ClientException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Finds the cover under iv_picture, the same id the picture layout uses.
     */
    class VideoHolder extends RecyclerView.ViewHolder {
        private final ImageView imageview;

        private final ImageView ivVideo;

        public VideoHolder(View itemView) {
            super(itemView);
            imageview = (ImageView) itemView.findViewById(R.id.iv_picture);
            ivVideo = (ImageView) itemView.findViewById(R.id.iv_video);
        }
    }

    class PictureHolder extends RecyclerView.ViewHolder {
        private final ImageView imageview;

        public PictureHolder(View itemView) {
            super(itemView);
            imageview = (ImageView) itemView.findViewById(R.id.iv_picture);
        }
    }

}
