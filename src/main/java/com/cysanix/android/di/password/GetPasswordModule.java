/*
 * Supplies the password screen's repository and presenter. The repository is built from ApiSource
 * and PreferenceSource. The presenter combines that repository with the view stored at
 * construction and PreferenceSource.
 */
package com.cysanix.android.di.password;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.password.GetPasswordRepertory;
import com.cysanix.android.model.repository.password.GetPasswordRepertoryImpl;
import com.cysanix.android.presenter.GetPasswordContract;
import com.cysanix.android.presenter.GetPasswordPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class GetPasswordModule {

    /**
     * Captured once when the module is constructed, so every presenter this module creates is
     * bound to the same view.
     */
    private GetPasswordContract.GetPasswordView getPasswordView;

    public GetPasswordModule(GetPasswordContract.GetPasswordView getPasswordView) {
        this.getPasswordView = getPasswordView;
    }

    @Activity
    @Provides
    GetPasswordRepertory provideGetPasswordRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        // Builds a new repository on every call; the component's DoubleCheck wrapper keeps it to
        // one per component.
        return new GetPasswordRepertoryImpl(apiSource, preferenceSource);
    }

    @Activity
    @Provides
    GetPasswordContract.GetPasswordPresenter provideGetPasswordPresenterImpl(GetPasswordRepertory getPasswordRepertory, PreferenceSource preferenceSource) {
        // Arguments go in the order repository, view, preferences, matching
        // GetPasswordPresenterImpl's constructor.
        return new GetPasswordPresenterImpl(getPasswordRepertory, getPasswordView, preferenceSource);
    }

}
