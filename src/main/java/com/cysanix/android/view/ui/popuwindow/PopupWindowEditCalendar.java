/*
 * Bottom sheet date picker that shows one of three panels (a day calendar, a four-column month
 * grid or a paged year grid) and passes each selected day to a DateClickListener. mYear and mMonth
 * hold the month on screen and are shared by all three panels. Picking a month or a year writes
 * one of them, returns to the day panel and scrolls the calendar to day 1 of (mYear, mMonth). The
 * calendar's month-change callback then writes both back and refreshes the header. Showing dims
 * the host activity and dismissing restores it, so the constructor's Context must be an Activity.
 */
package com.cysanix.android.view.ui.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.cysanix.android.R;
import com.cysanix.android.model.entity.YearBean;
import com.cysanix.android.util.MLog;
import com.cysanix.android.util.PxUtils;
import com.cysanix.android.view.ui.adapter.CalendarViewMonthAdapter;
import com.cysanix.android.view.ui.adapter.HorizontalScrollAdapter;
import com.cysanix.android.view.ui.recycle.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 编辑页面选择日期的弹窗
 */
public class PopupWindowEditCalendar extends PopupWindow {
    /**
     * Panel selectors for showYearMonthDayView; only these three values have a branch there, and
     * any other value leaves every view as it is.
     */
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.iv_year)
    ImageView ivYear;
    @BindView(R.id.rl_year)
    RelativeLayout rlYear;
    @BindView(R.id.iv_month_left)
    ImageView ivMonthLeft;
    @BindView(R.id.iv_month_right)
    ImageView ivMonthRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_month)
    ImageView ivMonth;
    @BindView(R.id.rl_month)
    RelativeLayout rlMonth;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.rl_today)
    RelativeLayout rlToday;
    @BindView(R.id.rcv_month)
    RecyclerView rcvMonth;
    @BindView(R.id.vp_year)
    ViewPager vpYear;
    private View mMenuView;
    private Context context;
    /**
     * Year and month now shown by the calendar, kept in step by onMonthChange and by the month and
     * year pickers; mMonth uses the same 1 to 12 values as the month grid items.
     */
    private int mYear;
    private int mMonth;
    /**
     * Three pages of twelve YearBean each, built once for the year shown at construction;
     * viewPagerPosition searches it.
     */
    List<List<YearBean>> itemBeans;
    DateClickListener dateClickListener;
    HorizontalScrollAdapter scrollAdapter;
    private CalendarViewMonthAdapter calendarViewMonthAdapter;

    /**
     * Builds the whole view tree and every listener at once, so the popup is ready before its
     * first show.
     */
    public PopupWindowEditCalendar(Context context) {
        super(context);
        this.context = context;
        initPopupWindow();
    }

    /**
     * Should be set before the user can pick a day, because onCalendarSelect calls it directly.
     */
    public void setDateClickListener(DateClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
    }

    public interface DateClickListener {
        void clickDate(Calendar calendar);
    }

    /**
     * ButterKnife.bind must run right after inflating, since every later step uses the bound
     * fields; focusable is set so the popup takes touch and key focus while it is shown.
     */
    private void initPopupWindow() {
        mMenuView = LayoutInflater.from(context).inflate(R.layout.popupwindow_edit_calendar, null, false);
        ButterKnife.bind(this, mMenuView);
        setContentView(mMenuView);
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);

        setAnimationStyle(R.style.anim_menu_bottombar);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window alpha after the 0.5f dimming applied by
                // showPopupWindowBottom.
                backgroundAlpha((Activity) context, 1f);
            }
        });
        //默认定位到当前位置
        calendarView.scrollToCalendar(2000, 8, 20);
        // Jumps to today; the selection this leaves is read back just below to seed mYear, mMonth
        // and the header labels.
        calendarView.scrollToCurrent();
        //获取当前年月
        Calendar calendar = calendarView.getSelectedCalendar();
        mMonth = calendar.getMonth();
        mYear = calendar.getYear();
        tvYear.setText(mYear + "年");
        tvMonth.setText(mMonth + "月");
        // Every selection the calendar reports is handed on unchanged to dateClickListener.
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
                MLog.e("calendar", calendar.toString());
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                dateClickListener.clickDate(calendar);
            }
        });
        //年份变化
        calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                tvYear.setText(String.valueOf(year));
            }
        });
        //月份变化
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Keeping both fields in step lets the month grid and year pager open on the month
                // that is actually on screen.
                mMonth = month;
                mYear = year;
                tvYear.setText(String.valueOf(year));
                tvMonth.setText(String.valueOf(month) + "月");
                // Paging to another month selects its first day. A jump that already selected a
                // day of that month, such as the today button, keeps it.
                Calendar selected = calendarView.getSelectedCalendar();
                if (selected.getYear() != year || selected.getMonth() != month) {
                    calendarView.scrollToCalendar(mYear, mMonth, 1);
                }
            }
        });
        //初始化月份view
        initMonthView(3);
        //初始化年份view
        itemBeans = initYearData(mYear);
        // viewPagerPosition reads itemBeans, so initYearData must run first; a year outside 2000
        // to 2035 yields page 0.
        initYearView(viewPagerPosition(mYear));
    }

    public void updateDateScheme(Map<String, Calendar> map) {
        calendarView.setSchemeDate(map);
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
     * view only supplies the window to attach to; the popup sits at the bottom with zero offsets.
     */
    public void showPopupWindowBottom(View view) {
        //点击其他地方消失
        this.setBackgroundDrawable(new ColorDrawable(0xffffff));
        backgroundAlpha((Activity) context, 0.5f);

        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.rl_year, R.id.iv_month_left, R.id.iv_month_right, R.id.rl_month, R.id.rl_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //年份
            case R.id.rl_year:
                // Toggle: if the year pager is already showing, this returns to days; otherwise it
                // opens the pager, refreshes the selection for mYear and turns to its page, e.g.
                // 2019 is entry 19 of 2000 to 2035, so page 19 / 12 = 1 (2012 to 2023).
                if (vpYear.getVisibility() == View.VISIBLE) {
                    showYearMonthDayView(DAY);
                } else {
                    showYearMonthDayView(YEAR);
                    scrollAdapter.updateData(mYear);
                    MLog.e("TAG", "YEAR=" + mYear);
                    vpYear.setCurrentItem(viewPagerPosition(mYear));
                }
                break;
            case R.id.iv_month_left:
                //上个月
                if (calendarView.getVisibility() == View.VISIBLE) {
                    calendarView.scrollToPre(true);
                }
                break;
            case R.id.iv_month_right:
                //下个月
                if (calendarView.getVisibility() == View.VISIBLE) {
                    calendarView.scrollToNext(true);
                }
                break;
            case R.id.rl_month:
                // Same toggle as the year header; setSelectPosition(mMonth) highlights the month
                // on screen each time the grid opens.
                if (rcvMonth.getVisibility() == View.VISIBLE) {
                    showYearMonthDayView(DAY);
                } else {
                    showYearMonthDayView(MONTH);
                    calendarViewMonthAdapter.setSelectPosition(mMonth);
                }
                break;
            case R.id.rl_today:
                //跳到今天
                showYearMonthDayView(DAY);
                calendarView.scrollToCurrent();
                break;
        }
    }

    /**
     * Builds a four-column grid of months 1 to 12, three rows, with 13dp spacing;
     * addItemDecoration adds a decoration on each call, so this runs once. selectMonth is only the
     * adapter's starting selection, replaced by setSelectPosition(mMonth) when the grid is opened.
     */
    private void initMonthView(int selectMonth) {
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(4, PxUtils.dip2px(context, 13));
        rcvMonth.setLayoutManager(manager);
        rcvMonth.addItemDecoration(decoration);
        calendarViewMonthAdapter = new CalendarViewMonthAdapter(initMonthDate(), context, selectMonth);
        rcvMonth.setAdapter(calendarViewMonthAdapter);
        calendarViewMonthAdapter.setItemOnClickListener(new CalendarViewMonthAdapter.ItemOnClickListener() {
            @Override
            public void getMonth(int month) {
                // Only the month changes; the year stays as mYear, and onMonthChange then updates
                // the header.
                mMonth = month;
                //选择好月份，回到月视图
                showYearMonthDayView(DAY);
                calendarView.scrollToCalendar(mYear, mMonth, 1);
            }
        });
    }

    private void initYearView(int position) {
        scrollAdapter = new HorizontalScrollAdapter(context, itemBeans);
        vpYear.setAdapter(scrollAdapter);
        vpYear.setCurrentItem(position);
        scrollAdapter.setItemYearListener(new HorizontalScrollAdapter.ItemYearListener() {
            @Override
            public void getYear(int year) {
                // Only the year changes and mMonth is kept, so picking 2030 while showing May
                // jumps to 1 May 2030.
                mYear = year;
                //选择好年份，回到月视图
                showYearMonthDayView(DAY);
                calendarView.scrollToCalendar(mYear, mMonth, 1);
            }
        });

    }

    /**
     * Makes exactly one of the three panels visible and gives its header item the highlight color
     * and up arrow; the other header item gets the plain color and down arrow.
     */
    private void showYearMonthDayView(int type) {
        switch (type) {
            //年
            case YEAR:
                tvMonth.setTextColor(context.getResources().getColor(R.color.color333333));
                ivMonth.setImageResource(R.mipmap.edit_calendar_year_month_down);
                tvYear.setTextColor(context.getResources().getColor(R.color.colorFF3D6A));
                ivYear.setImageResource(R.mipmap.edit_calendar_year_month_up);
                rcvMonth.setVisibility(View.GONE);
                calendarView.setVisibility(View.GONE);
                vpYear.setVisibility(View.VISIBLE);
                break;
            //月
            case MONTH:
                tvMonth.setTextColor(context.getResources().getColor(R.color.colorFF3D6A));
                ivMonth.setImageResource(R.mipmap.edit_calendar_year_month_up);
                tvYear.setTextColor(context.getResources().getColor(R.color.color333333));
                ivYear.setImageResource(R.mipmap.edit_calendar_year_month_down);
                rcvMonth.setVisibility(View.VISIBLE);
                calendarView.setVisibility(View.GONE);
                vpYear.setVisibility(View.GONE);
                break;
            //日
            case DAY:
                tvMonth.setTextColor(context.getResources().getColor(R.color.color333333));
                ivMonth.setImageResource(R.mipmap.edit_calendar_year_month_down);
                tvYear.setTextColor(context.getResources().getColor(R.color.color333333));
                ivYear.setImageResource(R.mipmap.edit_calendar_year_month_down);
                rcvMonth.setVisibility(View.GONE);
                calendarView.setVisibility(View.VISIBLE);
                vpYear.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 构建1-12月数据
     */
    private List<Integer> initMonthDate() {
        // Month numbers 1 to 12, which the grid adapter shows and reports back through getMonth.
        List<Integer> calendarList = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            calendarList.add(i);
        }
        return calendarList;
    }

    /**
     * 构建年份数据
     */
    private List<List<YearBean>> initYearData(int year) {
        // Years 2000 to 2035 inclusive, 36 entries, with the given year flagged as selected, then
        // split into three pages of twelve.
        List<YearBean> resultList = new ArrayList<>();
        List<List<YearBean>> pageList = new ArrayList<>();
        for (int i = 2000; i < 2036; i++) {
            YearBean yearBean = new YearBean();
            yearBean.setYear(i);
            yearBean.setSelect(false);
            if (year == i) {
                yearBean.setSelect(true);
            }
            resultList.add(yearBean);
        }
        // subList returns views backed by resultList, so the three pages share the same YearBean
        // objects.
        List<YearBean> resultList2000_2011 = resultList.subList(0, 12);
        List<YearBean> resultList2012_2023 = resultList.subList(12, 24);
        List<YearBean> resultList2024_2035 = resultList.subList(24, 36);
        pageList.add(resultList2000_2011);
        pageList.add(resultList2012_2023);
        pageList.add(resultList2024_2035);
        return pageList;
    }

    /**
     * Returns the index of the page that holds year, e.g. 2024 gives page 2; if no page holds it,
     * the result is 0, so the pager opens on the first page.
     */
    private int viewPagerPosition(int year) {
        for (int i = 0; i < itemBeans.size(); i++) {
            for (int j = 0; j < itemBeans.get(i).size(); j++) {
                if (year == itemBeans.get(i).get(j).getYear()) {
                    return i;
                }
            }
        }
        return 0;
    }

}
