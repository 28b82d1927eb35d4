/*
 * Decides the first screen after launch. initView asks the presenter whether this is a first open:
 * if so it shows the privacy dialog and waits, otherwise it routes at once. Accepting records the
 * first open through the presenter and then routes; declining dismisses the dialog and finishes
 * without routing. route picks a single destination from the presenter's login and lock checks and
 * finishes this activity on every branch.
 */
package com.cysanix.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.lunch.DaggerLunchComponent;
import com.cysanix.android.di.lunch.LunchModule;
import com.cysanix.android.presenter.LunchContract;
import com.cysanix.android.view.ui.dialog.PrivacyStateDialog;

import javax.inject.Inject;

/**
 * Launcher. On the first open the privacy statement must be accepted; then it opens
 * LoginRegisterActivity (no stored user), LockChannelActivity (a lock code is set) or HomeActivity,
 * and finishes.
 */
public class LunchActivity extends BaseActivity implements LunchContract.LunchView {

    @Inject
    LunchContract.LunchPresenter lunchPresenter;

    /**
     * Kept so the cancel listener can dismiss it; it is assigned right after create and before
     * show, so it is set by the time any button is pressed.
     */
    private PrivacyStateDialog privacyStateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lunch);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLunchComponent.builder()
                .appComponent(appComponent)
                .lunchModule(new LunchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Only a value of exactly 1 counts as a first open; any other value routes straight away.
        if (lunchPresenter.isFirstOpen() == 1) {
            showPrivacyDialog();
        } else {
            route();
        }
    }

    @Override
    public void initListener() {

    }

    private void showPrivacyDialog() {
        PrivacyStateDialog.Builder builder = new PrivacyStateDialog.Builder(this);
        builder.setContent("欢迎使用恋恋日常！我们非常重视您的个人信息和隐私保护。使用前请您仔细阅读《用户协议》和《隐私政策》，点击“同意”即表示您已阅读并同意全部条款。")
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog has already dismissed itself.
                        lunchPresenter.setFirstOpen();
                        route();
                    }
                })
                .cancelButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        privacyStateDialog.dismiss();
                        // Declining finishes the launcher without opening any other screen.
                        finish();
                    }
                })
                .agreeButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opening either policy screen neither accepts nor declines; only the sure
                        // and cancel buttons settle the choice.
                        startActivity(AgreeActivity.class);
                    }
                })
                .privacyButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(PrivacyActivity.class);
                    }
                });
        privacyStateDialog = builder.create();
        privacyStateDialog.show();
    }

    private void route() {
        // The checks run in order, so isLockChannel only matters once isLogin is true.
        if (!lunchPresenter.isLogin()) {
            startLoginRegisterActivity();
        } else if (lunchPresenter.isLockChannel()) {
            startActivity(LockChannelActivity.class);
        } else {
            startActivity(HomeActivity.class);
        }
        // Finishing on every branch keeps Back on the next screen from landing on the launcher.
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
