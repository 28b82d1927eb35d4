/*
 * Declares the edit-note component: it depends on AppComponent, uses EditNoteModule, carries the
 * Activity annotation and injects an EditNoteActivity.
 */
package com.cysanix.android.di.edit;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.EditNoteActivity;

import dagger.Component;

@Component(
    dependencies = AppComponent.class,
    modules = EditNoteModule.class
)
@Activity
public interface EditNoteComponent {
    void inject(EditNoteActivity editNoteActivity);
}
