/*
 * Adapts LockChannelModule's provider method to Dagger's Factory interface. It holds the module
 * and a PreferenceSource provider; each get() resolves the preference source first and then calls
 * the module. create() is how the component obtains it, while the static proxy calls the module
 * method directly with an argument that is already resolved.
 */
package com.cysanix.android.di.lockchannel;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.presenter.LockChannelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LockChannelModule_ProvideLockChannelPresenterFactory
    implements Factory<LockChannelContract.LockChannelPresenter> {
  private final LockChannelModule module;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public LockChannelModule_ProvideLockChannelPresenterFactory(
      LockChannelModule module, Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new presenter; sharing depends on the
   * DoubleCheck wrapper in the component. A null from the module becomes a NullPointerException
   * carrying this message.
   */
  @Override
  public LockChannelContract.LockChannelPresenter get() {
    return Preconditions.checkNotNull(
        module.provideLockChannelPresenter(preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LockChannelContract.LockChannelPresenter> create(
      LockChannelModule module, Provider<PreferenceSource> preferenceSourceProvider) {
    return new LockChannelModule_ProvideLockChannelPresenterFactory(
        module, preferenceSourceProvider);
  }

  /** Proxies {@link LockChannelModule#provideLockChannelPresenter(PreferenceSource)}. */
  public static LockChannelContract.LockChannelPresenter proxyProvideLockChannelPresenter(
      LockChannelModule instance, PreferenceSource preferenceSource) {
    return instance.provideLockChannelPresenter(preferenceSource);
  }
}
