/*
 * Dagger factory for SetPasswordRepertory backed by
 * SetPasswordModule.provideSetPasswordRepertoryImpl, which creates a SetPasswordRepertoryImpl from
 * an ApiSource and a PreferenceSource. Both sources come from providers captured at create time
 * and are fetched afresh on each get, so the factory itself returns a new repertory on every call.
 * Reuse of one instance depends on a caching wrapper around it, as DaggerRegisterComponent does
 * with DoubleCheck for its own factories.
 */
package com.cysanix.android.di.password;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.password.SetPasswordRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPasswordModule_ProvideSetPasswordRepertoryImplFactory implements Factory<SetPasswordRepertory> {
  private final SetPasswordModule module;
  private final Provider<ApiSource> apiSourceProvider;
  private final Provider<PreferenceSource> preferenceSourceProvider;

  public SetPasswordModule_ProvideSetPasswordRepertoryImplFactory(SetPasswordModule module, Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {  
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public SetPasswordRepertory get() {  
    // A null from the module is turned into a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(
        module.provideSetPasswordRepertoryImpl(apiSourceProvider.get(), preferenceSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetPasswordRepertory> create(SetPasswordModule module, Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {  
    return new SetPasswordModule_ProvideSetPasswordRepertoryImplFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link SetPasswordModule#provideSetPasswordRepertoryImpl(ApiSource,PreferenceSource)}. */
  public static SetPasswordRepertory proxyProvideSetPasswordRepertoryImpl(SetPasswordModule instance, ApiSource apiServiceSource, PreferenceSource preferenceSource) {  
    return instance.provideSetPasswordRepertoryImpl(apiServiceSource, preferenceSource);
  }
}
