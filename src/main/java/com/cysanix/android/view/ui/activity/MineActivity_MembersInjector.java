/*
 * Sets MineActivity.minePresenter from a Provider, through an injector made by create or through
 * the static injectMinePresenter, calling get() once per injection.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.MineContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineActivity_MembersInjector implements MembersInjector<MineActivity> {
  private final Provider<MineContract.MinePresenter> minePresenterProvider;

  public MineActivity_MembersInjector(
      Provider<MineContract.MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MineActivity> create(
      Provider<MineContract.MinePresenter> minePresenterProvider) {
    return new MineActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MineActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * Static form without the null check: get() is called even for a null instance, and then the
   * write throws.
   */
  public static void injectMinePresenter(MineActivity instance,
      Provider<MineContract.MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
