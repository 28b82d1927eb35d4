/*
 * Produces SetNewPasswordPresenter instances. It fetches a SetPasswordRepertory and a
 * PreferenceSource from its providers and passes them to
 * SetNewPasswordModule.provideSetNewPasswordPresenterImpl. DaggerSetNewPasswordComponent creates
 * it through create() and wraps it in DoubleCheck. Each get() here therefore builds a new
 * presenter, and the single shared instance exists only behind that wrapper.
 */
package com.cysanix.android.di.password;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.password.SetPasswordRepertory;
import com.cysanix.android.presenter.SetNewPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetNewPasswordModule_ProvideSetNewPasswordPresenterImplFactory
    implements Factory<SetNewPasswordContract.SetNewPasswordPresenter> {
  private final SetNewPasswordModule module;

  private final Provider<SetPasswordRepertory> setPasswordRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public SetNewPasswordModule_ProvideSetNewPasswordPresenterImplFactory(
      SetNewPasswordModule module,
      Provider<SetPasswordRepertory> setPasswordRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.setPasswordRepertoryProvider = setPasswordRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public SetNewPasswordContract.SetNewPasswordPresenter get() {
    // The repository provider is called before the preference provider, so with a memoized
    // repository the first call here may also build the repository. A null result from the module
    // is rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSetNewPasswordPresenterImpl(
            setPasswordRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetNewPasswordContract.SetNewPasswordPresenter> create(
      SetNewPasswordModule module,
      Provider<SetPasswordRepertory> setPasswordRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    // Keeps the references exactly as passed, with no null checks; problems show up only when
    // get() uses them.
    return new SetNewPasswordModule_ProvideSetNewPasswordPresenterImplFactory(
        module, setPasswordRepertoryProvider, preferenceSourceProvider);
  }

  /**
   * Proxies {@link SetNewPasswordModule#provideSetNewPasswordPresenterImpl(SetPasswordRepertory, PreferenceSource)}.
   */
  public static SetNewPasswordContract.SetNewPasswordPresenter proxyProvideSetNewPasswordPresenterImpl(
      SetNewPasswordModule instance,
      SetPasswordRepertory setPasswordRepertory,
      PreferenceSource preferenceSource) {
    // Calls the module straight away with caller-supplied arguments, skipping the providers and
    // the non-null check that get() enforces.
    return instance.provideSetNewPasswordPresenterImpl(setPasswordRepertory, preferenceSource);
  }
}
