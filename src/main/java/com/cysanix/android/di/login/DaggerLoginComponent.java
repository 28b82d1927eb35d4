/*
 * Connects a LoginActivity to a LoginPresenter that sits on top of a LoginRepertory. The Builder
 * takes a LoginModule and an AppComponent, and initialize() chains the providers in dependency
 * order. PreferenceSource and ApiSource are fetched from the AppComponent on demand. The repertory
 * is built from both and cached, and the presenter is built from the cached repertory plus the
 * preference source and is also cached. inject() passes the presenter into the activity.
 */
package com.cysanix.android.di.login;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.login.LoginRepertory;
import com.cysanix.android.presenter.LoginContract;
import com.cysanix.android.view.ui.activity.LoginActivity;
import com.cysanix.android.view.ui.activity.LoginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<ApiSource> getApiSourceProvider;

  private Provider<LoginRepertory> provideLoginRepertoryProvider;

  private Provider<LoginContract.LoginPresenter> provideLoginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads the AppComponent on each get() and fails with a NullPointerException if it returns
    // null. Copying the reference into a field keeps later changes to the builder away from it.
    this.getPreferenceSourceProvider =
        new Provider<PreferenceSource>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceSource get() {
            return Preconditions.checkNotNull(
                appComponent.getPreferenceSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This follows the same pattern as the preference provider, so a null ApiSource fails when the
    // repertory is first built, not at build().
    this.getApiSourceProvider =
        new Provider<ApiSource>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiSource get() {
            return Preconditions.checkNotNull(
                appComponent.getApiSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached with DoubleCheck, so every presenter request within this component sees one
    // repertory. It has to be assigned before the presenter provider, which captures it as an
    // argument.
    this.provideLoginRepertoryProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginRepertoryFactory.create(
                builder.loginModule, getApiSourceProvider, getPreferenceSourceProvider));

    // The presenter and the repertory each call get() on the same preference provider. They share
    // a PreferenceSource instance only if the AppComponent returns the same one both times.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginPresenterFactory.create(
                builder.loginModule, provideLoginRepertoryProvider, getPreferenceSourceProvider));

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideLoginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both fields are required. The setters already reject null, so these checks catch a setter
     * that was never called, and the LoginModule is reported first.
     */
    public LoginComponent build() {
      if (loginModule == null) {
            throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
