/*
 * Holds one Provider for the change-password presenter, received through the constructor or the
 * create factory, and writes a presenter into SetNewPasswordActivity's field when asked.
 * injectMembers and the static injectSetNewPasswordPresenter assign the same way, but only
 * injectMembers checks the instance for null first.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.SetNewPasswordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SetNewPasswordActivity.setNewPasswordPresenter by calling the provider's get() on every injection.
 */
public final class SetNewPasswordActivity_MembersInjector implements MembersInjector<SetNewPasswordActivity> {
  private final Provider<SetNewPasswordContract.SetNewPasswordPresenter> setNewPasswordPresenterProvider;

  public SetNewPasswordActivity_MembersInjector(
      Provider<SetNewPasswordContract.SetNewPasswordPresenter> setNewPasswordPresenterProvider) {
    this.setNewPasswordPresenterProvider = setNewPasswordPresenterProvider;
  }

  public static MembersInjector<SetNewPasswordActivity> create(
      Provider<SetNewPasswordContract.SetNewPasswordPresenter> setNewPasswordPresenterProvider) {
    return new SetNewPasswordActivity_MembersInjector(setNewPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(SetNewPasswordActivity instance) {
    if (instance == null) {
      // Failing fast on a null activity keeps the provider from being asked for a presenter that
      // could not be stored.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setNewPasswordPresenter = setNewPasswordPresenterProvider.get();
  }

  public static void injectSetNewPasswordPresenter(SetNewPasswordActivity instance,
      Provider<SetNewPasswordContract.SetNewPasswordPresenter> setNewPasswordPresenterProvider) {
    instance.setNewPasswordPresenter = setNewPasswordPresenterProvider.get();
  }
}
