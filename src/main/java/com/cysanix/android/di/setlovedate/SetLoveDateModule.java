/*
 * Builds the pieces behind SetLoveDateActivity: a SetLoveDateRepertoryImpl from ApiSource and
 * PreferenceSource, and a SetLoveDatePresenterImpl from the stored view, that repository and
 * PreferenceSource. The component supplies the sources and passes the repository it created into
 * the presenter method, so this module never builds one from the other itself.
 */
package com.cysanix.android.di.setlovedate;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.setlovedate.SetLoveDateRepertory;
import com.cysanix.android.model.repository.setlovedate.SetLoveDateRepertoryImpl;
import com.cysanix.android.presenter.SetLoveDateContract;
import com.cysanix.android.presenter.SetLoveDatePresenterImpl;

import dagger.Provides;

@dagger.Module
public class SetLoveDateModule {

    private SetLoveDateContract.SetLoveDateView setLoveDateView;

    public SetLoveDateModule(SetLoveDateContract.SetLoveDateView setLoveDateView) {
        this.setLoveDateView = setLoveDateView;
    }


    @Activity
    @Provides
    SetLoveDateRepertory provideSetLoveDateRepertory(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new SetLoveDateRepertoryImpl(apiSource, preferenceSource);
    }

    @Activity
    @Provides
    SetLoveDateContract.SetLoveDatePresenter provideSetLoveDatePresenter(SetLoveDateRepertory setLoveDateRepertory, PreferenceSource preferenceSource) {
        // The constructor's argument order differs from this method's parameters: the view comes
        // first, then preferences, then the repository.
        return new SetLoveDatePresenterImpl(setLoveDateView, preferenceSource, setLoveDateRepertory);
    }

}
