/*
 * Turns LableModule.provideLableRepertory into a Factory. Each get resolves the api and preference
 * providers, calls the module method and rejects a null result. The component wraps it in
 * DoubleCheck, so one component builds a single repository.
 */
package com.cysanix.android.di.lable;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.lable.LableRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class LableModule_ProvideLableRepertoryFactory implements Factory<LableRepertory> {
  private final LableModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public LableModule_ProvideLableRepertoryFactory(
      LableModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public LableRepertory get() {
    // Both sources are resolved on every call, the api source first. Through the component's
    // providers, each of these goes back to AppComponent.
    return Preconditions.checkNotNull(
        module.provideLableRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are kept unchecked until get dereferences them.
   */
  public static Factory<LableRepertory> create(
      LableModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new LableModule_ProvideLableRepertoryFactory(
        module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link LableModule#provideLableRepertory(ApiSource, PreferenceSource)}. */
  public static LableRepertory proxyProvideLableRepertory(
      LableModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Bypasses the providers and the non-null check in get; the caller passes both sources
    // directly.
    return instance.provideLableRepertory(apiSource, preferenceSource);
  }
}
