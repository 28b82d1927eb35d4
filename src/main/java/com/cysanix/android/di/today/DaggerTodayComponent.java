/*
 * Builds the object graph for the today fragment. The Builder requires a TodayModule and an
 * AppComponent before build() succeeds. The constructor wires the source providers first, then
 * memoized repository and presenter providers that depend on them. Sources are requested from the
 * AppComponent each time, while the repository and presenter are created at most once per
 * component. inject() hands a ToDayFragment to a members injector that draws from the cached
 * presenter provider.
 */
package com.cysanix.android.di.today;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.today.TodayRepertory;
import com.cysanix.android.presenter.TodayContract;
import com.cysanix.android.view.ui.fragment.ToDayFragment;
import com.cysanix.android.view.ui.fragment.ToDayFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTodayComponent implements TodayComponent {
  /**
   * Adapter over AppComponent.getPreferenceSource(); it calls through on every get() and caches
   * nothing.
   */
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<ApiSource> getApiSourceProvider;

  private Provider<TodayRepertory> provideTodayRepertoryProvider;

  private Provider<TodayContract.TodayPresenter> provideTodayPresenterProvider;

  private MembersInjector<ToDayFragment> toDayFragmentMembersInjector;

  private DaggerTodayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These assignments must come before the factories, which capture the provider references
    // passed in; reversing the order would hand them null and fail at the first get().
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    // DoubleCheck keeps the first repository built, so all presenters from this component share
    // it.
    this.provideTodayRepertoryProvider =
        DoubleCheck.provider(
            TodayModule_ProvideTodayRepertoryFactory.create(
                builder.todayModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // The presenter factory reads the memoized repository provider, and this wrapper then keeps
    // the first presenter as well.
    this.provideTodayPresenterProvider =
        DoubleCheck.provider(
            TodayModule_ProvideTodayPresenterFactory.create(
                builder.todayModule,
                getPreferenceSourceProvider,
                provideTodayRepertoryProvider));
    this.toDayFragmentMembersInjector =
        ToDayFragment_MembersInjector.create(provideTodayPresenterProvider);
  }

  @Override
  public void inject(ToDayFragment fragment) {
    // Every fragment injected through one component draws from the same memoized presenter
    // provider.
    toDayFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TodayModule todayModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so when both are missing, the exception names
     * only TodayModule.
     */
    public TodayComponent build() {
      if (todayModule == null) {
        throw new IllegalStateException(TodayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTodayComponent(this);
    }

    public Builder todayModule(TodayModule todayModule) {
      // A null argument throws NullPointerException immediately, so build() sees null only when
      // this setter was never called.
      this.todayModule = Preconditions.checkNotNull(todayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls getApiSource() on every get() and rejects a null result with the message below.
   */
  private static class ApiSourceProvider implements Provider<ApiSource> {
    private final AppComponent appComponent;

    ApiSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiSource get() {
      return Preconditions.checkNotNull(
          appComponent.getApiSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as ApiSourceProvider, for the preference source.
   */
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
