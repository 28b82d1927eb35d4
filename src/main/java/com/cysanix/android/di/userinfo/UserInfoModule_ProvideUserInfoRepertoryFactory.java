/*
 * Turns UserInfoModule.provideUserInfoRepertory into a Provider. Each get call pulls a fresh
 * ApiSource and PreferenceSource from the two stored providers, passes them to the module and
 * rejects a null result. Nothing is cached here, so a single shared instance needs a wrapper such
 * as DoubleCheck, as DaggerWeChatComponent uses for its own factories.
 */
package com.cysanix.android.di.userinfo;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.userInfo.UserInfoRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideUserInfoRepertoryFactory implements Factory<UserInfoRepertory> {
  private final UserInfoModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public UserInfoModule_ProvideUserInfoRepertoryFactory(UserInfoModule module,
      Provider<ApiSource> apiSourceProvider, Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public UserInfoRepertory get() {
    // Both providers are called on every get, so the module receives whatever they return at that
    // moment. A null repertory throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideUserInfoRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoRepertory> create(UserInfoModule module,
      Provider<ApiSource> apiSourceProvider, Provider<PreferenceSource> preferenceSourceProvider) {
    return new UserInfoModule_ProvideUserInfoRepertoryFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /**
   * Calls the module directly with arguments that are already resolved, skipping the providers and
   * the null check.
   */
  public static UserInfoRepertory proxyProvideUserInfoRepertory(UserInfoModule instance,
      ApiSource apiSource, PreferenceSource preferenceSource) {
    return instance.provideUserInfoRepertory(apiSource, preferenceSource);
  }
}
