/*
 * Builds a LoginRepertory by calling LoginModule.provideLoginRepertory with an ApiSource and a
 * PreferenceSource taken from two providers. get() resolves both providers on every call and
 * rejects a null result, so each call returns whatever the module method returns at that moment.
 * create() and the static proxy offer the same path, one with providers and one with ready values.
 */
package com.cysanix.android.di.login;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.login.LoginRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginRepertoryFactory implements Factory<LoginRepertory> {
  private final LoginModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public LoginModule_ProvideLoginRepertoryFactory(LoginModule module,
      Provider<ApiSource> apiSourceProvider, Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public LoginRepertory get() {
    // The ApiSource provider is called before the PreferenceSource provider, since Java evaluates
    // arguments left to right. A null from the module method throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(module.provideLoginRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginRepertory> create(LoginModule module,
      Provider<ApiSource> apiSourceProvider, Provider<PreferenceSource> preferenceSourceProvider) {
    return new LoginModule_ProvideLoginRepertoryFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /**
   * Proxies {@link LoginModule#provideLoginRepertory(ApiSource, PreferenceSource)}.
   */
  public static LoginRepertory proxyProvideLoginRepertory(LoginModule instance,
      ApiSource apiSource, PreferenceSource preferenceSource) {
    // Skips the null check that get() performs.
    return instance.provideLoginRepertory(apiSource, preferenceSource);
  }
}
