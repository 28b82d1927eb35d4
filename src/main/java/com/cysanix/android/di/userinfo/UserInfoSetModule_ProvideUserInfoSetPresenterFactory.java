/*
 * Turns UserInfoSetModule.provideUserInfoSetPresenter into a Provider, so the presenter's inputs
 * are resolved lazily on each get. The repertory provider is called before the preference
 * provider. Each call builds a new presenter, and if the repertory provider is also an unwrapped
 * factory, each presenter gets its own new repertory.
 */
package com.cysanix.android.di.userinfo;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.userInfo.UserInfoSetRepertory;
import com.cysanix.android.presenter.UserInfoSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoSetModule_ProvideUserInfoSetPresenterFactory implements Factory<UserInfoSetContract.UserInfoSetPresenter> {
  private final UserInfoSetModule module;

  private final Provider<UserInfoSetRepertory> userInfoSetRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public UserInfoSetModule_ProvideUserInfoSetPresenterFactory(UserInfoSetModule module,
      Provider<UserInfoSetRepertory> userInfoSetRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.userInfoSetRepertoryProvider = userInfoSetRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public UserInfoSetContract.UserInfoSetPresenter get() {
    // Each call returns a new presenter bound to the view held by the module. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserInfoSetPresenter(userInfoSetRepertoryProvider.get(), preferenceSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the three references and resolves nothing until get is called.
   */
  public static Factory<UserInfoSetContract.UserInfoSetPresenter> create(UserInfoSetModule module,
      Provider<UserInfoSetRepertory> userInfoSetRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new UserInfoSetModule_ProvideUserInfoSetPresenterFactory(module, userInfoSetRepertoryProvider, preferenceSourceProvider);
  }

  /**
   * For callers that already hold the repertory and preference source. Unlike get, it does not
   * check the result for null.
   */
  public static UserInfoSetContract.UserInfoSetPresenter proxyProvideUserInfoSetPresenter(UserInfoSetModule instance,
      UserInfoSetRepertory userInfoSetRepertory, PreferenceSource preferenceSource) {
    return instance.provideUserInfoSetPresenter(userInfoSetRepertory, preferenceSource);
  }
}
