/*
 * Drives registration. It requests WeChat authorization, turns a returned authorization JSON into
 * a third-party login, and sends and checks SMS codes for a mobile number. A successful
 * third-party login stores the returned user info and the login mode in PreferenceSource before
 * the home screen is opened. A correctly checked code hands the mobile number to the set-password
 * screen. A sent code calls the view's setPhoneCodeTimer.
 */
package com.cysanix.android.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.common.Config;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.register.RegisterRepertory;
import com.cysanix.android.util.DialogLoadingUtils;
import com.cysanix.android.util.MLog;
import com.cysanix.android.util.MToast;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONObject;

public class RegisterPresenterImpl implements RegisterContract.RegisterPresenter {

    private RegisterContract.RegisterView registerView;

    private RegisterRepertory registerRepertory;

    private PreferenceSource preferenceSource;

    public RegisterPresenterImpl(RegisterContract.RegisterView registerView, RegisterRepertory registerRepertory, PreferenceSource preferenceSource) {
        this.registerView = registerView;
        this.registerRepertory = registerRepertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public void wxEmpower() {
        // Returns early with a toast when the WeChat app is missing, so no request is sent through
        // the shared Config.wx_api.
        if (!Config.wx_api.isWXAppInstalled()) {
            MToast.showToast(registerView.activity(), "您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks WeChat for user-info access; the state string is returned unchanged in
        // WeChat's auth response.
        req.scope = "snsapi_userinfo";
        req.state = "com.lianianrichang.android";
        Config.wx_api.sendReq(req);
    }

    @Override
    public void initOpenidAndToken(JSONObject jsonObject) {
        try {
            // getString throws when a key is missing, and the catch below turns that into the same
            // failure toast.
            String token = jsonObject.getString("access_token");
            String expiresIn = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            // All three values must be non-empty, although expires_in is only checked and never
            // sent. The login type passed on is the literal "qq".
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(openId) && !TextUtils.isEmpty(expiresIn)) {
                //调取微信登录接口
                weChatQQLogin(openId, token, "qq");
            } else {
                MToast.showToast(registerView.activity(), "登录失败");
            }
        } catch (Exception e) {
            MToast.showToast(registerView.activity(), "登录失败");
        }
    }

    private void weChatQQLogin(String open_id, String token, String type) {
        // The loading dialog opened here is dismissed in both the success and the error consumer.
        DialogLoadingUtils.showDialogLoading(registerView.activity(), "登录中");
        registerRepertory.wxChatQQLogin(open_id, token, type)
                .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> entity) throws Exception {
                        MLog.e("TAG", "11111111" + entity.toString());
                        // The dialog closes before the code is checked, so a reply with a code
                        // other than 200 just closes it and shows nothing.
                        DialogLoadingUtils.dismissDialogLoading();
                        if (entity.getCode() == 200) {
                            UserInfoEntity userInfoEntity = entity.getData();
                            // The user info and the login mode "QQ" are both stored before the
                            // home screen starts.
                            preferenceSource.setUserInfoEntity(userInfoEntity);
                            preferenceSource.setLoginMode("QQ");
                            MLog.e("TAG", "33333");
                            registerView.startHomeActivity();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        MLog.e("TAG", "22222222" + e.getMessage());
                        if (e instanceof SocketTimeoutException | e instanceof ConnectException | e instanceof UnknownHostException) {
                            MToast.showToast(registerView.activity(), "网络连接超时，请检查您的网络状态");
                        }
                        // Dismissed after the optional toast, so the dialog closes for every kind
                        // of failure.
                        DialogLoadingUtils.dismissDialogLoading();
                    }
                });
    }

    @Override
    public void checkRegisterCode(String mobile, String code) {
        registerRepertory.checkRegisterCode(mobile, code)
                .subscribe(new Consumer<BaseEntity<String>>() {
                    @Override
                    public void accept(BaseEntity<String> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            // The mobile number is forwarded only after the server confirms the
                            // code; otherwise the server message is shown.
                            registerView.startSetPasswordActivity(mobile);
                        } else {
                            MToast.showToast(registerView.activity(), entity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof SocketTimeoutException | e instanceof ConnectException | e instanceof UnknownHostException) {
                            MToast.showToast(registerView.activity(), "网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

    @Override
    public void sendRegisterCode(String mobile) {
        registerRepertory.sendRegisterCode(mobile)
                .subscribe(new Consumer<BaseEntity<String>>() {
                    @Override
                    public void accept(BaseEntity<String> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            // The view's timer starts only when the server accepts the send
                            // request.
                            registerView.setPhoneCodeTimer();
                        } else {
                            MToast.showToast(registerView.activity(), entity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof SocketTimeoutException | e instanceof ConnectException | e instanceof UnknownHostException) {
                            MToast.showToast(registerView.activity(), "网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

    /**
     * Runs only when Config.CLIENT_ID is not null, empty or whitespace. It sends the client id
     * with the stored token, so a user must be stored first. Both the reply and any error are
     * ignored.
     */
    private void saveCid() {
        if (!StringUtils.isTrimEmpty(Config.CLIENT_ID)) {
            registerRepertory.saveCid(preferenceSource.getUserInfoEntity().getToken(), Config.CLIENT_ID)
                    .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                        @Override
                        public void accept(BaseEntity<UserInfoEntity> entity) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }
    }

}
