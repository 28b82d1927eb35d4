/*
 * Supplies the activity-scoped bindings for the set-password screen. The first is a
 * SetPasswordRepertoryImpl built from the ApiSource and PreferenceSource. The second is a
 * SetPasswordPresenterImpl that ties the view given to the constructor to that repertory and the
 * preferences.
 */
package com.cysanix.android.di.password;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.password.SetPasswordRepertory;
import com.cysanix.android.model.repository.password.SetPasswordRepertoryImpl;
import com.cysanix.android.presenter.SetPasswordContract;
import com.cysanix.android.presenter.SetPasswordPresenterImpl;

import dagger.Provides;

@dagger.Module
public class SetPasswordModule {

    /**
     * Set only in the constructor; every presenter this module creates receives this same view.
     */
    private SetPasswordContract.SetPasswordView setPasswordView;

    public SetPasswordModule(SetPasswordContract.SetPasswordView setPasswordView) {
        this.setPasswordView = setPasswordView;
    }

    @Activity
    @Provides
    SetPasswordRepertory provideSetPasswordRepertoryImpl(ApiSource apiServiceSource, PreferenceSource preferenceSource) {
        return new SetPasswordRepertoryImpl(apiServiceSource, preferenceSource);
    }

    @Activity
    @Provides
    SetPasswordContract.SetPasswordPresenter provideSetPasswordPresenterImpl(SetPasswordRepertory setPasswordRepertory, PreferenceSource preferenceSource) {
        // The argument order here is view, preferences, repertory, unlike the register presenter,
        // which takes view, repertory, preferences.
        return new SetPasswordPresenterImpl(setPasswordView, preferenceSource, setPasswordRepertory);
    }
}
