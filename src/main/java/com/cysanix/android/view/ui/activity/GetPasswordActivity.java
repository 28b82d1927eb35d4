/*
 * Resets a forgotten password: the user asks for an SMS code for a phone number, then submits the
 * code with a new password. Clicks on the three bound controls first pass AntiShake and read the
 * phone field, then are checked in order (network, phone format, code length, password rule)
 * before the presenter is called. The presenter drives the screen back through startAnim, endAnim
 * and setPhoneCodeTimer, which swap the confirm label for a spinning loader and start the resend
 * countdown.
 */
package com.cysanix.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.password.DaggerGetPasswordComponent;
import com.cysanix.android.di.password.GetPasswordModule;
import com.cysanix.android.presenter.GetPasswordContract;
import com.cysanix.android.util.AntiShake;
import com.cysanix.android.util.CheckUtils;
import com.cysanix.android.util.MToast;
import com.cysanix.android.util.TimeCountUtils;

import javax.inject.Inject;

/**
 * Reset a forgotten password with an SMS code. The "mobile" extra (possibly "") fills the phone
 * field; the presenter finishes the screen once the reset succeeds.
 */
public class GetPasswordActivity extends BaseActivity implements GetPasswordContract.GetPasswordView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_phone_code)
    TextView tvGetPhoneCode;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.rl_sure)
    RelativeLayout rlSure;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;

    @Inject
    GetPasswordContract.GetPasswordPresenter getPasswordPresenter;

    private Animation mAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_password);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGetPasswordComponent.builder()
                .appComponent(appComponent)
                .getPasswordModule(new GetPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // A missing extra gives null, which setText shows as empty text.
        etPhone.setText(getIntent().getStringExtra("mobile"));
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_get_phone_code, R.id.rl_sure})
    public void onViewClicked(View view) {
        // The debounce check comes before the switch, so even the back icon is throttled, each id
        // on its own.
        if (AntiShake.check(view.getId())) return;
        // The phone is read and trimmed once for both branches, so spaces at either end never
        // reach the regex.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_phone_code:
                if (!NetworkUtils.isConnected()) {
                    MToast.showToast(activity(), "当前网络异常，请检查网络");
                } else if (!RegexUtils.isMobileExact(phone)) {
                    MToast.showToast(activity(), "请输入正确的手机号");
                } else {
                    getPasswordPresenter.sendResetCode(phone);
                }
                break;
            case R.id.rl_sure:
                String code = etPhoneCode.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                if (!NetworkUtils.isConnected()) {
                    MToast.showToast(activity(), "当前网络异常，请检查网络");
                } else if (!RegexUtils.isMobileExact(phone)) {
                    MToast.showToast(activity(), "请输入正确的手机号");
                } else if (code.length() != 6) {
                    MToast.showToast(activity(), "请输入6位验证码");
                } else if (!CheckUtils.checkNewPass(password)) {
                    MToast.showToast(activity(), "密码为8-12位，需包含字母、数字、符号中的至少两种");
                } else {
                    // Order of GetPasswordPresenterImpl.resetPass: phone, SMS code, new password.
                    getPasswordPresenter.resetPass(phone, code, password);
                }
                break;
        }
    }

    @Override
    public void startAnim() {
        // The loader takes the place of the confirm text in the same button area while a request
        // runs.
        ivLoading.setVisibility(View.VISIBLE);
        tvSure.setVisibility(View.GONE);
        // The animation is reloaded on every call; endAnim stops it through the view, not through
        // this field.
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.image_loading);
        ivLoading.startAnimation(mAnimation);
    }

    @Override
    public void endAnim() {
        ivLoading.clearAnimation();
        ivLoading.setVisibility(View.GONE);
        tvSure.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPhoneCodeTimer() {
        // Each call starts a new countdown that updates the code button's text.
        new TimeCountUtils(tvGetPhoneCode, this).start();
    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(LoginRegisterActivity.class);
    }

    @Override
    public AppCompatActivity activity() {
        return this;
    }
}
