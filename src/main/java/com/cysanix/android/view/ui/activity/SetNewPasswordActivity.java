/*
 * Collects the old password, a new password and its confirmation, checks them locally in a fixed
 * order, and only then asks the injected presenter to change the password. Each failed check shows
 * one toast and stops, so the user sees only the first problem: network, empty old password,
 * new-password rule, then mismatch. The activity implements the view contract: activity() returns
 * itself and startLoginRegisterActivity opens LoginRegisterActivity.
 */
package com.cysanix.android.view.ui.activity;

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
import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.password.DaggerSetNewPasswordComponent;
import com.cysanix.android.di.password.SetNewPasswordModule;
import com.cysanix.android.presenter.SetNewPasswordContract;
import com.cysanix.android.util.AntiShake;
import com.cysanix.android.util.CheckUtils;
import com.cysanix.android.util.MToast;

import javax.inject.Inject;

/**
 * Change the password while logged in: old password, new password and its confirmation. The
 * presenter shows "修改成功" and finishes on success.
 */
public class SetNewPasswordActivity extends BaseActivity implements SetNewPasswordContract.SetNewPasswordView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Inject
    SetNewPasswordContract.SetNewPasswordPresenter setNewPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_new_password);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetNewPasswordComponent.builder()
                .appComponent(appComponent)
                .setNewPasswordModule(new SetNewPasswordModule(this))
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
        // The check runs before the switch, so AntiShake filters both back and submit, each for
        // its own id.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // All three inputs are trimmed, so surrounding spaces neither count toward the
                // length rule nor break the equality test. For example, 'abc12345 ' and 'abc12345'
                // match.
                String old = etOldPassword.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                String confirm = etConfirmPassword.getText().toString().trim();
                // Connectivity is checked first, so when offline the user gets the network toast
                // even with empty fields.
                if (!NetworkUtils.isConnected()) {
                    MToast.showToast(activity(), "当前网络异常，请检查网络");
                } else if (StringUtils.isEmpty(old)) {
                    MToast.showToast(activity(), "请输入原密码");
                } else if (!CheckUtils.checkNewPass(password)) {
                    MToast.showToast(activity(), "密码为8-12位，需包含字母、数字、符号中的至少两种");
                } else if (!password.equals(confirm)) {
                    MToast.showToast(activity(), "两次输入的密码不一致");
                } else {
                    // confirm is sent along with password, even though the two are already equal
                    // at this point.
                    setNewPasswordPresenter.changePassWord(old, password, confirm);
                }
                break;
        }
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
