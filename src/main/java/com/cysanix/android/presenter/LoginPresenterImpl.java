/*
 * Logs the user in by phone and password, or by a third-party openid and access token, then stores
 * the returned user in preferences and opens the home screen. wxEmpower only sends the WeChat
 * authorization request. The app must then call initOpenidAndToken with a JSON object holding the
 * token fields, which starts weChatQQLogin. Phone login wraps its request in the view's start and
 * end animation, while the third-party path shows and dismisses a loading dialog. After a
 * successful phone login, saveCid sends the push client id using the token just stored.
 */
package com.cysanix.android.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.common.Config;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.login.LoginRepertory;
import com.cysanix.android.util.DialogLoadingUtils;
import com.cysanix.android.util.MToast;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONObject;

public class LoginPresenterImpl implements LoginContract.LoginPresenter {
    private LoginRepertory loginRepertory;
    private LoginContract.LoginView loginView;
    private PreferenceSource preferenceSource;

    public LoginPresenterImpl(LoginContract.LoginView loginView, LoginRepertory loginRepertory, PreferenceSource preferenceSource) {
        this.loginView = loginView;
        this.loginRepertory = loginRepertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public void wxEmpower() {
        // Without the WeChat client the request cannot be sent, so the user is told and nothing
        // else happens.
        if (!Config.wx_api.isWXAppInstalled()) {
            MToast.showToast(loginView.activity(), "您还未安装微信客户端");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for permission to read the user's profile. The state string
        // is sent along with the request.
        req.scope = "snsapi_userinfo";
        req.state = "com.lianianrichang.android";
        Config.wx_api.sendReq(req);
    }

    @Override
    public void initOpenidAndToken(JSONObject jsonObject) {
        try {
            // getString throws JSONException when a key is missing, and the catch below turns that
            // into the same failure toast as empty values. All three fields must be present and
            // non-empty.
            String access_token = jsonObject.getString("access_token");
            String expires_in = jsonObject.getString("expires_in");
            String openid = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(expires_in)
                    && !TextUtils.isEmpty(openid)) {
                // The login goes out with oauth "qq" and the openid and token taken from the JSON.
                weChatQQLogin(openid, access_token, "qq");
            } else {
                MToast.showToast(loginView.activity(), "登录失败");
            }
        } catch (Exception e) {
            MToast.showToast(loginView.activity(), "登录失败");
        }

    }

    @Override
    public void mobileLogin(String iphone, String password) {
        // The animation starts before the request, and both result paths end it, so it stops on
        // success, server error and exception alike.
        loginView.startAnim();

        loginRepertory.mobileLogin(iphone, password)
                .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {
                        if (userInfoEntityBaseEntity.getCode() == 200) {
                            UserInfoEntity data = userInfoEntityBaseEntity.getData();
                            // The user is stored before saveCid runs, because saveCid reads the
                            // token back from preferences.
                            preferenceSource.setUserInfoEntity(data);
                            preferenceSource.setLoginMode("phone");
                            //保存CID
                            saveCid();
                            //跳转
                            loginView.startHomeActivity();
                        } else {
                            // Any non-200 code shows the server's message and stays on this
                            // screen.
                            MToast.showToast(loginView.activity(), userInfoEntityBaseEntity.getMessage());
                        }
                        loginView.endAnim();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loginView.endAnim();
                        // Only a timeout, a refused connection or an unknown host gets a message.
                        // Other exceptions just stop the animation.
                        if (throwable instanceof SocketTimeoutException
                                || throwable instanceof ConnectException
                                || throwable instanceof UnknownHostException) {
                            MToast.showToast(loginView.activity(), "网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

    private void weChatQQLogin(String openId, String acessToken, String oauth) {
        DialogLoadingUtils.showDialogLoading(loginView.activity(), "登录中");
        loginRepertory.wxChatQQLogin(openId, acessToken, oauth)
                .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {
                        DialogLoadingUtils.dismissDialogLoading();
                        // Codes other than 200 are dropped without a message, leaving the user on
                        // the login screen once the dialog closes.
                        if (userInfoEntityBaseEntity.getCode() == 200) {
                            UserInfoEntity data = userInfoEntityBaseEntity.getData();
                            preferenceSource.setUserInfoEntity(data);
                            preferenceSource.setLoginMode("QQ");
                            //跳转
                            loginView.startHomeActivity();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As with phone login, only these three network errors are reported, and
                        // the dialog closes in every failure case.
                        if (throwable instanceof SocketTimeoutException
                                || throwable instanceof ConnectException
                                || throwable instanceof UnknownHostException) {
                            MToast.showToast(loginView.activity(), "网络连接超时，请检查您的网络状态");
                        }
                        DialogLoadingUtils.dismissDialogLoading();
                    }
                });
    }

    /**
     * 上传clientid到服务端，必须携带token
     */
    private void saveCid() {
        //如果获取成功了就提交
        if (!StringUtils.isTrimEmpty(Config.CLIENT_ID)) {
            // Runs only after a login has stored the user. The reply and any failure are ignored.
            loginRepertory.saveCid(preferenceSource.getUserInfoEntity().getToken(), Config.CLIENT_ID)
                    .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                        @Override
                        public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }
    }
}
