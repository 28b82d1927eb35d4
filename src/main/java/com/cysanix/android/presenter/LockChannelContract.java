/*
 * Declares the view and presenter pair for the screen that checks the channel lock password.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

public interface LockChannelContract {
    interface LockChannelView extends IBaseView {

    }
    interface LockChannelPresenter {
        boolean surePassword(String password);
        void clearPass();
    }
}
