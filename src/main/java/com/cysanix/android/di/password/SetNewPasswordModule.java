/*
 * Supplies the new-password screen's dependencies. The repository is a SetPasswordRepertoryImpl
 * built from ApiSource and PreferenceSource. The presenter joins that repository with the view
 * passed to the constructor and PreferenceSource.
 */
package com.cysanix.android.di.password;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.password.SetPasswordRepertory;
import com.cysanix.android.model.repository.password.SetPasswordRepertoryImpl;
import com.cysanix.android.presenter.SetNewPasswordContract;
import com.cysanix.android.presenter.SetNewPasswordPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class SetNewPasswordModule {

    /**
     * Fixed at module construction, so every presenter this module builds reports to the same
     * view.
     */
    private SetNewPasswordContract.SetNewPasswordView setNewPasswordView;

    public SetNewPasswordModule(SetNewPasswordContract.SetNewPasswordView setNewPasswordView) {
        this.setNewPasswordView = setNewPasswordView;
    }

    @Activity
    @Provides
    SetPasswordRepertory provideSetPasswordRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        // Returns a new SetPasswordRepertoryImpl on each call; reuse within a component comes from
        // the component's DoubleCheck wrapper.
        return new SetPasswordRepertoryImpl(apiSource, preferenceSource);
    }

    @Activity
    @Provides
    SetNewPasswordContract.SetNewPasswordPresenter provideSetNewPasswordPresenterImpl(SetPasswordRepertory setPasswordRepertory, PreferenceSource preferenceSource) {
        // SetNewPasswordPresenterImpl takes view, preferences, repository in that order, which
        // differs from the parameter order of this method.
        return new SetNewPasswordPresenterImpl(setNewPasswordView, preferenceSource, setPasswordRepertory);
    }

}
