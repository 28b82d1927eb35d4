/*
 * Adapts AboutModule.provideAboutPresenter to a Factory: each get() pulls a PreferenceSource from
 * its provider and asks the module for a new presenter, caching nothing itself.
 */
package com.cysanix.android.di.about;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.presenter.AboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideAboutPresenterFactory implements Factory<AboutContract.AboutPresenter> {
  private final AboutModule module;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public AboutModule_ProvideAboutPresenterFactory(
      AboutModule module, Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public AboutContract.AboutPresenter get() {
    // A null from the module throws NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideAboutPresenter(preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.AboutPresenter> create(
      AboutModule module, Provider<PreferenceSource> preferenceSourceProvider) {
    // Only stores the arguments; nothing is resolved until get() is called.
    return new AboutModule_ProvideAboutPresenterFactory(module, preferenceSourceProvider);
  }

  /** Proxies {@link AboutModule#provideAboutPresenter(PreferenceSource)}. */
  public static AboutContract.AboutPresenter proxyProvideAboutPresenter(
      AboutModule instance, PreferenceSource preferenceSource) {
    // Skips the provider and the null check, passing the given PreferenceSource straight to the
    // module.
    return instance.provideAboutPresenter(preferenceSource);
  }
}
