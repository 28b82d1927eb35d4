/*
 * Fills a LockChannelActivity's presenter field from the Provider given at construction. This can
 * happen through the MembersInjector method or through a static helper that takes the provider
 * directly. Both paths call get() once per injection, so the provider's scope alone decides
 * whether activities share a presenter instance.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.LockChannelContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockChannelActivity_MembersInjector implements MembersInjector<LockChannelActivity> {
  private final Provider<LockChannelContract.LockChannelPresenter> lockChannelPresenterProvider;

  public LockChannelActivity_MembersInjector(
      Provider<LockChannelContract.LockChannelPresenter> lockChannelPresenterProvider) {
    this.lockChannelPresenterProvider = lockChannelPresenterProvider;
  }

  public static MembersInjector<LockChannelActivity> create(
      Provider<LockChannelContract.LockChannelPresenter> lockChannelPresenterProvider) {
    return new LockChannelActivity_MembersInjector(lockChannelPresenterProvider);
  }

  @Override
  public void injectMembers(LockChannelActivity instance) {
    // A null target fails fast with NullPointerException before the provider is touched, so get()
    // is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lockChannelPresenter = lockChannelPresenterProvider.get();
  }

  public static void injectLockChannelPresenter(LockChannelActivity instance,
      Provider<LockChannelContract.LockChannelPresenter> lockChannelPresenterProvider) {
    instance.lockChannelPresenter = lockChannelPresenterProvider.get();
  }
}
