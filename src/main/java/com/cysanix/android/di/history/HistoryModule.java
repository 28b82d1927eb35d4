/*
 * Supplies the history repository and presenter. The view given to the constructor is stored and
 * passed into each presenter created, so one module instance serves one view. The repository gets
 * its API and preference sources from AppComponent.
 */
package com.cysanix.android.di.history;

import com.cysanix.android.di.Fragment;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.history.HistoryRepertory;
import com.cysanix.android.model.repository.history.HistoryRepertoryImpl;
import com.cysanix.android.presenter.HistoryContract;
import com.cysanix.android.presenter.HistoryPresenterImpl;

import dagger.Provides;

@dagger.Module
public class HistoryModule {
    private HistoryContract.HistoryView historyView;
    public HistoryModule(HistoryContract.HistoryView historyView){
        this.historyView = historyView;
    }

    /**
     * Carries the Fragment annotation and is cached by the component, so the presenter built from
     * one component gets this one repository.
     */
    @Fragment
    @Provides
    HistoryRepertory provideHistoryRepertory(ApiSource apiSource, PreferenceSource preferenceSource){
        return new HistoryRepertoryImpl(apiSource, preferenceSource);
    }

    @Fragment
    @Provides
    HistoryContract.HistoryPresenter provideHistoryPresenter(HistoryRepertory historyRepertory, PreferenceSource preferenceSource){
        // HistoryPresenterImpl takes view, repository, preference source in that order.
        return new HistoryPresenterImpl(historyView, historyRepertory, preferenceSource);
    }
}
