/*
 * Lets the user pick an alarm time and weekdays, optionally add reminder text, and sends them to
 * the presenter. ButterKnife binds the views and click handling in onCreate, and
 * setupActivityComponent injects the presenter through a Dagger component built with this activity
 * as its view. Tapping the time row builds a fresh hour-and-minute picker, and the time chosen in
 * it is written into tvTime. Tapping confirm reads tvTime, the weekday string from getWeek and the
 * reminder text, and passes them to PushTask. The reminder switch toggles isCustomOff and the
 * visibility of the text field.
 */
package com.cysanix.android.view.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.common.Config;
import com.cysanix.android.di.alarmclock.AlarmClockModule;
import com.cysanix.android.di.alarmclock.DaggerAlarmClockComponent;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.presenter.AlarmClockContract;
import com.cysanix.android.util.MLog;
import com.cysanix.android.util.MToast;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * 功能：闹钟
 */

public class AlarmClockActivity extends BaseActivity implements AlarmClockContract.AlarmClockView {

    /**
     * Filled by the Dagger component in setupActivityComponent; onViewClicked pushes the task
     * through it, so it must be set before confirm is tapped.
     */
    @Inject
    AlarmClockContract.AlarmClockPresenter alarmClockPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Weekday boxes read only by getWeek; the first six add 1 to 6 and cbWeekSeven adds 0.
     */
    @BindView(R.id.cb_week_one)
    CheckBox cbWeekOne;
    @BindView(R.id.cb_week_two)
    CheckBox cbWeekTwo;
    @BindView(R.id.cb_week_three)
    CheckBox cbWeekThree;
    @BindView(R.id.cb_week_four)
    CheckBox cbWeekFour;
    @BindView(R.id.cb_week_five)
    CheckBox cbWeekFive;
    @BindView(R.id.cb_week_six)
    CheckBox cbWeekSix;
    @BindView(R.id.cb_week_seven)
    CheckBox cbWeekSeven;
    @BindView(R.id.iv_remind_switch)
    ImageView ivRemindSwitch;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Starts false, with the reminder text field showing; setCustomRemind is the only method that
     * flips it.
     */
    private Boolean isCustomOff = false;
    /**
     * Rebuilt by initTimePicker on each tap of the time row; the confirm and cancel buttons in its
     * custom layout act on whatever this field holds.
     */
    private TimePickerView pvCustomTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_clock);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; until it runs, every bound field is null.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity, so the presenter it provides can call back into this
        // view; inject then assigns alarmClockPresenter.
        DaggerAlarmClockComponent.builder()
                .appComponent(appComponent)
                .alarmClockModule(new AlarmClockModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_time, R.id.tv_sure, R.id.iv_remind_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_time:
                // A new picker is built on every tap and replaces the previous one in pvCustomTime
                // before it is shown.
                initTimePicker();
                pvCustomTime.show();
                break;
            case R.id.tv_sure:
                // With no connection the tap is ignored and no message is shown.
                if (!NetworkUtils.isConnected()) {
                    return;
                }
                // tvTime is empty until a time is picked, and getWeek returns an empty string when
                // no box is checked, so either case shows the toast and stops.
                if (StringUtils.isTrimEmpty(tvTime.getText().toString()) || StringUtils.isTrimEmpty(getWeek())) {
                    MToast.showToast(activity(), "请选择时间和星期");
                    return;
                }
                // The time is trimmed because the picker writes it with a leading space, so "
                // 07:30" is sent as "07:30"; the weekday string keeps its trailing comma, and the
                // fourth argument is always null here.
                alarmClockPresenter.PushTask(tvTime.getText().toString().trim(),
                        getWeek(), Config.CLIENT_ID, null, etContent.getText().toString());
                break;
            case R.id.iv_remind_switch:
                setCustomRemind();
                break;
        }
    }

    /**
     * Builds a comma-terminated list of the checked days in box order, with the seventh box coded
     * as 0; first, third and seventh checked gives "1,3,0,". The substring spans the whole
     * builder, so the trailing comma stays, and no box checked gives an empty string.
     */
    private String getWeek() {
        StringBuilder builder = new StringBuilder();
        if (cbWeekOne.isChecked()) {
            builder.append("1");
            builder.append(",");
        }
        if (cbWeekTwo.isChecked()) {
            builder.append("2");
            builder.append(",");
        }
        if (cbWeekThree.isChecked()) {
            builder.append("3");
            builder.append(",");
        }
        if (cbWeekFour.isChecked()) {
            builder.append("4");
            builder.append(",");
        }
        if (cbWeekFive.isChecked()) {
            builder.append("5");
            builder.append(",");
        }
        if (cbWeekSix.isChecked()) {
            builder.append("6");
            builder.append(",");
        }
        if (cbWeekSeven.isChecked()) {
            builder.append("0");
            builder.append(",");
        }
        if (builder.length() > 0) {
            return builder.substring(0, builder.length());
        } else {
            return "";
        }
    }

    private void setCustomRemind() {
        // Visibility is read before isCustomOff flips. The field shows when the flag goes from true
        // to false. It hides, with its text cleared, when the flag goes from false to true.
        etContent.setVisibility(isCustomOff ? View.VISIBLE : View.GONE);
        if (isCustomOff) {
            isCustomOff = false;
            ivRemindSwitch.setImageResource(R.mipmap.mine_switch_select);
        } else {
            isCustomOff = true;
            ivRemindSwitch.setImageResource(R.mipmap.mine_switch_nor);
            etContent.setText("");
        }
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // selectedDate makes the picker open at the current time.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1499, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2500, 12, 31);

        // Runs when the custom layout's confirm button calls returnData.
        TimePickerBuilder pvTime = new TimePickerBuilder(AlarmClockActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                MLog.e("date", "" + date.toString());
                MLog.e("date", TimeUtils.date2String(date).substring(10, 16));
                // With utilcode's default yyyy-MM-dd HH:mm:ss pattern, characters 10 to 15 are the
                // separating space plus HH:mm, so tvTime gets text such as " 07:30".
                tvTime.setText(TimeUtils.date2String(date).substring(10, 16));
            }
        });
        pvTime.isCyclic(false);
        pvTime.setDate(selectedDate);
        pvTime.setItemVisibleCount(8);
        pvTime.setSubCalSize(12);
        pvTime.setRangDate(startDate, endDate);
        // The custom layout's own buttons drive the picker: confirm calls returnData, which fires
        // onTimeSelect, and then dismisses; cancel only dismisses. Both use pvCustomTime, which
        // build assigns before either button can be tapped.
        pvTime.setLayoutRes(R.layout.popupwindow_birthday_choose, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSure = v.findViewById(R.id.tv_sure);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomTime.dismiss();
                    }
                });

            }
        });
        pvTime.setContentTextSize(16);
        pvTime.setTextXOffset(0, 0, 0, 0, 0, 0);
        // Of the year, month, day, hour, minute and second columns, only hour and minute are
        // shown; the empty labels put no unit text beside them.
        pvTime.setType(new boolean[]{false, false, false, true, true, false});
        pvTime.setLabel("", "", "", "", "", "");
        pvTime.setLineSpacingMultiplier(3);
        // The picker is attached to this activity's window decor view.
        pvTime.setDecorView((ViewGroup) getWindow().getDecorView());
        pvTime.setDividerColor(Color.WHITE);
        pvCustomTime = pvTime.build();
    }

    @Override
    public AppCompatActivity activity() {
        return this;
    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(LoginRegisterActivity.class);
    }
}
