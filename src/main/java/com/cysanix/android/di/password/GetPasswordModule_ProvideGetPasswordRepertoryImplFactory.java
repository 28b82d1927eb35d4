/*
 * Produces GetPasswordRepertory instances by pulling an ApiSource and a PreferenceSource from its
 * providers and passing them to GetPasswordModule.provideGetPasswordRepertoryImpl. The component
 * creates it through create() and wraps it in DoubleCheck. So each get() here constructs a new
 * repository, while the component keeps only the first one.
 */
package com.cysanix.android.di.password;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.password.GetPasswordRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetPasswordModule_ProvideGetPasswordRepertoryImplFactory
    implements Factory<GetPasswordRepertory> {
  private final GetPasswordModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public GetPasswordModule_ProvideGetPasswordRepertoryImplFactory(
      GetPasswordModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public GetPasswordRepertory get() {
    // ApiSource is requested before PreferenceSource (left-to-right argument evaluation). A null
    // repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGetPasswordRepertoryImpl(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetPasswordRepertory> create(
      GetPasswordModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    // Holds the references unchecked; nulls surface only as NullPointerException inside get().
    return new GetPasswordModule_ProvideGetPasswordRepertoryImplFactory(
        module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link GetPasswordModule#provideGetPasswordRepertoryImpl(ApiSource, PreferenceSource)}. */
  public static GetPasswordRepertory proxyProvideGetPasswordRepertoryImpl(
      GetPasswordModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Invokes the module directly with supplied arguments, with no providers involved and no null
    // check on the result.
    return instance.provideGetPasswordRepertoryImpl(apiSource, preferenceSource);
  }
}
