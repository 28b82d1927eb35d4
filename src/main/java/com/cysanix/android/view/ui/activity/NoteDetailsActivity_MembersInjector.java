/*
 * Sets the presenter field of a NoteDetailsActivity from a provider, either through an injector
 * built by create or through the static helper. injectMembers rejects a null activity with a
 * NullPointerException, while the static helper has no null check. Each call asks the provider
 * again, so whether activities share one presenter depends on the provider that is passed in.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.NoteDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteDetailsActivity_MembersInjector implements MembersInjector<NoteDetailsActivity> {
  private final Provider<NoteDetailsContract.NoteDetailsPresenter> noteDetailsPresenterProvider;

  public NoteDetailsActivity_MembersInjector(
      Provider<NoteDetailsContract.NoteDetailsPresenter> noteDetailsPresenterProvider) {
    this.noteDetailsPresenterProvider = noteDetailsPresenterProvider;
  }

  public static MembersInjector<NoteDetailsActivity> create(
      Provider<NoteDetailsContract.NoteDetailsPresenter> noteDetailsPresenterProvider) {
    return new NoteDetailsActivity_MembersInjector(noteDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(NoteDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.noteDetailsPresenter = noteDetailsPresenterProvider.get();
  }

  public static void injectNoteDetailsPresenter(NoteDetailsActivity instance,
      Provider<NoteDetailsContract.NoteDetailsPresenter> noteDetailsPresenterProvider) {
    instance.noteDetailsPresenter = noteDetailsPresenterProvider.get();
  }
}
