/*
 * Binds a feed of notes. Each row shows the author's avatar, the publish date and time, optional
 * mood and weather icons, the text, a media grid, tags, an address, an iv_hide_note icon and a
 * delete button. Binding reads one NoteEntity per row. Media URLs are signed and written back into
 * the note's own entities, and a nested ToDayMediaAdapter is then built for them in a three-column
 * grid where a video fills a row. The delete button shows only for notes whose user_id equals the
 * id given at construction, and tapping it hands the note to the DeleteListener.
 */
package com.cysanix.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Typed to NoteViewHolder, so onBindViewHolder can call bindData without a cast.
 */
public class TodayNoteAdapter extends RecyclerView.Adapter<TodayNoteAdapter.NoteViewHolder> {

    private Context context;

    private List<NoteEntity> mList;

    private DeleteListener deleteListener;

    /**
     * Compared with each note's user_id to decide whether that row's delete button shows.
     */
    private int userId;

    public TodayNoteAdapter(Context context, List<NoteEntity> mList, int userId) {
        this.context = context;
        this.mList = mList;

        this.userId = userId;
    }


    public interface DeleteListener {
        void delete(NoteEntity noteEntity);
    }

    /**
     * Must be set before a delete button can be tapped, since the click calls it without a check.
     */
    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }


    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_today_note, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoteViewHolder viewHolder, final int position) {


        viewHolder.bindData(position);

        viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the entity itself rather than its index.
                deleteListener.delete(mList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both nested adapters are rebuilt on every bind rather than reused.
         */
        private TagAdapter lableAdapter;
        private ToDayMediaAdapter toDayMediaAdapter;
        private CircleImageView civ_avatar;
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

        private TextView tv_delete;


        public NoteViewHolder(View itemView) {
            super(itemView);
            civ_avatar = (CircleImageView) itemView.findViewById(R.id.civ_avatar);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            iv_mood = (ImageView) itemView.findViewById(R.id.iv_mood);
            iv_weather = (ImageView) itemView.findViewById(R.id.iv_weather);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            rcv_picture = (RecyclerView) itemView.findViewById(R.id.rcv_picture);
            tag_lable = (TagFlowLayout) itemView.findViewById(R.id.tag_lable);
            rl_address = (RelativeLayout) itemView.findViewById(R.id.rl_address);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            iv_hide_note = (ImageView) itemView.findViewById(R.id.iv_hide_note);

            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
        }

        public void bindData(int position) {
            // The position indexes mList directly; the list is kept as passed, so the caller
            // notifies the adapter after changing it.
            NoteEntity noteEntity = mList.get(position);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.official_avatar_1);
            // Avatar URLs go to Glide unsigned, unlike media URLs.
            Glide.with(context).load(noteEntity.getUser_info().getAvatar_url()).apply(options).into(civ_avatar);
            // The formatted string must be at least 16 characters long. Characters 0 to 9 become
            // the date and 10 to 15 the time, so any shorter result throws
            // StringIndexOutOfBoundsException.
            String publishTime = DateUtils.timeStamp2Date(noteEntity.getPublish_time());
            String date = publishTime.substring(0, 10);
            String time = publishTime.substring(10, 16);

            tv_date.setText(date);
            tv_time.setText(time);

            // Mood "11" hides the icon; any other value must parse as an integer, or parseInt
            // throws NumberFormatException. Indices 0 to 10 map to the same select icons that
            // MoodChooseAdapter uses at those positions.
            if (noteEntity.getMood().equals("11")) {
                iv_mood.setVisibility(View.GONE);
            } else {
                iv_mood.setVisibility(View.VISIBLE);
                int mood = Integer.parseInt(noteEntity.getMood());
                setMood(mood);
            }
            // Weather follows the same rule: "11" hides it, and other values must be numeric.
            if (noteEntity.getWeather().equals("11")) {
                iv_weather.setVisibility(View.GONE);
            } else {
                iv_weather.setVisibility(View.VISIBLE);
                int weather = Integer.parseInt(noteEntity.getWeather());
                setWeather(weather);
            }


            tv_content.setText(noteEntity.getContent());

            // A recycled row drops the grid of the note it showed before.
            rcv_picture.setAdapter(null);
            // With no media list, the grid keeps the null adapter set just above, so it shows
            // nothing.
            if (noteEntity.getMedia() != null) {
                List<MediaEntity> mDate = noteEntity.getMedia();
                try {
                    // Signing rewrites the URLs inside the note's own media entities. If any URL
                    // fails to sign, the grid stays empty for this bind.
                    initRecycleView(handleMediaUrl(mDate));
                } catch (ClientException e) {
                    e.printStackTrace();
                }
            }

            if (noteEntity.getTag() != null && noteEntity.getTag().size() != 0) {
                initTagFlowLayout(noteEntity.getTag());
                tag_lable.setVisibility(View.VISIBLE);
            } else {
                tag_lable.setVisibility(View.GONE);

            }

            // Whitespace-only addresses count as empty, so a value of only spaces hides the
            // address row.
            if (StringUtils.isTrimEmpty(noteEntity.getAddress())) {
                rl_address.setVisibility(View.GONE);
            } else {
                rl_address.setVisibility(View.VISIBLE);
                tv_address.setText(noteEntity.getAddress());
            }

            // Only a status of exactly "1" hides the iv_hide_note icon; any other value, such as
            // "0" or "2", shows it.
            if (noteEntity.getStatus().equals("1")) {
                iv_hide_note.setVisibility(View.GONE);
            } else {
                iv_hide_note.setVisibility(View.VISIBLE);

            }

            if (noteEntity.getUser_id() == userId) {
                tv_delete.setVisibility(View.VISIBLE);
            } else {
                tv_delete.setVisibility(View.GONE);
            }
        }

        /**
         * Builds a fresh three-column grid for this bind. The span lookup reads rcv_picture's
         * adapter at layout time, which is the ToDayMediaAdapter attached below. For media
         * picture, video, picture, picture, the rows are: one picture, then the video alone
         * because its three spans do not fit beside it, then two pictures.
         */
        private void initRecycleView(List<MediaEntity> mDate) {
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A video takes the whole row.
                    if (rcv_picture.getAdapter().getItemViewType(position) == ToDayMediaAdapter.ITEM_TYPE_VIDEO) {
                        return gridLayoutManager.getSpanCount();//视频项占据整行，图片项占据一个单元格
                    } else {
                        return 1;
                    }
                }


            });

            rcv_picture.setLayoutManager(gridLayoutManager);

            toDayMediaAdapter = new ToDayMediaAdapter(context, mDate);
            rcv_picture.setAdapter(toDayMediaAdapter);
        }

        private void initTagFlowLayout(final List<String> lable) {

            // Each tag view is inflated against tag_lable without being attached. Its label comes
            // from the captured list at the given position, which is the same string passed as o.
            lableAdapter = new TagAdapter<String>(lable) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_today_historu_note_lable, tag_lable, false);

                    TextView tvLable = view.findViewById(R.id.tv_choose_lable);

                    tvLable.setText(lable.get(position));

                    return view;
                }

            };
            tag_lable.setAdapter(lableAdapter);
        }

        /**
         * Values outside 0 to 10 match no case and leave iv_mood, still visible, with whatever
         * image it last showed.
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
            }
        }

        /**
         * Weather uses the same 0 to 10 range; other values keep the view's previous image.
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
            }
        }

        /**
         * Signs each URL in order, stores the result in the same entity and returns the list it
         * was given. If signing throws partway, entries before the failing one already hold signed
         * URLs and later ones keep their old values.
         */
        private List<MediaEntity> handleMediaUrl(List<MediaEntity> data) throws ClientException {
            for (int i = 0; i < data.size(); i++) {
                String signUrl = MyOSSUtils.getInstance().signUrl(context, data.get(i).getUrl());

                data.get(i).setUrl(signUrl);

            }

            return data;
        }
    }

}
