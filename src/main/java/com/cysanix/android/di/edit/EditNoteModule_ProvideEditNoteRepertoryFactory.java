/*
 * Turns EditNoteModule.provideEditNoteRepertory into a Provider. Each get() asks the ApiSource and
 * PreferenceSource providers for values, hands them to the module, and throws if the module
 * returns null. Nothing is cached here; single-instance reuse comes from the component's
 * DoubleCheck wrapper.
 */
package com.cysanix.android.di.edit;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.edit.EditNoteRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditNoteModule_ProvideEditNoteRepertoryFactory implements Factory<EditNoteRepertory> {
  private final EditNoteModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public EditNoteModule_ProvideEditNoteRepertoryFactory(
      EditNoteModule module, 
      Provider<ApiSource> apiSourceProvider, 
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public EditNoteRepertory get() {
    // Asks for the API source before the preference source on each call; a null repository throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEditNoteRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditNoteRepertory> create(
      EditNoteModule module, 
      Provider<ApiSource> apiSourceProvider, 
      Provider<PreferenceSource> preferenceSourceProvider) {
    // Does the same as the constructor; this is how the component gets the factory.
    return new EditNoteModule_ProvideEditNoteRepertoryFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link EditNoteModule#provideEditNoteRepertory(ApiSource, PreferenceSource)}. */
  public static EditNoteRepertory proxyProvideEditNoteRepertory(
      EditNoteModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Passes the module's result back as it is, with no null check.
    return instance.provideEditNoteRepertory(apiSource, preferenceSource);
  }
}
