/*
 * Supplies the register screen's activity-scoped bindings. The first is a RegisterRepertoryImpl
 * built from ApiSource and PreferenceSource. The second is a RegisterPresenterImpl that joins the
 * view passed to the constructor with that repertory and the preferences.
 */
package com.cysanix.android.di.register;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.register.RegisterRepertory;
import com.cysanix.android.model.repository.register.RegisterRepertoryImpl;
import com.cysanix.android.presenter.RegisterContract;
import com.cysanix.android.presenter.RegisterPresenterImpl;

import dagger.Provides;

@dagger.Module
public class RegisterModule {

    /**
     * Set only in the constructor and passed to every presenter this module creates.
     */
    private RegisterContract.RegisterView registerView;

    public RegisterModule(RegisterContract.RegisterView registerView) {
        this.registerView = registerView;
    }

    @Activity
    @Provides
    RegisterRepertory provideRegisterRepertory(ApiSource apiServiceSource, PreferenceSource preferenceSource) {
        return new RegisterRepertoryImpl(apiServiceSource, preferenceSource);
    }

    @Activity
    @Provides
    RegisterContract.RegisterPresenter provideRegisterPresenter(RegisterRepertory registerRepertory, PreferenceSource preferenceSource) {
        // The argument order here is view, repertory, preferences.
        return new RegisterPresenterImpl(registerView, registerRepertory, preferenceSource);
    }
}
