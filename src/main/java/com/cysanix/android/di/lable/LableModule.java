/*
 * Supplies the label screen's repository and presenter. The presenter receives the view held from
 * the constructor, the preference source and the repository.
 */
package com.cysanix.android.di.lable;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.lable.LableRepertory;
import com.cysanix.android.model.repository.lable.LableRepertoryImpl;
import com.cysanix.android.presenter.LableChooseContract;
import com.cysanix.android.presenter.LableChoosePresenterImpl;

import dagger.Provides;

@dagger.Module
public class LableModule {
    /**
     * Set once in the constructor and read only when the presenter is built.
     */
    private LableChooseContract.LableChooseView lableChooseView;

    public LableModule(LableChooseContract.LableChooseView view) {
        this.lableChooseView = view;
    }

    @Activity
    @Provides
    LableRepertory provideLableRepertory(ApiSource api, PreferenceSource preference) {
        return new LableRepertoryImpl(api, preference);
    }

    @Activity
    @Provides
    LableChooseContract.LableChoosePresenter provideLableChoosePresenter(LableRepertory repertory, PreferenceSource preference) {
        // The presenter constructor takes the preference source before the repository, the reverse
        // of this method's parameter order.
        return new LableChoosePresenterImpl(lableChooseView, preference, repertory);
    }
}
