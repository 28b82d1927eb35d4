/*
 * Declares an activity-scoped Dagger component that takes shared objects from AppComponent and
 * uses LoginRegisterModule to fill the injectable fields of a LoginRegisterActivity.
 */
package com.cysanix.android.di.login;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;

import dagger.Component;

@Activity
@Component(
    dependencies = AppComponent.class,
    modules = {LoginRegisterModule.class}
)
public interface LoginRegisterComponent {

    /**
     * 参数指定什么地方需要注入
     * @param loginActivity
     */
    void inject(LoginRegisterActivity loginActivity);
}
