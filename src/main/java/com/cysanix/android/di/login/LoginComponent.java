/*
 * Declares the @Activity-scoped Dagger component that injects LoginActivity, combining LoginModule
 * with what AppComponent exposes.
 */
package com.cysanix.android.di.login;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.LoginActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity loginActivity);
}
