/*
 * Adapts SetLoveDateModule.provideSetLoveDateRepertory to the Provider interface: get asks the
 * ApiSource provider and then the PreferenceSource provider, passes both to the module, and throws
 * NullPointerException if the module returns null. Each get makes a new repository, and
 * DaggerSetLoveDateComponent shares one by wrapping this factory in DoubleCheck.
 */
package com.cysanix.android.di.setlovedate;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.setlovedate.SetLoveDateRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetLoveDateModule_ProvideSetLoveDateRepertoryFactory implements Factory<SetLoveDateRepertory> {
  private final SetLoveDateModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public SetLoveDateModule_ProvideSetLoveDateRepertoryFactory(
      SetLoveDateModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * With the providers from DaggerSetLoveDateComponent, a null ApiSource fails inside its own
   * provider before PreferenceSource is requested, since the arguments are evaluated left to
   * right.
   */
  @Override
  public SetLoveDateRepertory get() {
    return Preconditions.checkNotNull(
        module.provideSetLoveDateRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetLoveDateRepertory> create(
      SetLoveDateModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new SetLoveDateModule_ProvideSetLoveDateRepertoryFactory(
        module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link SetLoveDateModule#provideSetLoveDateRepertory(ApiSource, PreferenceSource)}. */
  public static SetLoveDateRepertory proxyProvideSetLoveDateRepertory(
      SetLoveDateModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Calls the module directly, skipping both the providers and the null check that get applies.
    return instance.provideSetLoveDateRepertory(apiSource, preferenceSource);
  }
}
