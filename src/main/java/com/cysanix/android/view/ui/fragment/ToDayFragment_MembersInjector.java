/*
 * Sets ToDayFragment's presenter field from a Dagger Provider. injectMembers throws
 * NullPointerException for a null fragment and then assigns the provider's value. The static
 * injectTodayPresenter does the same assignment without the null check. Writing the field directly
 * works because it is package-private and this class shares its package.
 */
package com.cysanix.android.view.ui.fragment;

import com.cysanix.android.presenter.TodayContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToDayFragment_MembersInjector implements MembersInjector<ToDayFragment> {
  private final Provider<TodayContract.TodayPresenter> todayPresenterProvider;

  public ToDayFragment_MembersInjector(
      Provider<TodayContract.TodayPresenter> todayPresenterProvider) {
    this.todayPresenterProvider = todayPresenterProvider;
  }

  public static MembersInjector<ToDayFragment> create(
      Provider<TodayContract.TodayPresenter> todayPresenterProvider) {
    return new ToDayFragment_MembersInjector(todayPresenterProvider);
  }

  @Override
  public void injectMembers(ToDayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new value from get(); whether the presenter is shared depends on the
    // provider's scope.
    instance.todayPresenter = todayPresenterProvider.get();
  }

  public static void injectTodayPresenter(ToDayFragment instance,
      Provider<TodayContract.TodayPresenter> todayPresenterProvider) {
    instance.todayPresenter = todayPresenterProvider.get();
  }
}
