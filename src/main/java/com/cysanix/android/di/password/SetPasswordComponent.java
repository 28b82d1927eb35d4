/*
 * Declares an activity-scoped Dagger component that draws outside bindings from AppComponent and
 * local ones from SetPasswordModule, and uses them to inject SetPasswordActivity.
 */
package com.cysanix.android.di.password;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.SetPasswordActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = SetPasswordModule.class)
public interface SetPasswordComponent {
    void inject(SetPasswordActivity setPasswordActivity);
}
