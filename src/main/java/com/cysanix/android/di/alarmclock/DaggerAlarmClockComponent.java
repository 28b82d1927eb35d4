/*
 * Builds the alarm-clock object graph on top of an existing AppComponent and injects it into an
 * AlarmClockActivity. The Builder collects the module, which carries the view, and the
 * AppComponent. build() then runs initialize(), which chains providers in dependency order:
 * AppComponent's ApiSource and PreferenceSource feed the repository, the repository and
 * PreferenceSource feed the presenter, and the presenter provider feeds the activity's members
 * injector. Repository and presenter are cached per component instance.
 */
package com.cysanix.android.di.alarmclock;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.alarmclock.AlarmClockRepertory;
import com.cysanix.android.presenter.AlarmClockContract;
import com.cysanix.android.view.ui.activity.AlarmClockActivity;
import com.cysanix.android.view.ui.activity.AlarmClockActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAlarmClockComponent implements AlarmClockComponent {
  /**
   * Forwards to AppComponent on every get(); any caching of the ApiSource happens inside that
   * component, not here.
   */
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<AlarmClockRepertory> provideAlarmClockRepertoryProvider;

  private Provider<AlarmClockContract.AlarmClockPresenter> provideAlarmClockPresenterProvider;

  private MembersInjector<AlarmClockActivity> alarmClockActivityMembersInjector;

  private DaggerAlarmClockComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in this order because each create call captures provider fields set before
   * it; moving a line up would hand a null provider to a factory and fail on its first get().
   */
  private void initialize(final Builder builder) {

    this.getApiSourceProvider = new com_cysanix_android_di_app_AppComponent_getApiSource(builder.appComponent);

    this.getPreferenceSourceProvider = new com_cysanix_android_di_app_AppComponent_getPreferenceSource(builder.appComponent);

    // DoubleCheck memoizes the factory, so the module method runs once and later lookups return
    // that same repository.
    this.provideAlarmClockRepertoryProvider =
        DoubleCheck.provider(
            AlarmClockModule_ProvideAlarmClockRepertoryFactory.create(
                builder.alarmClockModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));

    // Also memoized: the presenter is built on first request from the cached repository, not a
    // fresh one.
    this.provideAlarmClockPresenterProvider =
        DoubleCheck.provider(
            AlarmClockModule_ProvideAlarmClockPresenterFactory.create(
                builder.alarmClockModule,
                provideAlarmClockRepertoryProvider,
                getPreferenceSourceProvider));

    this.alarmClockActivityMembersInjector =
        AlarmClockActivity_MembersInjector.create(provideAlarmClockPresenterProvider);
  }

  @Override
  public void inject(AlarmClockActivity alarmClockActivity) {
    // The presenter comes from the memoized provider, so repeated injections through one component
    // share one presenter instance.
    alarmClockActivityMembersInjector.injectMembers(alarmClockActivity);
  }

  public static final class Builder {
    private AlarmClockModule alarmClockModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory; a missing one throws IllegalStateException naming its class
     * instead of failing later inside initialize().
     */
    public AlarmClockComponent build() {
      if (alarmClockModule == null) {
        throw new IllegalStateException(AlarmClockModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlarmClockComponent(this);
    }

    public Builder alarmClockModule(AlarmClockModule alarmClockModule) {
      this.alarmClockModule = Preconditions.checkNotNull(alarmClockModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_cysanix_android_di_app_AppComponent_getPreferenceSource implements Provider<PreferenceSource> {
    private final AppComponent appComponent;

    com_cysanix_android_di_app_AppComponent_getPreferenceSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceSource get() {
      return Preconditions.checkNotNull(appComponent.getPreferenceSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_cysanix_android_di_app_AppComponent_getApiSource implements Provider<ApiSource> {
    private final AppComponent appComponent;

    com_cysanix_android_di_app_AppComponent_getApiSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiSource get() {
      return Preconditions.checkNotNull(appComponent.getApiSource(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
