/*
 * Turns NoteDetailsModule.provideNoteDetailsPresenter into a Dagger Factory: get draws a
 * NoteDetailsRepertory and a PreferenceSource from the stored providers and passes them to the
 * module. It caches nothing and builds a fresh presenter per get. The one-per-component behaviour
 * comes from DoubleCheck in DaggerNoteDetailsComponent, which also supplies its cached repository
 * provider here.
 */
package com.cysanix.android.di.notedetails;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.notedetails.NoteDetailsRepertory;
import com.cysanix.android.presenter.NoteDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteDetailsModule_ProvideNoteDetailsPresenterFactory implements Factory<NoteDetailsContract.NoteDetailsPresenter> {
  private final NoteDetailsModule module;

  private final Provider<NoteDetailsRepertory> noteDetailsRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public NoteDetailsModule_ProvideNoteDetailsPresenterFactory(
      NoteDetailsModule module,
      Provider<NoteDetailsRepertory> noteDetailsRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.noteDetailsRepertoryProvider = noteDetailsRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public NoteDetailsContract.NoteDetailsPresenter get() {
    // Providers are read repository first, then preferences, matching the module method's
    // parameters. A null presenter from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNoteDetailsPresenter(
            noteDetailsRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailsContract.NoteDetailsPresenter> create(
      NoteDetailsModule module,
      Provider<NoteDetailsRepertory> noteDetailsRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new NoteDetailsModule_ProvideNoteDetailsPresenterFactory(
        module, noteDetailsRepertoryProvider, preferenceSourceProvider);
  }

  /**
   * Proxies {@link NoteDetailsModule#provideNoteDetailsPresenter(NoteDetailsRepertory,
   * PreferenceSource)}.
   */
  public static NoteDetailsContract.NoteDetailsPresenter proxyProvideNoteDetailsPresenter(
      NoteDetailsModule instance,
      NoteDetailsRepertory noteDetailsRepertory,
      PreferenceSource preferenceSource) {
    // Calls the module with values already in hand and, unlike get, leaves a null result
    // unchecked.
    return instance.provideNoteDetailsPresenter(noteDetailsRepertory, preferenceSource);
  }
}
