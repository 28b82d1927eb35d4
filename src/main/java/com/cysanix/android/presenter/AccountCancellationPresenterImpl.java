/*
 * Sends the cancellation request through AccountCancellationRepertory using the token of the
 * stored user, then reacts to the response code. Codes 200 and 1002 both end the local session the
 * same way: stored user info and lock channel are cleared, a toast is shown, and the view opens
 * the login/register screen. Any other code shows the server's message. On a failed request only
 * timeout, connect and unknown-host errors produce a toast; other throwables are swallowed without
 * feedback.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.accountcancellation.AccountCancellationRepertory;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class AccountCancellationPresenterImpl implements AccountCancellationContract.AccountCancellationPresenter {

    private AccountCancellationContract.AccountCancellationView accountCancellationView;
    private PreferenceSource preferenceSource;
    private AccountCancellationRepertory accountCancellationRepertory;

    public AccountCancellationPresenterImpl(AccountCancellationContract.AccountCancellationView accountCancellationView, PreferenceSource preferenceSource, AccountCancellationRepertory accountCancellationRepertory) {
        this.accountCancellationView = accountCancellationView;
        this.preferenceSource = preferenceSource;
        this.accountCancellationRepertory = accountCancellationRepertory;
    }

    @Override
    public void loginOut() {
        // The token is read from PreferenceSource when loginOut is called, so a stored
        // UserInfoEntity must exist before this runs.
        accountCancellationRepertory.logoOut(preferenceSource.getUserInfoEntity().getToken())
                .subscribe(new Consumer<BaseEntity<String>>() {
                    @Override
                    public void accept(BaseEntity<String> stringBaseEntity) throws Exception {
                        // Codes 200 and 1002 run identical steps, so a change to the sign-out
                        // cleanup has to be made in both branches.
                        if (stringBaseEntity.getCode() == 200) {
                            // Clearing both the user info and the lock channel resets the stored
                            // session before the login/register screen opens.
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            MToast.showToast(accountCancellationView.activity(),"注销成功");
                            accountCancellationView.startLoginRegisterActivity();
                        } else if (stringBaseEntity.getCode() == 1002) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            MToast.showToast(accountCancellationView.activity(),"注销成功");
                            accountCancellationView.startLoginRegisterActivity();
                        } else {
                            MToast.showToast(accountCancellationView.activity(), stringBaseEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The three exception types share one toast text; any other throwable
                        // reaching this handler shows nothing.
                        if (throwable instanceof SocketTimeoutException) {
                            //请求超时
                            MToast.showToast(accountCancellationView.activity(),"网络连接超时，请检查您的网络状态");
                        } else if (throwable instanceof ConnectException) {
                            //连接错误
                            MToast.showToast(accountCancellationView.activity(),"网络连接超时，请检查您的网络状态");
                        } else if (throwable instanceof UnknownHostException) {
                            //连接错误
                            MToast.showToast(accountCancellationView.activity(),"网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }
}
