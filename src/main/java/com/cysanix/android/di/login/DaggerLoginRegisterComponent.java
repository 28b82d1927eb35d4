/*
 * Connects a LoginRegisterActivity to its presenter using the same chain as the login screen, but
 * driven by a LoginRegisterModule. The Builder collects the module and an AppComponent, build()
 * rejects either being absent, and initialize() runs once from the constructor. PreferenceSource
 * and ApiSource come from the AppComponent on each request. A cached LoginRepertory is built from
 * them, and a cached presenter is built from that repertory and the preference source. inject()
 * hands the presenter to the activity's members injector.
 */
package com.cysanix.android.di.login;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.login.LoginRepertory;
import com.cysanix.android.presenter.LoginRegisterContract;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLoginRegisterComponent implements LoginRegisterComponent {
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<ApiSource> getApiSourceProvider;

  private Provider<LoginRepertory> provideLoginRepertoryProvider;

  private Provider<LoginRegisterContract.LoginRegisterPresenter> provideLoginRegisterPresenterProvider;

  private MembersInjector<LoginRegisterActivity> loginRegisterActivityMembersInjector;

  private DaggerLoginRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent is consulted lazily, so a null PreferenceSource surfaces as a
    // NullPointerException at first use rather than when the component is built.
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

    // This is the ApiSource counterpart of the provider above; it is used only by the repertory
    // factory, not by the presenter.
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

    // DoubleCheck makes the repertory a single instance per component. It must be ready before the
    // presenter provider below captures it.
    this.provideLoginRepertoryProvider =
        DoubleCheck.provider(
            LoginRegisterModule_ProvideLoginRepertoryFactory.create(
                builder.loginRegisterModule, getApiSourceProvider, getPreferenceSourceProvider));

    // The presenter is memoized too, so repeated injections from one component reuse it. Both it
    // and the repertory pull the PreferenceSource independently through the same AppComponent
    // provider.
    this.provideLoginRegisterPresenterProvider =
        DoubleCheck.provider(
            LoginRegisterModule_ProvideLoginRegisterPresenterFactory.create(
                builder.loginRegisterModule,
                provideLoginRepertoryProvider,
                getPreferenceSourceProvider));

    this.loginRegisterActivityMembersInjector =
        LoginRegisterActivity_MembersInjector.create(provideLoginRegisterPresenterProvider);
  }

  @Override
  public void inject(LoginRegisterActivity activity) {
    loginRegisterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginRegisterModule loginRegisterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. The setters already throw on null, so only an
     * unset dependency reaches these exceptions.
     */
    public LoginRegisterComponent build() {
      if (loginRegisterModule == null) {
            throw new IllegalStateException(
                LoginRegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginRegisterComponent(this);
    }

    public Builder loginRegisterModule(LoginRegisterModule loginRegisterModule) {
      this.loginRegisterModule = Preconditions.checkNotNull(loginRegisterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
