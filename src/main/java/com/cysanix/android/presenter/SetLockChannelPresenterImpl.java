/*
 * Saves the given string as the lock channel in PreferenceSource, with no checks and no server
 * call.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.model.preference.PreferenceSource;

public class SetLockChannelPresenterImpl implements SetLockChannelContract.SetLockChannelPresenter {

    private SetLockChannelContract.SetLockChannelView setLockChannelView;

    private PreferenceSource preferenceSource;

    public SetLockChannelPresenterImpl(SetLockChannelContract.SetLockChannelView setLockChannelView, PreferenceSource preferenceSource) {
        this.setLockChannelView = setLockChannelView;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public void setPassword(String password) {
        // Other presenters reset this same value to an empty string whenever a reply has code
        // 1002.
        preferenceSource.setLockChannel(password);
    }

}
