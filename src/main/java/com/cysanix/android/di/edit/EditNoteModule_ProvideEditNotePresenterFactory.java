/*
 * Turns EditNoteModule.provideEditNotePresenter into a Provider. Each get() pulls a repository and
 * a preference source from the stored providers, calls the module, and rejects a null result. It
 * keeps nothing between calls; the component wraps it in DoubleCheck to get a single shared
 * presenter. The static proxy calls the module method with values the caller already has.
 */
package com.cysanix.android.di.edit;

import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.edit.EditNoteRepertory;
import com.cysanix.android.presenter.EditNoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditNoteModule_ProvideEditNotePresenterFactory implements Factory<EditNoteContract.EditNotePresenter> {
  private final EditNoteModule module;

  private final Provider<EditNoteRepertory> editNoteRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public EditNoteModule_ProvideEditNotePresenterFactory(
      EditNoteModule module, 
      Provider<EditNoteRepertory> editNoteRepertoryProvider, 
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.editNoteRepertoryProvider = editNoteRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public EditNoteContract.EditNotePresenter get() {
    // Pulls dependencies again on every call, repository first and then preferences; a null
    // presenter throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideEditNotePresenter(editNoteRepertoryProvider.get(), preferenceSourceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor; the component uses this to build the factory before caching
   * it.
   */
  public static Factory<EditNoteContract.EditNotePresenter> create(
      EditNoteModule module, 
      Provider<EditNoteRepertory> editNoteRepertoryProvider, 
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new EditNoteModule_ProvideEditNotePresenterFactory(module, editNoteRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link EditNoteModule#provideEditNotePresenter(EditNoteRepertory, PreferenceSource)}. */
  public static EditNoteContract.EditNotePresenter proxyProvideEditNotePresenter(
      EditNoteModule instance, EditNoteRepertory editNoteRepertory, PreferenceSource preferenceSource) {
    // Unlike get(), this passes a null result through without a check.
    return instance.provideEditNotePresenter(editNoteRepertory, preferenceSource);
  }
}
