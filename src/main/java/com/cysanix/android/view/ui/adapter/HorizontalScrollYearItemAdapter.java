/*
 * Shows the years of one page as cells holding the year number, drawing a cell as selected when
 * its YearBean select flag is set. A tap reports the cell's year as an int to YearOnClickListener.
 * The adapter itself never changes the flags.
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
import com.cysanix.android.model.entity.YearBean;

import java.util.List;

public class HorizontalScrollYearItemAdapter extends RecyclerView.Adapter<HorizontalScrollYearItemAdapter.YearHolder> {

    private List<YearBean> mList;
    private Context context;

    public interface YearOnClickListener {
        void getYear(int year);
    }

    /**
     * Must be set before any cell is tapped, because the click handler in onBindViewHolder calls
     * it directly.
     */
    YearOnClickListener yearOnClickListener;

    public HorizontalScrollYearItemAdapter(List<YearBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    public void setYearOnClickListener(YearOnClickListener yearOnClickListener) {
        this.yearOnClickListener = yearOnClickListener;
    }

    @NonNull
    @Override
    public YearHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_note_calendar_year, parent, false);

        return new YearHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull YearHolder holder, int position) {
        holder.bindData(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the reported year using the position captured at this bind.
                yearOnClickListener.getYear(mList.get(position).getYear());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class YearHolder extends RecyclerView.ViewHolder {

        private TextView tv_year;
        private RelativeLayout rl_year;

        public YearHolder(@NonNull View itemView) {
            super(itemView);
            tv_year = itemView.findViewById(R.id.tv_year);
            rl_year = itemView.findViewById(R.id.rl_year);
        }

        /**
         * The normal text colour and background are set first, so a recycled holder that showed a
         * selected year is reset. A selected entry then switches to white text and the selected
         * background.
         */
        private void bindData(int position) {
            tv_year.setText(mList.get(position).getYear() + "");
            tv_year.setTextColor(context.getResources().getColor(R.color.color666666));
            rl_year.setBackground(context.getDrawable(R.drawable.shape_item_history_note_month_bg_nor));

            if (mList.get(position).isSelect()) {

                tv_year.setTextColor(context.getResources().getColor(R.color.colorFFFFFF));
                rl_year.setBackground(context.getDrawable(R.drawable.shape_item_history_note_month_bg_select));

            }
        }
    }
}
