/*
 * Adapts SuggestionModule.provideSuggestionRepertory to the Provider interface. The factory holds
 * the module plus API and preference source providers. Each get() fetches both sources, calls the
 * module, and rejects null, so without a DoubleCheck wrapper every call yields a new repository.
 * The static proxy takes ready-made sources and skips the providers.
 */
package com.cysanix.android.di.suggest;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.suggest.SuggestionRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestionModule_ProvideSuggestionRepertoryFactory
    implements Factory<SuggestionRepertory> {
  private final SuggestionModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public SuggestionModule_ProvideSuggestionRepertoryFactory(
      SuggestionModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public SuggestionRepertory get() {
    // The API source is fetched before the preference source because Java evaluates arguments left
    // to right. A null return is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSuggestionRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestionRepertory> create(
      SuggestionModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new SuggestionModule_ProvideSuggestionRepertoryFactory(
        module, apiSourceProvider, preferenceSourceProvider);
  }

  /**
   * Unlike get(), this passes through whatever the module returns, including null.
   */
  public static SuggestionRepertory proxyProvideSuggestionRepertory(
      SuggestionModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    return instance.provideSuggestionRepertory(apiSource, preferenceSource);
  }
}
