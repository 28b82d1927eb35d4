/*
 * Supplies the edit-note repository and presenter. The view passed to the constructor is stored
 * and given to every presenter this module creates, so one module instance ties its presenters to
 * a single view. The repository is built from the API and preference sources that AppComponent
 * supplies.
 */
package com.cysanix.android.di.edit;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.edit.EditNoteRepertory;
import com.cysanix.android.model.repository.edit.EditNoteRepertoryImpl;
import com.cysanix.android.presenter.EditNoteContract;
import com.cysanix.android.presenter.EditNotePresenterImpl;

import dagger.Provides;

@dagger.Module
public class EditNoteModule {
    private EditNoteContract.EditNoteView editNoteView;

    public EditNoteModule(EditNoteContract.EditNoteView editNoteView) {
        this.editNoteView = editNoteView;
    }

    /**
     * Carries the Activity annotation, and the component caches this binding, so every presenter
     * from one component shares this repository.
     */
    @Activity
    @Provides
    EditNoteRepertory provideEditNoteRepertory(ApiSource apiSource, PreferenceSource preferenceSource){
        return new EditNoteRepertoryImpl(apiSource, preferenceSource);
    }

    @Activity
    @Provides
    EditNoteContract.EditNotePresenter provideEditNotePresenter(EditNoteRepertory editNoteRepertory, PreferenceSource preferenceSource){
        // The arguments to EditNotePresenterImpl go in this order: preference source, view,
        // repository, which is not the order of this method's parameters.
        return new EditNotePresenterImpl(preferenceSource, editNoteView, editNoteRepertory);
    }
}
