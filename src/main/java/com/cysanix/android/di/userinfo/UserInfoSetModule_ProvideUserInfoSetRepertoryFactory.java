/*
 * Turns UserInfoSetModule.provideUserInfoSetRepertory into a Provider. Each get resolves an
 * ApiSource and a PreferenceSource from the stored providers and builds a new repertory from them.
 * A null result from the module is rejected.
 */
package com.cysanix.android.di.userinfo;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.userInfo.UserInfoSetRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoSetModule_ProvideUserInfoSetRepertoryFactory implements Factory<UserInfoSetRepertory> {
  private final UserInfoSetModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public UserInfoSetModule_ProvideUserInfoSetRepertoryFactory(UserInfoSetModule module,
      Provider<ApiSource> apiSourceProvider, Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public UserInfoSetRepertory get() {
    // No memoizing happens here, so two get calls give two separate repertories unless the caller
    // wraps this factory.
    return Preconditions.checkNotNull(
        module.provideUserInfoSetRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoSetRepertory> create(UserInfoSetModule module,
      Provider<ApiSource> apiSourceProvider, Provider<PreferenceSource> preferenceSourceProvider) {
    return new UserInfoSetModule_ProvideUserInfoSetRepertoryFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /**
   * Skips the providers and the null check; the caller supplies both sources directly.
   */
  public static UserInfoSetRepertory proxyProvideUserInfoSetRepertory(UserInfoSetModule instance,
      ApiSource apiSource, PreferenceSource preferenceSource) {
    return instance.provideUserInfoSetRepertory(apiSource, preferenceSource);
  }
}
