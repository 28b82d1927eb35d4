package com.cysanix.android.view.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cysanix.android.R;
import com.cysanix.android.model.alios.MyOSSUtils;
import com.cysanix.android.model.entity.MediaBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

/**
 * The editor's media grid (3 columns). A note holds either up to 9 pictures or one video, since
 * publishing uploads only the first item when it is a video. Pictures take one cell, a video
 * (view type 3) the whole row; while there is room an "add" cell opens PictureSelector, whose
 * result the activity reads in onActivityResult (RESULT_OK) and hands back through addMoreItem.
 * The list is the activity's own: items are added to and removed from that same instance.
 */
public class EditPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MAX_PICTURES = 9;
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;
    /**
     * EditNoteActivity's span lookup gives view type 3 the full row.
     */
    private static final int TYPE_VIDEO = 3;

    private final Context context;
    private final LayoutInflater inflater;
    private final List<MediaBean> mList;
    private final DeleteListener deleteListener;

    public interface DeleteListener {
        void delete(int position);
    }

    public EditPictureAdapter(Context context, List<MediaBean> mList, DeleteListener deleteListener) {
        this.context = context;
        this.mList = mList;
        this.deleteListener = deleteListener;
        inflater = LayoutInflater.from(context);
    }

    public void addMoreItem(List<MediaBean> more) {
        mList.addAll(more);
        notifyDataSetChanged();
    }

    public void delete(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    private boolean hasVideo() {
        return !mList.isEmpty() && isVideo(mList.get(0));
    }

    private static boolean isVideo(MediaBean bean) {
        return bean.getType() != null && bean.getType().contains("video");
    }

    private boolean showAdd() {
        return !hasVideo() && mList.size() < MAX_PICTURES;
    }

    @Override
    public int getItemCount() {
        return mList.size() + (showAdd() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mList.size()) {
            return TYPE_ADD;
        }
        return isVideo(mList.get(position)) ? TYPE_VIDEO : TYPE_PICTURE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ADD:
                return new AddHolder(inflater.inflate(R.layout.item_edit_add, parent, false));
            case TYPE_VIDEO:
                return new MediaHolder(inflater.inflate(R.layout.item_edit_video, parent, false));
            default:
                return new MediaHolder(inflater.inflate(R.layout.item_edit_picture, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddHolder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPicker();
                }
            });
            return;
        }
        MediaHolder mediaHolder = (MediaHolder) holder;
        MediaBean bean = mList.get(position);
        // Local picks are file paths; media of an edited note are OSS keys that need signing.
        String url = bean.getUrl();
        if (bean.isNet()) {
            try {
                url = MyOSSUtils.getInstance().signUrl(context, url);
            } catch (ClientException e) {
                e.printStackTrace();
            }
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new GlideRoundTransform(context, 2)))
                .into(mediaHolder.ivPicture);
        mediaHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    deleteListener.delete(current);
                }
            }
        });
    }

    /**
     * An empty note may pick pictures or a single video; once pictures are there, only more
     * pictures up to nine in all.
     */
    private void openPicker() {
        PictureSelector.create((Activity) context)
                .openGallery(mList.isEmpty() ? PictureMimeType.ofAll() : PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isWithVideoImage(false)
                .maxSelectNum(MAX_PICTURES - mList.size())
                .maxVideoSelectNum(1)
                .imageSpanCount(3)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    class MediaHolder extends RecyclerView.ViewHolder {
        private final ImageView ivPicture;
        private final ImageView ivDelete;

        MediaHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.iv_picture);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    class AddHolder extends RecyclerView.ViewHolder {
        AddHolder(View itemView) {
            super(itemView);
        }
    }
}
