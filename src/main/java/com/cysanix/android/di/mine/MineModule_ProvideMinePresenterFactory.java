/*
 * Turns MineModule.provideMinePresenter into a Dagger Factory: get draws a PreferenceSource and a
 * MineRepertory from the stored providers and hands them to the module. It caches nothing, so each
 * get builds a new presenter; DaggerMineComponent wraps it in DoubleCheck to keep one per
 * component.
 */
package com.cysanix.android.di.mine;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.mine.MineRepertory;
import com.cysanix.android.presenter.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMinePresenterFactory implements Factory<MineContract.MinePresenter> {
  private final MineModule module;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  private final Provider<MineRepertory> mineRepertoryProvider;

  public MineModule_ProvideMinePresenterFactory(
      MineModule module,
      Provider<PreferenceSource> preferenceSourceProvider,
      Provider<MineRepertory> mineRepertoryProvider) {
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
    this.mineRepertoryProvider = mineRepertoryProvider;
  }

  @Override
  public MineContract.MinePresenter get() {
    // Providers are read in the module method's parameter order, preferences before repository. A
    // null presenter from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMinePresenter(preferenceSourceProvider.get(), mineRepertoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.MinePresenter> create(
      MineModule module,
      Provider<PreferenceSource> preferenceSourceProvider,
      Provider<MineRepertory> mineRepertoryProvider) {
    return new MineModule_ProvideMinePresenterFactory(
        module, preferenceSourceProvider, mineRepertoryProvider);
  }

  /** Proxies {@link MineModule#provideMinePresenter(PreferenceSource, MineRepertory)}. */
  public static MineContract.MinePresenter proxyProvideMinePresenter(
      MineModule instance, PreferenceSource preferenceSource, MineRepertory mineRepertory) {
    // Calls the module directly with ready values and, unlike get, does not check the result for
    // null.
    return instance.provideMinePresenter(preferenceSource, mineRepertory);
  }
}
