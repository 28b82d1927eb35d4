/*
 * Wires a SetActivity to its presenter. The builder collects a SetModule and an AppComponent, and
 * initialize chains a provider of the app component's PreferenceSource into the module's presenter
 * factory. inject then hands the resulting presenter to the activity's members injector. The
 * presenter provider is wrapped in DoubleCheck, so every inject call on one component instance
 * receives the same presenter.
 */
package com.cysanix.android.di.set;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.presenter.SetContract;
import com.cysanix.android.view.ui.activity.SetActivity;
import com.cysanix.android.view.ui.activity.SetActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetComponent implements SetComponent {
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<SetContract.SetPresenter> provideSetPresenterProvider;

  private MembersInjector<SetActivity> setActivityMembersInjector;

  private DaggerSetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is built from the field assigned just before it, so swapping
   * these steps would pass a null provider into the next factory.
   */
  private void initialize(final Builder builder) {

    this.getPreferenceSourceProvider = new AppComponentPreferenceSourceProvider(builder.appComponent);

    this.provideSetPresenterProvider =
        DoubleCheck.provider(
            SetModule_ProvideSetPresenterFactory.create(
                builder.setModule, getPreferenceSourceProvider));

    this.setActivityMembersInjector = SetActivity_MembersInjector.create(provideSetPresenterProvider);
  }

  @Override
  public void inject(SetActivity setActivity) {
    setActivityMembersInjector.injectMembers(setActivity);
  }

  public static final class Builder {
    private SetModule setModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming the
     * absent type, instead of failing later at injection.
     */
    public SetComponent build() {
      if (setModule == null) {
        throw new IllegalStateException(SetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetComponent(this);
    }

    public Builder setModule(SetModule setModule) {
      this.setModule = Preconditions.checkNotNull(setModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the app component only when the presenter is first built, and rejects a null
   * PreferenceSource with a NullPointerException.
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
}
