/*
 * Drives the forgot-password screen by calling the repository to send a reset code or to reset the
 * password, then routing each response back to the view. A response code of 200 counts as success.
 * A code of 1002 clears the saved user info and opens the login/register screen. Any other code
 * shows the server's message as a toast. Only timeout, refused-connection and unknown-host errors
 * produce a toast, which is a fixed network message; any other throwable is dropped without
 * feedback.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.password.GetPasswordRepertory;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class GetPasswordPresenterImpl implements GetPasswordContract.GetPasswordPresenter {
    private GetPasswordRepertory getPasswordRepertory;
    private GetPasswordContract.GetPasswordView getPasswordView;

    /**
     * Used only to clear the saved user info when the server answers 1002.
     */
    private PreferenceSource preferenceSource;


    public GetPasswordPresenterImpl(GetPasswordRepertory getPasswordRepertory,
                            GetPasswordContract.GetPasswordView getPasswordView,
                                    PreferenceSource preferenceSource) {
        this.getPasswordRepertory = getPasswordRepertory;
        this.getPasswordView = getPasswordView;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public void sendResetCode(String phoneNumber) {
        getPasswordRepertory.sendResetCode(phoneNumber).subscribe(new Consumer<BaseEntity<String>>() {
            @Override
            public void accept(BaseEntity<String> entity) throws Exception {
                if (entity.getCode() == 200) {
                    // On success, only the view's phone-code timer is started; no state in this
                    // presenter changes.
                    getPasswordView.setPhoneCodeTimer();
                } else if (entity.getCode() == 1002) {
                    // Here 1002 clears only the user info, while resetPass also clears the lock
                    // channel.
                    preferenceSource.setUserInfoEntity(null);
                    getPasswordView.startLoginRegisterActivity();
                    MToast.showToast(getPasswordView.activity(), entity.getMessage());
                } else {
                    MToast.showToast(getPasswordView.activity(), entity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A throwable of any other type, such as a parsing error, ends the request with no
                // toast.
                if (throwable instanceof SocketTimeoutException
                        || throwable instanceof ConnectException
                        || throwable instanceof UnknownHostException) {
                    MToast.showToast(getPasswordView.activity(), "网络连接超时，请检查您的网络状态");
                }

            }
        });
    }

    @Override
    public void resetPass(String phoneNumber, String phoneCode, String password) {
        // The animation started here is ended in both the success and the error consumer, so every
        // completion path must keep its endAnim call.
        getPasswordView.startAnim();
        getPasswordRepertory.resetPass(phoneNumber, phoneCode, password).subscribe(new Consumer<BaseEntity<String>>() {
            @Override
            public void accept(BaseEntity<String> entity) throws Exception {
                if (entity.getCode() == 200) {
                    // A successful reset closes this screen's activity.
                    getPasswordView.activity().finish();
                } else if (entity.getCode() == 1002) {
                    preferenceSource.setUserInfoEntity(null);
                    preferenceSource.setLockChannel("");
                    getPasswordView.startLoginRegisterActivity();
                    MToast.showToast(getPasswordView.activity(), entity.getMessage());
                } else {
                    MToast.showToast(getPasswordView.activity(), entity.getMessage());
                }
                getPasswordView.endAnim();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // endAnim runs before the exception check, so the animation stops even for errors
                // that show no toast.
                getPasswordView.endAnim();
                if (throwable instanceof SocketTimeoutException
                        || throwable instanceof ConnectException
                        || throwable instanceof UnknownHostException) {
                    MToast.showToast(getPasswordView.activity(), "网络连接超时，请检查您的网络状态");
                }
            }
        });
    }
}
