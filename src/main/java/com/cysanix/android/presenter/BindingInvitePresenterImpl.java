/*
 * Fetches the current user's invite code, binds to another user's code and shares a code as text,
 * using BindingInviteRepertory for the two network calls and PreferenceSource for the token.
 * getInviteCode feeds initInvite and binding feeds showBindingDialog, both only on code 200. Code
 * 1002 in either call clears the stored user info and lock channel, opens the login/register
 * screen and shows the server message; other codes only show the message. Failed requests toast
 * only for timeout, connect and unknown-host errors. shareWX makes no server call and only checks
 * connectivity and app availability before sharing.
 */
package com.cysanix.android.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.cysanix.android.common.Config;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.InviteEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.binding.BindingInviteRepertory;
import com.cysanix.android.util.MToast;
import com.cysanix.android.util.TencentUtils;
import com.cysanix.android.util.WxShareUtils;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class BindingInvitePresenterImpl implements BindingInviteContract.BindingInvitePresenter {

    private BindingInviteContract.BindingInviteView bindingInviteView;
    private PreferenceSource preferenceSource;
    private BindingInviteRepertory bindingInviteRepertory;

    public BindingInvitePresenterImpl(BindingInviteContract.BindingInviteView bindingInviteView, PreferenceSource preferenceSource, BindingInviteRepertory bindingInviteRepertory) {
        this.bindingInviteView = bindingInviteView;
        this.preferenceSource = preferenceSource;
        this.bindingInviteRepertory = bindingInviteRepertory;
    }

    @Override
    public UserInfoEntity getUserInfo() {
        return preferenceSource.getUserInfoEntity();
    }

    @Override
    public void getInviteCode() {
        // Needs a stored UserInfoEntity for its token; the response data must be non-null on code
        // 200, because both getters are called on it.
        bindingInviteRepertory.inviteCode(preferenceSource.getUserInfoEntity().getToken())
                .subscribe(new Consumer<BaseEntity<InviteEntity>>() {
                    @Override
                    public void accept(BaseEntity<InviteEntity> inviteEntityBaseEntity) throws Exception {
                        if (inviteEntityBaseEntity.getCode() == 200) {
                            // The code and expire time are passed unchanged; formatting the expiry
                            // is left to the view.
                            bindingInviteView.initInvite(inviteEntityBaseEntity.getData().getInvite_code(), inviteEntityBaseEntity.getData().getExpire_time());
                        } else if (inviteEntityBaseEntity.getCode() == 1002) {
                            // Clearing user info and lock channel before opening login/register
                            // means the next screen starts with no stored session.
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            bindingInviteView.startLoginRegisterActivity();
                            MToast.showToast(bindingInviteView.activity(), inviteEntityBaseEntity.getMessage());
                        } else {
                            MToast.showToast(bindingInviteView.activity(), inviteEntityBaseEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only these three exception types produce a toast; any other throwable
                        // ends the request with no visible feedback.
                        if (throwable instanceof SocketTimeoutException) {
                            //请求超时
                            MToast.showToast(bindingInviteView.activity(),"网络连接超时，请检查您的网络状态");
                        } else if (throwable instanceof ConnectException) {
                            //连接错误
                            MToast.showToast(bindingInviteView.activity(),"网络连接超时，请检查您的网络状态");
                        } else if (throwable instanceof UnknownHostException) {
                            //连接错误
                            MToast.showToast(bindingInviteView.activity(),"网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

    @Override
    public void binding(String inviteCode) {
        // Sends the typed invite code with the stored token; the UserInfoEntity in the response is
        // not read here.
        bindingInviteRepertory.bind(preferenceSource.getUserInfoEntity().getToken(),inviteCode)
                .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {
                        if (userInfoEntityBaseEntity.getCode() == 200) {
                            // Only the dialog is shown on success; the stored user info is left as
                            // it was.
                            bindingInviteView.showBindingDialog();
                        } else if (userInfoEntityBaseEntity.getCode() == 1002) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            bindingInviteView.startLoginRegisterActivity();
                            MToast.showToast(bindingInviteView.activity(), userInfoEntityBaseEntity.getMessage());
                        } else {
                            MToast.showToast(bindingInviteView.activity(), userInfoEntityBaseEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof SocketTimeoutException) {
                            //请求超时
                            MToast.showToast(bindingInviteView.activity(),"网络连接超时，请检查您的网络状态");
                        } else if (throwable instanceof ConnectException) {
                            //连接错误
                            MToast.showToast(bindingInviteView.activity(),"网络连接超时，请检查您的网络状态");
                        } else if (throwable instanceof UnknownHostException) {
                            //连接错误
                            MToast.showToast(bindingInviteView.activity(),"网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

    @Override
    public void shareWX(String inviteCode) {
        // Connectivity is checked first, then whether the sharing app is present, so each failure
        // gets its own toast and shareTxt runs only when both pass.
        if (NetworkUtils.isConnected()) {
            if (TencentUtils.isWeixinAvilible(bindingInviteView.activity())){
                // The invite code is concatenated into the share text; string concatenation turns
                // a null code into the text "null".
                WxShareUtils.shareTxt(bindingInviteView.activity(), Config.WX_APP_ID,"","亲爱的，快下载“恋恋日常”，与我一起，记录我们幸福的点滴，注册账号后输入邀请码"+ inviteCode +"即可与我绑定。\n请到应用宝下载恋恋日常");
            } else {
                MToast.showToast(bindingInviteView.activity(), "请先安装微信");
            }
        } else {
            MToast.showToast(bindingInviteView.activity(), "当前网络异常，请检查网络");
        }
    }

}
