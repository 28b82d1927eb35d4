/*
 * Turns NoteDetailsModule.provideNoteDetailsRepertory into a Dagger Factory whose get pulls an
 * ApiSource and a PreferenceSource from its providers and builds a repository through the module.
 * Every get yields a new repository; DaggerNoteDetailsComponent wraps this factory in DoubleCheck
 * so one instance is shared per component.
 */
package com.cysanix.android.di.notedetails;

import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.notedetails.NoteDetailsRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteDetailsModule_ProvideNoteDetailsRepertoryFactory
    implements Factory<NoteDetailsRepertory> {
  private final NoteDetailsModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public NoteDetailsModule_ProvideNoteDetailsRepertoryFactory(
      NoteDetailsModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public NoteDetailsRepertory get() {
    // The API source is fetched before the preference source, and a null from the module method
    // turns into a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideNoteDetailsRepertory(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailsRepertory> create(
      NoteDetailsModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new NoteDetailsModule_ProvideNoteDetailsRepertoryFactory(
        module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link NoteDetailsModule#provideNoteDetailsRepertory(ApiSource, PreferenceSource)}. */
  public static NoteDetailsRepertory proxyProvideNoteDetailsRepertory(
      NoteDetailsModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Bypasses the null check that get performs and returns the module's result as is.
    return instance.provideNoteDetailsRepertory(apiSource, preferenceSource);
  }
}
