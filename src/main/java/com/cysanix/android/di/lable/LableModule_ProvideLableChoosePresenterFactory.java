/*
 * Turns LableModule.provideLableChoosePresenter into a Factory for lazy use by the component. Each
 * get resolves the repository provider and the preference provider, calls the module method with
 * their results and rejects a null return. The component wraps this factory in DoubleCheck, so
 * within one component get runs only on the first request.
 */
package com.cysanix.android.di.lable;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.lable.LableRepertory;
import com.cysanix.android.presenter.LableChooseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class LableModule_ProvideLableChoosePresenterFactory
    implements Factory<LableChooseContract.LableChoosePresenter> {
  private final LableModule module;

  private final Provider<LableRepertory> lableRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public LableModule_ProvideLableChoosePresenterFactory(
      LableModule module,
      Provider<LableRepertory> lableRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.lableRepertoryProvider = lableRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public LableChooseContract.LableChoosePresenter get() {
    // The repository provider is resolved before the preference provider. With no caching here,
    // every call builds a new presenter, and a null result throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideLableChoosePresenter(
            lableRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the arguments without validation; a null module or provider surfaces only when get is
   * called.
   */
  public static Factory<LableChooseContract.LableChoosePresenter> create(
      LableModule module,
      Provider<LableRepertory> lableRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new LableModule_ProvideLableChoosePresenterFactory(
        module, lableRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link LableModule#provideLableChoosePresenter(LableRepertory, PreferenceSource)}. */
  public static LableChooseContract.LableChoosePresenter proxyProvideLableChoosePresenter(
      LableModule instance, LableRepertory lableRepertory, PreferenceSource preferenceSource) {
    // Calls the module with values the caller has already resolved, skipping both the providers
    // and the null check in get.
    return instance.provideLableChoosePresenter(lableRepertory, preferenceSource);
  }
}
