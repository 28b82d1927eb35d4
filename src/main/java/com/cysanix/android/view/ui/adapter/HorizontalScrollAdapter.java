/*
 * Pages year groups in a ViewPager. Each page is a RecyclerView built in code that lays out its
 * years four to a row, with 13 dp spacing, through HorizontalScrollYearItemAdapter. A year tap on
 * any page is passed to ItemYearListener unchanged. The selection changes only through updateData,
 * which marks the matching years and makes the pager rebuild every page.
 */
package com.cysanix.android.view.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.cysanix.android.model.entity.YearBean;
import com.cysanix.android.util.PxUtils;
import com.cysanix.android.view.ui.recycle.GridSpacingItemDecoration;

import java.util.List;

public class HorizontalScrollAdapter extends PagerAdapter {

    /**
     * Each inner list holds one page's years, so getCount is the number of inner lists.
     */
    private List<List<YearBean>> mList;
    private Context context;

    public void setItemYearListener(ItemYearListener itemYearListener) {
        this.itemYearListener = itemYearListener;
    }

    /**
     * Must be set before any year is tapped, because each page forwards taps to it directly.
     */
    ItemYearListener itemYearListener;

    public interface ItemYearListener {
        void getYear(int year);
    }

    public HorizontalScrollAdapter(Context context, List<List<YearBean>> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so comparing identity is
        // enough.
        return view == object;
    }

    /**
     * Clears select on every year of every page and sets it on each entry whose year equals the
     * given one. If that year appears more than once, every copy is selected, and if there is no
     * match nothing is selected.
     */
    public void updateData(int year) {
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < mList.get(i).size(); j++) {
                mList.get(i).get(j).setSelect(false);
                if (mList.get(i).get(j).getYear() == year) {
                    mList.get(i).get(j).setSelect(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView view = new RecyclerView(context);
        view.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
        view.addItemDecoration(new GridSpacingItemDecoration(4, PxUtils.dip2px(context, 13))); //item间距

        // The page shares its YearBean entries with mList, so flags set by updateData show when
        // the page is rebuilt.
        HorizontalScrollYearItemAdapter horizontalScrollYearItemAdapter = new HorizontalScrollYearItemAdapter(mList.get(position), context);
        view.setAdapter(horizontalScrollYearItemAdapter);

        horizontalScrollYearItemAdapter.setYearOnClickListener(new HorizontalScrollYearItemAdapter.YearOnClickListener() {
            @Override
            public void getYear(int year) {
                itemYearListener.getYear(year);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    // Forces every page to be rebuilt on notifyDataSetChanged so the selection is redrawn
    @Override
    public int getItemPosition(@NonNull Object object) {

        return POSITION_NONE;
    }


}
