/*
 * Shows a list of weather icons and marks one as chosen by replacing its resource id with a
 * matching "_select" image. The adapter keeps a copy of the starting ids in defaultList and works
 * directly on the caller's list through mList. Every choice first restores all entries from
 * defaultList and then replaces only the chosen index, so at most one icon shows its selected
 * image. A click does this, reports the position to ChooseItemListener and redraws every row;
 * setChooseItem does the same restore-and-replace for a choice made from outside.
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

public class WeatherChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the list the caller passed in, not a copy, so the caller also sees the swapped
     * selected ids.
     */
    private List<Integer> mList;
    /**
     * Snapshot of the ids taken at construction and used to undo the previous selection; whatever
     * the caller's list held at that moment becomes the unselected state.
     */
    private List<Integer> defaultList = new ArrayList<>();
    private Context context;
    ChooseItemListener chooseItemListener;
    private int choosePosition;

    public interface ChooseItemListener {
        void chooseItem(int chosePosition);
    }

    public WeatherChooseAdapter(List<Integer> weatherLists, Context context, ChooseItemListener chooseItemListener) {
        defaultList.addAll(weatherLists);
        this.mList = weatherLists;
        this.context = context;
        this.chooseItemListener = chooseItemListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mood_weather_choose, parent, false);
        return new WeatherHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof WeatherHolder) {
            // The Integer is handed to Glide as a drawable resource id.
            Glide.with(context).load(mList.get(position)).into(((WeatherHolder) holder).ivMood);
            // The listener keeps the position from this bind. notifyDataSetChanged after each
            // click rebinds every row, so each listener is replaced with one built from the
            // refreshed data.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //防止多个选项同时被选中，初始化List
                    mList.clear();
                    // Restoring the defaults before selecting clears the old selection; without
                    // it, earlier choices would stay highlighted.
                    mList.addAll(defaultList);
                    chooseItem(position);
                    chooseItemListener.chooseItem(position);
                    // A full refresh is used because two rows change, the old selection and the
                    // new one.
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
     * 外部初始化选中条目
     *
     * @param choosePosition
     */
    public void setChooseItem(int choosePosition) {
        // Unlike a click, this neither calls the listener nor notifies the adapter; if the list is
        // already on screen, the caller must refresh it for the change to show.
        mList.clear();
        mList.addAll(defaultList);
        chooseItem(choosePosition);
    }

    /**
     * 选中对应天气
     *
     * @param choosePosition
     */
    private void chooseItem(int choosePosition) {
        // Each case writes its own index, so choosePosition 3 sets index 3 to
        // llrc_light_rain_select and the other entries keep their defaults. A value outside 0–11
        // leaves every entry at its default, which means nothing is shown as selected. The list
        // must have more entries than the chosen index, because set throws on an index past its
        // end.
        switch (choosePosition) {
            case 0:
                mList.set(0, R.mipmap.llrc_sunny_select);
                break;
            case 1:
                mList.set(1, R.mipmap.llrc_cloudy_select);
                break;
            case 2:
                mList.set(2, R.mipmap.llrc_yin_select);
                break;
            case 3:
                mList.set(3, R.mipmap.llrc_light_rain_select);
                break;
            case 4:
                mList.set(4, R.mipmap.llrc_shower_select);
                break;
            case 5:
                mList.set(5, R.mipmap.llrc_rainstorm_select);
                break;
            case 6:
                mList.set(6, R.mipmap.llrc_thunderstorm_select);
                break;
            case 7:
                mList.set(7, R.mipmap.llrc_fog_select);
                break;
            case 8:
                mList.set(8, R.mipmap.llrc_snow_select);
                break;
            case 9:
                mList.set(9, R.mipmap.llrc_sleet_select);
                break;
            case 10:
                mList.set(10, R.mipmap.llrc_sand_storm_select);
                break;
            case 11:
                mList.set(11, R.mipmap.llrc_no_weather_mood_select);
                break;
            default:
                break;
        }
    }

    /**
     * Holds the single ImageView of the item_mood_weather_choose row so that binding does not have
     * to look it up again.
     */
    class WeatherHolder extends RecyclerView.ViewHolder {
        public ImageView ivMood;

        public WeatherHolder(View itemView) {
            super(itemView);
            ivMood = itemView.findViewById(R.id.iv_mood_weather);
        }
    }
}
