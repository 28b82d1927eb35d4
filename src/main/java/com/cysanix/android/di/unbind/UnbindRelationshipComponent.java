/*
 * Declares the activity-scoped component for the unbind-relationship screen, built on AppComponent
 * and UnbindRelationshipModule, whose single method injects UnbindRelationshipActivity.
 */
package com.cysanix.android.di.unbind;

import com.cysanix.android.di.Activity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.view.ui.activity.UnbindRelationshipActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = UnbindRelationshipModule.class)
public interface UnbindRelationshipComponent {
    void inject(UnbindRelationshipActivity unbindRelationshipActivity);
}
