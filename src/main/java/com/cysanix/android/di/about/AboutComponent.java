/*
 * Injects AccountCancellation-style screens' sibling AboutActivity from the AboutModule presenter
 * and the PreferenceSource that AppComponent exposes; @Activity makes scoped objects one per
 * component instance.
 */
package com.cysanix.android.di.about;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.AboutActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = AboutModule.class)
public interface AboutComponent {
  void inject(AboutActivity aboutActivity);
}
