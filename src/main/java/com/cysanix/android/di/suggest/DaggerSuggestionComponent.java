/*
 * Builds the object graph for the suggestion screen. The Builder collects a SuggestionModule and
 * an AppComponent, and build() stops if either is missing. The constructor then wires providers in
 * dependency order. Preference and API sources are fetched from the AppComponent on each request,
 * while the repository and presenter are wrapped in DoubleCheck so each component instance creates
 * them at most once. inject() hands a SuggestionActivity to a members injector that draws from the
 * cached presenter provider.
 */
package com.cysanix.android.di.suggest;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.suggest.SuggestionRepertory;
import com.cysanix.android.presenter.SuggestionContract;
import com.cysanix.android.view.ui.activity.SuggestionActivity;
import com.cysanix.android.view.ui.activity.SuggestionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSuggestionComponent implements SuggestionComponent {
  /**
   * Adapter over AppComponent.getPreferenceSource(); it calls through on every get() and keeps no
   * cached value.
   */
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<ApiSource> getApiSourceProvider;

  private Provider<SuggestionRepertory> provideSuggestionRepertoryProvider;

  private Provider<SuggestionContract.SuggestionPresenter> provideSuggestionPresenterProvider;

  private MembersInjector<SuggestionActivity> suggestionActivityMembersInjector;

  private DaggerSuggestionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The source providers are assigned first because the factories below store the provider
    // references they receive; built in the other order, they would capture null fields and throw
    // NullPointerException on their first get().
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    // DoubleCheck memoizes the first get() result, so every presenter built by this component
    // shares one repository instance.
    this.provideSuggestionRepertoryProvider =
        DoubleCheck.provider(
            SuggestionModule_ProvideSuggestionRepertoryFactory.create(
                builder.suggestionModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // This draws the repository through the memoized provider rather than the raw factory. Neither
    // the repository nor the presenter is created until the first get(), and both are reused
    // afterwards.
    this.provideSuggestionPresenterProvider =
        DoubleCheck.provider(
            SuggestionModule_ProvideSuggestionPresenterFactory.create(
                builder.suggestionModule,
                getPreferenceSourceProvider,
                provideSuggestionRepertoryProvider));
    this.suggestionActivityMembersInjector =
        SuggestionActivity_MembersInjector.create(provideSuggestionPresenterProvider);
  }

  @Override
  public void inject(SuggestionActivity activity) {
    // The presenter provider behind this injector returns one instance per component, so injecting
    // two activities with the same component gives them the same presenter.
    suggestionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SuggestionModule suggestionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing piece raises IllegalStateException with the canonical class name, e.g.
     * "...SuggestionModule must be set". The module is checked first, so if both are missing, only
     * the module is reported.
     */
    public SuggestionComponent build() {
      if (suggestionModule == null) {
        throw new IllegalStateException(
            SuggestionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSuggestionComponent(this);
    }

    public Builder suggestionModule(SuggestionModule suggestionModule) {
      // Null is rejected here with NullPointerException, so build() sees a null field only when
      // this setter was never called.
      this.suggestionModule = Preconditions.checkNotNull(suggestionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent for the API source on every get() and turns a null return into a
   * NullPointerException carrying the message below.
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
   * Same pattern as ApiSourceProvider, for the preference source: no caching, and a null return
   * from the AppComponent is rejected.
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
