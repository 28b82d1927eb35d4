/*
 * Implements DraftsComponent. build requires a DraftsModule and an AppComponent before the
 * constructor wires the providers. The API and preference sources come from AppComponent through
 * small adapter providers and feed the repository factory. The cached repository plus the
 * preference source feed the presenter factory. inject hands the cached presenter to the activity,
 * so the repository and presenter are each built on first use and then reused by this component
 * instance.
 */
package com.cysanix.android.di.drafts;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.drafts.DraftsRepertory;
import com.cysanix.android.presenter.DraftsContract;
import com.cysanix.android.view.ui.activity.DraftsActivity;
import com.cysanix.android.view.ui.activity.DraftsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDraftsComponent implements DraftsComponent {
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<DraftsRepertory> provideDraftsRepertoryProvider;

  private Provider<DraftsContract.DraftsPresenter> provideDraftsPresenterProvider;

  private MembersInjector<DraftsActivity> draftsActivityMembersInjector;

  private DaggerDraftsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The two AppComponent adapters do no caching, so every get asks AppComponent again.
    this.getApiSourceProvider = new com_cysanix_android_di_app_AppComponent_getApiSource(builder.appComponent);

    this.getPreferenceSourceProvider = new com_cysanix_android_di_app_AppComponent_getPreferenceSource(builder.appComponent);

    this.provideDraftsRepertoryProvider =
        DoubleCheck.provider(
            DraftsModule_ProvideDraftsRepertoryFactory.create(
                builder.draftsModule, getApiSourceProvider, getPreferenceSourceProvider));

    // Built after the repository provider because it takes that provider as an argument.
    // DoubleCheck makes the presenter appear on first injection and be reused afterwards.
    this.provideDraftsPresenterProvider =
        DoubleCheck.provider(
            DraftsModule_ProvideDraftsPresenterFactory.create(
                builder.draftsModule,
                provideDraftsRepertoryProvider,
                getPreferenceSourceProvider));

    this.draftsActivityMembersInjector =
        DraftsActivity_MembersInjector.create(provideDraftsPresenterProvider);
  }

  @Override
  public void inject(DraftsActivity draftsActivity) {
    // Every activity injected through this instance receives the same presenter object.
    draftsActivityMembersInjector.injectMembers(draftsActivity);
  }

  public static final class Builder {
    private DraftsModule draftsModule;

    private AppComponent appComponent;

    private Builder() {}

    public DraftsComponent build() {
      // The module is checked first, so when both parts are missing the exception names
      // DraftsModule.
      if (draftsModule == null) {
        throw new IllegalStateException(DraftsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDraftsComponent(this);
    }

    public Builder draftsModule(DraftsModule draftsModule) {
      // A null fails here at once with a NullPointerException, rather than later in build.
      this.draftsModule = Preconditions.checkNotNull(draftsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_cysanix_android_di_app_AppComponent_getApiSource implements Provider<ApiSource> {
    private final AppComponent appComponent;

    com_cysanix_android_di_app_AppComponent_getApiSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiSource get() {
      // A null from AppComponent raises NullPointerException with this message when the repository
      // is first built.
      return Preconditions.checkNotNull(
          appComponent.getApiSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_cysanix_android_di_app_AppComponent_getPreferenceSource implements Provider<PreferenceSource> {
    private final AppComponent appComponent;

    com_cysanix_android_di_app_AppComponent_getPreferenceSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceSource get() {
      // Same null rule for the preference source, which is requested for both the repository and
      // the presenter.
      return Preconditions.checkNotNull(
          appComponent.getPreferenceSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
