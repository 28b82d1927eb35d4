/*
 * Turns WeChatModule.provideWeChatRepertory into a Provider. Each get resolves an ApiSource and a
 * PreferenceSource, builds a new WeChatRepertoryImpl through the module and rejects null.
 * DaggerWeChatComponent wraps it in DoubleCheck to share one repertory.
 */
package com.cysanix.android.di.wechat;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.wechat.WeChatRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeChatModule_ProvideWeChatRepertoryFactory implements Factory<WeChatRepertory> {
  private final WeChatModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public WeChatModule_ProvideWeChatRepertoryFactory(WeChatModule module,
      Provider<ApiSource> apiSourceProvider, Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public WeChatRepertory get() {
    // Both providers are called anew on every get. With AppComponent's adapters, that means the
    // component is asked for each source every time.
    return Preconditions.checkNotNull(
        module.provideWeChatRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and providers without calling them.
   */
  public static Factory<WeChatRepertory> create(WeChatModule module,
      Provider<ApiSource> apiSourceProvider, Provider<PreferenceSource> preferenceSourceProvider) {
    return new WeChatModule_ProvideWeChatRepertoryFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /**
   * Bypasses the providers and the null check, passing the given sources straight to the module.
   */
  public static WeChatRepertory proxyProvideWeChatRepertory(WeChatModule instance,
      ApiSource apiSource, PreferenceSource preferenceSource) {
    return instance.provideWeChatRepertory(apiSource, preferenceSource);
  }
}
