/*
 * Completes mobile registration by sending the mobile number and the password pair to
 * SetPasswordRepertory.mobileRegister. A 200 reply carrying user info with a non-empty token is
 * stored in PreferenceSource with login mode "phone", and then that token is handed to the view.
 * Other codes show the server message, and the three network failure types show a toast.
 */
package com.cysanix.android.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.common.Config;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.password.SetPasswordRepertory;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class SetPasswordPresenterImpl implements SetPasswordContract.SetPasswordPresenter {

    private SetPasswordContract.SetPasswordView setPasswordView;

    private PreferenceSource preferenceSource;

    private SetPasswordRepertory setPasswordRepertory;

    public SetPasswordPresenterImpl(SetPasswordContract.SetPasswordView setPasswordView, PreferenceSource preferenceSource, SetPasswordRepertory setPasswordRepertory) {
        this.setPasswordView = setPasswordView;
        this.preferenceSource = preferenceSource;
        this.setPasswordRepertory = setPasswordRepertory;
    }

    @Override
    public void mobileRegister(String mobile, String password, String password_confirmation) {
        // No token is read here, so unlike the other presenters this works before any user is
        // stored.
        setPasswordRepertory.mobileRegister(mobile, password, password_confirmation)
                .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            UserInfoEntity userInfoEntity = entity.getData();
                            // A 200 reply with null data or an empty token does nothing and shows
                            // no message.
                            if (userInfoEntity != null && !StringUtils.isEmpty(userInfoEntity.getToken())) {
                                // The user is stored and the mode set before startSetUserInfo, so
                                // the next screen starts with the session already saved.
                                preferenceSource.setUserInfoEntity(userInfoEntity);
                                preferenceSource.setLoginMode("phone");
                                setPasswordView.startSetUserInfo(userInfoEntity.getToken());
                            }
                        } else {
                            MToast.showToast(setPasswordView.activity(), entity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof SocketTimeoutException | e instanceof ConnectException | e instanceof UnknownHostException) {
                            MToast.showToast(setPasswordView.activity(), "网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

    /**
     * Sends Config.CLIENT_ID with the stored token only when it is not blank after trimming; both
     * the reply and any error are ignored.
     */
    private void saveCid() {
        if(!StringUtils.isTrimEmpty(Config.CLIENT_ID)) {
            setPasswordRepertory.saveCid(preferenceSource.getUserInfoEntity().getToken(), Config.CLIENT_ID)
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
