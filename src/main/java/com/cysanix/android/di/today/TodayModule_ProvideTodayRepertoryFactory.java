/*
 * Adapts TodayModule.provideTodayRepertory to the Provider interface. The factory holds the module
 * and the API and preference source providers. Each get() fetches both sources, calls the module,
 * and rejects null. Because nothing is cached here, unwrapped use yields a new repository per
 * call. The static proxy takes ready-made sources.
 */
package com.cysanix.android.di.today;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.today.TodayRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodayModule_ProvideTodayRepertoryFactory implements Factory<TodayRepertory> {
  private final TodayModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public TodayModule_ProvideTodayRepertoryFactory(
      TodayModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public TodayRepertory get() {
    // The API source is requested before the preference source. A null repository raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTodayRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TodayRepertory> create(
      TodayModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new TodayModule_ProvideTodayRepertoryFactory(
        module, apiSourceProvider, preferenceSourceProvider);
  }

  /**
   * Returns whatever the module produces, including null, since no check is applied here.
   */
  public static TodayRepertory proxyProvideTodayRepertory(
      TodayModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    return instance.provideTodayRepertory(apiSource, preferenceSource);
  }
}
