/*
 * Backs the profile screen: it reports and clears the channel lock kept in preferences, fetches
 * the current user from the server, and submits push task settings. Both network calls send the
 * stored user's token, so a user must be stored first. Code 1002 in either reply clears the stored
 * user and lock and sends the user to login. A successful push task triggers getUserInfo so the
 * view shows the updated user.
 */
package com.cysanix.android.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.mine.MineRepertory;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class MinePresenterImpl implements MineContract.MinePresenter {
    private PreferenceSource preferenceSource;
    private MineContract.MineView mineView;
    private MineRepertory mineRepertory;

    public MinePresenterImpl(MineContract.MineView mineView, PreferenceSource preferenceSource, MineRepertory mineRepertory) {
        this.mineView = mineView;
        this.preferenceSource = preferenceSource;
        this.mineRepertory = mineRepertory;
    }

    @Override
    public boolean isLockChannel() {
        // A whitespace-only value counts as no lock because isTrimEmpty trims first.
        if (StringUtils.isTrimEmpty(preferenceSource.getLockChannel())) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void clearLockChannel() {
        // Only the lock is cleared here; the stored user stays, unlike in the 1002 handling below.
        preferenceSource.setLockChannel("");
    }

    @Override
    public void getUserInfo() {
        mineRepertory.getUserInfo(preferenceSource.getUserInfoEntity().getToken()).
                subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {
                        if (userInfoEntityBaseEntity.getCode() == 200) {
                            UserInfoEntity data = userInfoEntityBaseEntity.getData();
                            // A 200 reply without data changes nothing and shows nothing.
                            if (data != null) {
                                // The user is saved to preferences before the view update, so
                                // later reads of the stored user match what is shown.
                                preferenceSource.setUserInfoEntity(data);
                                mineView.initUserInfo(data);
                            }
                        } else if (userInfoEntityBaseEntity.getCode() == 1002) {
                            //当前未登录
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            mineView.startLoginRegisterActivity();
                            MToast.showToast(mineView.activity(), userInfoEntityBaseEntity.getMessage());
                        } else {
                            // Any other code shows the server message and keeps the stored user.
                            MToast.showToast(mineView.activity(), userInfoEntityBaseEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only these three network errors produce a message; other failures are
                        // silent.
                        if (throwable instanceof SocketTimeoutException
                                || throwable instanceof ConnectException
                                || throwable instanceof UnknownHostException) {
                            MToast.showToast(mineView.activity(), "网络连接超时，请检查您的网络状态");
                        }

                    }
                });
    }

    @Override
    public void PushTask(String isPush, String pushTime, String weekDay, String cid, String title, String content) {
        // The six arguments are passed through unchanged after the token, in the same order.
        mineRepertory.pushTask(preferenceSource.getUserInfoEntity().getToken(), isPush, pushTime, weekDay, cid, title, content).
                subscribe(new Consumer<BaseEntity<String>>() {
                    @Override
                    public void accept(BaseEntity<String> stringBaseEntity) throws Exception {
                        // On 200 the reply body is not used. Instead getUserInfo fetches the user
                        // again, which updates both preferences and the view.
                        if (stringBaseEntity.getCode() == 200) {
                            //推送成功，重新获取个人信息
                            getUserInfo();
                        } else if (stringBaseEntity.getCode() == 1002) {
                            //当前未登录
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            mineView.startLoginRegisterActivity();
                            MToast.showToast(mineView.activity(), stringBaseEntity.getMessage());
                        } else {
                            MToast.showToast(mineView.activity(), stringBaseEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures never trigger a refresh, and only the three network errors get
                        // a toast.
                        if (throwable instanceof SocketTimeoutException
                                || throwable instanceof ConnectException
                                || throwable instanceof UnknownHostException) {
                            MToast.showToast(mineView.activity(), "网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }
}
