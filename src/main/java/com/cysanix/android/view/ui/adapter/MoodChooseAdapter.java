/*
 * Shows a row of mood icons, given as drawable resource ids, and marks one as chosen by swapping
 * its id for a "select" variant. A copy of the starting ids is kept. Every selection first
 * restores the list from that copy before swapping one slot, so at most one slot differs from the
 * starting ids. A tap does this, reports the position to the listener and redraws; setChooseItem
 * does the same swap for a preset choice but leaves redrawing to the caller.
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

import java.util.ArrayList;
import java.util.List;

public class MoodChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<Integer> mList;

    /**
     * Snapshot of the ids as passed in, used to undo the previous selection; mList itself is the
     * caller's list object and is edited in place.
     */
    private List<Integer> defaultList = new ArrayList<Integer>();

    ChooseItemListener chooseItemListener;

    public interface ChooseItemListener {
        void chooseItem(int position);
    }

    class MoodHolder extends RecyclerView.ViewHolder {
        public ImageView ivMood;

        public MoodHolder(View view) {
            super(view);
            ivMood = (ImageView) view.findViewById(R.id.iv_mood_weather);
        }
    }

    public MoodChooseAdapter(List<Integer> mList, Context context, ChooseItemListener chooseItemListener) {
        this.defaultList.addAll(mList);
        this.mList = mList;
        this.context = context;
        this.chooseItemListener = chooseItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mood_weather_choose, parent, false);
        return new MoodHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MoodHolder) {
            // Glide receives the Integer as a resource id, so each slot shows whatever id it
            // currently holds.
            Glide.with(context).load(mList.get(position)).into(((MoodHolder) viewHolder).ivMood);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order is reset, swap, report, then redraw: without the reset, a
                    // previously chosen slot would keep its select icon. Tapping slot 3, for
                    // example, restores all defaults and then puts llrc_awkward_select at index 3.
                    mList.clear();
                    mList.addAll(defaultList);
                    chooseItem(position);
                    chooseItemListener.chooseItem(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Does not call notifyDataSetChanged, so a caller changing the choice after the list is shown
     * must refresh the view itself.
     */
    public void setChooseItem(int position){
        mList.clear();
        mList.addAll(defaultList);
        chooseItem(position);
    }


    /**
     * Only positions 0 to 11 have a select icon; any other position leaves the freshly restored
     * defaults untouched. For those twelve positions the list must hold at least position + 1 ids,
     * or List.set throws.
     */
    private void chooseItem(int position){
        switch (position) {
            case 0:
                mList.set(0, R.mipmap.llrc_happy_select);
                break;
            case 1:
                mList.set(1, R.mipmap.llrc_miss_select);
                break;
            case 2:
                mList.set(2, R.mipmap.llrc_crying_and_laughing_select);
                break;
            case 3:
                mList.set(3, R.mipmap.llrc_awkward_select);
                break;
            case 4:
                mList.set(4, R.mipmap.llrc_calm_select);
                break;
            case 5:
                mList.set(5, R.mipmap.llrc_grievance_select);
                break;
            case 6:
                mList.set(6, R.mipmap.llrc_regret_select);
                break;
            case 7:
                mList.set(7, R.mipmap.llrc_angry_select);
                break;
            case 8:
                mList.set(8, R.mipmap.llrc_anger_select);
                break;
            case 9:
                mList.set(9, R.mipmap.llrc_sorry_select);
                break;
            case 10:
                mList.set(10, R.mipmap.llrc_weep_select);
                break;
            case 11:
                mList.set(11, R.mipmap.llrc_no_weather_mood_select);
                break;
            default:
                break;
        }
    }
}
