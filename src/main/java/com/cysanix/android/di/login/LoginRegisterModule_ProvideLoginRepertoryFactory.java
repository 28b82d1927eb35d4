/*
 * Wraps LoginRegisterModule.provideLoginRepertory as a Dagger Factory, mirroring the LoginModule
 * factory for the same type. get() resolves an ApiSource and a PreferenceSource from its providers
 * and returns a new LoginRepertoryImpl built from them. The presenter factory reads this type
 * through its own LoginRepertory provider, so any caching has to come from a provider that wraps
 * this factory.
 */
package com.cysanix.android.di.login;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.login.LoginRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginRegisterModule_ProvideLoginRepertoryFactory implements Factory<LoginRepertory> {
  private final LoginRegisterModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public LoginRegisterModule_ProvideLoginRepertoryFactory(LoginRegisterModule module,
      Provider<ApiSource> apiSourceProvider, Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public LoginRepertory get() {
    // Each call builds a new repository because the module method uses new. A null return triggers
    // NullPointerException with the message given.
    return Preconditions.checkNotNull(module.provideLoginRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginRepertory> create(LoginRegisterModule module,
      Provider<ApiSource> apiSourceProvider, Provider<PreferenceSource> preferenceSourceProvider) {
    return new LoginRegisterModule_ProvideLoginRepertoryFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /**
   * Proxies {@link LoginRegisterModule#provideLoginRepertory(ApiSource, PreferenceSource)}.
   */
  public static LoginRepertory proxyProvideLoginRepertory(LoginRegisterModule instance,
      ApiSource apiSource, PreferenceSource preferenceSource) {
    // Bypasses the null check in get().
    return instance.provideLoginRepertory(apiSource, preferenceSource);
  }
}
