/*
 * Declares the activity-scoped component that injects UserInfoSetActivity, taking ApiSource and
 * PreferenceSource from AppComponent and the repertory and presenter from UserInfoSetModule.
 */
package com.cysanix.android.di.userinfo;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.UserInfoSetActivity;

import dagger.Component;

@Activity
@Component(
    dependencies = AppComponent.class,
    modules = UserInfoSetModule.class
)
public interface UserInfoSetComponent {
    void inject(UserInfoSetActivity userInfoSetActivity);
}
