/*
 * Fills LoginRegisterActivity's presenter field from a Provider, either through an injector made
 * by create or through the static injectLoginRegisterPresenter.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.LoginRegisterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoginRegisterActivity.loginRegisterPresenter by calling the provider's get() on every injection.
 */
public final class LoginRegisterActivity_MembersInjector implements MembersInjector<LoginRegisterActivity> {
  private final Provider<LoginRegisterContract.LoginRegisterPresenter> loginRegisterPresenterProvider;

  public LoginRegisterActivity_MembersInjector(
      Provider<LoginRegisterContract.LoginRegisterPresenter> loginRegisterPresenterProvider) {
    this.loginRegisterPresenterProvider = loginRegisterPresenterProvider;
  }

  public static MembersInjector<LoginRegisterActivity> create(
      Provider<LoginRegisterContract.LoginRegisterPresenter> loginRegisterPresenterProvider) {
    return new LoginRegisterActivity_MembersInjector(loginRegisterPresenterProvider);
  }

  @Override
  public void injectMembers(LoginRegisterActivity instance) {
    // A null activity fails fast with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginRegisterPresenter = loginRegisterPresenterProvider.get();
  }

  /**
   * Static form with no null check of its own: for a null instance, get() still runs and only the
   * field write then throws NullPointerException.
   */
  public static void injectLoginRegisterPresenter(LoginRegisterActivity instance,
      Provider<LoginRegisterContract.LoginRegisterPresenter> loginRegisterPresenterProvider) {
    instance.loginRegisterPresenter = loginRegisterPresenterProvider.get();
  }
}
