/*
 * Shows one cell per MonthNumEntity, with the month number followed by 月 and the note count, and
 * draws a cell in the selected style when its select flag is set. The adapter only reads the flag.
 * A tap reports the cell's position to ItemClickListener, and the owner decides what selection to
 * change.
 */
package com.cysanix.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.MonthNumEntity;

import java.util.List;

public class HistoryNoteMonthAdapter extends RecyclerView.Adapter<HistoryNoteMonthAdapter.MonthHolder> {


    /**
     * The caller owns this list and it is read without copying; the select flags on its entries
     * decide which cells draw as selected.
     */
    private List<MonthNumEntity> mList;
    private Context context;

    public interface ItemClickListener {
        void itemClicked(int position);
    }

    /**
     * Must be set before any cell is tapped, because the click handler in onBindViewHolder calls
     * it directly.
     */
    ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public HistoryNoteMonthAdapter(List<MonthNumEntity> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_note_month, parent, false);
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        holder.bindData(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, which is an index into mList.
                itemClickListener.itemClicked(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MonthHolder extends RecyclerView.ViewHolder {

        private TextView tv_month;
        private TextView tv_num;
        private RelativeLayout rl_month;

        public MonthHolder(@NonNull View itemView) {
            super(itemView);
            tv_month = itemView.findViewById(R.id.tv_month);
            tv_num = itemView.findViewById(R.id.tv_num);
            rl_month = itemView.findViewById(R.id.rl_month);
        }

        /**
         * The default colours and background are applied first, so a recycled holder that last
         * showed a selected month is reset. Only a selected entry then overrides them with white
         * text and the selected background.
         */
        private void bindData(int position) {
            tv_month.setText(mList.get(position).getMonth() + "月");
            tv_num.setText(mList.get(position).getCount() + "");

            tv_num.setTextColor(context.getResources().getColor(R.color.color0D8EE6));
            tv_month.setTextColor(context.getResources().getColor(R.color.color333333));
            rl_month.setBackground(context.getDrawable(R.drawable.shape_item_history_note_month_bg_nor));

            if (mList.get(position).getSelect()) {
                tv_num.setTextColor(context.getResources().getColor(R.color.colorFFFFFF));
                tv_month.setTextColor(context.getResources().getColor(R.color.colorFFFFFF));
                rl_month.setBackground(context.getDrawable(R.drawable.shape_item_history_note_month_bg_select));
            }
        }
    }


}
