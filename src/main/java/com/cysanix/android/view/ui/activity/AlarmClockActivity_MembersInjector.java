/*
 * Injects the presenter field of AlarmClockActivity from a Dagger Provider. This is done either
 * through injectMembers, which rejects a null activity, or through the static
 * injectAlarmClockPresenter, which has no null check.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.AlarmClockContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmClockActivity_MembersInjector implements MembersInjector<AlarmClockActivity> {
  private final Provider<AlarmClockContract.AlarmClockPresenter> alarmClockPresenterProvider;

  public AlarmClockActivity_MembersInjector(Provider<AlarmClockContract.AlarmClockPresenter> alarmClockPresenterProvider) {
    this.alarmClockPresenterProvider = alarmClockPresenterProvider;
  }

  public static MembersInjector<AlarmClockActivity> create(Provider<AlarmClockContract.AlarmClockPresenter> alarmClockPresenterProvider) {
    return new AlarmClockActivity_MembersInjector(alarmClockPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmClockActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from the provider, so whether activities share a presenter
    // depends on the provider's scope; the field is reachable because this class shares its
    // package.
    instance.alarmClockPresenter = alarmClockPresenterProvider.get();
  }

  public static void injectAlarmClockPresenter(AlarmClockActivity instance,
      Provider<AlarmClockContract.AlarmClockPresenter> alarmClockPresenterProvider) {
    instance.alarmClockPresenter = alarmClockPresenterProvider.get();
  }
}
