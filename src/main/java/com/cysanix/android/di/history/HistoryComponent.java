/*
 * Declares the history component: it depends on AppComponent, uses HistoryModule, carries the
 * Fragment annotation and injects a HistoryFragment.
 */
package com.cysanix.android.di.history;

import com.cysanix.android.di.Fragment;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.fragment.HistoryFragment;

import dagger.Component;

@Component(
    dependencies = AppComponent.class,
    modules = HistoryModule.class
)
@Fragment
public interface HistoryComponent {
    void inject(HistoryFragment fragment);
}
