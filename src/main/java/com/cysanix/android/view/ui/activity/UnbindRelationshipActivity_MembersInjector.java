/*
 * Fills UnbindRelationshipActivity's presenter field from a Dagger Provider. injectMembers rejects
 * a null activity with NullPointerException and then assigns the result of get(). The static
 * injectUnbindRelationshipPresenter makes the same assignment without the null check. Both write
 * the field directly, so the field must stay non-private and this class must sit in the activity's
 * package.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.UnbindRelationshipContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnbindRelationshipActivity_MembersInjector implements MembersInjector<UnbindRelationshipActivity> {
  private final Provider<UnbindRelationshipContract.UnbindRelationshipPresenter> unbindRelationshipPresenterProvider;

  public UnbindRelationshipActivity_MembersInjector(
      Provider<UnbindRelationshipContract.UnbindRelationshipPresenter> unbindRelationshipPresenterProvider) {
    this.unbindRelationshipPresenterProvider = unbindRelationshipPresenterProvider;
  }

  public static MembersInjector<UnbindRelationshipActivity> create(
      Provider<UnbindRelationshipContract.UnbindRelationshipPresenter> unbindRelationshipPresenterProvider) {
    return new UnbindRelationshipActivity_MembersInjector(unbindRelationshipPresenterProvider);
  }

  @Override
  public void injectMembers(UnbindRelationshipActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the activity gets a shared or a new presenter
    // depends on the provider's scope.
    instance.unbindRelationshipPresenter = unbindRelationshipPresenterProvider.get();
  }

  public static void injectUnbindRelationshipPresenter(UnbindRelationshipActivity instance,
      Provider<UnbindRelationshipContract.UnbindRelationshipPresenter> unbindRelationshipPresenterProvider) {
    instance.unbindRelationshipPresenter = unbindRelationshipPresenterProvider.get();
  }
}
