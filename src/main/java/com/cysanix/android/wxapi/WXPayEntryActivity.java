/*
 * Receives the WeChat payment result: Config.wx_api parses the intent both on first creation and
 * on each new intent, then calls onResp. The activity has nothing to inject, so
 * setupActivityComponent stays empty.
 */
package com.cysanix.android.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.common.Config;
import com.cysanix.android.di.app.AppComponent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Config.wx_api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the intent that first started the
        // activity.
        setIntent(intent);
        Config.wx_api.handleIntent(getIntent(), this);
    }

    @Override
    public void setupActivityComponent(AppComponent component) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode is never read, so success, cancel and failure all just close the screen, while
        // other response types leave it open.
        if (resp.getType() == com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_PAY_BY_WX) {
            finish();
        }
    }
}
