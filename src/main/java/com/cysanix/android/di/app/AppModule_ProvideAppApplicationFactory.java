/*
 * Wraps AppModule's Application binding as a Provider. get() asks the module each time and rejects
 * a null Application with NullPointerException, while the static proxy returns the module's value
 * unchecked.
 */
package com.cysanix.android.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideAppApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.ProvideAppApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * DaggerAppComponent memoizes the factory this returns.
   */
  public static Factory<Application> create(AppModule module) {
    return new AppModule_ProvideAppApplicationFactory(module);
  }

  /** Proxies {@link AppModule#ProvideAppApplication()}. */
  public static Application proxyProvideAppApplication(AppModule instance) {
    return instance.ProvideAppApplication();
  }
}
