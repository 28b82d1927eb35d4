/*
 * Sets SetLockChannelActivity's presenter field from a Provider. injectMembers throws a
 * NullPointerException for a null activity and otherwise calls the provider's get once per call.
 * The static injectSetLockChannelPresenter assigns the same field for a given activity and
 * provider without that check. create and the constructor only store the provider.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.SetLockChannelContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetLockChannelActivity_MembersInjector implements MembersInjector<SetLockChannelActivity> {
  /**
   * Held for the life of the injector. Its get runs on every injection, so the provider decides
   * whether activities share one presenter.
   */
  private final Provider<SetLockChannelContract.SetLockChannelPresenter> setLockChannelPresenterProvider;

  public SetLockChannelActivity_MembersInjector(
      Provider<SetLockChannelContract.SetLockChannelPresenter> setLockChannelPresenterProvider) {
    this.setLockChannelPresenterProvider = setLockChannelPresenterProvider;
  }

  public static MembersInjector<SetLockChannelActivity> create(
      Provider<SetLockChannelContract.SetLockChannelPresenter> setLockChannelPresenterProvider) {
    return new SetLockChannelActivity_MembersInjector(setLockChannelPresenterProvider);
  }

  @Override
  public void injectMembers(SetLockChannelActivity instance) {
    // Rejects null before any field is touched, with a message that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setLockChannelPresenter = setLockChannelPresenterProvider.get();
  }

  public static void injectSetLockChannelPresenter(SetLockChannelActivity instance,
      Provider<SetLockChannelContract.SetLockChannelPresenter> setLockChannelPresenterProvider) {
    instance.setLockChannelPresenter = setLockChannelPresenterProvider.get();
  }
}
