/*
 * Runs a WeChat login through the repository while a loading dialog is shown. On code 200 it
 * stores the returned user info and the login mode "wechat", then opens home. Any other code shows
 * the server message instead. Every outcome, error path included, dismisses the dialog and
 * finishes the current activity. saveCid posts Config.CLIENT_ID with the stored token, so it needs
 * saved user info from an earlier login.
 */
package com.cysanix.android.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.common.Config;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.wechat.WeChatRepertory;
import com.cysanix.android.util.DialogLoadingUtils;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

public class WeChatPresenterImpl implements WeChatContract.WeChatPresenter {

    private WeChatContract.WeChatView weChatView;
    private WeChatRepertory weChatRepertory;
    private PreferenceSource preferenceSource;

    public WeChatPresenterImpl(WeChatContract.WeChatView weChatView, WeChatRepertory weChatRepertory, PreferenceSource preferenceSource) {
        this.weChatView = weChatView;
        this.weChatRepertory = weChatRepertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public void weChatLogin(String code, String accessToken, String platform) {
        // The dialog lives in a static slot in DialogLoadingUtils, so each callback below must
        // dismiss it.
        DialogLoadingUtils.showDialogLoading(weChatView.activity(), "登录中");
        weChatRepertory.wxChatLogin(code, accessToken, platform)
                .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {
                        DialogLoadingUtils.dismissDialogLoading();
                        if (userInfoEntityBaseEntity.getCode() == 200) {
                            UserInfoEntity userInfoEntity = userInfoEntityBaseEntity.getData();
                            // User info and login mode are saved before navigating, so they are
                            // already stored when home opens.
                            preferenceSource.setUserInfoEntity(userInfoEntity);
                            preferenceSource.setLoginMode("wechat");
                            weChatView.startHomeActivity();
                        } else {
                            MToast.showToast(weChatView.activity(), userInfoEntityBaseEntity.getMessage());
                        }
                        // Runs for success and failure codes alike, so the login activity never
                        // stays open after a reply.
                        weChatView.activity().finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DialogLoadingUtils.dismissDialogLoading();
                        MToast.showToast(weChatView.activity(), "登录失败");
                        weChatView.activity().finish();
                    }
                });
    }

    private void saveCid() {
        // Skipped when the client id is null, empty or only whitespace. Both the reply and any
        // error are ignored.
        if (!StringUtils.isTrimEmpty(Config.CLIENT_ID)) {
            // getUserInfoEntity() must be non-null here, or this line throws before any request is
            // made.
            weChatRepertory.saveCid(preferenceSource.getUserInfoEntity().getToken(), Config.CLIENT_ID)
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
