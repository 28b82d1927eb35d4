/*
 * Fills the activity's presenter field from a Provider, calling get() once on each injection;
 * whether that returns a new presenter or a shared one depends on the provider.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.UserInfoSetContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoSetActivity_MembersInjector
    implements MembersInjector<UserInfoSetActivity> {
  private final Provider<UserInfoSetContract.UserInfoSetPresenter> userInfoSetPresenterProvider;

  public UserInfoSetActivity_MembersInjector(
      Provider<UserInfoSetContract.UserInfoSetPresenter> userInfoSetPresenterProvider) {
    this.userInfoSetPresenterProvider = userInfoSetPresenterProvider;
  }

  public static MembersInjector<UserInfoSetActivity> create(
      Provider<UserInfoSetContract.UserInfoSetPresenter> userInfoSetPresenterProvider) {
    return new UserInfoSetActivity_MembersInjector(userInfoSetPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoSetActivity instance) {
    // A null activity fails at once with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.userInfoSetPresenter = userInfoSetPresenterProvider.get();
    }
  }

  /**
   * Does the same assignment without an injector instance; unlike injectMembers it does no null
   * check on instance.
   */
  public static void injectUserInfoSetPresenter(UserInfoSetActivity instance,
      Provider<UserInfoSetContract.UserInfoSetPresenter> userInfoSetPresenterProvider) {
    instance.userInfoSetPresenter = userInfoSetPresenterProvider.get();
  }
}
