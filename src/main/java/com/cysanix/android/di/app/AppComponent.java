/*
 * Singleton graph built from AppModule and NetworkModule that exports the Application, ApiSource
 * and PreferenceSource to dependent components such as the alarm-clock one.
 */
package com.cysanix.android.di.app;

import android.app.Application;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface AppComponent {
    Application getApplication();
    ApiSource getApiSource();
    PreferenceSource getPreferenceSource();
}
