/*
 * Lets Dagger obtain a DraftsRepertory. get fetches an API source and a preference source from its
 * providers, passes them to DraftsModule.provideDraftsRepertory and throws if the result is null.
 * create is the component's entry point, and the proxy skips the providers.
 */
package com.cysanix.android.di.drafts;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.drafts.DraftsRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DraftsModule_ProvideDraftsRepertoryFactory
    implements Factory<DraftsRepertory> {
  private final DraftsModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public DraftsModule_ProvideDraftsRepertoryFactory(
      DraftsModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public DraftsRepertory get() {
    // Every call builds a new repository. The DoubleCheck wrapper in the component limits this to
    // the first request per component instance.
    return Preconditions.checkNotNull(
        module.provideDraftsRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DraftsRepertory> create(
      DraftsModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new DraftsModule_ProvideDraftsRepertoryFactory(
        module, apiSourceProvider, preferenceSourceProvider);
  }

  /**
   * Proxies {@link DraftsModule#provideDraftsRepertory(ApiSource, PreferenceSource)}.
   */
  public static DraftsRepertory proxyProvideDraftsRepertory(
      DraftsModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Unlike get, this returns the module's value without a null check.
    return instance.provideDraftsRepertory(apiSource, preferenceSource);
  }
}
