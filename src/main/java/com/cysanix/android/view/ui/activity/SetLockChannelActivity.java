/*
 * Collects a 4-digit code from an on-screen keypad and saves it through the presenter only when
 * two entries match. Each digit key appends to sb, and each change redraws four indicator images.
 * When sb reaches four characters it is emptied, and the code is then stored as the first entry,
 * saved, or discarded on a mismatch so the user starts over. The presenter is filled in by the
 * component built in setupActivityComponent.
 */
package com.cysanix.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.lockchannel.DaggerSetLockChannelComponent;
import com.cysanix.android.di.lockchannel.SetLockChannelModule;
import com.cysanix.android.presenter.SetLockChannelContract;
import com.cysanix.android.util.MToast;

import javax.inject.Inject;

/**
 * 设置锁屏密码：4位数字，输入两次
 */
public class SetLockChannelActivity extends BaseActivity implements SetLockChannelContract.SetLockChannelView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_trip)
    TextView tvTrip;
    @BindView(R.id.iv_pass_one)
    ImageView ivPassOne;
    @BindView(R.id.iv_pass_two)
    ImageView ivPassTwo;
    @BindView(R.id.iv_pass_three)
    ImageView ivPassThree;
    @BindView(R.id.iv_pass_four)
    ImageView ivPassFour;
    @Inject
    SetLockChannelContract.SetLockChannelPresenter setLockChannelPresenter;

    /**
     * Digits of the entry being typed. With one digit per key it holds 0 to 4 characters, and
     * setPass empties it once it reaches 4.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * The first entry, kept until the second one is complete; null while the first is typed.
     */
    private String firstPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_lock_channel);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetLockChannelComponent.builder()
                .appComponent(appComponent)
                .setLockChannelModule(new SetLockChannelModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_num_one, R.id.tv_num_two, R.id.tv_num_three, R.id.tv_num_four,
            R.id.tv_num_five, R.id.tv_num_six, R.id.tv_num_seven, R.id.tv_num_eight,
            R.id.tv_num_nine, R.id.tv_num_zero, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                // Delete on an empty entry does nothing. It never affects firstPass, which has
                // already left sb.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                    updateImageView();
                }
                break;
            default:
                // Every other bound view is a digit key showing its digit.
                setPass(((TextView) view).getText().toString().trim());
                break;
        }
    }

    private void setPass(String num) {
        sb.append(num);
        updateImageView();
        // With fewer than 4 digits, only the indicators change.
        if (sb.length() < 4) {
            return;
        }
        String pass = sb.toString();
        // sb is emptied before the comparison so the next entry starts fresh whichever branch
        // runs; updateImageView then shows all four indicators as empty.
        sb.delete(0, sb.length());
        updateImageView();
        // Example: 1234 followed by 1234 saves "1234" and closes the screen. 1234 followed by 1243
        // clears firstPass, so the next four digits count as a new first entry.
        if (firstPass == null) {
            firstPass = pass;
            tvTrip.setText("请再次输入密码");
        } else if (firstPass.equals(pass)) {
            // The code is passed as a string, so a leading zero survives, as in "0412".
            setLockChannelPresenter.setPassword(pass);
            MToast.showToast(activity(), "密码设置成功");
            finish();
        } else {
            firstPass = null;
            tvTrip.setText("请输入密码");
            MToast.showToast(activity(), "两次输入的密码不一致，请重新输入");
        }
    }

    //更新密码框状态
    private void updateImageView() {
        // Example: with 2 digits typed, images one and two show the selected state and images
        // three and four the normal one.
        int num = sb.length();
        ivPassOne.setImageResource(num > 0 ? R.mipmap.lock_channel_pass_select : R.mipmap.lock_channel_pass_nor);
        ivPassTwo.setImageResource(num > 1 ? R.mipmap.lock_channel_pass_select : R.mipmap.lock_channel_pass_nor);
        ivPassThree.setImageResource(num > 2 ? R.mipmap.lock_channel_pass_select : R.mipmap.lock_channel_pass_nor);
        ivPassFour.setImageResource(num > 3 ? R.mipmap.lock_channel_pass_select : R.mipmap.lock_channel_pass_nor);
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
