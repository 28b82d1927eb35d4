/*
 * Declares the activity-scoped component that injects WXEntryActivity, drawing API and preference
 * sources from AppComponent and the rest from WeChatModule.
 */
package com.cysanix.android.di.wechat;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.wxapi.WXEntryActivity;

import dagger.Component;

@Activity
@Component(
    dependencies = AppComponent.class,
    modules = {WeChatModule.class}
)
public interface WeChatComponent {
    void inject(WXEntryActivity activity);
}
