/*
 * Turns MineModule.provideMineRepertory into a Dagger Factory whose get fetches an ApiSource and a
 * PreferenceSource from its providers and builds a repository through the module. A new repository
 * results from every get; the single shared one comes from DoubleCheck in DaggerMineComponent.
 */
package com.cysanix.android.di.mine;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.mine.MineRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMineRepertoryFactory implements Factory<MineRepertory> {
  private final MineModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public MineModule_ProvideMineRepertoryFactory(
      MineModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public MineRepertory get() {
    // The API source is requested before the preference source, and a null return from the module
    // is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMineRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineRepertory> create(
      MineModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new MineModule_ProvideMineRepertoryFactory(
        module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link MineModule#provideMineRepertory(ApiSource, PreferenceSource)}. */
  public static MineRepertory proxyProvideMineRepertory(
      MineModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Skips the null check that get applies, returning whatever the module method returns.
    return instance.provideMineRepertory(apiSource, preferenceSource);
  }
}
