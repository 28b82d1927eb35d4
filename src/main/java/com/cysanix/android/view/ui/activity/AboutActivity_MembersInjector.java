/*
 * Fills AboutActivity's aboutPresenter field from a provider; injectMembers rejects a null
 * activity with a NullPointerException, while the static injectAboutPresenter makes the same
 * assignment without that check. Each call asks the provider anew, so whether instances are shared
 * depends on the provider.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.AboutContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutContract.AboutPresenter> aboutPresenterProvider;

  public AboutActivity_MembersInjector(
      Provider<AboutContract.AboutPresenter> aboutPresenterProvider) {
    this.aboutPresenterProvider = aboutPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutContract.AboutPresenter> aboutPresenterProvider) {
    return new AboutActivity_MembersInjector(aboutPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so it can be written directly from this package.
    instance.aboutPresenter = aboutPresenterProvider.get();
  }

  public static void injectAboutPresenter(AboutActivity instance,
      Provider<AboutContract.AboutPresenter> aboutPresenterProvider) {
    instance.aboutPresenter = aboutPresenterProvider.get();
  }
}
