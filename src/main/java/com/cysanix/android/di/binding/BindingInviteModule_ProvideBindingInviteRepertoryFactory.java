/*
 * Lets Dagger obtain a BindingInviteRepertory. get fetches an API source and a preference source
 * from its providers, hands them to BindingInviteModule.provideBindingInviteRepertory, and throws
 * if the module returns null. create is what a component calls, and the proxy method bypasses the
 * providers.
 */
package com.cysanix.android.di.binding;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.binding.BindingInviteRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingInviteModule_ProvideBindingInviteRepertoryFactory
    implements Factory<BindingInviteRepertory> {
  private final BindingInviteModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public BindingInviteModule_ProvideBindingInviteRepertoryFactory(
      BindingInviteModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public BindingInviteRepertory get() {
    // Every call here builds a new repository. The component wraps this factory in DoubleCheck, so
    // for each component instance only the first request reaches this line.
    return Preconditions.checkNotNull(
        module.provideBindingInviteRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindingInviteRepertory> create(
      BindingInviteModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new BindingInviteModule_ProvideBindingInviteRepertoryFactory(
        module, apiSourceProvider, preferenceSourceProvider);
  }

  /**
   * Proxies {@link BindingInviteModule#provideBindingInviteRepertory(ApiSource, PreferenceSource)}.
   */
  public static BindingInviteRepertory proxyProvideBindingInviteRepertory(
      BindingInviteModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Unlike get, this returns the module's value without a null check.
    return instance.provideBindingInviteRepertory(apiSource, preferenceSource);
  }
}
