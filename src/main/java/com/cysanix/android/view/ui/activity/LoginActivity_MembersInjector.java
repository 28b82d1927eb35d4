/*
 * Fills LoginActivity's presenter field from the Provider passed at construction. injectMembers
 * rejects a null activity before touching the provider. The static helper takes a provider
 * directly and assigns without that check. Each injection calls get() once, so the provider's
 * scope alone decides whether activities share a presenter instance.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginContract.LoginPresenter> loginPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginContract.LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginContract.LoginPresenter> loginPresenterProvider) {
    return new LoginActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectLoginPresenter(LoginActivity instance,
      Provider<LoginContract.LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
