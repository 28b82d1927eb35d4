/*
 * Fills the presenter field of BindingInviteActivity from a Provider; it is the only member this
 * injector sets. injectMembers throws NullPointerException for a null activity before it asks the
 * provider for anything. The static injectBindingInvitePresenter does the same assignment but has
 * no null check. Each call asks the provider afresh, so whether an activity gets a shared
 * presenter or a new one depends on how that provider was built.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.BindingInviteContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingInviteActivity_MembersInjector implements MembersInjector<BindingInviteActivity> {
  private final Provider<BindingInviteContract.BindingInvitePresenter> bindingInvitePresenterProvider;

  public BindingInviteActivity_MembersInjector(
      Provider<BindingInviteContract.BindingInvitePresenter> bindingInvitePresenterProvider) {
    this.bindingInvitePresenterProvider = bindingInvitePresenterProvider;
  }

  public static MembersInjector<BindingInviteActivity> create(
      Provider<BindingInviteContract.BindingInvitePresenter> bindingInvitePresenterProvider) {
    return new BindingInviteActivity_MembersInjector(bindingInvitePresenterProvider);
  }

  @Override
  public void injectMembers(BindingInviteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindingInvitePresenter = bindingInvitePresenterProvider.get();
  }

  public static void injectBindingInvitePresenter(BindingInviteActivity instance,
      Provider<BindingInviteContract.BindingInvitePresenter> bindingInvitePresenterProvider) {
    instance.bindingInvitePresenter = bindingInvitePresenterProvider.get();
  }
}
