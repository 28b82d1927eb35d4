/*
 * Sets UserInfoActivity's userInfoPresenter field from a Dagger Provider. injectMembers throws
 * NullPointerException for a null activity and then assigns provider.get(). The static
 * injectUserInfoPresenter makes the same write without the null check. Both assign the field
 * directly, so it has to remain non-private and in the same package.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.UserInfoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoContract.UserInfoPresenter> userInfoPresenterProvider;

  public UserInfoActivity_MembersInjector(
      Provider<UserInfoContract.UserInfoPresenter> userInfoPresenterProvider) {
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserInfoContract.UserInfoPresenter> userInfoPresenterProvider) {
    return new UserInfoActivity_MembersInjector(userInfoPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each injection, so sharing of the presenter depends on the provider's
    // scope.
    instance.userInfoPresenter = userInfoPresenterProvider.get();
  }

  public static void injectUserInfoPresenter(UserInfoActivity instance,
      Provider<UserInfoContract.UserInfoPresenter> userInfoPresenterProvider) {
    instance.userInfoPresenter = userInfoPresenterProvider.get();
  }
}
