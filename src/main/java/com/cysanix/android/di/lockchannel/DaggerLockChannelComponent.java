/*
 * Connects a LockChannelActivity to its presenter. The Builder collects a LockChannelModule and an
 * AppComponent, and build() refuses to continue if either is missing. The constructor then runs
 * initialize() once to chain the providers: the PreferenceSource is fetched from the AppComponent
 * on demand, passed into the module's presenter factory, and that factory is wrapped so one
 * presenter is shared per component. inject() hands that presenter to the activity through its
 * members injector.
 */
package com.cysanix.android.di.lockchannel;

import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.presenter.LockChannelContract;
import com.cysanix.android.view.ui.activity.LockChannelActivity;
import com.cysanix.android.view.ui.activity.LockChannelActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLockChannelComponent implements LockChannelComponent {
  private Provider<LockChannelContract.LockChannelPresenter>
      provideLockChannelPresenterProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private MembersInjector<LockChannelActivity> lockChannelActivityMembersInjector;

  private DaggerLockChannelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the captured AppComponent again and throws a NullPointerException with this
    // message if the result is null. Copying builder.appComponent into a field means later changes
    // to the builder do not reach this provider.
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

    // DoubleCheck memoizes the factory, so the first get() builds the presenter and every later
    // get() on this component returns that same instance. The preference provider must already be
    // assigned above, or the factory would capture null.
    this.provideLockChannelPresenterProvider =
        DoubleCheck.provider(
            LockChannelModule_ProvideLockChannelPresenterFactory.create(
                builder.lockChannelModule, getPreferenceSourceProvider));

    this.lockChannelActivityMembersInjector =
        LockChannelActivity_MembersInjector.create(provideLockChannelPresenterProvider);
  }

  @Override
  public void inject(LockChannelActivity activity) {
    lockChannelActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LockChannelModule lockChannelModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. The setters already reject null arguments, so these checks
     * only catch a setter that was never called; with neither set, the module is reported first.
     */
    public LockChannelComponent build() {
      if (lockChannelModule == null) {
            throw new IllegalStateException(LockChannelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLockChannelComponent(this);
    }

    public Builder lockChannelModule(LockChannelModule lockChannelModule) {
      this.lockChannelModule = Preconditions.checkNotNull(lockChannelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
