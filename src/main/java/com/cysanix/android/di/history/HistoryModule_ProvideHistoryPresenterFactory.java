/*
 * Turns HistoryModule.provideHistoryPresenter into a Provider. Each get() fetches a repository and
 * a preference source, calls the module, and throws on a null result. It holds no instance between
 * calls; the component's DoubleCheck wrapper gives the reuse. The static proxy calls the module
 * with values the caller already has.
 */
package com.cysanix.android.di.history;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.history.HistoryRepertory;
import com.cysanix.android.presenter.HistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_ProvideHistoryPresenterFactory implements Factory<HistoryContract.HistoryPresenter> {
  private final HistoryModule module;

  private final Provider<HistoryRepertory> historyRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public HistoryModule_ProvideHistoryPresenterFactory(
      HistoryModule module, 
      Provider<HistoryRepertory> historyRepertoryProvider, 
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.historyRepertoryProvider = historyRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public HistoryContract.HistoryPresenter get() {
    // Both dependencies are fetched on every call, repository first; a null presenter becomes
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHistoryPresenter(historyRepertoryProvider.get(), preferenceSourceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor; the component wraps the result in DoubleCheck.
   */
  public static Factory<HistoryContract.HistoryPresenter> create(
      HistoryModule module, 
      Provider<HistoryRepertory> historyRepertoryProvider, 
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new HistoryModule_ProvideHistoryPresenterFactory(module, historyRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link HistoryModule#provideHistoryPresenter(HistoryRepertory, PreferenceSource)}. */
  public static HistoryContract.HistoryPresenter proxyProvideHistoryPresenter(
      HistoryModule instance, HistoryRepertory historyRepertory, PreferenceSource preferenceSource) {
    // Skips the null check that get() applies.
    return instance.provideHistoryPresenter(historyRepertory, preferenceSource);
  }
}
