/*
 * Shows the user agreement page bundled in the app's assets in a WebView, and closes the screen
 * when the back area is tapped.
 */
package com.cysanix.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;

public class AgreeActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.web_agree)
    WebView webAgree;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // All settings are applied before loadUrl, so the page loads with them.
        webAgree.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webAgree.getSettings().setDatabaseEnabled(false);
        webAgree.getSettings().setDomStorageEnabled(false);
        webAgree.getSettings().setGeolocationEnabled(false);
        webAgree.getSettings().setSaveFormData(false);
        webAgree.getSettings().setSavePassword(false);
        webAgree.getSettings().setJavaScriptEnabled(true);
        webAgree.getSettings().setSupportZoom(true);          //是否可以缩放，默认true
        webAgree.getSettings().setBuiltInZoomControls(true);  //是否显示缩放按钮，默认false
        // This later call wins, so DOM storage ends up enabled.
        webAgree.getSettings().setDomStorageEnabled(true);    //是否启用DOM存储
        webAgree.getSettings().setPluginState(WebSettings.PluginState.ON);
        webAgree.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // The page is loaded from the app's assets folder, so it needs no network.
        webAgree.loadUrl("file:///android_asset/user_agree.html");

    }

    @Override
    public void initListener() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
