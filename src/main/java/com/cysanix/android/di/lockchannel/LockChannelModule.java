/*
 * Supplies the lock-channel presenter by pairing the view passed in at construction with a
 * PreferenceSource that Dagger resolves from the parent component.
 */
package com.cysanix.android.di.lockchannel;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.presenter.LockChannelContract;
import com.cysanix.android.presenter.LockChannelPresenterImpl;

import dagger.Provides;

@dagger.Module
public class LockChannelModule {

    private LockChannelContract.LockChannelView lockChannelView;

    public LockChannelModule(LockChannelContract.LockChannelView lockChannelView) {
        this.lockChannelView = lockChannelView;
    }

    @Activity
    @Provides
    LockChannelContract.LockChannelPresenter provideLockChannelPresenter(PreferenceSource preferenceSource){
        return new LockChannelPresenterImpl(lockChannelView, preferenceSource);
    }

}
