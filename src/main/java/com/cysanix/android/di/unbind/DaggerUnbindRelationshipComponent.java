/*
 * Wires the unbind-relationship screen's objects together. A Builder collects an
 * UnbindRelationshipModule and an AppComponent, build() checks that both are set, and the
 * constructor runs initialize once to chain the providers. ApiSource and PreferenceSource are
 * fetched from the AppComponent on every get(). The repository and presenter providers are wrapped
 * in DoubleCheck, so each component keeps one of each, and the presenter is built from that shared
 * repository. inject passes the activity to a members injector that reads from the presenter
 * provider.
 */
package com.cysanix.android.di.unbind;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.unbind.UnbindRelationshipRepertory;
import com.cysanix.android.presenter.UnbindRelationshipContract;
import com.cysanix.android.view.ui.activity.UnbindRelationshipActivity;
import com.cysanix.android.view.ui.activity.UnbindRelationshipActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUnbindRelationshipComponent
    implements UnbindRelationshipComponent {
  /**
   * Cached repository provider, also handed to the presenter factory, so any presenter from this
   * component is built with the same repository object.
   */
  private Provider<UnbindRelationshipRepertory>
      provideUnbindRelationshipRepertoryProvider;

  /**
   * Not cached: each get() calls the AppComponent again.
   */
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * Cached presenter provider: activities injected through the same component instance receive the
   * same presenter object.
   */
  private Provider<UnbindRelationshipContract.UnbindRelationshipPresenter>
      provideUnbindRelationshipPresenterProvider;

  private MembersInjector<UnbindRelationshipActivity>
      unbindRelationshipActivityMembersInjector;

  private DaggerUnbindRelationshipComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters because each create call stores the provider objects it is given. If the
   * presenter factory were created before provideUnbindRelationshipRepertoryProvider was assigned,
   * it would hold null and fail only later, at get().
   */
  private void initialize(final Builder builder) {
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider =
        new PreferenceSourceProvider(builder.appComponent);
    // DoubleCheck.provider memoizes: the first get() runs the factory, and later calls return that
    // same repository.
    this.provideUnbindRelationshipRepertoryProvider =
        DoubleCheck.provider(
            UnbindRelationshipModule_ProvideUnbindRelationshipRepertoryFactory
                .create(
                    builder.unbindRelationshipModule,
                    getApiSourceProvider,
                    getPreferenceSourceProvider));
    // The repository handed over here is the cached provider, not the raw factory, so the
    // presenter shares the component's single repository.
    this.provideUnbindRelationshipPresenterProvider =
        DoubleCheck.provider(
            UnbindRelationshipModule_ProvideUnbindRelationshipPresenterFactory
                .create(
                    builder.unbindRelationshipModule,
                    provideUnbindRelationshipRepertoryProvider,
                    getPreferenceSourceProvider));
    this.unbindRelationshipActivityMembersInjector =
        UnbindRelationshipActivity_MembersInjector.create(
            provideUnbindRelationshipPresenterProvider);
  }

  /**
   * The DoubleCheck providers are only asked when the injector fills the activity, so the first
   * injection builds the repository and presenter and later ones reuse them.
   */
  @Override
  public void inject(UnbindRelationshipActivity unbindRelationshipActivity) {
    unbindRelationshipActivityMembersInjector.injectMembers(
        unbindRelationshipActivity);
  }

  /**
   * Each setter rejects null at once through checkNotNull, and build() rejects a setter that was
   * never called, so initialize always receives both dependencies.
   */
  public static final class Builder {
    private UnbindRelationshipModule unbindRelationshipModule;

    private AppComponent appComponent;

    private Builder() {}

    public UnbindRelationshipComponent build() {
      // For example, builder().appComponent(app).build() with no module set throws
      // IllegalStateException naming UnbindRelationshipModule's canonical class name.
      if (unbindRelationshipModule == null) {
        throw new IllegalStateException(
            UnbindRelationshipModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnbindRelationshipComponent(this);
    }

    public Builder unbindRelationshipModule(
        UnbindRelationshipModule unbindRelationshipModule) {
      this.unbindRelationshipModule = Preconditions.checkNotNull(unbindRelationshipModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getApiSource() to a Provider. A null result is turned into a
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
          appComponent.getApiSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for getPreferenceSource(), with the same null check on every call.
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
