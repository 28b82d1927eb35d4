/*
 * Builds a SetPasswordRepertory for Dagger by calling SetNewPasswordModule's
 * provideSetPasswordRepertoryImpl method. That method is fed an ApiSource and a PreferenceSource
 * taken from the two providers held as fields. The create method wraps the module and providers in
 * a factory. Each get performs one construction and keeps nothing, so any reuse of one instance
 * must come from whatever wraps this factory.
 */
package com.cysanix.android.di.password;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.password.SetPasswordRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetNewPasswordModule_ProvideSetPasswordRepertoryImplFactory implements Factory<SetPasswordRepertory> {
  private final SetNewPasswordModule module;
  private final Provider<ApiSource> apiSourceProvider;
  private final Provider<PreferenceSource> preferenceSourceProvider;

  public SetNewPasswordModule_ProvideSetPasswordRepertoryImplFactory(SetNewPasswordModule module, Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {  
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public SetPasswordRepertory get() {  
    // Both providers are queried on every call. A null result from the module raises
    // NullPointerException with the quoted message instead of being handed on.
    return Preconditions.checkNotNull(
        module.provideSetPasswordRepertoryImpl(apiSourceProvider.get(), preferenceSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetPasswordRepertory> create(SetNewPasswordModule module, Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {  
    return new SetNewPasswordModule_ProvideSetPasswordRepertoryImplFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link SetNewPasswordModule#provideSetPasswordRepertoryImpl(ApiSource,PreferenceSource)}. */
  public static SetPasswordRepertory proxyProvideSetPasswordRepertoryImpl(SetNewPasswordModule instance, ApiSource apiServiceSource, PreferenceSource preferenceSource) {  
    return instance.provideSetPasswordRepertoryImpl(apiServiceSource, preferenceSource);
  }
}
