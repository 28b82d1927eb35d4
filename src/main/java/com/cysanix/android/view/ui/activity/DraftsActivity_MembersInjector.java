/*
 * Supplies DraftsActivity with its presenter by copying a value from a Provider into the
 * package-visible draftsPresenter field. DraftsActivity holds no other injected members, so
 * draftsPresenter is the only field it assigns.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.DraftsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftsActivity_MembersInjector implements MembersInjector<DraftsActivity> {
  private final Provider<DraftsContract.DraftsPresenter> draftsPresenterProvider;

  public DraftsActivity_MembersInjector(
      Provider<DraftsContract.DraftsPresenter> draftsPresenterProvider) {
    this.draftsPresenterProvider = draftsPresenterProvider;
  }

  public static MembersInjector<DraftsActivity> create(
      Provider<DraftsContract.DraftsPresenter> draftsPresenterProvider) {
    return new DraftsActivity_MembersInjector(draftsPresenterProvider);
  }

  @Override
  public void injectMembers(DraftsActivity instance) {
    // A null activity fails immediately with a clear message instead of a later field access
    // error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.draftsPresenter = draftsPresenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but skips the null check, so a null instance throws
   * when the field is written.
   */
  public static void injectDraftsPresenter(DraftsActivity instance,
      Provider<DraftsContract.DraftsPresenter> draftsPresenterProvider) {
    instance.draftsPresenter = draftsPresenterProvider.get();
  }
}
