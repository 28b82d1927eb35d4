/*
 * Holds the SetView passed to its constructor and, on request, builds a SetPresenterImpl from that
 * view and a PreferenceSource that the component resolves from AppComponent.
 */
package com.cysanix.android.di.set;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.presenter.SetContract;
import com.cysanix.android.presenter.SetPresenterImpl;

import dagger.Provides;

@dagger.Module
public class SetModule {

    private SetContract.SetView setView;

    public SetModule(SetContract.SetView setView) {
        this.setView = setView;
    }

    @Activity
    @Provides
    SetContract.SetPresenter provideSetPresenter(PreferenceSource preferenceSource) {
        return new SetPresenterImpl(setView, preferenceSource);
    }
}
