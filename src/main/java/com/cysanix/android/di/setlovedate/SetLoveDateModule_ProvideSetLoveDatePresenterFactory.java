/*
 * Adapts SetLoveDateModule.provideSetLoveDatePresenter to the Provider interface. get resolves the
 * repository and then the PreferenceSource from their providers, passes both to the module, and
 * rejects a null presenter. In DaggerSetLoveDateComponent the repository provider is
 * DoubleCheck-wrapped, so the first get also triggers construction of the repository.
 */
package com.cysanix.android.di.setlovedate;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.setlovedate.SetLoveDateRepertory;
import com.cysanix.android.presenter.SetLoveDateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetLoveDateModule_ProvideSetLoveDatePresenterFactory implements Factory<SetLoveDateContract.SetLoveDatePresenter> {
  private final SetLoveDateModule module;

  private final Provider<SetLoveDateRepertory> setLoveDateRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public SetLoveDateModule_ProvideSetLoveDatePresenterFactory(
      SetLoveDateModule module,
      Provider<SetLoveDateRepertory> setLoveDateRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.setLoveDateRepertoryProvider = setLoveDateRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Every call creates a new presenter, since the module constructs one each time. Java evaluates
   * the arguments left to right, so repository creation, and any failure in it, happens before
   * PreferenceSource is read.
   */
  @Override
  public SetLoveDateContract.SetLoveDatePresenter get() {
    return Preconditions.checkNotNull(
        module.provideSetLoveDatePresenter(
            setLoveDateRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns an uncached factory; DaggerSetLoveDateComponent wraps it in DoubleCheck to keep one
   * presenter per component instance.
   */
  public static Factory<SetLoveDateContract.SetLoveDatePresenter> create(
      SetLoveDateModule module,
      Provider<SetLoveDateRepertory> setLoveDateRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new SetLoveDateModule_ProvideSetLoveDatePresenterFactory(
        module, setLoveDateRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link SetLoveDateModule#provideSetLoveDatePresenter(SetLoveDateRepertory, PreferenceSource)}. */
  public static SetLoveDateContract.SetLoveDatePresenter proxyProvideSetLoveDatePresenter(
      SetLoveDateModule instance,
      SetLoveDateRepertory setLoveDateRepertory,
      PreferenceSource preferenceSource) {
    return instance.provideSetLoveDatePresenter(setLoveDateRepertory, preferenceSource);
  }
}
