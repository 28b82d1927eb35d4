/*
 * Checks an entered password against the channel lock string stored in preferences. It can also
 * drop the lock and the login together and send the user to the login screen.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.model.preference.PreferenceSource;

public class LockChannelPresenterImpl implements LockChannelContract.LockChannelPresenter {
    private LockChannelContract.LockChannelView lockChannelView;
    private PreferenceSource preferenceSource;

    public LockChannelPresenterImpl(LockChannelContract.LockChannelView lockChannelView, PreferenceSource preferenceSource) {
        this.lockChannelView = lockChannelView;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public boolean surePassword(String password) {
        boolean pass = false;
        // This is true only when the entered text equals the stored value exactly, with no
        // trimming.
        if (preferenceSource.getLockChannel().equals(password)) {
            pass = true;
        } else {
            pass = false;
        }
        return pass;
    }

    @Override
    public void clearPass() {
        // Both the lock and the stored user are cleared before navigating, so the next launch
        // finds neither.
        preferenceSource.setLockChannel("");
        preferenceSource.setUserInfoEntity(null);
        lockChannelView.startLoginRegisterActivity();
        lockChannelView.activity().finish();
    }
}
