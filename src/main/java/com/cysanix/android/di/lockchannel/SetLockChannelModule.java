/*
 * Builds the set-lock-channel presenter from the view given to the constructor and a
 * PreferenceSource that Dagger obtains from the parent AppComponent.
 */
package com.cysanix.android.di.lockchannel;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.presenter.SetLockChannelContract;
import com.cysanix.android.presenter.SetLockChannelPresenterImpl;

import dagger.Provides;

@dagger.Module
public class SetLockChannelModule {

    private SetLockChannelContract.SetLockChannelView setLockChannelView;

    public SetLockChannelModule(SetLockChannelContract.SetLockChannelView setLockChannelView) {
        this.setLockChannelView = setLockChannelView;
    }

    @Activity
    @Provides
    SetLockChannelContract.SetLockChannelPresenter provideSetLockChannelPresenter(PreferenceSource preferenceSource){
        return new SetLockChannelPresenterImpl(setLockChannelView, preferenceSource);
    }

}
