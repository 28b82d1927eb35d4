/*
 * Runs the home screen, which pages between a today view and a history view. When the user info
 * carries binding data, it also shows a running together-time counter, and it drives the
 * version-update and download dialogs. onCreate binds the views, creates the handler and calls
 * initView, which may ask the presenter for a version check and installs the two-page adapter and
 * its page listener. Each onResume asks the presenter for user info, and the HomeView methods here
 * take the results: the user info, the update prompt, the download dialog and its progress. The
 * counter state lives in loveTime, which MyHandler advances once a second until onDestroy clears
 * its queue.
 */
package com.cysanix.android.view.ui.activity;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.common.Config;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.home.DaggerHomeComponent;
import com.cysanix.android.di.home.HomeModule;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.presenter.HomeContract;
import com.cysanix.android.util.MToast;
import com.cysanix.android.util.PxUtils;
import com.cysanix.android.view.ui.adapter.NoteViewPagerAdapter;
import com.cysanix.android.view.ui.dialog.LoadingDialog;
import com.cysanix.android.view.ui.dialog.VersionUpdateDialog;
import com.cysanix.android.view.ui.fragment.HistoryFragment;
import com.cysanix.android.view.ui.fragment.ToDayFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements HomeContract.HomeView {

    /**
     * Set by setupActivityComponent; initView and onResume call it, so it must already be injected
     * when onCreate reaches initView.
     */
    @Inject
    HomeContract.HomePresenter homePresenter;

    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.v_history)
    View vHistory;
    @BindView(R.id.v_today)
    View vToday;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.iv_statistics)
    ImageView ivStatistics;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.vp_history_today)
    ViewPager vpHistoryToday;
    @BindView(R.id.linea_love_time)
    LinearLayout lineaLoveTime;

    /**
     * Index 0 is the today page and index 1 the history page; onPageSelected relies on this order.
     */
    private List<Fragment> fragments;
    private NoteViewPagerAdapter noteViewPagerAdapter;
    /**
     * Holds the most recently started width animator; each performListenerAnimation call replaces
     * it.
     */
    ValueAnimator valueAnimator;
    /**
     * Elapsed seconds since the bind info's love time; initView(UserInfoEntity) recomputes it from
     * the clock and each tick adds one.
     */
    private long loveTime = 0;
    MyHandler myHandler;
    /**
     * Becomes true on the first tick; after that, user-info callbacks only reset loveTime and post
     * no new 10001 message.
     */
    private boolean isFirstSend = false;
    VersionUpdateDialog versionUpdateDialog;
    /**
     * Set by showDownLoadDialog; hide and progress calls made before that are ignored by their
     * null checks.
     */
    LoadingDialog.Builder loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding comes first because initView touches vpHistoryToday, and myHandler must exist
        // before any user-info callback posts the first tick.
        ButterKnife.bind(this);
        myHandler = new MyHandler(this);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the home component from the app-wide one plus a HomeModule wrapping this view,
        // then fills homePresenter.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes user info on every return to the screen, so the header and loveTime follow the
        // latest data; when offline, only a network-error toast is shown and the header keeps its
        // last state.
        if (NetworkUtils.isConnected()) {
            homePresenter.getUserInfo();
        } else {
            MToast.showToast(activity(), "网络异常，请检查网络");
        }

    }


    @Override
    public void initView() {
        // The version check runs only while Config.UPDATE_APK is true; closing the update dialog
        // clears that flag, so later initView calls skip the check.
        if (Config.UPDATE_APK) {
            if (NetworkUtils.isConnected()) {
                homePresenter.checkVersion();
            } else {
                MToast.showToast(activity(), "网络异常，请检查网络");
            }
        }

        initFragment();
        // The adapter takes the list built just above, so initFragment must run first.
        noteViewPagerAdapter = new NoteViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpHistoryToday.setOverScrollMode(View.OVER_SCROLL_NEVER);
        vpHistoryToday.setAdapter(noteViewPagerAdapter);
        initListener();
    }

    /**
     * Shows either the invite text or the love-time row, never both; true shows the counter row
     * and hides the invite.
     */
    private void showLoves(boolean isShowLoves) {
        tvInvite.setVisibility(isShowLoves ? View.GONE : View.VISIBLE);
        lineaLoveTime.setVisibility(isShowLoves ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {
        vpHistoryToday.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Position 0 means today and any other position means history; the label, the
                // highlighted background and the widths of the two indicator views switch to
                // match.
                if (position == 0) {
                    //今天
                    tvSelectTime.setText("今天");
                    vHistory.setBackground(getDrawable(R.drawable.shape_home_history_today_note_bg_nor));
                    vToday.setBackground(getDrawable(R.drawable.shape_home_history_today_note_bg_select));
                    // Cancels the width animation held in valueAnimator, if it is still running,
                    // before new ones start.
                    if (valueAnimator != null && valueAnimator.isRunning()) {
                        valueAnimator.cancel();
                    }
                    // The today indicator animates from 21 dp to 7 dp while the history one goes
                    // from 7 dp to 21 dp; each call overwrites valueAnimator in turn.
                    performListenerAnimation(vToday, PxUtils.dip2px(HomeActivity.this, 21.0F), PxUtils.dip2px(HomeActivity.this, 7.0F));
                    performListenerAnimation(vHistory, PxUtils.dip2px(HomeActivity.this, 7.0F), PxUtils.dip2px(HomeActivity.this, 21.0F));
                } else {
                    tvSelectTime.setText("历史");
                    vHistory.setBackground(getDrawable(R.drawable.shape_home_history_today_note_bg_select));
                    vToday.setBackground(getDrawable(R.drawable.shape_home_history_today_note_bg_nor));
                    //历史
                    if (valueAnimator != null && valueAnimator.isRunning()) {
                        valueAnimator.cancel();
                    }
                    // Mirror of the today branch: history goes from 21 dp to 7 dp and today from 7
                    // dp to 21 dp.
                    performListenerAnimation(vHistory, PxUtils.dip2px(HomeActivity.this, 21.0F), PxUtils.dip2px(HomeActivity.this, 7.0F));
                    performListenerAnimation(vToday, PxUtils.dip2px(HomeActivity.this, 7.0F), PxUtils.dip2px(HomeActivity.this, 21.0F));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView(UserInfoEntity userInfoEntity) {
        // A null bind_info means no binding, so the invite text is shown and the counter is left
        // as it was.
        if (userInfoEntity.getBind_info() == null) {
            showLoves(false);

        } else {
            showLoves(true);
            long millis = TimeUtils.string2Millis(userInfoEntity.getBind_info().getLove_time());
            // Both sides are cut to whole seconds before subtracting: a love time of
            // 1,000,000,000,000 ms with now at 1,000,000,090,500 ms gives 1,000,000,090 −
            // 1,000,000,000 = 90 seconds.
            loveTime = (TimeUtils.getNowMills() / 1000) - (millis / 1000);
            // Posts the first tick only while no tick has yet run; it is sent without delay, and
            // later ticks come every 1000 ms.
            if (!isFirstSend) {
                myHandler.sendEmptyMessage(10001);
            }
        }
    }

    /**
     * Each 10001 message reposts itself after 1000 ms, so a single send keeps the timer running
     * until the screen is destroyed.
     */
    public class MyHandler extends Handler {

        /**
         * Ticks are processed only while this reference still yields the activity.
         */
        private final WeakReference<HomeActivity> homeActivityWeakReference;

        public MyHandler(HomeActivity homeActivity) {
            homeActivityWeakReference = new WeakReference<>(homeActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeActivity homeActivity = homeActivityWeakReference.get();
            super.handleMessage(msg);
            if (homeActivity != null) {
                if (msg.what == 10001) {
                    //处理1000ms后需要执行的程序
                    isFirstSend = true;
                    // Adds one second, then splits loveTime into days, hours, minutes and seconds;
                    // for example, 90,061 s gives day 1, hour 1, minute 1 and second 1, shown as
                    // "1" and "01:01:01".
                    loveTime++;
                    int loveDay = (int) (loveTime / (60 * 60 * 24));
                    int loveHour = (int) ((loveTime - (loveDay * 60 * 60 * 24)) / (60 * 60));
                    int loveMinute = (int) ((loveTime - (loveDay * 60 * 60 * 24) - (loveHour * 60 * 60)) / 60);
                    // Seconds are the remainder after whole days taken modulo 60, which matches
                    // the remainder after hours and minutes because both are multiples of 60.
                    int loveSecond = (int) ((loveTime - (loveDay * 60 * 60 * 24)) % 60);

                    tvDay.setText(String.valueOf(loveDay));
                    tvTime.setText(String.format("%02d:%02d:%02d", loveHour, loveMinute, loveSecond));

                    // myHandler is the outer field holding this same handler, so the next tick
                    // lands back in handleMessage.
                    myHandler.sendEmptyMessageDelayed(10001, 1000);
                }
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticking, whose pending message would otherwise keep this screen alive.
        myHandler.removeCallbacksAndMessages(null);
    }




    /**
     * 版本更新弹窗
     *
     * @param version
     * @param content
     */
    @Override
    public void showVersionUpdate(String version, String content, boolean cancelable) {

        // The builder's second argument is the inverse of cancelable, and the version text gets a
        // V prefix, so 1.2 becomes V1.2. The close button clears Config.UPDATE_APK, and the
        // confirm button asks the presenter to download only while online.
        versionUpdateDialog = new VersionUpdateDialog
                .Builder(activity(), !cancelable)
                .setVersion("V" + version)
                .setContent(content)
                .closeButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Config.UPDATE_APK = false;
                    }
                })
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isConnected()) {
                            homePresenter.DownLoadApk();
                        } else {
                            MToast.showToast(activity(), "网络异常，请检查网络");

                        }
                    }
                })
                .create();
        versionUpdateDialog.show();
    }

    @Override
    public void showDownLoadDialog() {
        // Each call creates a new builder and replaces loadingDialog, so hideDownLoadDialog and
        // setProgress act on the latest one.
        loadingDialog = new LoadingDialog.Builder(activity());
        loadingDialog.show();
    }

    @Override
    public void hideDownLoadDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 更新下载文件进度
     *
     * @param progress
     */
    @Override
    public void setProgress(String progress) {
        if (loadingDialog != null) {
            // The progress string is shown exactly as passed in.
            loadingDialog.setContent(progress);
        }
    }

    @OnClick({R.id.tv_invite, R.id.tv_day, R.id.tv_time, R.id.iv_mine, R.id.iv_statistics})
    public void onViewClicked(View view) {
        // Only the invite text and the mine icon open screens; clicks on the day, time and
        // statistics views reach no case and do nothing.
        switch (view.getId()) {
            case R.id.tv_invite:
                startActivity(BindingInviteActivity.class);
                break;
            case R.id.iv_mine:
                startActivity(MineActivity.class);
                break;
        }
    }

    /**
     * 初始化Fragment集合
     */
    private void initFragment() {
        fragments = null;
        // Rebuilds the list from scratch; today comes before history to match the positions
        // onPageSelected expects.
        fragments = new ArrayList<>();
        fragments.add(new ToDayFragment());
        fragments.add(new HistoryFragment());
    }

    /**
     * Animates the view's layout width from start to end pixels over 200 ms, interpolating the
     * fraction with IntEvaluator; for start 63, end 21 and fraction 0.5 the width is 63 + 0.5 ×
     * (21 − 63) = 42.
     */
    private void performListenerAnimation(final View view, final int start, final int end) {
        valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private IntEvaluator mEvaluator = new IntEvaluator();

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //持续时间的百分比
                float fraction = animation.getAnimatedFraction();
                view.getLayoutParams().width = mEvaluator.evaluate(fraction, start, end);
                // Changing the width in the existing layout params only takes effect after
                // requestLayout.
                view.requestLayout();
            }
        });
        valueAnimator.setDuration(200).start();
    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(LoginRegisterActivity.class);
    }

    @Override
    public AppCompatActivity activity() {
        // Serves as the context for toasts and dialogs and for the presenter through the view
        // contract.
        return this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, every activity tracked by ActivityUtils is finished, so
        // backing out of home closes the app's screens.
        ActivityUtils.finishAllActivities();
    }
}
