/*
 * Shows the profile summary and two switches. onResume redraws the lock switch from the
 * presenter's lock state and asks for user info; initUserInfo stores the answer in userInfo and
 * fills the avatar, texts and reminder switch from it. isPush reads that stored user, so the
 * reminder switch acts on the last loaded data. Turning the reminder off sends PushTask with "0"
 * first and the stored push settings after it; turning it on, like turning the lock on, opens a
 * settings screen instead, while turning the lock off clears it at once.
 */
package com.cysanix.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.common.Config;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.mine.DaggerMineComponent;
import com.cysanix.android.di.mine.MineModule;
import com.cysanix.android.model.entity.PushEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.presenter.MineContract;
import com.cysanix.android.util.AntiShake;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

/**
 * 我的：个人概要、日记提醒开关、锁屏密码开关及各设置入口
 */
public class MineActivity extends BaseActivity implements MineContract.MineView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.rl_drafts)
    RelativeLayout rlDrafts;
    @BindView(R.id.tv_draft_count)
    TextView tvDraftCount;
    @BindView(R.id.rl_alarm_clock)
    RelativeLayout rlAlarmClock;
    @BindView(R.id.tv_remind_time)
    TextView tvRemindTime;
    @BindView(R.id.iv_remind_switch)
    ImageView ivRemindSwitch;
    @BindView(R.id.iv_lock_switch)
    ImageView ivLockSwitch;
    @BindView(R.id.rl_set)
    RelativeLayout rlSet;
    @BindView(R.id.rl_suggestion)
    RelativeLayout rlSuggestion;
    /**
     * Read in onResume and the click handler; it is set only once setupActivityComponent has
     * injected it.
     */
    @Inject
    MineContract.MinePresenter minePresenter;

    /**
     * The last user loaded; null until getUserInfo answers.
     */
    private UserInfoEntity userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both switches can change on the screens opened from here, so they are refreshed on return.
        ivLockSwitch.setImageResource(minePresenter.isLockChannel() ? R.mipmap.mine_switch_select : R.mipmap.mine_switch_nor);
        // The answer arrives through initUserInfo; until then userInfo holds the previous load or
        // null.
        minePresenter.getUserInfo();
    }

    @OnClick({R.id.iv_back, R.id.rl_user_info, R.id.rl_drafts, R.id.rl_alarm_clock, R.id.iv_remind_switch,
            R.id.iv_lock_switch, R.id.rl_set, R.id.rl_suggestion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_user_info:
                startActivity(UserInfoActivity.class);
                break;
            case R.id.rl_drafts:
                startActivity(DraftsActivity.class);
                break;
            case R.id.rl_alarm_clock:
                startActivity(AlarmClockActivity.class);
                break;
            case R.id.iv_remind_switch:
                // With no user loaded yet, isPush is false, so the tap opens AlarmClockActivity
                // instead of sending anything.
                if (isPush()) {
                    //关闭提醒，其余设置原样发回
                    if (AntiShake.check(view.getId())) return;
                    // userInfo is non-null here because isPush checked it; push itself may be
                    // null, in which case each push field goes out as null.
                    PushEntity push = userInfo.getPush();
                    minePresenter.PushTask("0", push == null ? null : push.getPush_time(),
                            push == null ? null : push.getWeek_day(), Config.CLIENT_ID,
                            push == null ? null : push.getTitle(), push == null ? null : push.getContent());
                } else {
                    startActivity(AlarmClockActivity.class);
                }
                break;
            case R.id.iv_lock_switch:
                // Turning the lock off is immediate and the icon updates at once; turning it on
                // waits for SetLockChannelActivity, and onResume redraws the icon from the
                // presenter on return.
                if (minePresenter.isLockChannel()) {
                    minePresenter.clearLockChannel();
                    ivLockSwitch.setImageResource(R.mipmap.mine_switch_nor);
                } else {
                    startActivity(SetLockChannelActivity.class);
                }
                break;
            case R.id.rl_set:
                startActivity(SetActivity.class);
                break;
            case R.id.rl_suggestion:
                startActivity(SuggestionActivity.class);
                break;
        }
    }

    private boolean isPush() {
        // True only for a loaded user whose is_push is exactly the string "1"; null, "0" or any
        // other value counts as off.
        return userInfo != null && "1".equals(userInfo.getIs_push());
    }

    @Override
    public void initUserInfo(UserInfoEntity data) {
        userInfo = data;
        // Glide loads the avatar into civHead asynchronously, tied to this activity.
        Glide.with(this).load(data.getAvatar_url()).into(civHead);
        tvNick.setText(data.getNickname());
        tvMobile.setText(data.getMobile() == null ? "" : data.getMobile());
        // The count is joined to a counter character, so a count of 3 shows as "3篇".
        tvDraftCount.setText(data.getDraft_count() + "篇");
        ivRemindSwitch.setImageResource(isPush() ? R.mipmap.mine_switch_select : R.mipmap.mine_switch_nor);
        // The time appears only when the reminder is on and both push and its push_time are
        // present. For example, is_push "1" with a null push still shows the fallback text.
        tvRemindTime.setText(isPush() && data.getPush() != null && data.getPush().getPush_time() != null
                ? data.getPush().getPush_time() : "未开启");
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
