/*
 * Pairs one presenter provider with GetPasswordActivity: create builds the injector, injectMembers
 * is the entry for a whole activity and refuses null, and injectGetPasswordPresenter is a static
 * path for the single field with no null check.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.GetPasswordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets GetPasswordActivity.getPasswordPresenter by calling the provider's get() on every injection.
 */
public final class GetPasswordActivity_MembersInjector implements MembersInjector<GetPasswordActivity> {
  private final Provider<GetPasswordContract.GetPasswordPresenter> getPasswordPresenterProvider;

  public GetPasswordActivity_MembersInjector(
      Provider<GetPasswordContract.GetPasswordPresenter> getPasswordPresenterProvider) {
    this.getPasswordPresenterProvider = getPasswordPresenterProvider;
  }

  public static MembersInjector<GetPasswordActivity> create(
      Provider<GetPasswordContract.GetPasswordPresenter> getPasswordPresenterProvider) {
    return new GetPasswordActivity_MembersInjector(getPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(GetPasswordActivity instance) {
    // A null activity fails at once with a message naming the problem, instead of a bare
    // NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getPasswordPresenter = getPasswordPresenterProvider.get();
  }

  public static void injectGetPasswordPresenter(GetPasswordActivity instance,
      Provider<GetPasswordContract.GetPasswordPresenter> getPasswordPresenterProvider) {
    // Writes the package-private field directly.
    instance.getPasswordPresenter = getPasswordPresenterProvider.get();
  }
}
