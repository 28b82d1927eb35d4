/*
 * Binds the Application passed to the constructor and derives the PreferenceSource from it; both
 * are singletons, so the component calls each method once.
 */
package com.cysanix.android.di.app;

import android.app.Application;

import com.cocosw.favor.FavorAdapter;
import com.cysanix.android.model.preference.PreferenceSource;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Singleton
    @Provides
    Application ProvideAppApplication() {
        return this.application;
    }

    @Singleton
    @Provides
    PreferenceSource providePreferenceSource(Application application) {
        // Builds a new adapter on each call; singleton scoping means the component calls this once
        // and reuses the resulting PreferenceSource.
        FavorAdapter adapter = new FavorAdapter.Builder(application).build();
        return adapter.create(PreferenceSource.class);
    }
}
