/*
 * Turns HomeModule.provideHomeRepertory into a Factory. Each get resolves the api and preference
 * providers, calls the module method and rejects a null result. The component wraps it in
 * DoubleCheck, so the repository is built once per component.
 */
package com.cysanix.android.di.home;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.home.HomeRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class HomeModule_ProvideHomeRepertoryFactory implements Factory<HomeRepertory> {
  private final HomeModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public HomeModule_ProvideHomeRepertoryFactory(
      HomeModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public HomeRepertory get() {
    // Both providers are resolved on each call, the api source first. With the component's
    // providers, each of these reaches AppComponent again.
    return Preconditions.checkNotNull(
        module.provideHomeRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The arguments are stored unchecked, so a null only shows up when get runs.
   */
  public static Factory<HomeRepertory> create(
      HomeModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new HomeModule_ProvideHomeRepertoryFactory(
        module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link HomeModule#provideHomeRepertory(ApiSource, PreferenceSource)}. */
  public static HomeRepertory proxyProvideHomeRepertory(
      HomeModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Bypasses the providers and the non-null check; the caller supplies both sources directly.
    return instance.provideHomeRepertory(apiSource, preferenceSource);
  }
}
