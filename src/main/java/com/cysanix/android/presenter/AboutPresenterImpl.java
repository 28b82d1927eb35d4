/*
 * Implements AboutPresenter by returning whatever UserInfoEntity PreferenceSource currently holds,
 * with no network request, so the result reflects only what an earlier login or update stored
 * there.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;

public class AboutPresenterImpl implements AboutContract.AboutPresenter {

    private AboutContract.AboutView aboutView;
    private PreferenceSource preferenceSource;

    public AboutPresenterImpl(AboutContract.AboutView aboutView, PreferenceSource preferenceSource) {
        this.aboutView = aboutView;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public UserInfoEntity getUserInfo() {
        return preferenceSource.getUserInfoEntity();
    }
}
