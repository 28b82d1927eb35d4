/*
 * Declares the activity-scoped Dagger graph that fills in the binding invite screen, taking shared
 * sources from AppComponent and bindings from BindingInviteModule.
 */
package com.cysanix.android.di.binding;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.BindingInviteActivity;

import dagger.Component;

//绑定邀请码业务组件
@Component(dependencies = AppComponent.class,modules = BindingInviteModule.class)
@Activity
public interface BindingInviteComponent {
    void inject(BindingInviteActivity bindingInviteActivity);
}
