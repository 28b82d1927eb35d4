/*
 * Wraps DraftsModule.provideDraftsPresenter as a Dagger Factory. get pulls a repository and a
 * preference source from the stored providers, passes them to the module and throws on a null
 * result. create builds an instance for a component, and the proxy method calls the module with
 * values the caller supplies.
 */
package com.cysanix.android.di.drafts;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.drafts.DraftsRepertory;
import com.cysanix.android.presenter.DraftsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DraftsModule_ProvideDraftsPresenterFactory
    implements Factory<DraftsContract.DraftsPresenter> {
  private final DraftsModule module;

  private final Provider<DraftsRepertory> draftsRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public DraftsModule_ProvideDraftsPresenterFactory(
      DraftsModule module,
      Provider<DraftsRepertory> draftsRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.draftsRepertoryProvider = draftsRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public DraftsContract.DraftsPresenter get() {
    // The repository is requested before the preference source. A null presenter makes
    // checkNotNull throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideDraftsPresenter(draftsRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DraftsContract.DraftsPresenter> create(
      DraftsModule module,
      Provider<DraftsRepertory> draftsRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new DraftsModule_ProvideDraftsPresenterFactory(
        module, draftsRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link DraftsModule#provideDraftsPresenter(DraftsRepertory, PreferenceSource)}. */
  public static DraftsContract.DraftsPresenter proxyProvideDraftsPresenter(
      DraftsModule instance, DraftsRepertory draftsRepertory, PreferenceSource preferenceSource) {
    // Unlike get, this returns the module's value without a null check.
    return instance.provideDraftsPresenter(draftsRepertory, preferenceSource);
  }
}
