/*
 * Registration screen where the user signs up with a mobile number and a six-digit code, or
 * through QQ or WeChat authorization. Each click is screened by AntiShake, network state and the
 * agreement checkbox, then handed to the injected RegisterPresenter. The presenter calls back into
 * the view methods here to open the password, home or login screens, or to start the code timer.
 * The checkbox state is kept in isAgree, and the register button's background tracks whether both
 * fields currently look valid. QQ login results come back through onActivityResult to the
 * QQEmpower listener.
 */
package com.cysanix.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.register.DaggerRegisterComponent;
import com.cysanix.android.di.register.RegisterModule;
import com.cysanix.android.presenter.RegisterContract;
import com.cysanix.android.util.AntiShake;
import com.cysanix.android.util.MToast;
import com.cysanix.android.util.TimeCountUtils;
import com.cysanix.android.view.ui.QQEmpower;
import com.tencent.tauth.Tencent;

import javax.inject.Inject;

import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements RegisterContract.RegisterView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_phone_code)
    TextView tvGetPhoneCode;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.rl_register)
    RelativeLayout rlRegister;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_login_qq)
    ImageView ivLoginQq;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    /**
     * Mirrors cbCheck and starts false, so QQ, WeChat and code registration are refused with a
     * toast until the box is ticked.
     */
    private boolean isAgree = false;
    /**
     * QQ授权
     */
    private Tencent mTencent;
    /**
     * Created on each QQ click just before login. It is passed to mTencent.login and, in
     * onActivityResult, to the Tencent result handler.
     */
    private QQEmpower qqEmpower;
    @Inject
    RegisterContract.RegisterPresenter registerPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Only initListener is called here, since initView is empty and all setup on this screen
        // is listener wiring.
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the RegisterModule argument, then
        // injects registerPresenter into it.
        DaggerRegisterComponent.builder().appComponent(appComponent).registerModule(new RegisterModule(this)).build().inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAgree = true;
                } else {
                    isAgree = false;
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The selected background appears only when the phone passes
                // RegexUtils.isMobileExact and the code has exactly 6 characters: a valid number
                // with "12345" stays normal, while "123456" turns it selected. The same check runs
                // on both fields, so editing either one updates it, but it is only a visual cue
                // because the rl_register click repeats its own checks.
                if (RegexUtils.isMobileExact(etPhone.getText().toString()) && etPhoneCode.getText().toString().length() == 6) {
                    rlRegister.setBackground(activity().getResources().getDrawable(R.drawable.shape_login_btn_bg_select));
                } else {
                    rlRegister.setBackground(activity().getResources().getDrawable(R.drawable.shape_login_btn_bg_nor));
                }
            }
        });
        etPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (RegexUtils.isMobileExact(etPhone.getText().toString()) && etPhoneCode.getText().toString().length() == 6) {
                    rlRegister.setBackground(activity().getResources().getDrawable(R.drawable.shape_login_btn_bg_select));
                } else {
                    rlRegister.setBackground(activity().getResources().getDrawable(R.drawable.shape_login_btn_bg_nor));
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_get_phone_code, R.id.iv_wechat, R.id.iv_login_qq, R.id.rl_register, R.id.tv_agree, R.id.tv_privacy})
    public void onViewClicked(View view) {
        // When AntiShake.check flags this view id, the click is ignored before any branch runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_login_qq:
                if (isAgree) {
                    if (NetworkUtils.isConnected()) {
                        initQQEmpower();
                        // initQQEmpower runs first so qqEmpower is non-null when it is passed to
                        // login, and login is skipped when the SDK already holds a valid session.
                        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
                        if (!mTencent.isSessionValid()) {
                            mTencent.login(activity(), "all", qqEmpower);
                        }
                    } else {
                        MToast.showToast(activity(), "当前网络异常，请检查网络");
                    }
                } else {
                    MToast.showToast(activity(), "登录前请阅读和同意相关协议");
                }
                break;
            case R.id.iv_wechat:
                if (isAgree) {
                    if (NetworkUtils.isConnected()) {
                        // WeChat authorization is handed entirely to the presenter once agreement
                        // and network are confirmed.
                        registerPresenter.wxEmpower();
                    } else {
                        MToast.showToast(activity(), "当前网络异常，请检查网络");
                    }
                } else {
                    MToast.showToast(activity(), "登录前请阅读和同意相关协议");
                }
                break;
            case R.id.rl_register:
                if (NetworkUtils.isConnected()) {
                    // Phone and code are trimmed for the format checks, but the length test uses
                    // the untrimmed code, so " 123456" fails it. When these input checks fail,
                    // nothing happens and no toast is shown.
                    if (RegexUtils.isMobileExact(etPhone.getText().toString().trim()) && !StringUtils.isTrimEmpty(etPhoneCode.getText().toString().trim()) && etPhoneCode.getText().toString().length() == 6) {
                        if (isAgree) {
                            registerPresenter.checkRegisterCode(etPhone.getText().toString().trim(), etPhoneCode.getText().toString().trim());
                        } else {
                            MToast.showToast(activity(), "注册前请阅读和同意相关协议");
                        }
                    }
                } else {
                    MToast.showToast(activity(), "当前网络异常，请检查网络");
                }
                break;
            case R.id.tv_get_phone_code:
                if (NetworkUtils.isConnected()) {
                    // Requesting a code needs only a valid phone number; agreement is not checked
                    // on this path.
                    if (RegexUtils.isMobileExact(etPhone.getText().toString().trim())) {
                        registerPresenter.sendRegisterCode(etPhone.getText().toString().trim());
                    } else {
                        MToast.showToast(this, "请输入正确的手机号");
                    }
                } else {
                    MToast.showToast(activity(), "当前网络异常，请检查网络");
                }
                break;
            case R.id.tv_agree:
                startActivity(AgreeActivity.class);
                break;
            case R.id.tv_privacy:
                startActivity(PrivacyActivity.class);
                break;

        }
    }

    private void initQQEmpower() {
        qqEmpower = new QQEmpower(this, new QQEmpower.CompleteListener() {
            @Override
            public void complete(Object info) {
                // The callback's info is cast to JSONObject, so any other type delivered here
                // throws ClassCastException.
                registerPresenter.initOpenidAndToken((JSONObject) info);
            }
        });
    }

    @Override
    public void startSetPasswordActivity(String phone) {
        Intent intent = new Intent(this, SetPasswordActivity.class);
        intent.putExtra("mobile", phone);
        startActivity(intent);
    }

    @Override
    public void startHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(LoginRegisterActivity.class);
    }

    @Override
    public void setPhoneCodeTimer() {
        // Each call creates a new TimeCountUtils bound to the get-code TextView and starts it.
        TimeCountUtils timeCountUtils = new TimeCountUtils(tvGetPhoneCode, this);
        timeCountUtils.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //QQ授权
        Tencent.onActivityResultData(requestCode, resultCode, data, qqEmpower);
        // super runs only after the Tencent SDK has been given the result along with the qqEmpower
        // listener.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public AppCompatActivity activity() {
        return this;
    }
}
