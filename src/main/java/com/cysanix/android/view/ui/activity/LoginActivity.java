/*
 * Runs the login screen: phone and password fields, an agreement check box, and buttons for
 * password login, registration, password recovery, the two agreement pages and two third-party
 * sign-ins. setupActivityComponent builds a login component around this activity and injects the
 * LoginContract presenter. The click handler passes checked input to that presenter, which calls
 * back through the LoginView methods to show the loading spinner and open the next screen. The
 * isAgree flag, mirrored from the check box, gates every login path. The login button's background
 * only reflects whether the current input would pass validation.
 */
package com.cysanix.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.login.DaggerLoginComponent;
import com.cysanix.android.di.login.LoginModule;
import com.cysanix.android.presenter.LoginContract;
import com.cysanix.android.util.AntiShake;
import com.cysanix.android.util.MToast;
import com.cysanix.android.view.ui.QQEmpower;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements LoginContract.LoginView {

    @BindView(R.id.iv_login_loading)
    ImageView ivLoginLoading;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    //动画
    private Animation mAnimation;

    /**
     * Recreated on each QQ button press, right after qqEmpower is rebuilt; onActivityResult hands
     * the SDK whichever qqEmpower is current at that moment.
     */
    private Tencent mTencent;
    private QQEmpower qqEmpower;

    @Inject
    LoginContract.LoginPresenter loginPresenter;
    /**
     * Mirrors the agreement check box; it starts false, so the login paths refuse until the box is
     * checked.
     */
    private boolean isAgree = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView because it looks views up in the inflated layout, and
        // it must precede initListener, which uses the bound fields.
        ButterKnife.bind(this);
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds a login component on top of the app-wide one, with LoginModule given this
        // activity, and injects loginPresenter; until this runs the presenter field is null.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }


    @Override
    public void initListener() {

        // Every check change overwrites isAgree, so unchecking the box revokes agreement at once.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    isAgree = true;
                }else {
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
            public void afterTextChanged(Editable s) {
                // Same validity rule as the login click: the trimmed phone must pass the exact
                // mobile check and the trimmed password must be 8 to 12 characters. For example, a
                // 7-character password keeps the normal background and 8 switches to the selected
                // one.
                if (RegexUtils.isMobileExact(etPhone.getText().toString().trim()) && etPassword.getText().toString().trim().length()>7 && etPassword.getText().toString().trim().length()<=12){
                    rlLogin.setBackground(activity().getResources().getDrawable(R.drawable.shape_login_btn_bg_select));
                }else {
                    rlLogin.setBackground(activity().getResources().getDrawable(R.drawable.shape_login_btn_bg_nor));
                }
            }
        });

        // The check is repeated on the password field so that editing either field refreshes the
        // button; with only one watcher the background would go stale when the other field
        // changed.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (RegexUtils.isMobileExact(etPhone.getText().toString().trim()) && etPassword.getText().toString().trim().length()>7 && etPassword.getText().toString().trim().length()<=12){
                    rlLogin.setBackground(activity().getResources().getDrawable(R.drawable.shape_login_btn_bg_select));
                }else {
                    rlLogin.setBackground(activity().getResources().getDrawable(R.drawable.shape_login_btn_bg_nor));
                }
            }
        });
    }

    @OnClick({R.id.iv_back,R.id.tv_register, R.id.tv_forget_pw, R.id.rl_login,
            R.id.tv_privacy, R.id.tv_agree, R.id.iv_wechat, R.id.iv_login_qq})
    public void onViewClicked(View view) {
        // AntiShake is consulted per view id; when it returns true the click is dropped before any
        // branch runs.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_wechat:
                if (isAgree){
                    if (NetworkUtils.isConnected()){
                        loginPresenter.wxEmpower();
                    }else {
                        MToast.showToast(activity(),"当前网络异常，请检查网络");
                    }
                }else {
                    MToast.showToast(activity(),"登录前请阅读和同意相关协议");
                }
                break;
            case R.id.tv_register:
                MobclickAgent.onEvent(activity(), "registered");
                startRegisterActivity();
                break;
            case R.id.tv_forget_pw:
                MobclickAgent.onEvent(activity(), "forgot_password");
                // Only a phone that passes the exact mobile check is prefilled for recovery.
                // Otherwise an empty string is sent, so the next screen always receives the mobile
                // extra.
                if (RegexUtils.isMobileExact(etPhone.getText().toString().trim())){
                    startGetPasswordActivity(etPhone.getText().toString().trim());
                }else {
                    startGetPasswordActivity("");
                }
                break;
            case R.id.rl_login:
                // This branch checks network, then input, then agreement, and shows a message only
                // when agreement is missing. Offline or invalid input simply does nothing here.
                if (NetworkUtils.isConnected()){
                    if (RegexUtils.isMobileExact(etPhone.getText().toString().trim()) && etPassword.getText().toString().trim().length()>7 && etPassword.getText().toString().trim().length()<=12){
                        if (isAgree){
                            // Both values are re-read and trimmed here, so spaces around the typed
                            // text never reach the presenter.
                            loginPresenter.mobileLogin(etPhone.getText().toString().trim(),etPassword.getText().toString().trim());
                        }else {
                            MToast.showToast(activity(),"登录前请阅读和同意相关协议");
                        }
                    }
                }

                break;
            case R.id.tv_privacy:
                startActivity(PrivacyActivity.class);
                break;
            case R.id.tv_agree:
                startActivity(AgreeActivity.class);
                break;
            case R.id.iv_login_qq:
                if (isAgree){
                    if (NetworkUtils.isConnected()){
                        // The callback is built first because it is passed into the login call;
                        // login is skipped when the new instance already reports a valid session.
                        initQQEmpower();
                        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
                        if (!mTencent.isSessionValid()) {
                            mTencent.login(activity(),"all", qqEmpower);
                        }
                    }else {
                        MToast.showToast(activity(),"当前网络异常，请检查网络");
                    }

                }else {
                    MToast.showToast(activity(),"登录前请阅读和同意相关协议");
                }

                break;
        }
    }

    private void initQQEmpower() {
        qqEmpower = new QQEmpower(LoginActivity.this, new QQEmpower.CompleteListener() {
            @Override
            public void complete(Object o) {
                // The SDK result is cast to JSONObject before it reaches the presenter, so any
                // other result type would throw ClassCastException here.
                loginPresenter.initOpenidAndToken((JSONObject)o);
            }
        });
    }


    /**
     * 开启转盘
     */
    @Override
    public void startAnim() {
        // The spinner replaces the login text before the rotation starts; endAnim reverses this,
        // stopping the animation before swapping the text back.
        showImageLoading(true);
         mAnimation = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.image_loading);
        ivLoginLoading.startAnimation(mAnimation);
    }

    @Override
    public void endAnim() {
        ivLoginLoading.clearAnimation();
        showImageLoading(false);
    }
    /**
     * 转盘或者文字切换
     * @param flag true 显示转盘   false 显示文字
     */
    private void showImageLoading(boolean flag){
        // Both views are set together so that exactly one is shown; GONE rather than INVISIBLE
        // lets the visible one take the freed space.
        ivLoginLoading.setVisibility(flag ? View.VISIBLE : View.GONE);
        tvLogin.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    private void startGetPasswordActivity(String phone) {
        Intent intent = new Intent(this, GetPasswordActivity.class);
        // From the forget-password branch this extra is either a valid-looking phone or an empty
        // string, never null.
        intent.putExtra("mobile",phone);
        startActivity(intent);
    }

    private void startRegisterActivity() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }



    @Override
    public void startHomeActivity() {
        // No finish() is called here, so this activity stays on the stack beneath home.
        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
        startActivity(intent);
    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(LoginRegisterActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SDK gets the result through qqEmpower before the superclass handles it.
        Tencent.onActivityResultData(requestCode,resultCode,data,qqEmpower);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 返回当前界面
     */
    @Override
    public AppCompatActivity activity() {
        // Supplies the context used throughout this class for toasts, resources and analytics
        // events.
        return this;
    }
}
