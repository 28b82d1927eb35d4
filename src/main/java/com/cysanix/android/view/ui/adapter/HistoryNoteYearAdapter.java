/*
 * Shows one row per year, each with its year label and a nested four-column grid of month cells
 * run by HistoryNoteMonthAdapter. Selection covers every year. A tap on a month clears the select
 * flag on all months in mList and sets it on the tapped one. The whole list is then rebound, which
 * rebuilds each year's month adapter so the new flags are drawn. After that, the tapped cell's
 * year and month strings go to the listener set with setItemYearClickListener.
 */
package com.cysanix.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.HistoryNoteNumEntity;
import com.cysanix.android.model.entity.MonthNumEntity;
import com.cysanix.android.util.PxUtils;
import com.cysanix.android.view.ui.recycle.GridSpacingItemDecoration;

import java.util.List;

public class HistoryNoteYearAdapter extends RecyclerView.Adapter<HistoryNoteYearAdapter.YearHolder> {

    private List<HistoryNoteNumEntity> mList;
    private Context context;

    public interface ItemYearClickListener {
        void itemYearClicked(String year, String month);

    }

    /**
     * Called after the selection has been updated. It must be set before any month is tapped.
     */
    private ItemYearClickListener itemYearClickListener;


    public HistoryNoteYearAdapter(List<HistoryNoteNumEntity> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    public void setItemYearClickListener(ItemYearClickListener itemYearClickListener) {
        this.itemYearClickListener = itemYearClickListener;
    }

    @NonNull
    @Override
    public YearHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_note_year_month, parent, false);

        return new YearHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull YearHolder holder, int position) {

        holder.bindData(position);


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class YearHolder extends RecyclerView.ViewHolder {
        private TextView tvYear;
        private RecyclerView rcvMonth;
        private HistoryNoteMonthAdapter historyNoteMonthAdapter;

        /**
         * The layout manager and spacing decoration are set once per holder here rather than on
         * each bind, so repeated binds do not stack decorations. The spacing is 10 dp converted to
         * pixels, across four columns.
         */
        public YearHolder(@NonNull View itemView) {
            super(itemView);
            tvYear = itemView.findViewById(R.id.tv_year);
            rcvMonth = itemView.findViewById(R.id.rcv_month);

            GridLayoutManager manager = new GridLayoutManager(context, 4);
            rcvMonth.addItemDecoration(new GridSpacingItemDecoration(4, PxUtils.dip2px(context, 10)));
            rcvMonth.setLayoutManager(manager);
        }

        private void bindData(int position) {
            tvYear.setText(mList.get(position).getYear() + "年");
            initRecycleView(mList.get(position).getMonthNumEntityList(), position);
        }

        /**
         * mPosition is this year's index in mList, and list holds that year's month entries. The
         * click listener captures both to find the tapped entity.
         */
        private void initRecycleView(List<MonthNumEntity> list, int mPosition) {

            historyNoteMonthAdapter = new HistoryNoteMonthAdapter(list, context);
            rcvMonth.setAdapter(historyNoteMonthAdapter);
            historyNoteMonthAdapter.setItemClickListener(new HistoryNoteMonthAdapter.ItemClickListener() {
                @Override
                public void itemClicked(int position) {
                    // Clears the selection of every month in every year and marks the tapped one
                    // before the listener receives the year and month.
                    initData();
                    updateSelect(mPosition, position);
                    itemYearClickListener.itemYearClicked(mList.get(mPosition).getYear(), list.get(position).getMonth());
                }
            });
        }
    }

    /**
     * Walks every month of every year and clears its select flag, which leaves no month selected
     * until updateSelect runs.
     */
    private void initData() {
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < mList.get(i).getMonthNumEntityList().size(); j++) {
                mList.get(i).getMonthNumEntityList().get(j).setSelect(false);
            }
        }
    }

    /**
     * firstIndex picks the year and secondIndex the month within it. notifyDataSetChanged then
     * rebinds all years, so a month previously selected under another year is redrawn as
     * unselected.
     */
    private void updateSelect(int firstIndex, int secondIndex) {
        mList.get(firstIndex).getMonthNumEntityList().get(secondIndex).setSelect(true);
        notifyDataSetChanged();
    }
}
