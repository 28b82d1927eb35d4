/*
 * Supplies the home screen's repository and presenter. The presenter is built from the view given
 * to the constructor together with the repository and the preference source.
 */
package com.cysanix.android.di.home;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.home.HomeRepertory;
import com.cysanix.android.model.repository.home.HomeRepertoryImpl;
import com.cysanix.android.presenter.HomeContract;
import com.cysanix.android.presenter.HomePresenterImpl;

import dagger.Provides;

@dagger.Module
public class HomeModule {
    /**
     * Set once by the constructor and read only by provideHomePresenter.
     */
    private HomeContract.HomeView homeView;

    public HomeModule(HomeContract.HomeView view) {
        this.homeView = view;
    }

    @Activity
    @Provides
    HomeRepertory provideHomeRepertory(ApiSource api, PreferenceSource preference) {
        return new HomeRepertoryImpl(api, preference);
    }

    @Activity
    @Provides
    HomeContract.HomePresenter provideHomePresenter(HomeRepertory repertory, PreferenceSource preference) {
        return new HomePresenterImpl(homeView, repertory, preference);
    }
}
