/*
 * Adapts SetModule.provideSetPresenter to the Provider interface: get pulls a PreferenceSource
 * from its provider, calls the module, and rejects a null result. Each get call builds a new
 * presenter, and sharing comes only from a DoubleCheck wrapper placed around this factory.
 */
package com.cysanix.android.di.set;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.presenter.SetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetModule_ProvideSetPresenterFactory implements Factory<SetContract.SetPresenter> {
  private final SetModule module;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public SetModule_ProvideSetPresenterFactory(
      SetModule module, Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * A null presenter from the module throws NullPointerException with the message below instead of
   * reaching the activity.
   */
  @Override
  public SetContract.SetPresenter get() {
    return Preconditions.checkNotNull(
        module.provideSetPresenter(preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a plain, uncached factory, so callers that need one shared presenter must add caching
   * themselves, as DaggerSetComponent does.
   */
  public static Factory<SetContract.SetPresenter> create(
      SetModule module, Provider<PreferenceSource> preferenceSourceProvider) {
    return new SetModule_ProvideSetPresenterFactory(module, preferenceSourceProvider);
  }

  /** Proxies {@link SetModule#provideSetPresenter(PreferenceSource)}. */
  public static SetContract.SetPresenter proxyProvideSetPresenter(
      SetModule instance, PreferenceSource preferenceSource) {
    return instance.provideSetPresenter(preferenceSource);
  }
}
