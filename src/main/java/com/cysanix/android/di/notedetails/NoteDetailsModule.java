/*
 * Supplies NoteDetailsRepertoryImpl and NoteDetailsPresenterImpl to Dagger from ApiSource and
 * PreferenceSource. It keeps the view passed to the constructor so the presenter can be built
 * around it.
 */
package com.cysanix.android.di.notedetails;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.notedetails.NoteDetailsRepertory;
import com.cysanix.android.model.repository.notedetails.NoteDetailsRepertoryImpl;
import com.cysanix.android.presenter.NoteDetailsContract;
import com.cysanix.android.presenter.NoteDetailsPresenterImpl;

import dagger.Provides;

@dagger.Module
public class NoteDetailsModule {

    private NoteDetailsContract.NoteDetailsView noteDetailsView;

    public NoteDetailsModule(NoteDetailsContract.NoteDetailsView noteDetailsView) {
        this.noteDetailsView = noteDetailsView;
    }

    @Activity
    @Provides
    NoteDetailsRepertory provideNoteDetailsRepertory(ApiSource apiSource, PreferenceSource preferenceSource){

        return new NoteDetailsRepertoryImpl(apiSource,preferenceSource);
    }

    @Activity
    @Provides
    NoteDetailsContract.NoteDetailsPresenter provideNoteDetailsPresenter(NoteDetailsRepertory noteDetailsRepertory, PreferenceSource preferenceSource){

        // The constructor takes view, preferences, repository, a different order from this
        // method's parameters. The repository arrives from the graph, so under
        // DaggerNoteDetailsComponent it is the component's cached instance.
        return new NoteDetailsPresenterImpl(noteDetailsView,preferenceSource,noteDetailsRepertory);

    }
}
