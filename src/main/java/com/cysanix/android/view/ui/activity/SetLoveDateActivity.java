/*
 * Lets the user pick a love date on a DatePicker, shows the picked day as yyyy-MM-dd in a text
 * view, and on confirm hands a full date-time string to the injected presenter. onCreate binds the
 * views with ButterKnife before initView, because initView reads and configures dpLoveDate and
 * tvLoveDate. The presenter field is filled by the Dagger component built in
 * setupActivityComponent. getDate builds the string used both for the label and for the request,
 * so the label and the submitted value name the same day.
 */
package com.cysanix.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.setlovedate.DaggerSetLoveDateComponent;
import com.cysanix.android.di.setlovedate.SetLoveDateModule;
import com.cysanix.android.presenter.SetLoveDateContract;
import com.cysanix.android.util.AntiShake;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * 设置恋爱日期；started from UserInfoActivity with the shown date as extra "loveTime".
 */
public class SetLoveDateActivity extends BaseActivity implements SetLoveDateContract.SetLoveDateView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_love_date)
    TextView tvLoveDate;
    @BindView(R.id.dp_love_date)
    DatePicker dpLoveDate;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @Inject
    SetLoveDateContract.SetLoveDatePresenter setLoveDatePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_love_date);
        // Must run before initView, because dpLoveDate and tvLoveDate stay null until bind and
        // initView would throw a NullPointerException.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetLoveDateComponent.builder()
                .appComponent(appComponent)
                .setLoveDateModule(new SetLoveDateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // love_time comes as "yyyy-MM-dd HH:mm:ss"; anything unparsable (e.g. "null") starts at today.
        Calendar calendar = Calendar.getInstance();
        String loveTime = getIntent().getStringExtra("loveTime");
        // The null check keeps a missing extra out of the parser. TimeUtils returns -1 when
        // parsing fails, so both cases leave the calendar at the current moment.
        long millis = loveTime == null ? -1 : TimeUtils.string2Millis(loveTime);
        if (millis != -1) {
            calendar.setTimeInMillis(millis);
        }
        // Ends at today, as the birthday pickers do.
        dpLoveDate.setMaxDate(System.currentTimeMillis());
        // Calendar.MONTH and DatePicker months are both zero-based (0 is January), so the values
        // pass through unchanged. The listener re-renders the label on every change.
        dpLoveDate.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        // getDate formats with TimeUtils' default pattern yyyy-MM-dd HH:mm:ss. The
                        // first 10 characters are exactly the yyyy-MM-dd part, so the trailing
                        // 00:00:00 is cut off.
                        tvLoveDate.setText(getDate().substring(0, 10));
                    }
                });
        // The listener fires only on changes, so the starting date is rendered here once.
        tvLoveDate.setText(getDate().substring(0, 10));
    }

    @Override
    public void initListener() {

    }

    /**
     * The picked day at midnight, in the pattern HomeActivity parses love_time with.
     */
    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        // clear() wipes the hour, minute, second and millisecond taken from the current time,
        // because the set below overwrites only year, month and day. Without it the string would
        // carry the current time of day instead of 00:00:00.
        calendar.clear();
        calendar.set(dpLoveDate.getYear(), dpLoveDate.getMonth(), dpLoveDate.getDayOfMonth());
        return TimeUtils.millis2String(calendar.getTimeInMillis());
    }

    @OnClick({R.id.iv_back, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // Only the confirm button goes through AntiShake, and back is not checked here.
                // When check reports true for this id, no request is sent.
                if (AntiShake.check(view.getId())) return;
                // The full yyyy-MM-dd 00:00:00 string is sent, not the shortened label text.
                setLoveDatePresenter.changeLoveTime(getDate());
                break;
        }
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
