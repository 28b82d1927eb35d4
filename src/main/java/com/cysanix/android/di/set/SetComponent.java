/*
 * Declares a component, marked @Activity, that draws on AppComponent and SetModule and has one
 * method to inject a SetActivity.
 */
package com.cysanix.android.di.set;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.SetActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = SetModule.class)
public interface SetComponent {
  void inject(SetActivity setActivity);
}
