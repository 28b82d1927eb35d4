/*
 * Declares the activity-scoped injector that fills an AlarmClockActivity using AlarmClockModule's
 * bindings plus the ApiSource and PreferenceSource exported by AppComponent.
 */
package com.cysanix.android.di.alarmclock;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.AlarmClockActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = AlarmClockModule.class)
public interface AlarmClockComponent {

    void inject(AlarmClockActivity alarmClockActivity);

}
