/*
 * Connects a SetLockChannelActivity to its presenter. The Builder takes a SetLockChannelModule and
 * an AppComponent, build() rejects either being absent, and the constructor calls initialize()
 * exactly once. initialize() makes a provider that reads the PreferenceSource from the
 * AppComponent, feeds it to the module's factory and memoizes the result. inject() then pushes
 * that single presenter into the activity's fields.
 */
package com.cysanix.android.di.lockchannel;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.presenter.SetLockChannelContract;
import com.cysanix.android.view.ui.activity.SetLockChannelActivity;
import com.cysanix.android.view.ui.activity.SetLockChannelActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSetLockChannelComponent implements SetLockChannelComponent {
  private Provider<SetLockChannelContract.SetLockChannelPresenter>
      provideSetLockChannelPresenterProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private MembersInjector<SetLockChannelActivity> setLockChannelActivityMembersInjector;

  private DaggerSetLockChannelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent is read on every get() rather than once. A null PreferenceSource therefore
    // surfaces as a NullPointerException only when the presenter is first built, not when build()
    // is called.
    this.getPreferenceSourceProvider =
        new Provider<PreferenceSource>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceSource get() {
            return Preconditions.checkNotNull(
                appComponent.getPreferenceSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Wrapping in DoubleCheck makes the presenter a per-component singleton, matching the
    // @Activity scope. This assignment must follow the preference provider, which it takes as an
    // argument.
    this.provideSetLockChannelPresenterProvider =
        DoubleCheck.provider(
            SetLockChannelModule_ProvideSetLockChannelPresenterFactory.create(
                builder.setLockChannelModule, getPreferenceSourceProvider));

    this.setLockChannelActivityMembersInjector =
        SetLockChannelActivity_MembersInjector.create(provideSetLockChannelPresenterProvider);
  }

  @Override
  public void inject(SetLockChannelActivity activity) {
    setLockChannelActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetLockChannelModule setLockChannelModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setter methods throw on null, so these IllegalStateExceptions only fire when a setter
     * was skipped. The module is checked before the AppComponent.
     */
    public SetLockChannelComponent build() {
      if (setLockChannelModule == null) {
            throw new IllegalStateException(SetLockChannelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetLockChannelComponent(this);
    }

    public Builder setLockChannelModule(SetLockChannelModule setLockChannelModule) {
      this.setLockChannelModule = Preconditions.checkNotNull(setLockChannelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
