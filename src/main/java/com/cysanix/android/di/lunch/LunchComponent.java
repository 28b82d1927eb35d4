/*
 * Declares an activity-scoped Dagger component that takes shared objects from AppComponent and the
 * presenter from LunchModule to fill LunchActivity's injectable fields.
 */
package com.cysanix.android.di.lunch;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.LunchActivity;

import dagger.Component;

@Activity
@Component(
    dependencies = AppComponent.class,
    modules = {LunchModule.class}
)
public interface LunchComponent {

    /**
     * 参数指定需要注入的地方
     * @param activity
     */
    void inject(LunchActivity activity);
}
