/*
 * Dagger factory for RegisterRepertory that calls RegisterModule.provideRegisterRepertory, which
 * builds a RegisterRepertoryImpl from an ApiSource and a PreferenceSource. In
 * DaggerRegisterComponent, those providers adapt the AppComponent's getApiSource and
 * getPreferenceSource. That component also wraps this factory in DoubleCheck, so the repertory is
 * created once per component.
 */
package com.cysanix.android.di.register;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.register.RegisterRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterRepertoryFactory implements Factory<RegisterRepertory> {
  private final RegisterModule module;
  private final Provider<ApiSource> apiSourceProvider;
  private final Provider<PreferenceSource> preferenceSourceProvider;

  public RegisterModule_ProvideRegisterRepertoryFactory(RegisterModule module, Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {  
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public RegisterRepertory get() {  
    // Without that wrapper, each call would fetch both sources again and return a fresh repertory.
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRegisterRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterRepertory> create(RegisterModule module, Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {  
    return new RegisterModule_ProvideRegisterRepertoryFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link RegisterModule#provideRegisterRepertory(ApiSource,PreferenceSource)}. */
  public static RegisterRepertory proxyProvideRegisterRepertory(RegisterModule instance, ApiSource apiServiceSource, PreferenceSource preferenceSource) {  
    return instance.provideRegisterRepertory(apiServiceSource, preferenceSource);
  }
}
