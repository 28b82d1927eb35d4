/*
 * Pushes a task through AlarmClockRepertory, passing the stored user's token, a fixed status and
 * the caller's time, weekday, cid, title and content strings. On code 200 the current activity is
 * finished; code 1002 clears the stored user info and lock channel, opens the login/register
 * screen and shows the server message; other codes only show the message. The error handler shows
 * the throwable's own message before checking its type.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.alarmclock.AlarmClockRepertory;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class AlarmClockPresenterImpl implements AlarmClockContract.AlarmClockPresenter {

    private AlarmClockContract.AlarmClockView alarmClockView;
    private PreferenceSource preferenceSource;
    private AlarmClockRepertory alarmClockRepertory;

    public AlarmClockPresenterImpl(AlarmClockContract.AlarmClockView alarmClockView, PreferenceSource preferenceSource, AlarmClockRepertory alarmClockRepertory) {
        this.alarmClockView = alarmClockView;
        this.preferenceSource = preferenceSource;
        this.alarmClockRepertory = alarmClockRepertory;
    }

    @Override
    public void PushTask(String pushTime, String weekDay, String cid, String title, String content) {
        // The status sent is fixed at "1" for every push; callers cannot choose it.
        String status ="1";
        // Requires a stored UserInfoEntity, since its token is read before the request is built.
        alarmClockRepertory.pushTask(preferenceSource.getUserInfoEntity().getToken(),status,pushTime,weekDay,cid,title,content)
                .subscribe(new Consumer<BaseEntity<String>>() {
                    @Override
                    public void accept(BaseEntity<String> stringBaseEntity) throws Exception {
                        if (stringBaseEntity.getCode() == 200) {
                            // Finishing the activity is the only success feedback; no toast is
                            // shown on code 200.
                            alarmClockView.activity().finish();

                        }else if (stringBaseEntity.getCode() == 1002) {
                            // The session is cleared before the login/register screen is opened
                            // and the message shown.
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            alarmClockView.startLoginRegisterActivity();
                            MToast.showToast(alarmClockView.activity(), stringBaseEntity.getMessage());
                        } else {
                            MToast.showToast(alarmClockView.activity(), stringBaseEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // For a timeout, connect or unknown-host error this toast is followed by a
                        // second, fixed network toast below.
                        MToast.showToast(alarmClockView.activity(),throwable.getMessage());
                        if (throwable instanceof SocketTimeoutException) {
                            //请求超时
                            MToast.showToast(alarmClockView.activity(),"网络连接超时，请检查您的网络状态");
                        } else if (throwable instanceof ConnectException) {
                            //连接错误
                            MToast.showToast(alarmClockView.activity(),"网络连接超时，请检查您的网络状态");
                        } else if (throwable instanceof UnknownHostException) {
                            //连接错误
                            MToast.showToast(alarmClockView.activity(),"网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }
}
