/*
 * Declares a view with nothing beyond IBaseView and a presenter with one argument-free loginOut
 * method.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

public interface AccountCancellationContract {

    interface AccountCancellationView extends IBaseView{

    }

    interface AccountCancellationPresenter {
        /**
         * 注销
         * */
        void loginOut();
    }
}
