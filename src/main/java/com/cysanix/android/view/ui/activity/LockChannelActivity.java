/*
 * Guards entry to HomeActivity with a four-digit code typed on an on-screen keypad. Each digit
 * goes into a shared buffer, and the four indicator dots are redrawn from its length. At four
 * digits the presenter checks the code: success opens HomeActivity, and failure clears the buffer
 * and counts the miss. The fifth miss hides the keypad and runs a one-minute countdown, after
 * which the keypad returns and the miss count restarts. The forgot-password link opens a confirm
 * dialog whose positive button asks the presenter to clear the stored code.
 */
package com.cysanix.android.view.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.lockchannel.DaggerLockChannelComponent;
import com.cysanix.android.di.lockchannel.LockChannelModule;
import com.cysanix.android.presenter.LockChannelContract;
import com.cysanix.android.util.MToast;
import com.cysanix.android.view.ui.dialog.NoTitleTripDialog;

import javax.inject.Inject;

/**
 * 锁定通道
 */
public class LockChannelActivity extends BaseActivity implements LockChannelContract.LockChannelView {
    @BindView(R.id.tv_num_one)
    TextView tvNumOne;
    @BindView(R.id.tv_num_two)
    TextView tvNumTwo;
    @BindView(R.id.tv_num_three)
    TextView tvNumThree;
    @BindView(R.id.tv_num_four)
    TextView tvNumFour;
    @BindView(R.id.tv_num_five)
    TextView tvNumFive;
    @BindView(R.id.tv_num_six)
    TextView tvNumSix;
    @BindView(R.id.tv_num_seven)
    TextView tvNumSeven;
    @BindView(R.id.tv_num_eight)
    TextView tvNumEight;
    @BindView(R.id.tv_num_nine)
    TextView tvNumNine;
    @BindView(R.id.tv_num_zero)
    TextView tvNumZero;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_forget_pw)
    TextView tvForgetPw;
    @BindView(R.id.iv_pass_one)
    ImageView ivPassOne;
    @BindView(R.id.iv_pass_two)
    ImageView ivPassTwo;
    @BindView(R.id.iv_pass_three)
    ImageView ivPassThree;
    @BindView(R.id.iv_pass_four)
    ImageView ivPassFour;
    @BindView(R.id.tv_trip)
    TextView tvTrip;
    @BindView(R.id.rl_forget_pw)
    RelativeLayout rlForgetPw;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.tv_remaining_time)
    TextView tvRemainingTime;
    @Inject
    LockChannelContract.LockChannelPresenter lockChannelPresenter;
    /**
     * Rebuilt on each forgot-password tap, replacing the previous reference.
     */
    private NoTitleTripDialog noTitleTripDialog;
    /**
     * Digits typed so far; its length drives the dots and triggers the check at four.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Misses since the last lock ended; a successful entry does not reset it, and only the
     * countdown's onFinish does.
     */
    private int failCount = 0;
    /**
     * Created on the fifth miss and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    private boolean isLock = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_channel);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running lock countdown would otherwise keep this screen alive and update its views.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLockChannelComponent.builder()
                .appComponent(appComponent)
                .lockChannelModule(new LockChannelModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_num_one, R.id.tv_num_two, R.id.tv_num_three, R.id.tv_num_four,
            R.id.tv_num_five, R.id.tv_num_six, R.id.tv_num_seven, R.id.tv_num_eight,
            R.id.tv_num_nine, R.id.tv_num_zero, R.id.tv_delete, R.id.tv_forget_pw})
    public void onViewClicked(View view) {
        // Each digit key passes its own character to setPass, while delete and forgot-password
        // take their own paths.
        switch (view.getId()) {
            case R.id.tv_num_one:
                setPass("1");
                break;
            case R.id.tv_num_two:
                setPass("2");
                break;
            case R.id.tv_num_three:
                setPass("3");
                break;
            case R.id.tv_num_four:
                setPass("4");
                break;
            case R.id.tv_num_five:
                setPass("5");
                break;
            case R.id.tv_num_six:
                setPass("6");
                break;
            case R.id.tv_num_seven:
                setPass("7");
                break;
            case R.id.tv_num_eight:
                setPass("8");
                break;
            case R.id.tv_num_nine:
                setPass("9");
                break;
            case R.id.tv_num_zero:
                setPass("0");
                break;
            case R.id.tv_forget_pw:
                showTrips();
                break;
            case R.id.tv_delete:
                deletePass();
                break;
        }
    }

    //设置密码
    private void setPass(String mPass) {
        // The digit is appended, the dots are redrawn, then the code is checked, so all four dots
        // show filled before a wrong code clears them. For example, keys 1, 2, 3, 4 fill the dots
        // one by one and then pass "1234" to surePassword.
        sb.append(mPass);
        updateImageView(sb.length());
        if (sb.length() == 4) {
            if (lockChannelPresenter.surePassword(sb.toString().trim())) {
                // HomeActivity is started without finishing this screen.
                startActivity(HomeActivity.class);
            } else {
                // The buffer is cleared before updateImageView so the dots go back to empty.
                // lockChannel runs on every miss but acts only when the count reaches five.
                sb.delete(0, sb.length());
                failCount += 1;
                lockChannel(failCount);
                updateImageView(sb.length());
                // Tries left is 5 - failCount. After failures one and two, only "密码错误" is shown.
                // After the third and fourth, the remaining count (2, then 1) is shown. After the
                // fifth, no toast appears and the lock panel replaces the keypad.
                if (5 - failCount > 0) {
                    if (5 - failCount < 3) {
                        MToast.showToast(activity(), "密码错误，还可输入" + (5 - failCount) + "次，失败后将锁定1分钟");
                    } else {
                        MToast.showToast(activity(), "密码错误");
                    }
                }
            }
        }
    }

    //删除上一个密码位
    private void deletePass() {
        // On an empty buffer delete does nothing, so the dot count never goes below zero.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length()-1);
            updateImageView(sb.length());
        }
    }

    //锁定通道
    private void lockChannel(int count) {
        // At the fifth miss, hides the keypad panel, shows rlForgetPw in its place and starts a
        // 60-second timer that ticks once a second.
        if (count == 5) {
            rlPassword.setVisibility(View.GONE);
            rlForgetPw.setVisibility(View.VISIBLE);
            // Created from a click handler on the main thread, so onTick and onFinish run there
            // too and may update views directly.
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    // Whole seconds come from integer division, so 59400 ms left shows as 59.
                    tvRemainingTime.setText("请" + String.valueOf(l / 1000) + "秒后重试");
                }

                @Override
                public void onFinish() {
                    tvTrip.setText("请输入密码");
                    // Resetting here gives the user five fresh tries once the lock ends.
                    failCount = 0;
                    rlPassword.setVisibility(View.VISIBLE);
                    rlForgetPw.setVisibility(View.GONE);
                }
            }.start();
        }
    }

    //更新密码框状态
    private void updateImageView(int num) {
        // Fills the first num dots and empties the rest; a value outside 0 to 4 matches no case
        // and leaves the dots as they were.
        switch (num) {
            case 1:
                ivPassOne.setImageResource(R.mipmap.lock_channel_pass_select);
                ivPassTwo.setImageResource(R.mipmap.lock_channel_pass_nor);
                ivPassThree.setImageResource(R.mipmap.lock_channel_pass_nor);
                ivPassFour.setImageResource(R.mipmap.lock_channel_pass_nor);
                break;
            case 2:
                ivPassOne.setImageResource(R.mipmap.lock_channel_pass_select);
                ivPassTwo.setImageResource(R.mipmap.lock_channel_pass_select);
                ivPassThree.setImageResource(R.mipmap.lock_channel_pass_nor);
                ivPassFour.setImageResource(R.mipmap.lock_channel_pass_nor);
                break;
            case 3:
                ivPassOne.setImageResource(R.mipmap.lock_channel_pass_select);
                ivPassTwo.setImageResource(R.mipmap.lock_channel_pass_select);
                ivPassThree.setImageResource(R.mipmap.lock_channel_pass_select);
                ivPassFour.setImageResource(R.mipmap.lock_channel_pass_nor);
                break;
            case 4:
                ivPassOne.setImageResource(R.mipmap.lock_channel_pass_select);
                ivPassTwo.setImageResource(R.mipmap.lock_channel_pass_select);
                ivPassThree.setImageResource(R.mipmap.lock_channel_pass_select);
                ivPassFour.setImageResource(R.mipmap.lock_channel_pass_select);
                break;
            case 0:
                ivPassOne.setImageResource(R.mipmap.lock_channel_pass_nor);
                ivPassTwo.setImageResource(R.mipmap.lock_channel_pass_nor);
                ivPassThree.setImageResource(R.mipmap.lock_channel_pass_nor);
                ivPassFour.setImageResource(R.mipmap.lock_channel_pass_nor);
                break;
        }
    }

    //弹出退出登录，清空锁屏密码
    private void showTrips() {
        // The cancel listener does nothing; only the confirm button reaches the presenter, through
        // clearPass.
        noTitleTripDialog = new NoTitleTripDialog.Builder(activity())
                .setContent("是否退出登录并清楚锁屏密码？")
                .setBtnCancelTxt("取消")
                .setBtnSureTxt("确定")
                .cancelButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        lockChannelPresenter.clearPass();
                    }
                })
                .create();
        noTitleTripDialog.show();
    }

    @Override
    public void startLoginRegisterActivity() {
        // View-contract hook that opens LoginRegisterActivity.
        startActivity(LoginRegisterActivity.class);
    }

    @Override
    public AppCompatActivity activity() {
        // Used above as the Context for the dialog builder and the toasts.
        return this;
    }
}
