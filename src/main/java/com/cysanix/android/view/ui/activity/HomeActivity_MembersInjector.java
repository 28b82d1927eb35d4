/*
 * Fills the home screen's presenter field. injectMembers takes one instance from the provider
 * fixed at construction and throws NullPointerException for a null target, while the static
 * injectHomePresenter does the same without that check. create is a factory for the constructor.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.HomeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeContract.HomePresenter> homePresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomeContract.HomePresenter> homePresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomeContract.HomePresenter> homePresenterProvider) {
    return new HomeActivity_MembersInjector(homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the instance depends on the provider's scope.
    instance.homePresenter = homePresenterProvider.get();
  }

  public static void injectHomePresenter(HomeActivity instance,
      Provider<HomeContract.HomePresenter> homePresenterProvider) {
    instance.homePresenter = homePresenterProvider.get();
  }
}
