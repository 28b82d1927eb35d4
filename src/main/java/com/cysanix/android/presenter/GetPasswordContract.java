/*
 * Pairs a presenter that sends reset codes and resets passwords by phone and code with a view that
 * animates and runs a code timer.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

public interface GetPasswordContract {

    interface GetPasswordPresenter{
        void  resetPass (String phone, String code , String password);
        void  sendResetCode(String phone);

    }

    interface GetPasswordView extends IBaseView {
        void startAnim();
        void endAnim();
        void setPhoneCodeTimer();
    }
}
