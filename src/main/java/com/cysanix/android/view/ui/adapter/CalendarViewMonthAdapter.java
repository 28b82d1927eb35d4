/*
 * Shows a list of month numbers as selectable chips, highlights the one equal to selectPosition,
 * and reports taps through ItemOnClickListener. selectPosition stores a month value from the list,
 * not an adapter index. A tap stores the tapped month, rebinds every row, then calls getMonth with
 * that month.
 */
package com.cysanix.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.android.R;

import java.util.List;

public class CalendarViewMonthAdapter extends RecyclerView.Adapter<CalendarViewMonthAdapter.MonthHolder> {

    private List<Integer> mList;
    private Context context;
    /**
     * Holds a month value. For example, with a list 1..12 and selectPosition 3, the row showing
     * "3月" is highlighted; a value not in the list highlights nothing.
     */
    private int selectPosition;
    private ItemOnClickListener itemOnClickListener;

    public CalendarViewMonthAdapter(List<Integer> mList, Context context, int selectPosition) {
        this.mList = mList;
        this.context = context;
        this.selectPosition = selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinds all rows so the old highlight is reset and the new one is drawn.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }


    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_edit_note_calendar_month, parent, false);
        return new MonthHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, final int position) {
        holder.bindData(position);
        // bindData has already reset the row to the normal colours, so a recycled row that was
        // highlighted before loses the highlight unless this check matches.
        if (selectPosition == mList.get(position)) {
            holder.tv_month.setTextColor(context.getResources().getColor(R.color.colorFFFFFF));
            holder.rl_month.setBackground(context.getDrawable(R.drawable.shape_item_history_note_month_bg_select));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarViewMonthAdapter.this.setSelectPosition(mList.get(position));
                // The listener must be set before any tap; it receives the month just stored, not
                // the position.
                itemOnClickListener.getMonth(selectPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class MonthHolder extends RecyclerView.ViewHolder {
        private TextView tv_month;
        private RelativeLayout rl_month;

        public MonthHolder(View itemView) {
            super(itemView);
            tv_month = itemView.findViewById(R.id.tv_month);
            rl_month = itemView.findViewById(R.id.rl_month);
        }

        private void bindData(int position) {
            tv_month.setText(mList.get(position) + "月");
            tv_month.setTextColor(context.getResources().getColor(R.color.color666666));
            rl_month.setBackground(context.getDrawable(R.drawable.shape_item_history_note_month_bg_nor));
        }
    }

    public interface ItemOnClickListener{
        void getMonth(int month);
    }
}
