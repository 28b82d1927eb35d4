/*
 * Declares the label-choosing component: it depends on AppComponent, binds from LableModule under
 * @Activity, and injects LableChooseActivity.
 */
package com.cysanix.android.di.lable;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.LableChooseActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = LableModule.class)
public interface LableComponent {
    void inject(LableChooseActivity lableActivity);
}
