/*
 * Supplies the repository and presenter for the user-info screen. The view given to the
 * constructor is stored and passed into each presenter built here, while ApiSource and
 * PreferenceSource come from the component. The presenter method receives the repository produced
 * by provideUserInfoRepertory.
 */
package com.cysanix.android.di.userinfo;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.userInfo.UserInfoRepertory;
import com.cysanix.android.model.repository.userInfo.UserInfoRepertoryImpl;
import com.cysanix.android.presenter.UserInfoContract;
import com.cysanix.android.presenter.UserInfoPresenterImpl;

import dagger.Provides;

@dagger.Module
public class UserInfoModule {

    /**
     * Stored as given, with no null check, and handed to each presenter.
     */
    private UserInfoContract.UserInfoView userInfoView;

    public UserInfoModule(UserInfoContract.UserInfoView userInfoView) {
        this.userInfoView = userInfoView;
    }

    @Activity
    @Provides
    UserInfoRepertory provideUserInfoRepertory(ApiSource apiSource,
                                               PreferenceSource preferenceSource) {
        return new UserInfoRepertoryImpl(apiSource, preferenceSource);

    }

    /**
     * The presenter constructor takes preferences first, then the view, then the repository, which
     * differs from the order the factory passes its parameters.
     */
    @Activity
    @Provides
    UserInfoContract.UserInfoPresenter provideUserInfoPresenter(
            UserInfoRepertory userInfoRepertory,
            PreferenceSource preferenceSource) {
        return new UserInfoPresenterImpl(
                preferenceSource,
                userInfoView,
                userInfoRepertory);
    }
}
