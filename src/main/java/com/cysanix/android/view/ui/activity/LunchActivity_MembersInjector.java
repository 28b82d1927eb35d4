/*
 * Fills LunchActivity's presenter field from a Provider, through an injector made by create or
 * through the static injectLunchPresenter.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.LunchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LunchActivity.lunchPresenter by calling the provider's get() on every injection.
 */
public final class LunchActivity_MembersInjector implements MembersInjector<LunchActivity> {
  private final Provider<LunchContract.LunchPresenter> lunchPresenterProvider;

  public LunchActivity_MembersInjector(
      Provider<LunchContract.LunchPresenter> lunchPresenterProvider) {
    this.lunchPresenterProvider = lunchPresenterProvider;
  }

  public static MembersInjector<LunchActivity> create(
      Provider<LunchContract.LunchPresenter> lunchPresenterProvider) {
    return new LunchActivity_MembersInjector(lunchPresenterProvider);
  }

  @Override
  public void injectMembers(LunchActivity instance) {
    // A null activity is refused with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lunchPresenter = lunchPresenterProvider.get();
  }

  /**
   * Static variant with no null check: get() runs even for a null instance, and then the field
   * write throws.
   */
  public static void injectLunchPresenter(LunchActivity instance,
      Provider<LunchContract.LunchPresenter> lunchPresenterProvider) {
    instance.lunchPresenter = lunchPresenterProvider.get();
  }
}
