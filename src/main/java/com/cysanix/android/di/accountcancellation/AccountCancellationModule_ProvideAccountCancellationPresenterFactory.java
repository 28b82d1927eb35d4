/*
 * Adapts provideAccountCancellationPresenter to a Factory. Each get() resolves a repository and
 * then a PreferenceSource from its providers, in that order since Java evaluates arguments left to
 * right, passes them to the module and null-checks the result. Whether the repository is shared
 * depends on the provider handed to create; this class caches nothing.
 */
package com.cysanix.android.di.accountcancellation;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.accountcancellation.AccountCancellationRepertory;
import com.cysanix.android.presenter.AccountCancellationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountCancellationModule_ProvideAccountCancellationPresenterFactory
    implements Factory<AccountCancellationContract.AccountCancellationPresenter> {
  private final AccountCancellationModule module;

  private final Provider<AccountCancellationRepertory> accountCancellationRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public AccountCancellationModule_ProvideAccountCancellationPresenterFactory(
      AccountCancellationModule module,
      Provider<AccountCancellationRepertory> accountCancellationRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.accountCancellationRepertoryProvider = accountCancellationRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public AccountCancellationContract.AccountCancellationPresenter get() {
    // A null presenter from the module throws NullPointerException carrying the message below; a
    // failure while resolving the repository surfaces before PreferenceSource is asked for.
    return Preconditions.checkNotNull(
        module.provideAccountCancellationPresenter(
            accountCancellationRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the three arguments, so no repository or PreferenceSource is resolved until get().
   */
  public static Factory<AccountCancellationContract.AccountCancellationPresenter> create(
      AccountCancellationModule module,
      Provider<AccountCancellationRepertory> accountCancellationRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new AccountCancellationModule_ProvideAccountCancellationPresenterFactory(
        module, accountCancellationRepertoryProvider, preferenceSourceProvider);
  }

  public static AccountCancellationContract.AccountCancellationPresenter
      proxyProvideAccountCancellationPresenter(
          AccountCancellationModule instance,
          AccountCancellationRepertory accountCancellationRepertory,
          PreferenceSource preferenceSource) {
    // Direct module call with ready arguments: no providers are consulted and no null check is
    // applied, so a null result is returned as is.
    return instance.provideAccountCancellationPresenter(
        accountCancellationRepertory, preferenceSource);
  }
}
