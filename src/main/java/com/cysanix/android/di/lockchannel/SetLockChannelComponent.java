/*
 * Declares the @Activity-scoped Dagger component that injects SetLockChannelActivity, using
 * SetLockChannelModule plus what AppComponent exposes.
 */
package com.cysanix.android.di.lockchannel;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.SetLockChannelActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = SetLockChannelModule.class)
public interface SetLockChannelComponent {

    void inject(SetLockChannelActivity setLockChannelActivity);

}
