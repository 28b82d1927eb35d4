/*
 * Exposes SetLockChannelModule's presenter method as a Dagger Factory. It stores the module and a
 * PreferenceSource provider, and get() pulls the preference source and then delegates to the
 * module. The component reaches it through create(); the static proxy skips the provider and calls
 * the module with a value the caller already holds.
 */
package com.cysanix.android.di.lockchannel;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.presenter.SetLockChannelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SetLockChannelModule_ProvideSetLockChannelPresenterFactory
    implements Factory<SetLockChannelContract.SetLockChannelPresenter> {
  private final SetLockChannelModule module;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public SetLockChannelModule_ProvideSetLockChannelPresenterFactory(
      SetLockChannelModule module, Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Each call creates a fresh presenter, so single-instance behaviour comes only from the
   * component's DoubleCheck. A null from the module is turned into a NullPointerException with
   * this message.
   */
  @Override
  public SetLockChannelContract.SetLockChannelPresenter get() {
    return Preconditions.checkNotNull(
        module.provideSetLockChannelPresenter(preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetLockChannelContract.SetLockChannelPresenter> create(
      SetLockChannelModule module, Provider<PreferenceSource> preferenceSourceProvider) {
    return new SetLockChannelModule_ProvideSetLockChannelPresenterFactory(
        module, preferenceSourceProvider);
  }

  /** Proxies {@link SetLockChannelModule#provideSetLockChannelPresenter(PreferenceSource)}. */
  public static SetLockChannelContract.SetLockChannelPresenter proxyProvideSetLockChannelPresenter(
      SetLockChannelModule instance, PreferenceSource preferenceSource) {
    return instance.provideSetLockChannelPresenter(preferenceSource);
  }
}
