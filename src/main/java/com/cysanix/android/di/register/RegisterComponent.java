/*
 * Declares the activity-scoped Dagger component for registration, taking outside bindings from
 * AppComponent and local ones from RegisterModule; DaggerRegisterComponent implements it.
 */
package com.cysanix.android.di.register;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.RegisterActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity registerActivity);
}
