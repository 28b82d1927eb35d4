/*
 * Dagger component for the note details screen, depending on AppComponent and NoteDetailsModule
 * and exposing only inject for NoteDetailsActivity.
 */
package com.cysanix.android.di.notedetails;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.NoteDetailsActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class,modules = NoteDetailsModule.class)
public interface NoteDetailsComponent {

    void inject(NoteDetailsActivity noteDetailsActivity);

}
