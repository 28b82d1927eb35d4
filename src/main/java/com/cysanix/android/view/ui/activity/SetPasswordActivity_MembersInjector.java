/*
 * Stores the Provider for SetPasswordActivity's registration presenter, given through the
 * constructor or create, and assigns a presenter from it to the activity's setPasswordPresenter
 * field. The instance method guards against a null activity, while the static helper performs the
 * bare assignment.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.SetPasswordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SetPasswordActivity.setPasswordPresenter by calling the provider's get() on every injection.
 */
public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<SetPasswordContract.SetPasswordPresenter> setPasswordPresenterProvider;

  public SetPasswordActivity_MembersInjector(
      Provider<SetPasswordContract.SetPasswordPresenter> setPasswordPresenterProvider) {
    this.setPasswordPresenterProvider = setPasswordPresenterProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<SetPasswordContract.SetPasswordPresenter> setPasswordPresenterProvider) {
    return new SetPasswordActivity_MembersInjector(setPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    if (instance == null) {
      // The exception is thrown before get(), so a null activity never causes a presenter to be
      // requested.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPasswordPresenter = setPasswordPresenterProvider.get();
  }

  public static void injectSetPasswordPresenter(SetPasswordActivity instance,
      Provider<SetPasswordContract.SetPasswordPresenter> setPasswordPresenterProvider) {
    instance.setPasswordPresenter = setPasswordPresenterProvider.get();
  }
}
