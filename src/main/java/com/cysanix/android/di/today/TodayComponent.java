/*
 * Declares the @Fragment-scoped today component, which takes shared sources from AppComponent and
 * the fragment's repository and presenter from TodayModule.
 */
package com.cysanix.android.di.today;

import com.cysanix.android.di.Fragment;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.fragment.ToDayFragment;

import dagger.Component;

@Fragment
@Component(dependencies = AppComponent.class, modules = TodayModule.class)
public interface TodayComponent {
  void inject(ToDayFragment fragment);
}
