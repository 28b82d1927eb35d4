/*
 * Assembles the application-wide graph. The Builder takes a required AppModule and an optional
 * NetworkModule. initialize() chains memoized providers so that OkHttpClient feeds Retrofit,
 * Retrofit feeds ApiSource, and the Application feeds PreferenceSource. Each exported getter
 * returns the memoized instance, so all callers of one DaggerAppComponent share one ApiSource and
 * one PreferenceSource.
 */
package com.cysanix.android.di.app;

import android.app.Application;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> ProvideAppApplicationProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiSource> provideApiSourceProvider;

  private Provider<PreferenceSource> providePreferenceSourceProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before it is passed to a later create call,
   * otherwise the later factory captures null.
   */
  private void initialize(final Builder builder) {

    this.ProvideAppApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideAppApplicationFactory.create(builder.appModule));

    // Caching the client means Retrofit, and through it ApiSource, are built over a single
    // OkHttpClient.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider));

    this.provideApiSourceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiSourceFactory.create(
                builder.networkModule, provideRetrofitProvider));

    this.providePreferenceSourceProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferenceSourceFactory.create(
                builder.appModule, ProvideAppApplicationProvider));
  }

  @Override
  public Application getApplication() {
    return ProvideAppApplicationProvider.get();
  }

  @Override
  public ApiSource getApiSource() {
    return provideApiSourceProvider.get();
  }

  @Override
  public PreferenceSource getPreferenceSource() {
    return providePreferenceSourceProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * AppModule has no default because it needs the Application; a NetworkModule is created with
     * its no-argument constructor when none was supplied.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Replaces the default NetworkModule; null is rejected immediately rather than at build time.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
