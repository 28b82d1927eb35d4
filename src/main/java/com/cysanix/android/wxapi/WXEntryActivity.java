/*
 * Receives WeChat login and share results: onCreate hands the launching intent to the shared
 * Config.wx_api, which calls back onReq or onResp here. A successful login passes its auth code to
 * the injected presenter, which can reach back through the WeChatView methods. A successful share
 * shows a toast and closes the screen.
 */
package com.cysanix.android.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.common.Config;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.wechat.DaggerWeChatComponent;
import com.cysanix.android.di.wechat.WeChatModule;
import com.cysanix.android.presenter.WeChatContract;
import com.cysanix.android.util.MToast;
import com.cysanix.android.view.ui.activity.HomeActivity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import javax.inject.Inject;

/**
 * 微信登录、分享回调Activity
 */
public class WXEntryActivity extends BaseActivity implements WeChatContract.WeChatView, IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    /*微信登录*/
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    /*微信分享*/
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    /**
     * Set by setupActivityComponent through the members injector; onResp uses it for a successful
     * login, so it must already be set when handleIntent dispatches.
     */
    @Inject
    WeChatContract.WeChatPresenter weChatPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this as the handler makes the SDK deliver the parsed request or response to
        // onReq or onResp.
        Config.wx_api.handleIntent(getIntent(), this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void setupActivityComponent(AppComponent component) {
        // Combines the app-wide component with a WeChatModule bound to this view, then fills
        // weChatPresenter.
        DaggerWeChatComponent.builder()
                .appComponent(component)
                .weChatModule(new WeChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        int result = resp.errCode;
        switch (result) {
            case BaseResp.ErrCode.ERR_OK:
                // The type is matched against the local constants, with 1 for login and 2 for
                // share; any other type matches neither branch, so the activity stays open.
                int type = resp.getType();
                switch (type) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //拿到微信返回的code,交给presenter登录
                        String code = ((SendAuth.Resp) resp).code;
                        // Unlike the share and error branches, this branch does not call finish.
                        weChatPresenter.weChatLogin(code, null, "weixin");
                        break;

                    case RETURN_MSG_TYPE_SHARE:
                        Toast.makeText(this, "微信分享成功", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                }
                break;
            // A cancel or any other error (e.g. denied authorization, failed send) closes the
            // screen for both login and share, but only a login shows a toast.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            default:
                //用户取消
                if (RETURN_MSG_TYPE_LOGIN == resp.getType()) {
                    MToast.showToast(this, "登录失败");
                }
                finish();
                break;
        }
    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(LoginRegisterActivity.class);
    }

    @Override
    public void startHomeActivity() {
        startActivity(new Intent(this, HomeActivity.class));
    }

    /**
     * Hands this activity to the presenter as the AppCompatActivity it works with.
     */
    @Override
    public AppCompatActivity activity() {
        return this;
    }
}
