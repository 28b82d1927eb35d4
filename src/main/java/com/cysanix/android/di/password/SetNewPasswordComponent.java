/*
 * Declares the component that injects SetNewPasswordActivity, using SetNewPasswordModule and
 * depending on AppComponent for ApiSource and PreferenceSource.
 */
package com.cysanix.android.di.password;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.SetNewPasswordActivity;

import dagger.Component;

@Activity
@Component(modules = SetNewPasswordModule.class,dependencies = AppComponent.class)
public interface SetNewPasswordComponent {
    void inject(SetNewPasswordActivity activity);
}
