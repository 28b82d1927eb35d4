/*
 * A dialog that lists years and months from HistoryNoteNumEntity records in a RecyclerView and
 * reports the pick as a date string. The Builder constructor inflates and binds the layout and
 * installs it in the dialog right away. initView then sets up the list and its adapter, and create
 * sets only the cancel flags. A year and month click passes "year-month-01" to YearMonthListener
 * and closes the dialog. MoveToPosition is a separate static helper for scrolling a RecyclerView
 * to an item.
 */
package com.cysanix.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.HistoryNoteNumEntity;
import com.cysanix.android.view.ui.adapter.HistoryNoteYearAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryNoteYearMonthDialog extends Dialog {
    public HistoryNoteYearMonthDialog(Context context) {
        super(context);
    }

    public HistoryNoteYearMonthDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private View mLayout;
        private HistoryNoteYearMonthDialog dialog;
        @BindView(R.id.rcv_year)
        RecyclerView rcvYear;

        private YearMonthListener yearMonthListener;

        private HistoryNoteYearAdapter historyNoteYearAdapter;
        private List<HistoryNoteNumEntity> mList = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
            this.dialog = new HistoryNoteYearMonthDialog(context, R.style.Theme_AppCompat_Dialog);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_history_note_month_choose, null, false);
            ButterKnife.bind(this, mLayout);
            // The content view is set here rather than in create, so the dialog already holds its
            // layout before initView fills the list.
            dialog.setContentView(mLayout);
        }

        /**
         * Must be called after construction, because it uses the bound rcvYear. Each call creates
         * a new adapter for the given list and replaces the old one.
         */
        public Builder initView(List<HistoryNoteNumEntity> list) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rcvYear.setLayoutManager(layoutManager);

            historyNoteYearAdapter = new HistoryNoteYearAdapter(list, context);
            rcvYear.setAdapter(historyNoteYearAdapter);
            // The click callback reads yearMonthListener only when the user picks an item, so
            // setYearMonthListener may be called before or after initView, as long as it happens
            // before that click.
            historyNoteYearAdapter.setItemYearClickListener(new HistoryNoteYearAdapter.ItemYearClickListener() {
                @Override
                public void itemYearClicked(String year, String month) {
                    /*外部传递，当前日期*/
                    yearMonthListener.getDate(year+"-"+month+"-01");
                    dialog.dismiss();
                }
            });
            return this;
        }

        public HistoryNoteYearMonthDialog create() {
            dialog.setCancelable(false);
            // This call comes after setCancelable(false) and makes a touch outside the dialog
            // close it.
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        /**
         * Returns void, so unlike the other Builder methods it cannot be chained and has to be a
         * separate call.
         */
        public void setYearMonthListener(YearMonthListener yearMonthListener) {
            this.yearMonthListener = yearMonthListener;
        }
    }

    public interface YearMonthListener {
        void getDate(String dateParam);
    }

    /**
     * Scrolls mRecyclerView so that item n comes into view, and brings it to the top when it is
     * already visible.
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // When n is at or above the first visible item, scrollToPosition brings it into view.
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child views are indexed from the first visible item. For example, with items 3 to 8
            // visible and n = 5, child 2 is read, and scrolling by its top offset moves item 5 to
            // the top.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            // When n is below the last visible item, scrollToPosition only makes it visible and
            // does not pin it to the top.
            mRecyclerView.scrollToPosition(n);
        }
    }
}
