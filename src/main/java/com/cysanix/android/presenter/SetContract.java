/*
 * Declares the settings presenter: reading the login mode, sharing to WeChat and opening QQ.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

public interface SetContract {

    interface SetView extends IBaseView {

    }

    interface SetPresenter {

        String getLoginModel();

        void shareWX();

        void openQQ();
    }
}
