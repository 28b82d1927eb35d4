/*
 * Lists address search results, each row showing an entity's title above its snippet, and reports
 * a tapped row by its adapter position to a listener set after construction. The list is kept as
 * passed, so the caller changes its contents and notifies the adapter itself.
 */
package com.cysanix.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.AddressSearchTextEntity;

import java.util.List;

public class SearchAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<AddressSearchTextEntity> mList;

    /**
     * Assigned only through setItemClickListener; each row's click calls it directly, so it has to
     * be set before rows can be tapped.
     */
    ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void itemClicked(int position);
    }

    public SearchAddressAdapter(List<AddressSearchTextEntity> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_address, parent, false);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof AddressHolder) {
            ((AddressHolder) viewHolder).setDate(mList.get(position));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the index bound for this row is passed, not the entity.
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

        private TextView tvAddress;
        private TextView tvAddressDesc;


        public AddressHolder(View view) {
            super(view);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            tvAddressDesc = (TextView) view.findViewById(R.id.tv_address_desc);
        }

        /**
         * Fills both text views from one entity on every bind, so a recycled row keeps nothing of
         * its earlier address.
         */
        private void setDate(AddressSearchTextEntity addressSearchTextEntity){
            tvAddress.setText(addressSearchTextEntity.getTitle());
            tvAddressDesc.setText(addressSearchTextEntity.getSnippet());
        }
    }
}
