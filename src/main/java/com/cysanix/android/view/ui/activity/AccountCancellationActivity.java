/*
 * Screen for closing the user's account: the back icon closes it, and the cancellation button asks
 * the presenter to run loginOut, guarded by AntiShake. The presenter is injected through
 * setupActivityComponent. The view side offers activity() and startLoginRegisterActivity for the
 * presenter to call, the latter opening the login and register screen. onCreate does not call
 * initView, which is empty here.
 */
package com.cysanix.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.accountcancellation.AccountCancellationModule;
import com.cysanix.android.di.accountcancellation.DaggerAccountCancellationComponent;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.presenter.AccountCancellationContract;
import com.cysanix.android.util.AntiShake;

import javax.inject.Inject;

/**
 * 注销账号：警告后确认，成功后回到登录注册页
 */
public class AccountCancellationActivity extends BaseActivity implements AccountCancellationContract.AccountCancellationView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_cancellation)
    Button btnCancellation;
    @Inject
    AccountCancellationContract.AccountCancellationPresenter accountCancellationPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancellation);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountCancellationComponent.builder()
                .appComponent(appComponent)
                .accountCancellationModule(new AccountCancellationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.btn_cancellation})
    public void onViewClicked(View view) {
        // Both ids come through this one method from the binding, so the switch tells them apart
        // by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_cancellation:
                // Only the cancellation button passes through AntiShake, keyed by its view id; a
                // repeat within the interval returns early, so loginOut is not requested twice.
                // The back icon is not checked.
                if (AntiShake.check(view.getId())) return;
                accountCancellationPresenter.loginOut();
                break;
        }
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
