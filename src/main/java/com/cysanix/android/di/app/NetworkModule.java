/*
 * Builds the network stack in dependency order: an OkHttpClient, a Retrofit instance on that
 * client with Gson conversion and RxJava 2 call adapters, and the ApiSource proxy created from
 * Retrofit. All three are @Singleton, so a component of that scope builds each once.
 */
package com.cysanix.android.di.app;

import com.cysanix.android.common.Config;
import com.cysanix.android.model.api.ApiSource;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient() {
        // Connect attempts give up after 15 seconds; reads that wait more than 30 seconds for data
        // fail.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The base URL is the Config.BASE_URL setting as it is when the first request is made.
     */
    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Retrofit's build() rejects a base URL whose path does not end in "/".
        return new Retrofit.Builder()
                .baseUrl(Config.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    ApiSource provideApiSource(Retrofit retrofit) {
        return retrofit.create(ApiSource.class);
    }
}
