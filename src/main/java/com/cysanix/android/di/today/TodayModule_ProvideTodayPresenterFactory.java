/*
 * Adapts TodayModule.provideTodayPresenter to the Provider interface. The factory stores the
 * module and the preference and repository providers. Each get() pulls both values, calls the
 * module, and turns a null result into a NullPointerException. The factory caches nothing, so
 * DaggerTodayComponent wraps it in DoubleCheck to reuse a single presenter. The static proxy calls
 * the module with values already in hand.
 */
package com.cysanix.android.di.today;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.today.TodayRepertory;
import com.cysanix.android.presenter.TodayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodayModule_ProvideTodayPresenterFactory
    implements Factory<TodayContract.TodayPresenter> {
  private final TodayModule module;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  private final Provider<TodayRepertory> todayRepertoryProvider;

  public TodayModule_ProvideTodayPresenterFactory(
      TodayModule module,
      Provider<PreferenceSource> preferenceSourceProvider,
      Provider<TodayRepertory> todayRepertoryProvider) {
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
    this.todayRepertoryProvider = todayRepertoryProvider;
  }

  @Override
  public TodayContract.TodayPresenter get() {
    // The preference source is obtained before the repository, following Java's left-to-right
    // argument order.
    return Preconditions.checkNotNull(
        module.provideTodayPresenter(preferenceSourceProvider.get(), todayRepertoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TodayContract.TodayPresenter> create(
      TodayModule module,
      Provider<PreferenceSource> preferenceSourceProvider,
      Provider<TodayRepertory> todayRepertoryProvider) {
    return new TodayModule_ProvideTodayPresenterFactory(
        module, preferenceSourceProvider, todayRepertoryProvider);
  }

  /**
   * Bypasses the providers and the null check that get() applies.
   */
  public static TodayContract.TodayPresenter proxyProvideTodayPresenter(
      TodayModule instance,
      PreferenceSource preferenceSource,
      TodayRepertory todayRepertory) {
    return instance.provideTodayPresenter(preferenceSource, todayRepertory);
  }
}
