/*
 * Sends a new love date through SetLoveDateRepertory.changeInfo with the stored user's token. On
 * success it closes the screen. Code 1002 clears the stored user and lock channel and opens login.
 * Other codes and the three network failure types show a toast.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.setlovedate.SetLoveDateRepertory;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class SetLoveDatePresenterImpl implements SetLoveDateContract.SetLoveDatePresenter {

    private SetLoveDateContract.SetLoveDateView setLoveDateView;

    private PreferenceSource preferenceSource;

    private SetLoveDateRepertory setLoveDateRepertory;

    public SetLoveDatePresenterImpl(SetLoveDateContract.SetLoveDateView setLoveDateView, PreferenceSource preferenceSource, SetLoveDateRepertory setLoveDateRepertory) {
        this.setLoveDateView = setLoveDateView;
        this.preferenceSource = preferenceSource;
        this.setLoveDateRepertory = setLoveDateRepertory;
    }

    @Override
    public void changeLoveTime(String love_date) {
        // Only love_date carries a value; the four changeInfo arguments between the token and it
        // are all null. The stored user must exist, because its token is read here.
        setLoveDateRepertory.changeInfo(preferenceSource.getUserInfoEntity().getToken(), null, null, null, null, love_date)
                .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            // Success closes the activity with no toast, and the user info in the
                            // reply is not stored.
                            setLoveDateView.activity().finish();
                        } else if (entity.getCode() == 1002) {
                            // The session is cleared before the login screen starts, in the same
                            // order as the other presenters.
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            setLoveDateView.startLoginRegisterActivity();
                            MToast.showToast(setLoveDateView.activity(), entity.getMessage());
                        } else {
                            MToast.showToast(setLoveDateView.activity(), entity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failures of any type other than these three pass without a message.
                        if (e instanceof SocketTimeoutException | e instanceof ConnectException | e instanceof UnknownHostException) {
                            MToast.showToast(setLoveDateView.activity(), "网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

}
