/*
 * Declares the password step of mobile registration; the view receives the new token to continue
 * to user info setup.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

public interface SetPasswordContract {

    interface SetPasswordView extends IBaseView {

        void startSetUserInfo(String token);
    }

    interface SetPasswordPresenter {

        void mobileRegister(String mobile, String password, String password_confirmation);

    }
}
