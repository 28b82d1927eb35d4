/*
 * Lists draft notes. Each row shows the note's content, a date cut from its publish time and, when
 * the note has media, a rounded-corner thumbnail of its first item. Thumbnail addresses are signed
 * through MyOSSUtils before Glide loads them. The delete icon and the edit text send the row's
 * NoteEntity to DeleteListener and ItemEditListener. Both listeners must be set before the user
 * can tap, and removing a row from the list is up to the caller.
 */
package com.cysanix.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cysanix.android.R;
import com.cysanix.android.model.alios.MyOSSUtils;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.util.DateUtils;

import java.util.List;

/**
 * 类述：草稿适配器
 **/
public class DraftsAdapter extends RecyclerView.Adapter<DraftsAdapter.DraftsViewHolder> {

   private Context context;
   private List<NoteEntity>mList;
    private ItemEditListener itemEditListener;//编辑回调
    private DeleteListener deleteListener; //删除回调

   public DraftsAdapter(Context context,List<NoteEntity>mList){
       this.context=context;
       this.mList=mList;
   }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setItemEditListener(ItemEditListener itemEditListener) {
        this.itemEditListener = itemEditListener;
    }

    @Override
    public DraftsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_drafts_note,parent,false);
        return new DraftsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DraftsViewHolder holder, final int position) {
        // Listeners are set on every bind and replace those a recycled holder had, so each row's
        // clicks refer to its own note.
        holder.bindData(mList.get(position));
        holder.iv_note_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The bind-time position goes along with the entity so the caller can find the
               // matching row in its list.
               deleteListener.delete(mList.get(position),position);
            }
        });
        holder.tv_note_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemEditListener.itemEditClick(mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Each child view is looked up once per holder, so bindData only sets values.
     */
    public class DraftsViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_note_date,tv_note_content,tv_note_edit;
        private ImageView iv_note_picture,iv_note_delete;
        private RelativeLayout rl_note_picture;
        public DraftsViewHolder(View itemView){
            super(itemView);
            tv_note_date=itemView.findViewById(R.id.tv_note_date);
            tv_note_content=itemView.findViewById(R.id.tv_note_content);
            tv_note_edit=itemView.findViewById(R.id.tv_note_edit);
            iv_note_picture=itemView.findViewById(R.id.iv_note_picture);
            iv_note_delete=itemView.findViewById(R.id.iv_note_delete);
            rl_note_picture=itemView.findViewById(R.id.rl_note_picture);
        }

        public void bindData(NoteEntity entity){
            // Null or empty media hides the thumbnail area, so the branches below run only when
            // get(0) has an item.
            if (entity.getMedia()==null||entity.getMedia().size()==0){
                rl_note_picture.setVisibility(View.GONE);
            }else {
                rl_note_picture.setVisibility(View.VISIBLE);
                // Centre-crops, then applies GlideRoundTransform with 2 as its argument.
                RequestOptions options = new RequestOptions().centerCrop()
                        .transform(new GlideRoundTransform(context, 2));
                // A video shows its cover image and any other type shows its url. getType() must
                // be non-null.
                if (entity.getMedia().get(0).getType().equals("video")) {
                    try {
                        // If signUrl throws ClientException, the stack trace is printed and the
                        // recycled row's earlier image is cleared. The text fields below are still
                        // bound.
                        Glide.with(context).load(MyOSSUtils.getInstance().signUrl(context, entity.getMedia().get(0).getCover())).apply(options).into(iv_note_picture);
                    } catch (ClientException e) {
                        e.printStackTrace();
                        Glide.with(context).clear(iv_note_picture);
                    }
                } else {
                    try {
                        Glide.with(context).load(MyOSSUtils.getInstance().signUrl(context, entity.getMedia().get(0).getUrl())).apply(options).into(iv_note_picture);
                    } catch (ClientException e) {
                        e.printStackTrace();
                        Glide.with(context).clear(iv_note_picture);
                    }
                }
            }
            tv_note_content.setText(entity.getContent());
            // timeStamp2Date formats the publish time and only its first ten characters are kept;
            // a formatted string shorter than ten characters would make substring throw
            // StringIndexOutOfBoundsException.
            String time= DateUtils.timeStamp2Date(entity.getPublish_time()).substring(0,10);
            tv_note_date.setText(time);
        }
    }


    /*
     *编辑回调
     */
    public interface ItemEditListener{
        /**
         * Receives the whole NoteEntity, so the caller has the row's note without looking it up by
         * position.
         */
        void itemEditClick(NoteEntity entity);
    }


    /*
     *删除回调
     */
    public interface DeleteListener{
        /**
         * Receives the note together with the position its row had when it was bound.
         */
        void delete(NoteEntity entity,int position);
    }
}
