/*
 * Declares a presenter that changes the password using old, new and confirmation values; the view
 * adds nothing.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

public interface SetNewPasswordContract {

    interface SetNewPasswordView extends IBaseView {
    }

    interface SetNewPasswordPresenter {

        void changePassWord(String old, String newPas, String comPas);

    }
}
