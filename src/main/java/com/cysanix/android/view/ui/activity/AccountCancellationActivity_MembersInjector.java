/*
 * Sets AccountCancellationActivity's accountCancellationPresenter from the given provider. create
 * wraps a provider in an injector; injectMembers checks the activity for null first and throws
 * NullPointerException, while injectAccountCancellationPresenter assigns without that check. The
 * provider's get() is called on each injection, so a fresh or shared presenter depends on how the
 * provider is scoped.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.AccountCancellationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCancellationActivity_MembersInjector implements MembersInjector<AccountCancellationActivity> {
  private final Provider<AccountCancellationContract.AccountCancellationPresenter> accountCancellationPresenterProvider;

  public AccountCancellationActivity_MembersInjector(
      Provider<AccountCancellationContract.AccountCancellationPresenter> accountCancellationPresenterProvider) {
    this.accountCancellationPresenterProvider = accountCancellationPresenterProvider;
  }

  public static MembersInjector<AccountCancellationActivity> create(
      Provider<AccountCancellationContract.AccountCancellationPresenter> accountCancellationPresenterProvider) {
    return new AccountCancellationActivity_MembersInjector(accountCancellationPresenterProvider);
  }

  @Override
  public void injectMembers(AccountCancellationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, so the field must stay non-private and non-final.
    instance.accountCancellationPresenter = accountCancellationPresenterProvider.get();
  }

  public static void injectAccountCancellationPresenter(AccountCancellationActivity instance,
      Provider<AccountCancellationContract.AccountCancellationPresenter> accountCancellationPresenterProvider) {
    instance.accountCancellationPresenter = accountCancellationPresenterProvider.get();
  }
}
