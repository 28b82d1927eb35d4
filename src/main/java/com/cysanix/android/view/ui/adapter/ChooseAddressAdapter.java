/*
 * Lists address search results, showing each entry's title and snippet plus a check mark when the
 * entry is flagged as chosen. Taps are reported by adapter position through ItemClickListener. The
 * adapter only reads the caller's list and does not rebind itself after a tap. Changing which
 * entry is chosen, and refreshing the rows, is left to the listener's side.
 */
package com.cysanix.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.AddressSearchTextEntity;

import java.util.List;

public class ChooseAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AddressSearchTextEntity> mList;
    private Context context;

    ItemClickListener itemClickListener;

    public ChooseAddressAdapter(List<AddressSearchTextEntity> list, Context context) {
        this.mList = list;
        this.context = context;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_address, parent, false);
        return new AddressHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only AddressHolder is ever created by onCreateViewHolder, so this check always passes.
        if (holder instanceof AddressHolder) {
            ((AddressHolder) holder).setDate(mList.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, which indexes the same list the
                    // caller passed in; the listener must be set before any tap.
                    itemClickListener.itemClicked(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class AddressHolder extends RecyclerView.ViewHolder {
        private TextView tvAddress, tvAddressDesc;
        private ImageView ivChoose;

        public AddressHolder(View itemView) {
            super(itemView);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvAddressDesc = itemView.findViewById(R.id.tv_address_desc);
            ivChoose = itemView.findViewById(R.id.iv_choose);
        }

        private void setDate(AddressSearchTextEntity entity) {
            tvAddress.setText(entity.getTitle());
            tvAddressDesc.setText(entity.getSnippet());
            // Both branches set the visibility because holders are recycled and would otherwise
            // keep the previous entry's check mark.
            if (entity.isChoose()) {
                ivChoose.setVisibility(View.VISIBLE);
            } else {
                ivChoose.setVisibility(View.GONE);
            }
        }
    }

    public interface ItemClickListener {
        void itemClicked(int position);
    }
}
