/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView, with a back icon
 * that closes the screen. onCreate sets the layout, binds the views while keeping the Unbinder,
 * then configures and loads the WebView in initView. onDestroy releases the bindings.
 */
package com.cysanix.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;

/**
 * @title: PrivacyActivity
 * @package: com.cysanix.android.view.ui.activity
 * @descrption: 隐私协议
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.web_privacy)
    WebView webPrivacy;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // The Unbinder is kept so onDestroy can null the bound fields and detach the back icon's
        // click listener.
        unbinder = ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void initView() {
        // The WebView draws on a hardware layer, and every setting is applied before loadUrl so
        // the first load already uses them.
        webPrivacy.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webPrivacy.getSettings().setDatabaseEnabled(false);
        webPrivacy.getSettings().setDomStorageEnabled(false);
        webPrivacy.getSettings().setGeolocationEnabled(false);
        webPrivacy.getSettings().setJavaScriptEnabled(true);
        webPrivacy.getSettings().setSupportZoom(true);
        webPrivacy.getSettings().setBuiltInZoomControls(true);
        // The last setDomStorageEnabled call wins, so DOM storage is on when the page loads.
        webPrivacy.getSettings().setDomStorageEnabled(true);
        webPrivacy.getSettings().setPluginState(WebSettings.PluginState.ON);
        webPrivacy.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webPrivacy.loadUrl("file:///android_asset/privacy_policy.html");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
