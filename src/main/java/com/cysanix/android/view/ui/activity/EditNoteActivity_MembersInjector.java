/*
 * Supplies EditNoteActivity with its presenter by copying a value from a Provider into the
 * package-visible editNotePresenter field. injectMembers rejects a null activity, while the static
 * injectEditNotePresenter helper assigns the field without that check.
 */
package com.cysanix.android.view.ui.activity;

import com.cysanix.android.presenter.EditNoteContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNoteActivity_MembersInjector implements MembersInjector<EditNoteActivity> {
  private final Provider<EditNoteContract.EditNotePresenter> editNotePresenterProvider;

  public EditNoteActivity_MembersInjector(
      Provider<EditNoteContract.EditNotePresenter> editNotePresenterProvider) {
    this.editNotePresenterProvider = editNotePresenterProvider;
  }

  public static MembersInjector<EditNoteActivity> create(
      Provider<EditNoteContract.EditNotePresenter> editNotePresenterProvider) {
    return new EditNoteActivity_MembersInjector(editNotePresenterProvider);
  }

  @Override
  public void injectMembers(EditNoteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the Provider again, so repeated injection may replace the previous presenter
    // reference.
    instance.editNotePresenter = editNotePresenterProvider.get();
  }

  /**
   * No null check here; a null instance throws when the field is written.
   */
  public static void injectEditNotePresenter(EditNoteActivity instance,
      Provider<EditNoteContract.EditNotePresenter> editNotePresenterProvider) {
    instance.editNotePresenter = editNotePresenterProvider.get();
  }
}
