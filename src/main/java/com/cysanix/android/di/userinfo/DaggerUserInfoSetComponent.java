/*
 * Wires the user-info-settings screen's objects together. The Builder requires a UserInfoSetModule
 * and an AppComponent before build() succeeds. initialize then creates the providers in dependency
 * order: the AppComponent-backed sources, then the DoubleCheck-cached repository, then the
 * DoubleCheck-cached presenter built on that repository. inject hands the activity to a members
 * injector that reads the presenter provider, so each component produces one repository and one
 * presenter.
 */
package com.cysanix.android.di.userinfo;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.userInfo.UserInfoSetRepertory;
import com.cysanix.android.presenter.UserInfoSetContract;
import com.cysanix.android.view.ui.activity.UserInfoSetActivity;
import com.cysanix.android.view.ui.activity.UserInfoSetActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserInfoSetComponent
    implements UserInfoSetComponent {
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * Cached repository provider, shared with the presenter factory so both use the same repository.
   */
  private Provider<UserInfoSetRepertory>
      provideUserInfoSetRepertoryProvider;

  private MembersInjector<UserInfoSetActivity> userInfoSetActivityMembersInjector;

  /**
   * Cached presenter provider, so activities injected through the same component get the same
   * presenter.
   */
  private Provider<UserInfoSetContract.UserInfoSetPresenter>
      provideUserInfoSetPresenterProvider;

  private DaggerUserInfoSetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Providers are assigned in dependency order because each create call keeps the provider objects
   * passed in. A later-assigned field would still be null when captured and would fail only at
   * get().
   */
  private void initialize(final Builder builder) {
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider =
        new PreferenceSourceProvider(builder.appComponent);
    // DoubleCheck memoizes the factory: the first get() constructs the repository, and later calls
    // return it.
    this.provideUserInfoSetRepertoryProvider =
        DoubleCheck.provider(
            UserInfoSetModule_ProvideUserInfoSetRepertoryFactory.create(
                builder.userInfoSetModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    this.provideUserInfoSetPresenterProvider =
        DoubleCheck.provider(
            UserInfoSetModule_ProvideUserInfoSetPresenterFactory.create(
                builder.userInfoSetModule,
                provideUserInfoSetRepertoryProvider,
                getPreferenceSourceProvider));
    this.userInfoSetActivityMembersInjector =
        UserInfoSetActivity_MembersInjector.create(
            provideUserInfoSetPresenterProvider);
  }

  @Override
  public void inject(UserInfoSetActivity userInfoSetActivity) {
    // The first injection causes the cached providers to build the repository and then the
    // presenter.
    userInfoSetActivityMembersInjector.injectMembers(userInfoSetActivity);
  }

  /**
   * Setters reject null immediately, and build() rejects a missing module or AppComponent with
   * IllegalStateException.
   */
  public static final class Builder {
    private UserInfoSetModule userInfoSetModule;

    private AppComponent appComponent;

    private Builder() {}

    public UserInfoSetComponent build() {
      if (userInfoSetModule == null) {
        throw new IllegalStateException(
            UserInfoSetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInfoSetComponent(this);
    }

    public Builder userInfoSetModule(UserInfoSetModule userInfoSetModule) {
      this.userInfoSetModule = Preconditions.checkNotNull(userInfoSetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the ApiSource from the AppComponent on every get() and turns a null result into a
   * NullPointerException.
   */
  private static class ApiSourceProvider implements Provider<ApiSource> {
    private final AppComponent appComponent;

    ApiSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiSource get() {
      return Preconditions.checkNotNull(
          appComponent.getApiSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call fetch and null check for the PreferenceSource.
   */
  private static class PreferenceSourceProvider
      implements Provider<PreferenceSource> {
    private final AppComponent appComponent;

    PreferenceSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceSource get() {
      return Preconditions.checkNotNull(
          appComponent.getPreferenceSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
