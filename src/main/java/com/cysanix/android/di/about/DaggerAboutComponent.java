/*
 * Implements AboutComponent by wiring three providers once, in initialize: a PreferenceSource
 * taken from AppComponent, an About presenter built by the module factory and cached, and a
 * members injector that fills AboutActivity from that presenter. The Builder must receive both the
 * module and the AppComponent before build(). Each inject call reuses the same cached presenter.
 */
package com.cysanix.android.di.about;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.presenter.AboutContract;
import com.cysanix.android.view.ui.activity.AboutActivity;
import com.cysanix.android.view.ui.activity.AboutActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutComponent implements AboutComponent {
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<AboutContract.AboutPresenter> provideAboutPresenterProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private DaggerAboutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Not cached here; every get() asks AppComponent again.
    this.getPreferenceSourceProvider = new AppComponentPreferenceSourceProvider(builder.appComponent);

    // DoubleCheck keeps the first presenter built, which gives the @Activity scope: later requests
    // from this component get the same object.
    this.provideAboutPresenterProvider =
        DoubleCheck.provider(
            AboutModule_ProvideAboutPresenterFactory.create(
                builder.aboutModule, getPreferenceSourceProvider));

    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(provideAboutPresenterProvider);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  public static final class Builder {
    private AboutModule aboutModule;

    private AppComponent appComponent;

    private Builder() {}

    public AboutComponent build() {
      // Both checks run at build time, so a missing dependency fails here rather than at the first
      // inject.
      if (aboutModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    public Builder aboutModule(AboutModule aboutModule) {
      // checkNotNull rejects a null module with NullPointerException when it is set.
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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
}
