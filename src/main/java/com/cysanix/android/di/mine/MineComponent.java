/*
 * Dagger component for the mine screen that needs an AppComponent and MineModule and exposes only
 * inject for MineActivity.
 */
package com.cysanix.android.di.mine;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.MineActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = {MineModule.class})
public interface MineComponent {

    void inject(MineActivity activity);

}
