/*
 * Declares the home screen component: it depends on AppComponent, binds from HomeModule under
 * @Activity, and injects HomeActivity.
 */
package com.cysanix.android.di.home;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.HomeActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeActivity activity);
}
