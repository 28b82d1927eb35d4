/*
 * Sets HistoryFragment's presenter field from a Dagger Provider. injectMembers throws
 * NullPointerException for a null fragment and then assigns the provider's value. The static
 * injectHistoryPresenter performs the same assignment without the null check. Writing the field
 * directly works because it is package-private and this class shares its package.
 */
package com.cysanix.android.view.ui.fragment;

import com.cysanix.android.presenter.HistoryContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryContract.HistoryPresenter> historyPresenterProvider;

  public HistoryFragment_MembersInjector(
      Provider<HistoryContract.HistoryPresenter> historyPresenterProvider) {
    this.historyPresenterProvider = historyPresenterProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryContract.HistoryPresenter> historyPresenterProvider) {
    return new HistoryFragment_MembersInjector(historyPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new value from get(); whether that is the same presenter instance depends
    // on the provider's scope.
    instance.historyPresenter = historyPresenterProvider.get();
  }

  public static void injectHistoryPresenter(HistoryFragment instance,
      Provider<HistoryContract.HistoryPresenter> historyPresenterProvider) {
    instance.historyPresenter = historyPresenterProvider.get();
  }
}
