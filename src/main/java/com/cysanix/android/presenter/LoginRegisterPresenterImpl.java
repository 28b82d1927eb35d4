/*
 * Handles third-party login for the entry screen. wxEmpower sends the WeChat authorization
 * request, and initOpenidAndToken takes the resulting JSON token fields and calls weChatQQLogin.
 * That request runs behind a loading dialog. On success it stores the returned user and login mode
 * in preferences and opens the home screen, and failures show either the server message or a
 * network message.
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

/**
 * 只有微信QQ登录
 */
public class LoginRegisterPresenterImpl implements LoginRegisterContract.LoginRegisterPresenter {
    private LoginRegisterContract.LoginRegisterView loginRegisterView;
    private LoginRepertory loginRepertory;
    private PreferenceSource preferenceSource;

    public LoginRegisterPresenterImpl(LoginRegisterContract.LoginRegisterView loginRegisterView,
                                      LoginRepertory loginRepertory,
                                      PreferenceSource preferenceSource) {
        this.loginRegisterView = loginRegisterView;
        this.loginRepertory = loginRepertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public void wxEmpower() {
        // Stops with a toast when the WeChat client is missing, since the request could not be
        // delivered.
        if (!Config.wx_api.isWXAppInstalled()) {
            MToast.showToast(loginRegisterView.activity(), "您还未安装微信客户端");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "com.lianianrichang.android";
        Config.wx_api.sendReq(req);
    }

    @Override
    public void initOpenidAndToken(JSONObject jsonObject) {
        try {
            // A missing key makes getString throw, which ends in the catch below. The order of the
            // emptiness checks does not change the result.
            String access_token = jsonObject.getString("access_token");
            String expires_in = jsonObject.getString("expires_in");
            String openid = jsonObject.getString("openid");

            if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(openid) && !TextUtils.isEmpty(expires_in)) {
                // The openid and access token are passed in that order, with oauth "qq".
                weChatQQLogin(openid, access_token, "qq");
            } else {
                MToast.showToast(loginRegisterView.activity(), "登录失败");
            }
        } catch (Exception e) {
            MToast.showToast(loginRegisterView.activity(), "登录失败");
        }
    }


    /**
     * @param openId
     * @param access_token
     * @param oauth        微信  wx  QQ  qq
     */
    private void weChatQQLogin(String openId, String access_token, String oauth) {
        // The dialog is dismissed on every path: first thing in the success handler and last thing
        // in the error handler.
        DialogLoadingUtils.showDialogLoading(loginRegisterView.activity(), "登录中");

        loginRepertory.wxChatQQLogin(openId, access_token, oauth)
                .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {
                        DialogLoadingUtils.dismissDialogLoading();
                        if (userInfoEntityBaseEntity.getCode() == 200) {
                            UserInfoEntity data = userInfoEntityBaseEntity.getData();
                            // The user is saved before navigating so the home screen can read it
                            // from preferences.
                            preferenceSource.setUserInfoEntity(data);
                            preferenceSource.setLoginMode("QQ");
                            loginRegisterView.startHomerActivity();
                        } else {
                            // A non-200 code keeps the user on this screen and shows the server's
                            // message.
                            MToast.showToast(loginRegisterView.activity(), userInfoEntityBaseEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Other exception types close the dialog without any message.
                        if (throwable instanceof SocketTimeoutException
                                || throwable instanceof ConnectException
                                || throwable instanceof UnknownHostException) {
                            MToast.showToast(loginRegisterView.activity(), "网络连接超时，请检查您的网络状态");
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
