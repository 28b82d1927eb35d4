/*
 * Fills SetActivity's presenter field from a Provider. injectMembers rejects a null activity and
 * calls the provider's get on every call. The static injectSetPresenter assigns the same field
 * without the null check.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.SetContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  /**
   * Queried on every injection; whether that yields a new or a shared presenter depends on the
   * provider.
   */
  private final Provider<SetContract.SetPresenter> setPresenterProvider;

  public SetActivity_MembersInjector(
      Provider<SetContract.SetPresenter> setPresenterProvider) {
    this.setPresenterProvider = setPresenterProvider;
  }

  public static MembersInjector<SetActivity> create(
      Provider<SetContract.SetPresenter> setPresenterProvider) {
    return new SetActivity_MembersInjector(setPresenterProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    // Fails before touching any field, with a message that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter = setPresenterProvider.get();
  }

  public static void injectSetPresenter(SetActivity instance,
      Provider<SetContract.SetPresenter> setPresenterProvider) {
    instance.setPresenter = setPresenterProvider.get();
  }
}
