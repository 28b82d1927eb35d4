/*
 * Adapts SuggestionModule.provideSuggestionPresenter to the Provider interface. create() stores
 * the module and two upstream providers. Each get() pulls a preference source and a repository
 * from those providers, calls the module, and rejects a null result. The factory keeps no instance
 * of its own, so reuse depends on the caller wrapping it, as DaggerSuggestionComponent does with
 * DoubleCheck. The static proxy calls the module directly with values the caller already holds.
 */
package com.cysanix.android.di.suggest;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.suggest.SuggestionRepertory;
import com.cysanix.android.presenter.SuggestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestionModule_ProvideSuggestionPresenterFactory
    implements Factory<SuggestionContract.SuggestionPresenter> {
  private final SuggestionModule module;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  private final Provider<SuggestionRepertory> suggestionRepertoryProvider;

  public SuggestionModule_ProvideSuggestionPresenterFactory(
      SuggestionModule module,
      Provider<PreferenceSource> preferenceSourceProvider,
      Provider<SuggestionRepertory> suggestionRepertoryProvider) {
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
    this.suggestionRepertoryProvider = suggestionRepertoryProvider;
  }

  @Override
  public SuggestionContract.SuggestionPresenter get() {
    // Arguments are evaluated left to right, so the preference source is fetched before the
    // repository. A null presenter becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSuggestionPresenter(
            preferenceSourceProvider.get(), suggestionRepertoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestionContract.SuggestionPresenter> create(
      SuggestionModule module,
      Provider<PreferenceSource> preferenceSourceProvider,
      Provider<SuggestionRepertory> suggestionRepertoryProvider) {
    return new SuggestionModule_ProvideSuggestionPresenterFactory(
        module, preferenceSourceProvider, suggestionRepertoryProvider);
  }

  /**
   * Unlike get(), this path uses no providers and does not check the result for null.
   */
  public static SuggestionContract.SuggestionPresenter proxyProvideSuggestionPresenter(
      SuggestionModule instance,
      PreferenceSource preferenceSource,
      SuggestionRepertory suggestionRepertory) {
    return instance.provideSuggestionPresenter(preferenceSource, suggestionRepertory);
  }
}
