/*
 * Copies a presenter from the supplied Provider into LableChooseActivity's lableChoosePresenter
 * field, calling get() once per injection. injectMembers throws a NullPointerException for a null
 * activity. The static injectLableChoosePresenter does the same assignment without that null
 * check.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.LableChooseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LableChooseActivity_MembersInjector implements MembersInjector<LableChooseActivity> {
  /**
   * Asked for a presenter at each injection, so the provider decides whether instances are shared.
   */
  private final Provider<LableChooseContract.LableChoosePresenter> lableChoosePresenterProvider;

  public LableChooseActivity_MembersInjector(
      Provider<LableChooseContract.LableChoosePresenter> lableChoosePresenterProvider) {
    this.lableChoosePresenterProvider = lableChoosePresenterProvider;
  }

  public static MembersInjector<LableChooseActivity> create(
      Provider<LableChooseContract.LableChoosePresenter> lableChoosePresenterProvider) {
    return new LableChooseActivity_MembersInjector(lableChoosePresenterProvider);
  }

  @Override
  public void injectMembers(LableChooseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lableChoosePresenter = lableChoosePresenterProvider.get();
  }

  public static void injectLableChoosePresenter(
      LableChooseActivity instance,
      Provider<LableChooseContract.LableChoosePresenter> lableChoosePresenterProvider) {
    instance.lableChoosePresenter = lableChoosePresenterProvider.get();
  }
}
