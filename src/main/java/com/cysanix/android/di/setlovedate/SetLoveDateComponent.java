/*
 * Declares a component, marked @Activity, that depends on AppComponent, installs
 * SetLoveDateModule, and exposes one method to inject a SetLoveDateActivity.
 */
package com.cysanix.android.di.setlovedate;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.SetLoveDateActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = SetLoveDateModule.class)
public interface SetLoveDateComponent {
    void inject(SetLoveDateActivity setLoveDateActivity);
}
