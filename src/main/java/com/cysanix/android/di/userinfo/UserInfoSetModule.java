/*
 * Builds the repertory and presenter for the user-info setting screen. The repertory is made from
 * the API and preference sources. The presenter gets that repertory, the preference source and the
 * view passed to this module's constructor.
 */
package com.cysanix.android.di.userinfo;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.userInfo.UserInfoSetRepertory;
import com.cysanix.android.model.repository.userInfo.UserInfoSetRepertoryImpl;
import com.cysanix.android.presenter.UserInfoSetContract;
import com.cysanix.android.presenter.UserInfoSetPresenterImpl;

import dagger.Provides;

@dagger.Module
public class UserInfoSetModule {

    /**
     * Set once in the constructor, and the same view object is given to every presenter this
     * module creates.
     */
    private UserInfoSetContract.UserInfoSetView userInfoSetView;

    public UserInfoSetModule(UserInfoSetContract.UserInfoSetView userInfoSetView) {
        this.userInfoSetView = userInfoSetView;
    }

    @Activity
    @Provides
    UserInfoSetRepertory provideUserInfoSetRepertory(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new UserInfoSetRepertoryImpl(apiSource, preferenceSource);
    }

    @Activity
    @Provides
    UserInfoSetContract.UserInfoSetPresenter provideUserInfoSetPresenter(UserInfoSetRepertory userInfoSetRepertory, PreferenceSource preferenceSource) {
        // The argument order differs from this method's parameters: preference source first, then
        // the stored view, then the repertory.
        return new UserInfoSetPresenterImpl(preferenceSource, userInfoSetView, userInfoSetRepertory);
    }

}
