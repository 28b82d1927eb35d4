/*
 * Offers the signed-out entry choices: two third-party sign-ins, each gated on the agreement
 * checkbox and then on a network check, plus navigation to phone login, registration and the two
 * policy screens. The listener set in initListener keeps isAgree in step with the box, and
 * onViewClicked reads it on each tap. The QQ path builds a QQEmpower callback and starts a Tencent
 * login; onActivityResult hands the returned data back to that same callback, which passes the
 * JSON response to the presenter. startHomerActivity and startLoginRegisterActivity are the
 * contract's navigation callbacks.
 */
package com.cysanix.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.login.DaggerLoginRegisterComponent;
import com.cysanix.android.di.login.LoginRegisterModule;
import com.cysanix.android.presenter.LoginRegisterContract;
import com.cysanix.android.util.AntiShake;
import com.cysanix.android.util.MToast;
import com.cysanix.android.view.ui.QQEmpower;
import com.tencent.tauth.Tencent;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Entry screen for signed-out users: WeChat or QQ sign-in, or go on to phone login or
 * registration. WeChat and QQ need the agreement box checked, as on LoginActivity.
 */
public class LoginRegisterActivity extends BaseActivity implements LoginRegisterContract.LoginRegisterView {

    @BindView(R.id.cb_check)
    CheckBox cbCheck;

    @Inject
    LoginRegisterContract.LoginRegisterPresenter loginRegisterPresenter;

    /**
     * Mirrors cbCheck and starts false, so both third-party sign-ins are refused until the box is
     * ticked; in this class only the checkbox listener changes it.
     */
    private boolean isAgree = false;

    /**
     * Both are set on each QQ tap; qqEmpower is also the listener that onActivityResult passes
     * results to, so login and result handling must share that one object.
     */
    private Tencent mTencent;
    private QQEmpower qqEmpower;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because the listener is attached to cbCheck, which
        // bind fills in.
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the login-register component on top of the app component, with a module holding
        // this view, and injects it, which sets loginRegisterPresenter.
        DaggerLoginRegisterComponent.builder()
                .appComponent(appComponent)
                .loginRegisterModule(new LoginRegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isAgree = b;
            }
        });
    }

    @OnClick({R.id.iv_wechat, R.id.iv_login_qq, R.id.tv_phone_login, R.id.tv_register,
            R.id.tv_agree, R.id.tv_privacy})
    public void onViewClicked(View view) {
        // When AntiShake.check reports true for this id the tap is ignored, and that holds for
        // every button here, plain navigation included.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_wechat:
                // Agreement is checked first, then connectivity; only when both pass is wxEmpower
                // called, otherwise a toast names the failed check.
                if (isAgree) {
                    if (NetworkUtils.isConnected()) {
                        loginRegisterPresenter.wxEmpower();
                    } else {
                        MToast.showToast(activity(), "当前网络异常，请检查网络");
                    }
                } else {
                    MToast.showToast(activity(), "登录前请阅读和同意相关协议");
                }
                break;
            case R.id.iv_login_qq:
                if (isAgree) {
                    if (NetworkUtils.isConnected()) {
                        // The callback is built before login so the same qqEmpower is the listener
                        // both for the login call and for the result handed back later.
                        initQQEmpower();
                        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
                        // If the Tencent session is already valid, no login starts and this tap
                        // does nothing more.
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
            case R.id.tv_phone_login:
                startActivity(LoginActivity.class);
                break;
            case R.id.tv_register:
                startActivity(RegisterActivity.class);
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
            public void complete(Object response) {
                // The response is cast to JSONObject, so QQEmpower must deliver one here or a
                // ClassCastException is thrown.
                loginRegisterPresenter.initOpenidAndToken((JSONObject) response);
            }
        });
    }

    @Override
    public void startHomerActivity() {
        // Finishing after starting home means Back from home does not return to these sign-in
        // choices.
        startActivity(HomeActivity.class);
        finish();
    }

    @Override
    public void startLoginRegisterActivity() {
        // Opens a new instance of this same screen on top of the current one.
        startActivity(LoginRegisterActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ authorization comes back here and is passed on to qqEmpower.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqEmpower);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public AppCompatActivity activity() {
        return this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // As on home: leaving the signed-out entry screen exits the app, so no screen that needs
        // the stored user comes back.
        ActivityUtils.finishAllActivities();
    }
}
