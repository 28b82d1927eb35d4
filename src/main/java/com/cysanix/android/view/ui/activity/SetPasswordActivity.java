/*
 * Lets a user set the password for the phone number passed in the mobile extra, validating the two
 * entries locally before the injected presenter registers the account. mobile is read in onCreate
 * after binding and is sent unchanged with the request. When the presenter calls startSetUserInfo,
 * the activity hands the token to UserInfoSetActivity in the "token" extra and finishes itself.
 */
package com.cysanix.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.password.DaggerSetPasswordComponent;
import com.cysanix.android.di.password.SetPasswordModule;
import com.cysanix.android.presenter.SetPasswordContract;
import com.cysanix.android.util.AntiShake;
import com.cysanix.android.util.CheckUtils;
import com.cysanix.android.util.MToast;

import javax.inject.Inject;

/**
 * Registration step 2: choose the password for the phone number in the "mobile" extra (already
 * verified by SMS on RegisterActivity). On success the profile screen opens with the new token.
 */
public class SetPasswordActivity extends BaseActivity implements SetPasswordContract.SetPasswordView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Inject
    SetPasswordContract.SetPasswordPresenter setPasswordPresenter;

    /**
     * Read once from the intent in onCreate. It is null if the extra is absent, and it is passed
     * on as is.
     */
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetPasswordComponent.builder()
                .appComponent(appComponent)
                .setPasswordModule(new SetPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Applied before the switch, so AntiShake filters back as well as submit.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Both entries are trimmed before checking, so trailing spaces do not make
                // 'abc12345 ' differ from 'abc12345'.
                String password = etPassword.getText().toString().trim();
                String confirm = etConfirmPassword.getText().toString().trim();
                // Checks stop at the first failure, in this order: network, then the password rule
                // stated by the toast, then equality with the confirmation.
                if (!NetworkUtils.isConnected()) {
                    MToast.showToast(activity(), "当前网络异常，请检查网络");
                } else if (!CheckUtils.checkNewPass(password)) {
                    MToast.showToast(activity(), "密码为8-12位，需包含字母、数字、符号中的至少两种");
                } else if (!password.equals(confirm)) {
                    MToast.showToast(activity(), "两次输入的密码不一致");
                } else {
                    setPasswordPresenter.mobileRegister(mobile, password, confirm);
                }
                break;
        }
    }

    @Override
    public void startSetUserInfo(String token) {
        Intent intent = new Intent(this, UserInfoSetActivity.class);
        intent.putExtra("token", token);
        startActivity(intent);
        // Calling finish() after starting the profile screen keeps the back button from returning
        // to this form once a token has been issued.
        finish();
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
