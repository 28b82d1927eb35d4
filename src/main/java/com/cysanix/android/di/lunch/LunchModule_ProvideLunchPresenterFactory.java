/*
 * Exposes LunchModule.provideLunchPresenter as a Dagger Factory whose only input is a
 * PreferenceSource provider. DaggerLunchComponent creates it with the AppComponent-backed provider
 * and wraps it in DoubleCheck, so there get() runs only until a presenter is cached. The static
 * proxy calls the module method directly.
 */
package com.cysanix.android.di.lunch;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.presenter.LunchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LunchModule_ProvideLunchPresenterFactory implements Factory<LunchContract.LunchPresenter> {
  private final LunchModule module;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public LunchModule_ProvideLunchPresenterFactory(LunchModule module,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public LunchContract.LunchPresenter get() {
    // A null presenter from the module throws NullPointerException here, so the caching wrapper
    // never stores null.
    return Preconditions.checkNotNull(module.provideLunchPresenter(preferenceSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LunchContract.LunchPresenter> create(LunchModule module,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new LunchModule_ProvideLunchPresenterFactory(module, preferenceSourceProvider);
  }

  /**
   * Proxies {@link LunchModule#provideLunchPresenter(PreferenceSource)}.
   */
  public static LunchContract.LunchPresenter proxyProvideLunchPresenter(LunchModule instance,
      PreferenceSource preferenceSource) {
    // Unlike get(), this returns the module's result unchecked.
    return instance.provideLunchPresenter(preferenceSource);
  }
}
