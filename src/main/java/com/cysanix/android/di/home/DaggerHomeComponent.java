/*
 * Builds and wires the home screen's objects. A Builder takes a HomeModule and an AppComponent and
 * refuses to build unless both are set. initialize then links the providers in order: the api and
 * preference sources are read from AppComponent, the repository is built from them, and the
 * presenter is built from the repository and the preference source. The repository and presenter
 * are each created once per component. The presenter provider is handed to the activity's members
 * injector, which inject uses to fill a HomeActivity.
 */
package com.cysanix.android.di.home;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.home.HomeRepertory;
import com.cysanix.android.presenter.HomeContract;
import com.cysanix.android.view.ui.activity.HomeActivity;
import com.cysanix.android.view.ui.activity.HomeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Assigned last in initialize, because it needs the presenter provider. inject is its only user.
   */
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<HomeRepertory> provideHomeRepertoryProvider;

  private Provider<HomeContract.HomePresenter> provideHomePresenterProvider;

  /**
   * Reachable only through Builder.build, so the builder has already checked that both homeModule
   * and appComponent are non-null.
   */
  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Holds the AppComponent rather than one fetched instance, so every get call asks AppComponent
    // again.
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);

    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);

    // DoubleCheck caches the factory's first result, so the repository is built on first request
    // and reused for this component's lifetime. This must be assigned before the presenter
    // provider, which takes it as an input.
    this.provideHomeRepertoryProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomeRepertoryFactory.create(
                builder.homeModule, getApiSourceProvider, getPreferenceSourceProvider));

    // Also cached, so the presenter asks for the repository and the preference source only once,
    // on its first request.
    this.provideHomePresenterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomePresenterFactory.create(
                builder.homeModule, provideHomeRepertoryProvider, getPreferenceSourceProvider));

    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(provideHomePresenterProvider);
  }

  @Override
  public void inject(HomeActivity activity) {
    // Every activity injected through the same component receives the same cached presenter
    // instance.
    homeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeComponent build() {
      // Fails fast with a message built from the canonical class name, so forgetting
      // homeModule(...) gives "com.cysanix.android.di.home.HomeModule must be set".
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      // A null argument throws a NullPointerException here, so a setter cannot clear a value that
      // was set earlier.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApiSourceProvider implements Provider<ApiSource> {
    private final AppComponent appComponent;

    ApiSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiSource get() {
      // If AppComponent returns null, the failure is a NullPointerException with this message,
      // raised when the source is first requested rather than at build time.
      return Preconditions.checkNotNull(
          appComponent.getApiSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferenceSourceProvider implements Provider<PreferenceSource> {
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
