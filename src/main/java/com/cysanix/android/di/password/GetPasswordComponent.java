/*
 * Declares the component that injects GetPasswordActivity, built from GetPasswordModule and
 * depending on AppComponent for ApiSource and PreferenceSource.
 */
package com.cysanix.android.di.password;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.GetPasswordActivity;

import dagger.Component;

@Activity
@Component(modules = GetPasswordModule.class,dependencies = AppComponent.class)
public interface GetPasswordComponent {
    void inject(GetPasswordActivity activity);
}
