/*
 * Assembles the lunch screen's object graph. Builder collects a LunchModule and an AppComponent,
 * and build() checks that both are set. initialize() then chains a PreferenceSource provider into
 * a double-checked presenter provider, and that provider into the LunchActivity members injector.
 * inject() only delegates to this injector. The order inside initialize() matters, because each
 * step reads the field set by the step before it.
 */
package com.cysanix.android.di.lunch;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.presenter.LunchContract;
import com.cysanix.android.view.ui.activity.LunchActivity;
import com.cysanix.android.view.ui.activity.LunchActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLunchComponent implements LunchComponent {
  private MembersInjector<LunchActivity> lunchActivityMembersInjector;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<LunchContract.LunchPresenter> provideLunchPresenterProvider;

  private DaggerLunchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getPreferenceSourceProvider =
        new PreferenceSourceProvider(builder.appComponent);

    // DoubleCheck keeps the first presenter it creates, so every LunchActivity injected by this
    // component instance shares one presenter, matching the @Activity scope on the module method.
    this.provideLunchPresenterProvider =
        DoubleCheck.provider(
            LunchModule_ProvideLunchPresenterFactory.create(
                builder.lunchModule, getPreferenceSourceProvider));

    this.lunchActivityMembersInjector =
        LunchActivity_MembersInjector.create(provideLunchPresenterProvider);
  }

  @Override
  public void inject(LunchActivity activity) {
    lunchActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LunchModule lunchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If the module or the app component is missing, this fails with IllegalStateException naming
     * that class before any provider is wired; the setters already reject null.
     */
    public LunchComponent build() {
      if (lunchModule == null) {
        throw new IllegalStateException(
            LunchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLunchComponent(this);
    }

    public Builder lunchModule(LunchModule lunchModule) {
      this.lunchModule = Preconditions.checkNotNull(lunchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getPreferenceSource() to a Provider. It asks the app component on every
   * get() and keeps nothing itself, so any reuse depends on the app component.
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
