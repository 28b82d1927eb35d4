/*
 * Wires a SetLoveDateActivity to its presenter in two stages. The builder takes a
 * SetLoveDateModule and an AppComponent, and initialize turns the app component's ApiSource and
 * PreferenceSource into providers. It feeds both to the repository factory, then feeds the
 * repository and the PreferenceSource to the presenter factory. Repository and presenter are each
 * wrapped in DoubleCheck, so one component instance creates at most one of each, while the two
 * source providers ask AppComponent again on every get.
 */
package com.cysanix.android.di.setlovedate;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.setlovedate.SetLoveDateRepertory;
import com.cysanix.android.presenter.SetLoveDateContract;
import com.cysanix.android.view.ui.activity.SetLoveDateActivity;
import com.cysanix.android.view.ui.activity.SetLoveDateActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetLoveDateComponent implements SetLoveDateComponent {
  private Provider<ApiSource> getApiSourceProvider;

  /**
   * Shared by both factories below, so the repository and the presenter receive PreferenceSource
   * from the same provider, each call asking AppComponent anew.
   */
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<SetLoveDateRepertory> provideSetLoveDateRepertoryProvider;

  private Provider<SetLoveDateContract.SetLoveDatePresenter> provideSetLoveDatePresenterProvider;

  private MembersInjector<SetLoveDateActivity> setLoveDateActivityMembersInjector;

  private DaggerSetLoveDateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: source providers first, then the repository, then the
   * presenter. Each factory captures the provider fields as they stand, so moving a step earlier
   * would capture null.
   */
  private void initialize(final Builder builder) {

    this.getApiSourceProvider = new AppComponentApiSourceProvider(builder.appComponent);

    this.getPreferenceSourceProvider = new AppComponentPreferenceSourceProvider(builder.appComponent);

    this.provideSetLoveDateRepertoryProvider =
        DoubleCheck.provider(
            SetLoveDateModule_ProvideSetLoveDateRepertoryFactory.create(
                builder.setLoveDateModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));

    // Given the DoubleCheck-wrapped repository provider, so the first presenter build also
    // triggers the repository's single creation.
    this.provideSetLoveDatePresenterProvider =
        DoubleCheck.provider(
            SetLoveDateModule_ProvideSetLoveDatePresenterFactory.create(
                builder.setLoveDateModule,
                provideSetLoveDateRepertoryProvider,
                getPreferenceSourceProvider));

    this.setLoveDateActivityMembersInjector =
        SetLoveDateActivity_MembersInjector.create(provideSetLoveDatePresenterProvider);
  }

  /**
   * Each call reuses the same presenter because its provider is wrapped in DoubleCheck, so
   * injecting two activities with one component gives both that presenter.
   */
  @Override
  public void inject(SetLoveDateActivity setLoveDateActivity) {
    setLoveDateActivityMembersInjector.injectMembers(setLoveDateActivity);
  }

  public static final class Builder {
    private SetLoveDateModule setLoveDateModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing module or component. The setters
     * already reject null, so a missing value means its setter was never called.
     */
    public SetLoveDateComponent build() {
      if (setLoveDateModule == null) {
        throw new IllegalStateException(SetLoveDateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetLoveDateComponent(this);
    }

    public Builder setLoveDateModule(SetLoveDateModule setLoveDateModule) {
      this.setLoveDateModule = Preconditions.checkNotNull(setLoveDateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get to AppComponent and throws NullPointerException on a null result, so a
   * missing source surfaces when the repository or presenter is first built.
   */
  private static class AppComponentPreferenceSourceProvider implements Provider<PreferenceSource> {
    private final AppComponent appComponent;

    AppComponentPreferenceSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceSource get() {
      return Preconditions.checkNotNull(appComponent.getPreferenceSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for ApiSource, which only the repository factory consumes.
   */
  private static class AppComponentApiSourceProvider implements Provider<ApiSource> {
    private final AppComponent appComponent;

    AppComponentApiSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiSource get() {
      return Preconditions.checkNotNull(appComponent.getApiSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
