/*
 * Turns LoginModule's presenter method into a Dagger Factory. It holds the module plus providers
 * for the repertory and the preference source; get() resolves both and then calls the module.
 * create() is what the component uses to build it, and the static proxy calls the module directly
 * with values that are already resolved.
 */
package com.cysanix.android.di.login;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.login.LoginRepertory;
import com.cysanix.android.presenter.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginModule_ProvideLoginPresenterFactory
    implements Factory<LoginContract.LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginRepertory> loginRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public LoginModule_ProvideLoginPresenterFactory(
      LoginModule module,
      Provider<LoginRepertory> loginRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.loginRepertoryProvider = loginRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * The repertory is requested before the preference source, matching the order of the module's
   * parameters. Nothing is cached here, so each call yields a new presenter unless the component
   * wraps this factory. A null result becomes a NullPointerException with this message.
   */
  @Override
  public LoginContract.LoginPresenter get() {
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(loginRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory only stores the references it is given and does not check them, so a null module
   * or provider surfaces at the first get().
   */
  public static Factory<LoginContract.LoginPresenter> create(
      LoginModule module,
      Provider<LoginRepertory> loginRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(
        module, loginRepertoryProvider, preferenceSourceProvider);
  }

  /**
   * Proxies {@link LoginModule#provideLoginPresenter(LoginRepertory, PreferenceSource)}.
   */
  public static LoginContract.LoginPresenter proxyProvideLoginPresenter(
      LoginModule instance, LoginRepertory loginRepertory, PreferenceSource preferenceSource) {
    return instance.provideLoginPresenter(loginRepertory, preferenceSource);
  }
}
