/*
 * Supplies the login screen's repository and presenter to Dagger. The repository wraps the API and
 * preference sources, and the presenter combines that repository with the view passed to the
 * constructor. Both provider methods are marked with the @Activity scope.
 */
package com.cysanix.android.di.login;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.login.LoginRepertory;
import com.cysanix.android.model.repository.login.LoginRepertoryImpl;
import com.cysanix.android.presenter.LoginRegisterContract;
import com.cysanix.android.presenter.LoginRegisterPresenterImpl;

import dagger.Provides;

@dagger.Module
public class LoginRegisterModule {

    /**
     * Set only in the constructor and passed into every presenter this module builds.
     */
    private LoginRegisterContract.LoginRegisterView loginRegisterView;

    public LoginRegisterModule(LoginRegisterContract.LoginRegisterView loginRegisterView) {
        this.loginRegisterView = loginRegisterView;
    }

    /**
     * 1、将repertory层对象放到Module中《---》单例的
     * 2、参数指的是：被依赖的参数
     */
    @Provides
    @Activity
    LoginRepertory provideLoginRepertory(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new LoginRepertoryImpl(apiSource, preferenceSource);
    }

    /**
     * 3、提供当前页面的presenter
     */
    @Provides
    @Activity
    LoginRegisterContract.LoginRegisterPresenter provideLoginRegisterPresenter(LoginRepertory loginRepertory, PreferenceSource preferenceSource) {
        return new LoginRegisterPresenterImpl(loginRegisterView, loginRepertory, preferenceSource);
    }
}
