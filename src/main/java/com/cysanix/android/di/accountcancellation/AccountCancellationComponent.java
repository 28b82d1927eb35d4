/*
 * Injects AccountCancellationActivity using AccountCancellationModule for the screen's presenter
 * and repository, with ApiSource and PreferenceSource taken from AppComponent.
 */
package com.cysanix.android.di.accountcancellation;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.AccountCancellationActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = AccountCancellationModule.class)
public interface AccountCancellationComponent {
    void inject(AccountCancellationActivity accountCancellationActivity);
}
