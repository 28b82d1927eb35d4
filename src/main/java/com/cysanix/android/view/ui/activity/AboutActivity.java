/*
 * Shows the app's label, its version name with a V prefix, and the nickname, id and mobile of the
 * user the presenter returns. onCreate sets the layout, binds the views with ButterKnife and then
 * fills them in initView, so binding must come before initView. The presenter is injected through
 * setupActivityComponent and must be in place before initView reads it. The only click, on the
 * back icon, closes the screen.
 */
package com.cysanix.android.view.ui.activity;

import android.content.pm.PackageManager;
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
import com.cysanix.android.di.about.AboutModule;
import com.cysanix.android.di.about.DaggerAboutComponent;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.presenter.AboutContract;

import javax.inject.Inject;

/**
 * 关于：应用名称、版本及当前登录用户
 */
public class AboutActivity extends BaseActivity implements AboutContract.AboutView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @Inject
    AboutContract.AboutPresenter aboutPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAboutComponent.builder()
                .appComponent(appComponent)
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        tvAppName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // Version name 1.2.3 shows as V1.2.3; if looking up the app's own package fails, the
            // field is left blank.
            tvVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setText("");
        }
        UserInfoEntity userInfo = aboutPresenter.getUserInfo();
        // With no user info, the three user fields keep whatever text the layout gives them.
        if (userInfo != null) {
            tvNick.setText(userInfo.getNickname());
            // The numeric id is turned into a string, since setText with an int would treat it as
            // a resource id.
            tvUserId.setText(String.valueOf(userInfo.getId()));
            // A null mobile becomes empty text; the nickname is passed as it is.
            tvMobile.setText(userInfo.getMobile() == null ? "" : userInfo.getMobile());
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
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
