/*
 * Declares the Dagger component for the lock-channel screen in the @Activity scope, combining
 * LockChannelModule with objects exposed by AppComponent.
 */
package com.cysanix.android.di.lockchannel;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.LockChannelActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = LockChannelModule.class)
public interface LockChannelComponent {

    void inject(LockChannelActivity lockChannelActivity);

}
