/*
 * Changes the logged-in user's password through SetPasswordRepertory.changePass with the stored
 * token. On code 200 it shows a success toast and closes the activity. Code 1002 clears the stored
 * user and lock channel and opens the login screen. Other codes show the server message.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.password.SetPasswordRepertory;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class SetNewPasswordPresenterImpl implements SetNewPasswordContract.SetNewPasswordPresenter {

    private SetNewPasswordContract.SetNewPasswordView setNewPasswordView;

    private PreferenceSource preferenceSource;

    private SetPasswordRepertory setPasswordRepertory;

    public SetNewPasswordPresenterImpl(SetNewPasswordContract.SetNewPasswordView setNewPasswordView, PreferenceSource preferenceSource, SetPasswordRepertory setPasswordRepertory) {
        this.setNewPasswordView = setNewPasswordView;
        this.preferenceSource = preferenceSource;
        this.setPasswordRepertory = setPasswordRepertory;
    }

    @Override
    public void changePassWord(String oldPassWord, String newPassWord, String newRePassWord) {
        // All three strings are passed unchanged; this presenter does not compare the new password
        // with its confirmation.
        setPasswordRepertory.changePass(preferenceSource.getUserInfoEntity().getToken(), oldPassWord, newPassWord, newRePassWord)
                .subscribe(new Consumer<BaseEntity<String>>() {
                    @Override
                    public void accept(BaseEntity<String> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            // The toast is shown before finish(), while the activity is still
                            // available for it.
                            MToast.showToast(setNewPasswordView.activity(), "修改成功");
                            setNewPasswordView.activity().finish();
                        } else if (entity.getCode() == 1002) {
                            // The stored user is cleared before the login screen starts, and the
                            // server message is then shown.
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            setNewPasswordView.startLoginRegisterActivity();
                            MToast.showToast(setNewPasswordView.activity(), entity.getMessage());
                        } else {
                            MToast.showToast(setNewPasswordView.activity(), entity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Only timeout, connection and unknown-host failures produce the network
                        // toast.
                        if (e instanceof SocketTimeoutException | e instanceof ConnectException | e instanceof UnknownHostException) {
                            MToast.showToast(setNewPasswordView.activity(), "网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

}
