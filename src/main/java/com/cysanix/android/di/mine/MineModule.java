/*
 * Supplies MineRepertoryImpl and MinePresenterImpl to Dagger from ApiSource and PreferenceSource.
 * It keeps the view given to the constructor so the presenter can be built around it.
 */
package com.cysanix.android.di.mine;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.mine.MineRepertory;
import com.cysanix.android.model.repository.mine.MineRepertoryImpl;
import com.cysanix.android.presenter.MineContract;
import com.cysanix.android.presenter.MinePresenterImpl;

import dagger.Provides;

@dagger.Module
public class MineModule {

    private MineContract.MineView mineView;

    public MineModule(MineContract.MineView mineView) {
        this.mineView = mineView;
    }

    @Activity
    @Provides
    MineRepertory provideMineRepertory(ApiSource apiSource, PreferenceSource preferenceSource){

        return new MineRepertoryImpl(apiSource, preferenceSource);

    }

    @Activity
    @Provides
    MineContract.MinePresenter provideMinePresenter(PreferenceSource preferenceSource, MineRepertory mineRepertory){

        // The repository comes from the graph, so under DaggerMineComponent this is the
        // component's cached MineRepertoryImpl.
        return new MinePresenterImpl(mineView,preferenceSource,mineRepertory);

    }

}
