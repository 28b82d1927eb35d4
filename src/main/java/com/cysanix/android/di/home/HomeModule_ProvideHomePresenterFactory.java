/*
 * Turns HomeModule.provideHomePresenter into a Factory that the component can call lazily. Each
 * get resolves the repository and preference providers and calls the module method with them. It
 * then rejects a null result. The component wraps this factory in DoubleCheck, so within one
 * component get runs only on the first request.
 */
package com.cysanix.android.di.home;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.home.HomeRepertory;
import com.cysanix.android.presenter.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class HomeModule_ProvideHomePresenterFactory implements Factory<HomeContract.HomePresenter> {
  private final HomeModule module;

  private final Provider<HomeRepertory> homeRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public HomeModule_ProvideHomePresenterFactory(
      HomeModule module,
      Provider<HomeRepertory> homeRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.homeRepertoryProvider = homeRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public HomeContract.HomePresenter get() {
    // Nothing is cached here: every call resolves both providers and creates a new presenter. If
    // the module returns null, a NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideHomePresenter(homeRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the given arguments without checking them, so a null module or provider only fails when
   * get is called.
   */
  public static Factory<HomeContract.HomePresenter> create(
      HomeModule module,
      Provider<HomeRepertory> homeRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new HomeModule_ProvideHomePresenterFactory(
        module, homeRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link HomeModule#provideHomePresenter(HomeRepertory, PreferenceSource)}. */
  public static HomeContract.HomePresenter proxyProvideHomePresenter(
      HomeModule instance, HomeRepertory homeRepertory, PreferenceSource preferenceSource) {
    // Calls the module directly with values the caller has already resolved, skipping the
    // providers and the null check in get.
    return instance.provideHomePresenter(homeRepertory, preferenceSource);
  }
}
