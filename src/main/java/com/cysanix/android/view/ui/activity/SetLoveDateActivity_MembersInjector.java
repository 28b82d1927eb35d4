/*
 * Fills SetLoveDateActivity's setLoveDatePresenter field from a Provider. The constructor or
 * create stores the provider, and each injectMembers call takes one presenter from get() and
 * assigns it to the activity. The static injectSetLoveDatePresenter makes the same assignment for
 * a caller that already holds the instance.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.SetLoveDateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetLoveDateActivity_MembersInjector implements MembersInjector<SetLoveDateActivity> {
  private final Provider<SetLoveDateContract.SetLoveDatePresenter> setLoveDatePresenterProvider;

  public SetLoveDateActivity_MembersInjector(
      Provider<SetLoveDateContract.SetLoveDatePresenter> setLoveDatePresenterProvider) {
    this.setLoveDatePresenterProvider = setLoveDatePresenterProvider;
  }

  public static MembersInjector<SetLoveDateActivity> create(
      Provider<SetLoveDateContract.SetLoveDatePresenter> setLoveDatePresenterProvider) {
    return new SetLoveDateActivity_MembersInjector(setLoveDatePresenterProvider);
  }

  @Override
  public void injectMembers(SetLoveDateActivity instance) {
    if (instance == null) {
      // A null activity is rejected before the provider is touched, so get() is not called for it.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setLoveDatePresenter = setLoveDatePresenterProvider.get();
  }

  public static void injectSetLoveDatePresenter(SetLoveDateActivity instance,
      Provider<SetLoveDateContract.SetLoveDatePresenter> setLoveDatePresenterProvider) {
    instance.setLoveDatePresenter = setLoveDatePresenterProvider.get();
  }
}
