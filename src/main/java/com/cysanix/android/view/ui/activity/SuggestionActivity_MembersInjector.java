/*
 * Assigns SuggestionActivity's suggestionPresenter from a Provider kept in a final field.
 * injectMembers rejects a null activity, then takes one value from get() per call.
 * injectSuggestionPresenter makes the same assignment without that check, and create wraps the
 * constructor.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.SuggestionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionActivity_MembersInjector implements MembersInjector<SuggestionActivity> {
  private final Provider<SuggestionContract.SuggestionPresenter> suggestionPresenterProvider;

  public SuggestionActivity_MembersInjector(
      Provider<SuggestionContract.SuggestionPresenter> suggestionPresenterProvider) {
    this.suggestionPresenterProvider = suggestionPresenterProvider;
  }

  public static MembersInjector<SuggestionActivity> create(
      Provider<SuggestionContract.SuggestionPresenter> suggestionPresenterProvider) {
    return new SuggestionActivity_MembersInjector(suggestionPresenterProvider);
  }

  @Override
  public void injectMembers(SuggestionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew, so injecting twice replaces the field with whatever the
    // second get() returns.
    instance.suggestionPresenter = suggestionPresenterProvider.get();
  }

  public static void injectSuggestionPresenter(SuggestionActivity instance,
      Provider<SuggestionContract.SuggestionPresenter> suggestionPresenterProvider) {
    instance.suggestionPresenter = suggestionPresenterProvider.get();
  }
}
