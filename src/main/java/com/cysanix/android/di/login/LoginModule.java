/*
 * Provides the login screen's objects: a LoginRepertory built from an ApiSource and a
 * PreferenceSource, and a presenter built from the view held since construction, that repertory
 * and the preference source. Dagger satisfies the repertory parameter of the presenter method with
 * the result of the repertory method.
 */
package com.cysanix.android.di.login;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.login.LoginRepertory;
import com.cysanix.android.model.repository.login.LoginRepertoryImpl;
import com.cysanix.android.presenter.LoginContract;
import com.cysanix.android.presenter.LoginPresenterImpl;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    private LoginContract.LoginView loginView;

    public LoginModule(LoginContract.LoginView loginView) {
        this.loginView = loginView;
    }

    @Activity
    @Provides
    LoginRepertory provideLoginRepertory(ApiSource apiSource, PreferenceSource preferenceSource){
        return new LoginRepertoryImpl(apiSource, preferenceSource);
    }

    /**
     * The loginView field must be the view the presenter should drive; the module keeps the
     * reference for as long as it exists.
     */
    @Activity
    @Provides
    LoginContract.LoginPresenter provideLoginPresenter(LoginRepertory loginRepertory, PreferenceSource preferenceSource){
        return new LoginPresenterImpl(loginView, loginRepertory, preferenceSource);
    }

}
