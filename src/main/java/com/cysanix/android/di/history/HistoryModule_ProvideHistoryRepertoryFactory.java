/*
 * Turns HistoryModule.provideHistoryRepertory into a Provider. Each get() fetches an ApiSource and
 * a PreferenceSource, calls the module, and throws if the result is null. It keeps no cache of its
 * own; the component wraps it so one repository is shared.
 */
package com.cysanix.android.di.history;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.history.HistoryRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_ProvideHistoryRepertoryFactory implements Factory<HistoryRepertory> {
  private final HistoryModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public HistoryModule_ProvideHistoryRepertoryFactory(
      HistoryModule module, 
      Provider<ApiSource> apiSourceProvider, 
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public HistoryRepertory get() {
    // Asks for the API source before the preference source; a null repository throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHistoryRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryRepertory> create(
      HistoryModule module, 
      Provider<ApiSource> apiSourceProvider, 
      Provider<PreferenceSource> preferenceSourceProvider) {
    // Does the same as the constructor; the component uses it during wiring.
    return new HistoryModule_ProvideHistoryRepertoryFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link HistoryModule#provideHistoryRepertory(ApiSource, PreferenceSource)}. */
  public static HistoryRepertory proxyProvideHistoryRepertory(
      HistoryModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // The module's result, null or not, is returned without a check.
    return instance.provideHistoryRepertory(apiSource, preferenceSource);
  }
}
