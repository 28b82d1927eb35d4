/*
 * Settings screen. Its rows open other screens, share or contact through the presenter, and clear
 * the app cache. The presenter is filled in by the component built in setupActivityComponent.
 * initView reads the presenter for the login model, so injection must have happened before
 * initView runs. The cache-size label is computed when the screen starts and again after each
 * clear.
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

import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.set.DaggerSetComponent;
import com.cysanix.android.di.set.SetModule;
import com.cysanix.android.presenter.SetContract;
import com.cysanix.android.util.AntiShake;
import com.cysanix.android.util.DataCleanManager;
import com.cysanix.android.util.MToast;

import javax.inject.Inject;

/**
 * 设置
 */
public class SetActivity extends BaseActivity implements SetContract.SetView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_share_wx)
    RelativeLayout rlShareWx;
    @BindView(R.id.rl_contact_qq)
    RelativeLayout rlContactQq;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout rlClearCache;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.rl_change_password)
    RelativeLayout rlChangePassword;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_user_agree)
    RelativeLayout rlUserAgree;
    @BindView(R.id.rl_privacy)
    RelativeLayout rlPrivacy;
    @BindView(R.id.rl_account_cancellation)
    RelativeLayout rlAccountCancellation;
    /**
     * Set by the component in setupActivityComponent and null until then; initView and the share
     * and contact rows depend on it.
     */
    @Inject
    SetContract.SetPresenter setPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // SetModule is given this activity, and the built component then assigns the @Inject field
        // through inject(this).
        DaggerSetComponent.builder()
                .appComponent(appComponent)
                .setModule(new SetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Only phone accounts have a password to change.
        rlChangePassword.setVisibility("phone".equals(setPresenter.getLoginModel()) ? View.VISIBLE : View.GONE);
        showCacheSize();
    }

    @Override
    public void initListener() {

    }

    /**
     * Any exception while measuring the cache shows "0.00KB" rather than crashing.
     */
    private void showCacheSize() {
        try {
            tvCacheSize.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            tvCacheSize.setText("0.00KB");
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_share_wx, R.id.rl_contact_qq, R.id.rl_clear_cache, R.id.rl_change_password,
            R.id.rl_about, R.id.rl_user_agree, R.id.rl_privacy, R.id.rl_account_cancellation})
    public void onViewClicked(View view) {
        // Only the share row adds an AntiShake check on top of the binding's debouncing; every
        // other row acts on each click that arrives here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_share_wx:
                if (AntiShake.check(view.getId())) return;
                setPresenter.shareWX();
                break;
            case R.id.rl_contact_qq:
                setPresenter.openQQ();
                break;
            case R.id.rl_clear_cache:
                // The size is re-read after clearing so the label is current. The success toast
                // appears whether or not anything was actually removed.
                DataCleanManager.clearAllCache(this, getPackageName());
                showCacheSize();
                MToast.showToast(activity(), "清除成功");
                break;
            case R.id.rl_change_password:
                startActivity(SetNewPasswordActivity.class);
                break;
            case R.id.rl_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.rl_user_agree:
                startActivity(AgreeActivity.class);
                break;
            case R.id.rl_privacy:
                startActivity(PrivacyActivity.class);
                break;
            case R.id.rl_account_cancellation:
                startActivity(AccountCancellationActivity.class);
                break;
        }
    }

    /**
     * Supplies this activity as the context for MToast.
     */
    @Override
    public AppCompatActivity activity() {
        return this;
    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(LoginRegisterActivity.class);
    }
}
