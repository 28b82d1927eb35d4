/*
 * Supplies the suggestion screen's repository and presenter. Each module instance binds the single
 * view passed to its constructor. The presenter method combines that view with the preference
 * source and with a repository obtained through the component, which is the product of the other
 * method. Both bindings carry @Activity scope.
 */
package com.cysanix.android.di.suggest;

import com.cysanix.android.di.Activity;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.suggest.SuggestionRepertory;
import com.cysanix.android.model.repository.suggest.SuggestionRepertoryImpl;
import com.cysanix.android.presenter.SuggestionContract;
import com.cysanix.android.presenter.SuggestionPresenterImpl;

import dagger.Provides;

@dagger.Module
public class SuggestionModule {

  /**
   * Stored as given with no null check. Every presenter this module builds receives this same
   * view.
   */
  private SuggestionContract.SuggestionView mSuggestionView;

  public SuggestionModule(SuggestionContract.SuggestionView suggestionView) {
    mSuggestionView = suggestionView;
  }

  @Activity
  @Provides
  SuggestionRepertory provideSuggestionRepertory(
      ApiSource apiSource, PreferenceSource preferenceSource) {
    // Both sources arrive as arguments from the component. The method builds a new repository on
    // each call, so any reuse comes from the caller.
    return new SuggestionRepertoryImpl(apiSource, preferenceSource);
  }

  @Activity
  @Provides
  SuggestionContract.SuggestionPresenter provideSuggestionPresenter(
      PreferenceSource preferenceSource, SuggestionRepertory suggestionRepertory) {
    return new SuggestionPresenterImpl(mSuggestionView, preferenceSource, suggestionRepertory);
  }
}
