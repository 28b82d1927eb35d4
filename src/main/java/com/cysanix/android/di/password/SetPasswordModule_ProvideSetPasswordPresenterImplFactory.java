/*
 * Dagger factory that produces the set-password presenter through
 * SetPasswordModule.provideSetPasswordPresenterImpl. It draws the repertory and the
 * PreferenceSource from two providers supplied at creation. The repertory comes through a
 * Provider, so each get here may also trigger building a repertory unless that provider caches its
 * result.
 */
package com.cysanix.android.di.password;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.password.SetPasswordRepertory;
import com.cysanix.android.presenter.SetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPasswordModule_ProvideSetPasswordPresenterImplFactory implements Factory<SetPasswordContract.SetPasswordPresenter> {
  private final SetPasswordModule module;
  private final Provider<SetPasswordRepertory> setPasswordRepertoryProvider;
  private final Provider<PreferenceSource> preferenceSourceProvider;

  public SetPasswordModule_ProvideSetPasswordPresenterImplFactory(SetPasswordModule module, Provider<SetPasswordRepertory> setPasswordRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {  
    this.module = module;
    this.setPasswordRepertoryProvider = setPasswordRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public SetPasswordContract.SetPasswordPresenter get() {  
    // This factory caches nothing: each call asks both providers and makes a new presenter. A null
    // from the module raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSetPasswordPresenterImpl(setPasswordRepertoryProvider.get(), preferenceSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetPasswordContract.SetPasswordPresenter> create(SetPasswordModule module, Provider<SetPasswordRepertory> setPasswordRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {  
    return new SetPasswordModule_ProvideSetPasswordPresenterImplFactory(module, setPasswordRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link SetPasswordModule#provideSetPasswordPresenterImpl(SetPasswordRepertory,PreferenceSource)}. */
  public static SetPasswordContract.SetPasswordPresenter proxyProvideSetPasswordPresenterImpl(SetPasswordModule instance, SetPasswordRepertory resetPasswordMainRepertory, 
      PreferenceSource preferenceSource) {  
    // Calls the module directly with ready-made arguments, skipping the providers and the null
    // check done by get.
    return instance.provideSetPasswordPresenterImpl(resetPasswordMainRepertory, preferenceSource);
  }
}
