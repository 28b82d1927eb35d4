/*
 * Supplies the drafts screen's repository and presenter to Dagger, and keeps the view given to its
 * constructor so that the presenter can report to it.
 */
package com.cysanix.android.di.drafts;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.drafts.DraftsRepertory;
import com.cysanix.android.model.repository.drafts.DraftsRepertoryImpl;
import com.cysanix.android.presenter.DraftsContract;
import com.cysanix.android.presenter.DraftsPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class DraftsModule {

    //草稿视图
    private DraftsContract.DraftsView draftsView;

    /**
     * Dagger cannot build the view, so it must come in here; only provideDraftsPresenter reads it.
     */
    public DraftsModule(DraftsContract.DraftsView draftsView) {
        this.draftsView = draftsView;
    }

    //草稿数据仓库
    @Activity
    @Provides
    DraftsRepertory provideDraftsRepertory(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new DraftsRepertoryImpl(apiSource, preferenceSource);
    }

    /**
     * The repository parameter is filled from provideDraftsRepertory, so within one component the
     * presenter uses that same cached repository.
     */
    @Activity
    @Provides
    DraftsContract.DraftsPresenter provideDraftsPresenter(DraftsRepertory draftsRepertory,
                                                          PreferenceSource preferenceSource) {
        // The arguments go in the order view, preferences, repository, unlike this method's
        // parameter order.
        return new DraftsPresenterImpl(draftsView, preferenceSource, draftsRepertory);
    }
}
