/*
 * Declares the @Activity-scoped suggestion component, which takes shared sources from AppComponent
 * and the screen's repository and presenter from SuggestionModule.
 */
package com.cysanix.android.di.suggest;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.SuggestionActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = SuggestionModule.class)
public interface SuggestionComponent {
  void inject(SuggestionActivity activity);
}
