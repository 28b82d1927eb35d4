/*
 * Declares the activity-scoped Dagger graph that fills in the drafts screen, with shared
 * dependencies from AppComponent and bindings from DraftsModule.
 */
package com.cysanix.android.di.drafts;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.DraftsActivity;

import dagger.Component;

//草稿业务组件
@Component(dependencies = AppComponent.class,modules = DraftsModule.class)
@Activity
public interface DraftsComponent {
    void inject(DraftsActivity draftsActivity);
}
