/*
 * Provides the lunch screen presenter, built from the view given to the constructor and a
 * PreferenceSource supplied by the component.
 */
package com.cysanix.android.di.lunch;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.presenter.LunchContract;
import com.cysanix.android.presenter.LunchPresenterImpl;

import dagger.Provides;

@dagger.Module
public class LunchModule {

    private LunchContract.LunchView lunchView;

    public LunchModule(LunchContract.LunchView lunchView) {
        this.lunchView = lunchView;
    }

    /**
     * Returns a new LunchPresenterImpl on each call; DaggerLunchComponent caches the first one
     * through DoubleCheck.
     */
    @Activity
    @Provides
    LunchContract.LunchPresenter provideLunchPresenter(PreferenceSource preferenceSource) {
        return new LunchPresenterImpl(lunchView, preferenceSource);
    }

}
