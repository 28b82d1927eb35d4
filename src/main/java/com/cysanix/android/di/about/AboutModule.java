/*
 * Builds the About screen's presenter from the view held at construction and a PreferenceSource
 * supplied through AppComponent.
 */
package com.cysanix.android.di.about;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.presenter.AboutContract;
import com.cysanix.android.presenter.AboutPresenterImpl;

import dagger.Provides;

@dagger.Module
public class AboutModule {

    private AboutContract.AboutView aboutView;

    public AboutModule(AboutContract.AboutView aboutView) {
        this.aboutView = aboutView;
    }

    @Activity
    @Provides
    AboutContract.AboutPresenter provideAboutPresenter(PreferenceSource preferenceSource) {
        return new AboutPresenterImpl(aboutView, preferenceSource);
    }
}
