/*
 * Adapts AlarmClockModule's presenter method to the Provider interface. Each get() pulls a
 * repository and a PreferenceSource from the supplied providers and passes them to the module,
 * which adds its stored view. The factory keeps no result, so DaggerAlarmClockComponent wraps it
 * to hold a single presenter per component.
 */
package com.cysanix.android.di.alarmclock;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.alarmclock.AlarmClockRepertory;
import com.cysanix.android.presenter.AlarmClockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmClockModule_ProvideAlarmClockPresenterFactory
    implements Factory<AlarmClockContract.AlarmClockPresenter> {
  private final AlarmClockModule module;

  private final Provider<AlarmClockRepertory> alarmClockRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public AlarmClockModule_ProvideAlarmClockPresenterFactory(
      AlarmClockModule module,
      Provider<AlarmClockRepertory> alarmClockRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.alarmClockRepertoryProvider = alarmClockRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public AlarmClockContract.AlarmClockPresenter get() {
    // Resolves both dependencies on every call, then throws NullPointerException with the given
    // message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideAlarmClockPresenter(
            alarmClockRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the component uses this static form when it wires its
   * providers.
   */
  public static Factory<AlarmClockContract.AlarmClockPresenter> create(
      AlarmClockModule module,
      Provider<AlarmClockRepertory> alarmClockRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new AlarmClockModule_ProvideAlarmClockPresenterFactory(
        module, alarmClockRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link AlarmClockModule#provideAlarmClockPresenter(AlarmClockRepertory, PreferenceSource)}. */
  public static AlarmClockContract.AlarmClockPresenter proxyProvideAlarmClockPresenter(
      AlarmClockModule instance,
      AlarmClockRepertory alarmClockRepertory,
      PreferenceSource preferenceSource) {
    // Calls the module directly with already-resolved arguments, skipping the providers and the
    // null check done in get().
    return instance.provideAlarmClockPresenter(alarmClockRepertory, preferenceSource);
  }
}
