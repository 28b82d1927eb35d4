/*
 * Declares a presenter that stores a lock-channel password; the view adds nothing beyond
 * IBaseView.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

public interface SetLockChannelContract {

    interface SetLockChannelView extends IBaseView {

    }

    interface SetLockChannelPresenter {

        void setPassword(String password);

    }
}
