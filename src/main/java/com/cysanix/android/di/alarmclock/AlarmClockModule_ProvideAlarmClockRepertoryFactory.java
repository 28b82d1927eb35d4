/*
 * Adapts AlarmClockModule's repository method to a Provider. get() fetches an ApiSource and a
 * PreferenceSource from its providers and lets the module build an AlarmClockRepertoryImpl from
 * them. No result is kept here; DaggerAlarmClockComponent wraps this factory so one repository is
 * reused within a component.
 */
package com.cysanix.android.di.alarmclock;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.alarmclock.AlarmClockRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmClockModule_ProvideAlarmClockRepertoryFactory
    implements Factory<AlarmClockRepertory> {
  private final AlarmClockModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public AlarmClockModule_ProvideAlarmClockRepertoryFactory(
      AlarmClockModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public AlarmClockRepertory get() {
    // Each call constructs a new repository; a null result from the module raises
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideAlarmClockRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlarmClockRepertory> create(
      AlarmClockModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new AlarmClockModule_ProvideAlarmClockRepertoryFactory(
        module, apiSourceProvider, preferenceSourceProvider);
  }

  /**
   * Proxies {@link AlarmClockModule#provideAlarmClockRepertory(ApiSource, PreferenceSource)}.
   */
  public static AlarmClockRepertory proxyProvideAlarmClockRepertory(
      AlarmClockModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Direct call with caller-supplied arguments; unlike get() it neither consults providers nor
    // rejects null.
    return instance.provideAlarmClockRepertory(apiSource, preferenceSource);
  }
}
