/*
 * Turns LoginRegisterModule.provideLoginRegisterPresenter into a Dagger Factory. A LoginRepertory
 * provider and a PreferenceSource provider are stored at construction. get() then pulls one value
 * from each and hands both to the module, which adds the view it holds. The static proxy calls the
 * same module method for callers that already have the values.
 */
package com.cysanix.android.di.login;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.login.LoginRepertory;
import com.cysanix.android.presenter.LoginRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the LoginRegisterPresenter through provideLoginRegisterPresenter. Each get() builds a new
 * presenter unless the caller wraps this factory in a caching provider.
 */
public final class LoginRegisterModule_ProvideLoginRegisterPresenterFactory implements Factory<LoginRegisterContract.LoginRegisterPresenter> {
  private final LoginRegisterModule module;

  /**
   * Queried once per get(); if it does not cache, each presenter may receive its own repository
   * instance.
   */
  private final Provider<LoginRepertory> loginRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public LoginRegisterModule_ProvideLoginRegisterPresenterFactory(LoginRegisterModule module,
      Provider<LoginRepertory> loginRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.loginRepertoryProvider = loginRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public LoginRegisterContract.LoginRegisterPresenter get() {
    // The repository is fetched before the preference source. A null presenter from the module
    // throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideLoginRegisterPresenter(loginRepertoryProvider.get(), preferenceSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginRegisterContract.LoginRegisterPresenter> create(LoginRegisterModule module,
      Provider<LoginRepertory> loginRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new LoginRegisterModule_ProvideLoginRegisterPresenterFactory(module, loginRepertoryProvider, preferenceSourceProvider);
  }

  /**
   * Proxies {@link LoginRegisterModule#provideLoginRegisterPresenter(LoginRepertory, PreferenceSource)}.
   */
  public static LoginRegisterContract.LoginRegisterPresenter proxyProvideLoginRegisterPresenter(LoginRegisterModule instance,
      LoginRepertory loginRepertory, PreferenceSource preferenceSource) {
    // Unlike get(), this returns the module's result without a null check.
    return instance.provideLoginRegisterPresenter(loginRepertory, preferenceSource);
  }
}
