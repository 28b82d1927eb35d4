/*
 * Shows notes as a timeline, one row per NoteEntity, with NoteViewHolder.bindData filling each row
 * from the entry at its adapter position. A row shows the author's avatar, the publish date and
 * time, optional mood and weather icons, the text, a nested three-column media grid, tag chips, an
 * address and a hidden-note marker. Each optional part is hidden when its field has nothing to
 * show. Media urls are signed through MyOSSUtils before the nested HistoryMediaAdapter gets them,
 * and the signed urls are written back into the note's own media entries. A tap on a row,
 * including on its media grid, passes that row's NoteEntity to the listener set with
 * setItemListener.
 */
package com.cysanix.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cysanix.android.R;
import com.cysanix.android.model.alios.MyOSSUtils;
import com.cysanix.android.model.entity.MediaEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.util.DateUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HistoryNoteAdapter extends RecyclerView.Adapter<HistoryNoteAdapter.NoteViewHolder> {


    /**
     * Callback for row taps; it receives the NoteEntity bound at the tapped position.
     */
    public interface itemListener {
        void itemClick(NoteEntity entity);
    }

    private Context context;
    /**
     * The list is read directly and is not copied, so changes the owner makes to it show on the
     * next bind, and getItemCount follows its size.
     */
    private List<NoteEntity> mList;

    /**
     * Must be set through setItemListener before any row is tapped, because the click handler
     * calls it directly.
     */
    private itemListener itemListener;

    public void setItemListener(HistoryNoteAdapter.itemListener itemListener) {
        this.itemListener = itemListener;
    }

    public HistoryNoteAdapter(Context context, List<NoteEntity> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the parent while RecyclerView does the attaching.
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_history_note, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {

        holder.bindData(position);

        // A new listener replaces the old one on each bind and captures this bind's position, so a
        // tap reports the note at that index in mList.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.itemClick(mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView civ_avatar;
        private View v_avatar_line;
        private TextView tv_date;
        private TextView tv_time;
        private ImageView iv_mood;
        private ImageView iv_weather;
        private TextView tv_content;
        private RecyclerView rcv_picture;
        private TagFlowLayout tag_lable;
        private RelativeLayout rl_address;
        private TextView tv_address;
        private ImageView iv_hide_note;
        private TextView tv_num;

        private TagAdapter lableAdapter;
        private HistoryMediaAdapter historyMediaAdapter;

        public NoteViewHolder(@NonNull View itemView) {
            super(itemView);
            civ_avatar = itemView.findViewById(R.id.civ_avatar);
            v_avatar_line = itemView.findViewById(R.id.v_avatar_line);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_mood = itemView.findViewById(R.id.iv_mood);
            iv_weather = itemView.findViewById(R.id.iv_weather);
            tv_content = itemView.findViewById(R.id.tv_content);
            rcv_picture = itemView.findViewById(R.id.rcv_picture);
            tag_lable = itemView.findViewById(R.id.tag_lable);
            rl_address = itemView.findViewById(R.id.rl_address);
            tv_address = itemView.findViewById(R.id.tv_address);
            iv_hide_note = itemView.findViewById(R.id.iv_hide_note);
            tv_num = itemView.findViewById(R.id.tv_num);

            // Forward touches on the picture grid to the item so taps still reach the item's click listener
            rcv_picture.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning the item view's own result marks the touch as consumed whenever
                    // the item view handles it, so the row's click listener fires for taps on the
                    // pictures.
                    return itemView.onTouchEvent(event);

                }
            });
        }

        /**
         * Fills every view of the row from mList at position and hides the line above the avatar
         * only for the first row. Each optional part is set either way, shown or hidden, because a
         * recycled holder still carries the state of the note it showed before.
         */
        public void bindData(int position) {
            /**
             * 解决条目中的分割线问题
             */
            v_avatar_line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            NoteEntity entity = mList.get(position);
            // The built-in default avatar image shows as a placeholder until Glide finishes
            // loading the author's avatar url.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.official_avatar_1);
            Glide.with(context)
                    .load(entity.getUser_info().getAvatar_url())
                    .apply(options)
                    .into(civ_avatar);

            // The formatted time must be at least 16 characters long. The first ten characters go
            // to the date view and characters 10 to 15 go to the time view.
            String time = DateUtils.timeStamp2Date(entity.getPublish_time());
            tv_date.setText(time.substring(0, 10));
            tv_time.setText(time.substring(10, 16));

            /**
             * 心情
             */
            if (entity.getMood().equals("11")) {
                // A mood of "11" means no icon. Any other value must parse as a decimal integer,
                // and only 0 to 10 pick an icon in setMood.
                iv_mood.setVisibility(View.GONE);
            } else {
                iv_mood.setVisibility(View.VISIBLE);
                setMood(Integer.parseInt(entity.getMood()));
            }

            /**
             * 天气
             */
            if (entity.getWeather().equals("11")) {
                // The same rule as for mood: "11" hides the weather icon, and other values go
                // through setWeather.
                iv_weather.setVisibility(View.GONE);
            } else {
                iv_weather.setVisibility(View.VISIBLE);
                setWeather(Integer.parseInt(entity.getWeather()));
            }

            /**
             * 内容
             */
            tv_content.setText(entity.getContent());

            /**
             * 多媒体
             */
            // A recycled row drops the count and the grid of the note it showed before.
            tv_num.setVisibility(View.GONE);
            rcv_picture.setAdapter(null);
            if (entity.getMedia() != null) {

                List<MediaEntity> mediaList = entity.getMedia();

                // More than three media items show a count. For example, five items give the text
                // 共5张, and three or fewer hide the count.
                if (mediaList.size() > 3) {
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText("共" + mediaList.size() + "张");
                } else {
                    tv_num.setVisibility(View.GONE);
                }

                // If signing throws, earlier items already hold signed urls and the grid stays
                // empty for this bind.
                try {
                    // handleMediaUrl rewrites each url in the note's media list in place, and the
                    // nested grid is then built from that same list.
                    initRecycleView(handleMediaUrl(entity.getMedia()));
                } catch (ClientException e) {
                    e.printStackTrace();
                }
            }

            /**
             * 标签
             */
            if (entity.getTag() == null || entity.getTag().size() == 0) {
                // A null or empty tag list hides the chip layout. Otherwise a new TagAdapter is
                // built from the list before the layout is shown.
                tag_lable.setVisibility(View.GONE);
            } else {
                initTagFlowLayout(entity.getTag());
                tag_lable.setVisibility(View.VISIBLE);
            }

            /**
             * 地址
             */
            if (StringUtils.isTrimEmpty(entity.getAddress())) {
                // isTrimEmpty treats null, empty and whitespace-only addresses alike, so any of
                // them hides the address row.
                rl_address.setVisibility(View.GONE);
            } else {
                rl_address.setVisibility(View.VISIBLE);
                tv_address.setText(entity.getAddress());
            }

            /**
             * 隐藏
             */
            if (entity.getStatus().equals("1")) {
                // Only status "1" hides the hidden-note icon; any other status shows it.
                iv_hide_note.setVisibility(View.GONE);
            } else {
                iv_hide_note.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Builds a fresh three-column layout manager and adapter on each bind, so the grid does
         * not keep the layout or data of the note the holder showed before.
         */
        private void initRecycleView(List<MediaEntity> list) {
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A video takes the whole row, and every other type takes one of the three
                    // columns. This runs at layout time, after setAdapter below has set the
                    // adapter.
                    if (rcv_picture.getAdapter().getItemViewType(position) == ToDayMediaAdapter.ITEM_TYPE_VIDEO) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
            rcv_picture.setLayoutManager(gridLayoutManager);
            historyMediaAdapter = new HistoryMediaAdapter(context, list);
            rcv_picture.setAdapter(historyMediaAdapter);
        }

        private void initTagFlowLayout(List<String> lable) {
            // Each chip is inflated from the label item layout into tag_lable without being
            // attached, and its text is the label at the chip's position.
            lableAdapter = new TagAdapter<String>(lable) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_today_historu_note_lable, tag_lable, false);
                    TextView tv_choose_lable = inflate.findViewById(R.id.tv_choose_lable);
                    tv_choose_lable.setText(lable.get(position));
                    return inflate;
                }
            };
            tag_lable.setAdapter(lableAdapter);
        }

        /**
         * Maps mood numbers 0 to 10 to their icon. Any other number leaves the current image as it
         * is.
         */
        private void setMood(int mood) {
            switch (mood) {
                case 0:
                    iv_mood.setImageResource(R.mipmap.llrc_happy_select);
                    break;
                case 1:
                    iv_mood.setImageResource(R.mipmap.llrc_miss_select);
                    break;
                case 2:
                    iv_mood.setImageResource(R.mipmap.llrc_crying_and_laughing_select);
                    break;

                case 3:
                    iv_mood.setImageResource(R.mipmap.llrc_awkward_select);
                    break;
                case 4:
                    iv_mood.setImageResource(R.mipmap.llrc_calm_select);
                    break;

                case 5:
                    iv_mood.setImageResource(R.mipmap.llrc_grievance_select);
                    break;
                case 6:
                    iv_mood.setImageResource(R.mipmap.llrc_regret_select);
                    break;
                case 7:
                    iv_mood.setImageResource(R.mipmap.llrc_angry_select);
                    break;
                case 8:
                    iv_mood.setImageResource(R.mipmap.llrc_anger_select);
                    break;
                case 9:
                    iv_mood.setImageResource(R.mipmap.llrc_sorry_select);
                    break;
                case 10:
                    iv_mood.setImageResource(R.mipmap.llrc_weep_select);
                    break;
                default:
                    break;
            }
        }

        /**
         * Maps weather numbers 0 to 10 to their icon in the same way as setMood. Any other number
         * leaves the current image unchanged.
         */
        private void setWeather(int weather) {
            switch (weather) {
                case 0:
                    iv_weather.setImageResource(R.mipmap.llrc_sunny_select);
                    break;
                case 1:
                    iv_weather.setImageResource(R.mipmap.llrc_cloudy_select);
                    break;
                case 2:
                    iv_weather.setImageResource(R.mipmap.llrc_yin_select);
                    break;

                case 3:
                    iv_weather.setImageResource(R.mipmap.llrc_light_rain_select);
                    break;
                case 4:
                    iv_weather.setImageResource(R.mipmap.llrc_shower_select);
                    break;
                case 5:
                    iv_weather.setImageResource(R.mipmap.llrc_rainstorm_select);
                    break;

                case 6:
                    iv_weather.setImageResource(R.mipmap.llrc_thunderstorm_select);
                    break;
                case 7:
                    iv_weather.setImageResource(R.mipmap.llrc_fog_select);
                    break;
                case 8:
                    iv_weather.setImageResource(R.mipmap.llrc_snow_select);
                    break;
                case 9:
                    iv_weather.setImageResource(R.mipmap.llrc_sleet_select);
                    break;
                case 10:
                    iv_weather.setImageResource(R.mipmap.llrc_sand_storm_select);
                    break;
                default:
                    break;
            }
        }

        /**
         * Replaces each item's url with the result of signUrl for it, in list order, and returns
         * the same list object. A ClientException from any item stops the loop and passes up to
         * bindData.
         */
        private List<MediaEntity> handleMediaUrl(List<MediaEntity> mediaList) throws ClientException {
            for (int i = 0; i < mediaList.size(); i++) {
                mediaList.get(i).setUrl(MyOSSUtils.getInstance().signUrl(context, mediaList.get(i).getUrl()));

            }


            return mediaList;
        }
    }


}
