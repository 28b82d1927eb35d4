package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;
import com.cysanix.android.model.entity.NoteEntity;

public interface NoteDetailsContract {

    interface NoteDetailsView extends IBaseView {
        void updateStatus(int status);
        void bindData(NoteEntity noteEntity,int userId);
    }

    /**
     * updateNoteStatus takes the note's id; the token is read from preferences.
     */
    interface NoteDetailsPresenter {
        void updateNoteStatus(String noteId, int status);

        void getNote(String noteId);
    }
}
