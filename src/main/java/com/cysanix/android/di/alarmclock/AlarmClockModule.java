/*
 * Supplies the alarm-clock repository and presenter for the activity scope. The repository is
 * built from the shared ApiSource and PreferenceSource. The presenter combines that repository
 * with the view handed to the constructor, so a module instance belongs to one view and must be
 * given to the component before it is built.
 */
package com.cysanix.android.di.alarmclock;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.alarmclock.AlarmClockRepertory;
import com.cysanix.android.model.repository.alarmclock.AlarmClockRepertoryImpl;
import com.cysanix.android.presenter.AlarmClockContract;
import com.cysanix.android.presenter.AlarmClockPresenterImpl;

import dagger.Provides;

@dagger.Module
public class AlarmClockModule {

    /**
     * The view the presenter reports to, fixed at construction and passed unchanged into every
     * presenter this module creates.
     */
    private AlarmClockContract.AlarmClockView alarmClockView;

    public AlarmClockModule(AlarmClockContract.AlarmClockView alarmClockView) {
        this.alarmClockView = alarmClockView;
    }

    @Activity
    @Provides
    AlarmClockRepertory provideAlarmClockRepertory(ApiSource apiSource, PreferenceSource preferenceSource){
        return new AlarmClockRepertoryImpl(apiSource, preferenceSource);
    }

    @Activity
    @Provides
    AlarmClockContract.AlarmClockPresenter provideAlarmClockPresenter(AlarmClockRepertory alarmClockRepertory, PreferenceSource preferenceSource){
        return new AlarmClockPresenterImpl(alarmClockView, preferenceSource, alarmClockRepertory);
    }
}
