/*
 * Adapts provideAccountCancellationRepertory to a Factory: each get() fetches an ApiSource and
 * then a PreferenceSource from its providers and asks the module for a repository, returning a new
 * one per call unless a caching provider wraps this factory.
 */
package com.cysanix.android.di.accountcancellation;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.accountcancellation.AccountCancellationRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountCancellationModule_ProvideAccountCancellationRepertoryFactory
    implements Factory<AccountCancellationRepertory> {
  private final AccountCancellationModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public AccountCancellationModule_ProvideAccountCancellationRepertoryFactory(
      AccountCancellationModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public AccountCancellationRepertory get() {
    // ApiSource is resolved first; a null repository throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideAccountCancellationRepertory(
            apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the arguments; nothing is resolved until get().
   */
  public static Factory<AccountCancellationRepertory> create(
      AccountCancellationModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new AccountCancellationModule_ProvideAccountCancellationRepertoryFactory(
        module, apiSourceProvider, preferenceSourceProvider);
  }

  public static AccountCancellationRepertory proxyProvideAccountCancellationRepertory(
      AccountCancellationModule instance,
      ApiSource apiSource,
      PreferenceSource preferenceSource) {
    // Skips the providers and the null check, passing the given arguments straight to the module.
    return instance.provideAccountCancellationRepertory(apiSource, preferenceSource);
  }
}
