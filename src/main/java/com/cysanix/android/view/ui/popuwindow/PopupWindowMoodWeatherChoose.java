/*
 * Bottom popup with two four-column grids, one of twelve mood icons and one of twelve weather
 * icons, whose chosen indexes are reported together when the user confirms. Each show seeds
 * moodPosition, weatherPosition and both adapters from the caller's values. Tapping a grid item
 * only overwrites the matching field. Only the sure button passes the two fields to
 * MoodWeatherPositionListener, then dismisses. Showing dims the host activity and dismissing
 * restores it, so the Context must be an Activity.
 */
package com.cysanix.android.view.ui.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanix.android.R;
import com.cysanix.android.util.PxUtils;
import com.cysanix.android.view.ui.adapter.MoodChooseAdapter;
import com.cysanix.android.view.ui.adapter.NoScrollGridLayoutManager;
import com.cysanix.android.view.ui.adapter.WeatherChooseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 选择天气、心情的弹窗
 */
public class PopupWindowMoodWeatherChoose extends PopupWindow {
    private Context context;
    private View mMenuView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rv_weather)
    RecyclerView rvWeather;
    @BindView(R.id.rv_mood)
    RecyclerView rvMood;
    private List<Integer> moodList;
    private List<Integer> weatherList;
    private MoodChooseAdapter moodChooseAdapter;
    private WeatherChooseAdapter weatherChooseAdapter;
    /**
     * Index 11 is the last entry of each list, the llrc_no_weather_mood_nor icon in both; every
     * show replaces these values.
     */
    private int moodPosition = 11;
    private int weatherPosition = 11;
    private MoodWeatherPositionListener moodWeatherPositionListener;

    public PopupWindowMoodWeatherChoose(Context context) {
        super(context);
        this.context = context;
        initPopupWindow();
    }

    /**
     * The adapters are created here, so they exist before showPopupWindowBottom calls
     * setChooseItem on them.
     */
    private void initPopupWindow() {
        mMenuView = LayoutInflater.from(context).inflate(R.layout.popupwindow_mood_weather_choose, null, false);
        ButterKnife.bind(this, mMenuView);
        setContentView(mMenuView);
        initMoodView();
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.anim_menu_bottombar);
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        // showPopupWindowBottom dims the activity on every show. onDismiss puts the alpha back to
        // 1f.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) context, 1f);
            }
        });
        // Returning true consumes an outside touch before the popup's own handling; focusability
        // is not switched on in this class, so while it stays off, a tap outside does not dismiss
        // the popup and only the cancel and sure buttons do.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE && !isFocusable()) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Must be set before the user taps sure, since onViewClicked calls it directly.
     */
    public void setMoodWeatherPositionListener(MoodWeatherPositionListener moodWeatherPositionListener) {
        this.moodWeatherPositionListener = moodWeatherPositionListener;
    }

    public interface MoodWeatherPositionListener {
        void moodWeatherPosition(int moodPosition, int weatherPosition);
    }

    /**
     * The icon lists must be filled before the adapters take them; twelve icons in four columns
     * give three rows, and scrolling is switched off in both grids.
     */
    private void initMoodView() {
        initMood();
        initWeather();
        NoScrollGridLayoutManager layoutManager = new NoScrollGridLayoutManager(context, 4);
        layoutManager.setScrollEnabled(false);
        rvMood.setLayoutManager(layoutManager);
        // The adapter reports the tapped index; it is kept only until sure reports it or the next
        // show overwrites it.
        moodChooseAdapter = new MoodChooseAdapter(moodList, context, new MoodChooseAdapter.ChooseItemListener() {
            @Override
            public void chooseItem(int item) {
                moodPosition = item;
            }
        });
        rvMood.setAdapter(moodChooseAdapter);

        NoScrollGridLayoutManager weatherLayoutManager
                = new NoScrollGridLayoutManager(context, 4);
        weatherLayoutManager.setScrollEnabled(false);
        rvWeather.setLayoutManager(weatherLayoutManager);
        weatherChooseAdapter = new WeatherChooseAdapter(weatherList, context, new WeatherChooseAdapter.ChooseItemListener() {
            @Override
            public void chooseItem(int weatherItem) {
                weatherPosition = weatherItem;
            }
        });
        rvWeather.setAdapter(weatherChooseAdapter);

    }


    /**
     * Sets the activity window's alpha, 0.5f on show and 1f on dismiss; FLAG_DIM_BEHIND is added
     * on each call and never cleared in this class.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Seeds both fields and both adapters so the grids open on the caller's current choices, e.g.
     * 0 and 11 highlight the first mood and the last weather icon; the popup sits 43dp above the
     * bottom edge, converted to pixels for this screen.
     */
    public void showPopupWindowBottom(View view, int moodPositon, int weatherPosition) {
        moodPosition = moodPositon;
        this.weatherPosition = weatherPosition;
        moodChooseAdapter.setChooseItem(moodPositon);
        weatherChooseAdapter.setChooseItem(this.weatherPosition);
        backgroundAlpha((Activity) context, 0.5f);
        showAtLocation(view, Gravity.BOTTOM, 0, PxUtils.dip2px(context, 43));
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //取消
            case R.id.tv_cancel:
                dismiss();
                break;
            //确定
            case R.id.tv_sure:
                moodWeatherPositionListener.moodWeatherPosition(moodPosition, weatherPosition);
                dismiss();
                break;
        }
    }

    /**
     * List order defines the indexes the listener reports, so reordering or inserting icons
     * changes what stored positions mean; the list needs twelve entries for the default index 11
     * to stay valid.
     */
    private void initMood() {
        moodList = new ArrayList<>();
        moodList.add(R.mipmap.llrc_happy_nor);
        moodList.add(R.mipmap.llrc_miss_nor);
        moodList.add(R.mipmap.llrc_crying_and_laughing_nor);
        moodList.add(R.mipmap.llrc_awkward_nor);
        moodList.add(R.mipmap.llrc_calm_nor);
        moodList.add(R.mipmap.llrc_grievance_nor);
        moodList.add(R.mipmap.llrc_regret_nor);
        moodList.add(R.mipmap.llrc_angry_nor);
        moodList.add(R.mipmap.llrc_anger_nor);
        moodList.add(R.mipmap.llrc_sorry_nor);
        moodList.add(R.mipmap.llrc_weep_nor);
        moodList.add(R.mipmap.llrc_no_weather_mood_nor);
    }

    /**
     * Same order rule as the mood list: index 0 is llrc_sunny_nor and index 11 is the shared
     * llrc_no_weather_mood_nor icon.
     */
    private void initWeather() {
        weatherList = new ArrayList<>();
        weatherList.add(R.mipmap.llrc_sunny_nor);
        weatherList.add(R.mipmap.llrc_cloudy_nor);
        weatherList.add(R.mipmap.llrc_yin_nor);
        weatherList.add(R.mipmap.llrc_light_rain_nor);
        weatherList.add(R.mipmap.llrc_shower_nor);
        weatherList.add(R.mipmap.llrc_rainstorm_nor);
        weatherList.add(R.mipmap.llrc_thunderstorm_nor);
        weatherList.add(R.mipmap.llrc_fog_nor);
        weatherList.add(R.mipmap.llrc_snow_nor);
        weatherList.add(R.mipmap.llrc_sleet_nor);
        weatherList.add(R.mipmap.llrc_sand_storm_nor);
        weatherList.add(R.mipmap.llrc_no_weather_mood_nor);
    }

}
