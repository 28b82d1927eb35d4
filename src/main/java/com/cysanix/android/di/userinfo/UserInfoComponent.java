/*
 * Declares the activity-scoped component for the user-info screen, built on AppComponent and
 * UserInfoModule, with one method that injects UserInfoActivity.
 */
package com.cysanix.android.di.userinfo;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.UserInfoActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = UserInfoModule.class)
public interface UserInfoComponent {
    void inject(UserInfoActivity userInfoActivity);
}
