/*
 * Sets RegisterActivity's registerPresenter field from a Provider, either through an injector
 * instance built by create or through the static helper.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.RegisterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterContract.RegisterPresenter> registerPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterContract.RegisterPresenter> registerPresenterProvider) {
    this.registerPresenterProvider = registerPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterContract.RegisterPresenter> registerPresenterProvider) {
    return new RegisterActivity_MembersInjector(registerPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before the Provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the field receives whatever instance the Provider
    // returns at that moment.
    instance.registerPresenter = registerPresenterProvider.get();
  }

  public static void injectRegisterPresenter(RegisterActivity instance,
      Provider<RegisterContract.RegisterPresenter> registerPresenterProvider) {
    // Unlike injectMembers, this helper does no null check, so a null instance fails on the field
    // assignment.
    instance.registerPresenter = registerPresenterProvider.get();
  }
}
