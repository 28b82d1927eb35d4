/*
 * Turns AppModule.providePreferenceSource into a Provider. get() fetches the Application from its
 * provider and hands it to the module, which builds a new PreferenceSource on each call.
 * DaggerAppComponent wraps this factory in DoubleCheck so that happens once per component.
 */
package com.cysanix.android.di.app;

import android.app.Application;

import com.cysanix.android.model.preference.PreferenceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferenceSourceFactory implements Factory<PreferenceSource> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidePreferenceSourceFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferenceSource get() {
    // A null from the module throws NullPointerException with this message instead of reaching
    // callers.
    return Preconditions.checkNotNull(
        module.providePreferenceSource(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceSource> create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidePreferenceSourceFactory(module, applicationProvider);
  }

  /** Proxies {@link AppModule#providePreferenceSource(Application)}. */
  public static PreferenceSource proxyProvidePreferenceSource(
      AppModule instance, Application application) {
    // Bypasses both the Application provider and the null check.
    return instance.providePreferenceSource(application);
  }
}
