/*
 * Dagger factory that produces the register presenter through
 * RegisterModule.provideRegisterPresenter, using a repertory provider and a PreferenceSource
 * provider captured by create. DaggerRegisterComponent passes it the DoubleCheck-wrapped repertory
 * provider and then wraps this factory in DoubleCheck as well. Within that component, both the
 * presenter and its repertory are therefore built once.
 */
package com.cysanix.android.di.register;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.register.RegisterRepertory;
import com.cysanix.android.presenter.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterPresenterFactory implements Factory<RegisterContract.RegisterPresenter> {
  private final RegisterModule module;
  private final Provider<RegisterRepertory> registerRepertoryProvider;
  private final Provider<PreferenceSource> preferenceSourceProvider;

  public RegisterModule_ProvideRegisterPresenterFactory(RegisterModule module, Provider<RegisterRepertory> registerRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {  
    this.module = module;
    this.registerRepertoryProvider = registerRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public RegisterContract.RegisterPresenter get() {  
    // Each call here asks both providers and makes a new presenter. A null from the module raises
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideRegisterPresenter(registerRepertoryProvider.get(), preferenceSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.RegisterPresenter> create(RegisterModule module, Provider<RegisterRepertory> registerRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {  
    return new RegisterModule_ProvideRegisterPresenterFactory(module, registerRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link RegisterModule#provideRegisterPresenter(RegisterRepertory,PreferenceSource)}. */
  public static RegisterContract.RegisterPresenter proxyProvideRegisterPresenter(RegisterModule instance, RegisterRepertory registerRepertory, 
      PreferenceSource preferenceSource) {  
    // Calls the module directly with the given arguments, bypassing the providers and the null
    // check.
    return instance.provideRegisterPresenter(registerRepertory, preferenceSource);
  }
}
