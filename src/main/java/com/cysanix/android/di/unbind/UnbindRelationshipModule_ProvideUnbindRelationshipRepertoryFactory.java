/*
 * Builds the unbind-relationship repository on demand. get() asks each of its two providers once,
 * passes the ApiSource and PreferenceSource to the module method and rejects a null result. The
 * component creates it through create and caches it with DoubleCheck, while the static proxy calls
 * the module directly without any null check.
 */
package com.cysanix.android.di.unbind;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.unbind.UnbindRelationshipRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnbindRelationshipModule_ProvideUnbindRelationshipRepertoryFactory
    implements Factory<UnbindRelationshipRepertory> {
  private final UnbindRelationshipModule module;

  /**
   * In the component this provider is not cached, so each get() here fetches the ApiSource from
   * the AppComponent again.
   */
  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public UnbindRelationshipModule_ProvideUnbindRelationshipRepertoryFactory(
      UnbindRelationshipModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * The ApiSource is obtained before the PreferenceSource, and a null repository becomes a
   * NullPointerException with this message.
   */
  @Override
  public UnbindRelationshipRepertory get() {
    return Preconditions.checkNotNull(
        module.provideUnbindRelationshipRepertory(
            apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores its arguments unchecked, so a null module or provider fails only when get() runs.
   */
  public static Factory<UnbindRelationshipRepertory> create(
      UnbindRelationshipModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new UnbindRelationshipModule_ProvideUnbindRelationshipRepertoryFactory(
        module, apiSourceProvider, preferenceSourceProvider);
  }

  /**
   * Skips the providers and the null check, and returns whatever the module method returns.
   */
  public static UnbindRelationshipRepertory
      proxyProvideUnbindRelationshipRepertory(
          UnbindRelationshipModule instance,
          ApiSource apiSource,
          PreferenceSource preferenceSource) {
    return instance.provideUnbindRelationshipRepertory(
        apiSource, preferenceSource);
  }
}
