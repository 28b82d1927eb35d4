/*
 * Builds the user-info presenter on demand for the component. get() pulls a repository and a
 * PreferenceSource from its two providers, calls the module method and rejects a null result. The
 * component obtains an instance through create and caches it with DoubleCheck. The static proxy
 * calls the module directly, with no providers and no null check.
 */
package com.cysanix.android.di.userinfo;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.userInfo.UserInfoRepertory;
import com.cysanix.android.presenter.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideUserInfoPresenterFactory
    implements Factory<UserInfoContract.UserInfoPresenter> {
  private final UserInfoModule module;

  /**
   * In the component this is the DoubleCheck-wrapped repository provider, so every presenter gets
   * the shared repository.
   */
  private final Provider<UserInfoRepertory> userInfoRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public UserInfoModule_ProvideUserInfoPresenterFactory(
      UserInfoModule module,
      Provider<UserInfoRepertory> userInfoRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.userInfoRepertoryProvider = userInfoRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * The repository is fetched before the preferences, and both before the module runs. A null
   * presenter becomes a NullPointerException with this message.
   */
  @Override
  public UserInfoContract.UserInfoPresenter get() {
    return Preconditions.checkNotNull(
        module.provideUserInfoPresenter(
            userInfoRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores its arguments unchecked, so a null provider only fails when get() is called.
   */
  public static Factory<UserInfoContract.UserInfoPresenter> create(
      UserInfoModule module,
      Provider<UserInfoRepertory> userInfoRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new UserInfoModule_ProvideUserInfoPresenterFactory(
        module, userInfoRepertoryProvider, preferenceSourceProvider);
  }

  /**
   * Takes the instances from the caller and returns the module's result without the null check.
   */
  public static UserInfoContract.UserInfoPresenter
      proxyProvideUserInfoPresenter(
          UserInfoModule instance,
          UserInfoRepertory userInfoRepertory,
          PreferenceSource preferenceSource) {
    return instance.provideUserInfoPresenter(
        userInfoRepertory, preferenceSource);
  }
}
