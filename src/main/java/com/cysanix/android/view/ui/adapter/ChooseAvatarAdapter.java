/*
 * Shows a list of images, each given as an Integer that Glide loads as a resource id into the
 * row's image view. Tapping a row passes that row's Integer to the itemClick callback.
 */
package com.cysanix.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cysanix.android.R;

import java.util.List;

/**
 * 类述：选择头像适配器
 **/
public class ChooseAvatarAdapter extends RecyclerView.Adapter<ChooseAvatarAdapter.ImageHolder> {

    /**
     * May be null: getItemCount then reports no rows, so no bind reads from it.
     */
    private List<Integer> mlist;
    private Context context;
    private ChooseAvatarAdapter.itemClick itemClick;

    public ChooseAvatarAdapter(List<Integer> mlist, Context context) {
        this.mlist = mlist;
        this.context = context;
    }


    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_avatar, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, final int position) {
        // holder is declared as ImageHolder, so this check is true for any non-null holder.
        if (holder instanceof ImageHolder) {
            holder.setData(mlist, position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the list value itself, not the position; setItemClick must have been
                    // called before the first tap.
                    itemClick.onClick(mlist.get(position));
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        private ImageView img;

        public ImageHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_file);
        }

        private void setData(List<Integer> list, int position) {
            // Glide cancels any earlier load into the same view, so a recycled row shows the new
            // image instead of finishing the old one.
            Glide.with(context).load(list.get(position)).into(img);
        }
    }

    public void setItemClick(ChooseAvatarAdapter.itemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface itemClick{
        void onClick(Integer url);
    }

}
