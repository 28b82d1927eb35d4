/*
 * Adapts NetworkModule's ApiSource method to a Provider. get() pulls a Retrofit instance from its
 * provider and lets the module derive the ApiSource from it, rejecting a null result. Memoization
 * is left to DaggerAppComponent, which wraps this factory with DoubleCheck.
 */
package com.cysanix.android.di.app;

import com.cysanix.android.model.api.ApiSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiSourceFactory implements Factory<ApiSource> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiSourceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiSource get() {
    return Preconditions.checkNotNull(
        module.provideApiSource(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiSource> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiSourceFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideApiSource(Retrofit)}. */
  public static ApiSource proxyProvideApiSource(NetworkModule instance, Retrofit retrofit) {
    // Takes an explicit Retrofit and skips both the provider and the null check.
    return instance.provideApiSource(retrofit);
  }
}
