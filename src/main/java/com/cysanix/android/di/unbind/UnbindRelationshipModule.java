/*
 * Supplies the repository and presenter for the unbind-relationship screen. The view given to the
 * constructor is kept and passed into each presenter the module builds, while ApiSource and
 * PreferenceSource arrive as parameters from the component. The presenter method receives the
 * repository that the component built through provideUnbindRelationshipRepertory.
 */
package com.cysanix.android.di.unbind;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.unbind.UnbindRelationshipRepertory;
import com.cysanix.android.model.repository.unbind.UnbindRelationshipRepertoryImpl;
import com.cysanix.android.presenter.UnbindRelationshipContract;
import com.cysanix.android.presenter.UnbindRelationshipPresenterImpl;

import dagger.Provides;

@dagger.Module
public class UnbindRelationshipModule {

    /**
     * Stored exactly as given, with no null check, and passed on to each presenter.
     */
    private UnbindRelationshipContract.UnbindRelationshipView unbindRelationshipView;

    public UnbindRelationshipModule(UnbindRelationshipContract.UnbindRelationshipView unbindRelationshipView) {
        this.unbindRelationshipView = unbindRelationshipView;
    }

    @Activity
    @Provides
    UnbindRelationshipRepertory provideUnbindRelationshipRepertory(ApiSource apiSource,
                                                                   PreferenceSource preferenceSource) {
        return new UnbindRelationshipRepertoryImpl(apiSource, preferenceSource);

    }

    /**
     * Argument order for the presenter is view, repository, preferences, which differs from the
     * UserInfo module's order.
     */
    @Activity
    @Provides
    UnbindRelationshipContract.UnbindRelationshipPresenter provideUnbindRelationshipPresenter(
            UnbindRelationshipRepertory unbindRelationshipRepertory,
            PreferenceSource preferenceSource) {
        return new UnbindRelationshipPresenterImpl(unbindRelationshipView,
                unbindRelationshipRepertory, preferenceSource);
    }
}
